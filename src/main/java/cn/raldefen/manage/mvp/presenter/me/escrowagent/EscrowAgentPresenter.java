/*
 * Drives an escrow form through EscrowModel: it loads the user's base info and one escrow record's
 * detail, and submits either an edit or a new entry. Each request calls getView().beforeGet()
 * before sending and afterGet() in both the success and failure callbacks, so the view's loading
 * state is closed whichever way the request ends. The callbacks return early when the view is
 * gone, but beforeGet() is called without a null check, so each method needs an attached view when
 * it is invoked. editAgency and addAgency share the addSuccess callback and are told apart by its
 * boolean flag.
 */
package cn.raldefen.manage.mvp.presenter.me.escrowagent;

import android.text.TextUtils;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.agent.AddAgencyResult;
import cn.raldefen.manage.model.user.mytrade.TradingEcoTradeDetailModel;
import cn.raldefen.manage.model.user.userinfo.BaseInfoEntity;
import cn.raldefen.manage.mvp.mvpmodel.EscrowModel;
import cn.raldefen.manage.mvp.mvpview.me.escrowagent.AgentView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class EscrowAgentPresenter extends BasePresenter<AgentView, EscrowModel> {

    @Override
    public EscrowModel createModel() {
        return new EscrowModel();
    }

    /**
     * 查询基本信息
     */
    public void loadBaseInfo(){
        // Without a token nothing is sent and beforeGet() is not called, so the view gets no
        // callback at all.
        if(TextUtils.isEmpty(UserInfo.TOKEN)) return;
        getView().beforeGet();
        model.getBaseInfo2(new DialogObserver<BaseInfoEntity>() {
            @Override
            protected void onSuccess(BaseInfoEntity info) {
                if(getView() == null) return;
                getView().afterGet();
                // Only the data part of the entity is passed on, exactly as getData() returns it.
                getView().setBaseInfo(info.getData());
            }

            @Override
            protected void onFail(String msg, int code) {
                // This is the only failure path here that calls super.onFail, keeping
                // DialogObserver's own failure handling. It never calls onError, so the view only
                // leaves its loading state.
                super.onFail(msg, code);
                if(getView() == null) return;
                getView().afterGet();
            }
        });
    }

    /**
     * Fetches the detail for one escrow id through getEscrowInfo2 and hands the whole model to
     * initEscrowInfo.
     */
    public void loadEscrowDetail(String eid){
        getView().beforeGet();
        model.getEscrowInfo2(new DialogObserver<TradingEcoTradeDetailModel>() {
            @Override
            protected void onSuccess(TradingEcoTradeDetailModel data) {
                if(getView() == null) return;
                getView().afterGet();
                getView().initEscrowInfo(data);
            }

            @Override
            protected void onFail(String msg, int code) {
                if(getView() == null) return;
                getView().afterGet();
                // The server's code is replaced by the fixed value 0x85 (133 in decimal). The
                // other methods in this class forward the code they receive.
                getView().onError(msg, 0x85);
            }
        }, eid);
    }

    /**
     * 添加中介及信息变更
     */
    public void editAgency(String domainName, int payType, int transType,
                           String price, String linkman, String mobile, String telphone,
                           String email, String qq, String note){
        // Sends the ten form fields in the same order to addEscrow2, which takes the observer
        // first.
        getView().beforeGet();
        model.addEscrow2(new DialogObserver<AddAgencyResult>() {
            @Override
            protected void onSuccess(AddAgencyResult data) {
                if(getView() == null) return;
                getView().afterGet();
                // true marks this result as coming from the edit path. addAgency passes false to
                // the same callback.
                getView().addSuccess(data, true);
            }

            @Override
            protected void onFail(String msg, int code) {
                if(getView() == null) return;
                getView().afterGet();
                getView().onError(msg, code);
            }
        }, domainName, payType, transType, price, linkman, mobile,
                telphone, email, qq, note);
    }

    /**
     * 添加中介
     */
    public void addAgency(String domainName, int payType, int transType,
                          String price, String linkman, String mobile, String telphone,
                          String email, String qq, String note, int linkWay, String oppositeId, String oppositeName,
                          String oppositeMobile, String oppositeTel, String oppositeEmail, String oppositeQq){
        getView().beforeGet();
        // Unlike editAgency, this also sends linkWay and the opposite party's id, name, mobile,
        // tel, email and qq.
        model.addAgency2(new DialogObserver<AddAgencyResult>() {
            @Override
            protected void onSuccess(AddAgencyResult data) {
                if(getView() == null) return;
                getView().afterGet();
                // false tells addSuccess that the result came from addAgency, not editAgency.
                getView().addSuccess(data, false);
            }

            @Override
            protected void onFail(String msg, int code) {
                if(getView() == null) return;
                getView().afterGet();
                getView().onError(msg, code);
            }
        }, domainName, payType, transType, price, linkman, mobile,
                telphone, email, qq, note, linkWay, oppositeId, oppositeName, oppositeMobile,
                oppositeTel, oppositeEmail, oppositeQq);
    }
}
