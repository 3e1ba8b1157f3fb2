/*
 * Backs a confirmation screen through EscrowModel: it loads the usable balance, loads confirmation
 * details for an escrow id, and sends a buyer or a seller confirmation. The buyer and seller calls
 * use the same entity type and both end in confirmSuccess, so that callback alone does not show
 * which side confirmed. None of these callbacks checks getView() for null, so the view must stay
 * attached until each response arrives.
 */
package cn.raldefen.manage.mvp.presenter.me.escrowagent;

import cn.raldefen.manage.model.buydomain.escrowagent.EscrowConfirmEntity;
import cn.raldefen.manage.model.user.mytrade.EconSureDetailModel;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.mvp.mvpmodel.EscrowModel;
import cn.raldefen.manage.mvp.mvpview.me.escrowagent.EcoTradeEnsureView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class EscrowConfirmPresenter extends BasePresenter<EcoTradeEnsureView, EscrowModel> {

    @Override
    public EscrowModel createModel() {
        return new EscrowModel();
    }

    /**
     * 加载可用余额
     */
    public void loadEnableMoney(){
        model.getUserFinance2(new DialogObserver<FinanceInfoEntity>() {
            @Override
            protected void onSuccess(FinanceInfoEntity info) {
                // The amount sits two data levels below the entity: the entity's data, then that
                // object's data, from which getUseMoney is read.
                getView().setEnableMoney(info.getData().getData().getUseMoney());
            }

            @Override
            protected void onFail(String msg, int code) {
                // On failure the view gets only the getEnableMoneyFail signal, with no message or
                // code.
                getView().getEnableMoneyFail();
            }
        });
    }

    /**
     * 信息确认
     * @param eid
     * @param eContent
     */
    public void loadConfirmInfo(String eid, int eContent){
        // eid and eContent are forwarded unchanged, in that order, after the observer.
        model.confirmInfo2(new DialogObserver<EconSureDetailModel>() {
            @Override
            protected void onSuccess(EconSureDetailModel data) {
                getView().setConfirmInfo(data);
            }

            @Override
            protected void onFail(String msg, int code) {
                getView().onError(msg, code);
            }
        }, eid, eContent);
    }

    /**
     * 买家确认
     * @param eid
     */
    public void queryEscrowConfirm(String eid){
        model.buyErconfirm2(new DialogObserver<EscrowConfirmEntity>() {
            @Override
            protected void onSuccess(EscrowConfirmEntity data) {
                // Only the data part of EscrowConfirmEntity reaches the view.
                getView().confirmSuccess(data.getData());
            }

            @Override
            protected void onFail(String msg, int code) {
                getView().onError(msg, code);
            }
        }, eid);
    }

    /**
     * 卖家确认
     * @param eid
     */
    public void confirmEscrowDeal(String eid){
        model.sellerErconfirm2(new DialogObserver<EscrowConfirmEntity>() {
            @Override
            protected void onSuccess(EscrowConfirmEntity data) {
                getView().confirmSuccess(data.getData());
            }

            @Override
            protected void onFail(String msg, int code) {
                getView().onError(msg, code);
            }
        }, eid);
    }
}
