/*
 * Callbacks for the list of followed domain trades. They deliver the loaded list, and the result
 * of unfollowing one ListBean, passed back with that result.
 */
package cn.raldefen.manage.mvp.mvpview.me;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.me.models.CancelDomainModel;
import cn.raldefen.manage.rework.me.models.MyAttentDomainTransactionModel;

/**
 * 我关注的交易
 */
public interface MyAttentionView extends MVPView {
    void setAttentionList(MyAttentDomainTransactionModel modelList);

    /**
     * The follow of bean was cancelled.
     */
    void cancelOperation(CancelDomainModel operation, MyAttentDomainTransactionModel.DataBean.ListBean bean);
}
