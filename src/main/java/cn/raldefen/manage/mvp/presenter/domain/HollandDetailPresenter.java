/*
 * Loads a Dutch-auction item's detail, the user's balances and a payment result, checks a domain's
 * status and sends follow requests, passing each result or error on to the view. Balances are also
 * written into UserInfo statics, and a later balance failure falls back on them. Success codes
 * differ by call: pay and detail need 10000, detail also needs an inner 100000, and detail errors
 * are always reported with code 133.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import android.text.TextUtils;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.DutchDetailNew;
import cn.raldefen.manage.model.buydomain.DutchFollowBean;
import cn.raldefen.manage.model.buydomain.HollandPayNew;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.mvp.entity.DomainCheckEntity;
import cn.raldefen.manage.mvp.mvpview.domain.HollandDetailView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.utils.CommonFunction;

import java.math.BigDecimal;

import api.HollandDetailModel;

/**
 * 荷兰拍域名详情
 */

public class HollandDetailPresenter extends ProtectPresenter<HollandDetailView, HollandDetailModel> {

    public void loadFinanceInfo() {
        model.getFinanceInfo(new DialogObserver<FinanceInfoEntity>() {
            @Override
            protected void onSuccess(FinanceInfoEntity financeInfoEntity) {
                FinanceInfoEntity.DataBeanX.DataBean data = financeInfoEntity.getData().getData();

                // Balances are kept in UserInfo as strings. The three secondary amounts go through
                // formatMoney and so always have two decimals, while AllMoney and EnableMoney keep
                // the plain String.valueOf form.
                UserInfo.AllMoney =String.valueOf(data.getAllMoney());
                UserInfo.EnableMoney = String.valueOf(data.getUseMoney());
                UserInfo.NotTakeOut = formatMoney(data.getNotTakeOut()+"");
                UserInfo.WithdrawalMoney = formatMoney(data.getWithdrawalMoney()+"");
                UserInfo.FreezeMoney= formatMoney(data.getFreezeMoney()+"");
                getView().setMoneyInfo(data.getUseMoney());

            }

            @Override
            protected void onFail(String msg, int code) {
                super.onFail(msg, code);
                // On failure the view gets the last stored EnableMoney, which must hold a number
                // written by an earlier successful load, or parseDouble throws.
                double aDouble = Double.parseDouble(UserInfo.EnableMoney);
                getView().setMoneyInfo(aDouble);
            }
        });
    }

    public void loadPayResult(String orderNo) {
        model.getPayResult(new DialogObserver<HollandPayNew>() {
            @Override
            protected void onSuccess(HollandPayNew hollandPayNew) {
                if(hollandPayNew.getCode()==10000){
                    getView().payResult(hollandPayNew.getData());
                }else{
                    getView().onError(hollandPayNew.getMsg(),hollandPayNew.getCode());
                }
                }

            @Override
            protected void onFail(String msg, int code) {
                super.onFail(msg, code);
                getView().onError(msg,code);
            }
        },orderNo);
    }
    /**
     * Rounds half-up to two decimals: "12.345" becomes "12.35" and "5" becomes "5.00"; text that
     * BigDecimal cannot parse throws NumberFormatException.
     */
    public String formatMoney(String money) {
        BigDecimal bigDecimal = new BigDecimal(money);
        return String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    public void checkWallStatus(String domain){
        // An empty or null domain is rejected with a toast, and no request is made.
        if(TextUtils.isEmpty(domain)){
            CommonFunction.showToast("被检测域名不能为空！");
            return;
        }
        model.checkDomain(new EntityObserver<DomainCheckEntity>() {

            @Override
            protected void showError(String msg, int code) {
                super.showError(msg, code);
                // Any request error reaches the view as status 3; the null checks skip the
                // callback when no view is attached.
                if(getView()!=null){
                    getView().getWallStatus(3);
                }
            }

            @Override
            protected void handleData(DomainCheckEntity domainCheckEntity) {
                if(getView()!=null){
                    getView().getWallStatus(domainCheckEntity.getData().getStatus());
                }
            }
        },domain);
    }



    @Override
    public HollandDetailModel createModel() {
        return new HollandDetailModel();
    }
    public void followDutch(String uid,String dutchid){
        model.followDutch(new DialogObserver<DutchFollowBean>() {
            @Override
            protected void onSuccess(DutchFollowBean dutchFollowBean) {
                getView().fllowResult(dutchFollowBean);
            }
            @Override
            protected void onFail(String msg, int code) {
                super.onFail(msg, code);
                getView().onError(msg,code);
            }
        },uid,dutchid);

    }
    public void loadDutchDetail(String dutchId) {
        model.getDutchDetail(new DialogObserver<DutchDetailNew>() {
                    @Override
                    protected void onSuccess(DutchDetailNew dutchDetailNew) {
                        // The outer code 10000 means the call succeeded, and the inner 100000
                        // means the item came back; either failure reaches onError with code 133
                        // instead of the server's code.
                        if(dutchDetailNew.getCode()==10000){
                            if(getView()!=null){
                                if(dutchDetailNew.getData().getCode()==100000){
                                    getView().setDutchinfo(dutchDetailNew.getData().getInfo());
                                }else{
                                    getView().onError(dutchDetailNew.getData().getMsg(),133);
                                }
                            }
                        }else{
                            getView().onError(dutchDetailNew.getMsg(),133);
                        }
                    }

                    @Override
                    protected void onFail(String msg, int code) {
                        getView().onError(msg,133);
                    }
                }, dutchId);
    }



}
