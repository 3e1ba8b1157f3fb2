/*
 * Callbacks for the account detail list: one list of finance entries, or a network error instead.
 */
package cn.raldefen.manage.mvp.mvpview.me;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.me.models.FinanceListResult;

import java.util.List;

/**
 * 账户明细列表
 */
public interface AccountDetailView extends MVPView {

    void initDataSuccess(List<FinanceListResult.DataBeanX.DataBean> list);

    void onNetError();
}
