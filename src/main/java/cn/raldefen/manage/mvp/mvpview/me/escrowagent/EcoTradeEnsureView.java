/*
 * Hooks for confirming an escrow trade: the available amount or its failure, the confirm details
 * to show, and the data returned once the confirmation succeeds.
 */
package cn.raldefen.manage.mvp.mvpview.me.escrowagent;

import cn.raldefen.manage.model.buydomain.escrowagent.EscrowConfirmEntity;
import cn.raldefen.manage.model.user.mytrade.EconSureDetailModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface EcoTradeEnsureView extends MVPView {
    /**
     * The amount arrives as a double, and getEnableMoneyFail is the separate hook for when it
     * cannot be obtained.
     */
    void setEnableMoney(double parseDouble);

    void setConfirmInfo(EconSureDetailModel result);

    void confirmSuccess(EscrowConfirmEntity.DataBean data);

    void getEnableMoneyFail();
}
