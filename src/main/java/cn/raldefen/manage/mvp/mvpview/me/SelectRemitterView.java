/*
 * Callback that hands the remitter picker the verification entries found for a search keyword.
 */
package cn.raldefen.manage.mvp.mvpview.me;

import cn.raldefen.manage.model.user.userinfo.VerifyModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;

import java.util.List;

/**
 * 选择汇款人：实名认证信息列表
 */
public interface SelectRemitterView extends MVPView {

    void setResult(List<VerifyModel> list);
}
