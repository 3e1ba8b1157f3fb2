/*
 * Loads the account balance and the status of a payment by trade number, and passes both to the
 * view. A successful balance load caches five amounts as strings in static `UserInfo` fields and
 * hands the usable amount to the view. Three of those amounts are rounded to two places. A failed
 * load falls back to the cached usable amount. A payment result reaches the view only when its
 * code is 10000. Any other code, and any failed request, goes to the view's error path.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.HollandPayNew;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.mvp.mvpview.domain.HollandPayView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import java.math.BigDecimal;

import api.HollandPayModel;

public class HollandPayPresenter extends ProtectPresenter<HollandPayView, HollandPayModel> {
    @Override
    public HollandPayModel createModel() {
        return new HollandPayModel();
    }

    /**
     * 获取当前余额信息
     */
    public void loadFinanceInfo() {
        model.getFinanceInfo(new DialogObserver<FinanceInfoEntity>() {
            @Override
            protected void onSuccess(FinanceInfoEntity financeInfoEntity) {
                FinanceInfoEntity.DataBeanX.DataBean data = financeInfoEntity.getData().getData();
                // These two amounts are stored through `String.valueOf` with no rounding, unlike
                // the three that follow.
                UserInfo.AllMoney = String.valueOf(data.getAllMoney());
                UserInfo.EnableMoney = String.valueOf(data.getUseMoney());
                // The value is joined to "" to make a string and then rounded by `formatMoney`, so
                // 3.456 is stored as "3.46".
                UserInfo.NotTakeOut = formatMoney(data.getNotTakeOut() + "");
                UserInfo.WithdrawalMoney = formatMoney(data.getWithdrawalMoney() + "");
                UserInfo.FreezeMoney = formatMoney(data.getFreezeMoney() + "");
                getView().setMoneyInfo(data.getUseMoney());
            }

            @Override
            protected void onFail(String msg, int code) {
                super.onFail(msg, code);
                // This requires `EnableMoney` to hold a numeric string, for example one stored by
                // an earlier successful load, because `Double.parseDouble` throws on anything
                // else.
                double balance = Double.parseDouble(UserInfo.EnableMoney);
                getView().setMoneyInfo(balance);
            }
        });
    }

    public void loadPayResult(String tradeNo) {
        model.getPayResult(new DialogObserver<HollandPayNew>() {
            @Override
            protected void onSuccess(HollandPayNew hollandPayNew) {
                // 10000 is the only code treated as success.
                if (hollandPayNew.getCode() == 10000) {
                    getView().payResultInfo(hollandPayNew.getData());
                } else {
                    getView().onError(hollandPayNew.getMsg(), hollandPayNew.getCode());
                }
            }

            @Override
            protected void onFail(String msg, int code) {
                super.onFail(msg, code);
                getView().onError(msg, code);
            }
        }, tradeNo);
    }

    /**
     * Parses `s` as a `BigDecimal` and rounds it half up to two decimal places. For example,
     * "2.345" gives "2.35" and "7" gives "7.00". A double written in exponent form, such as
     * "1.0E-5", still parses and gives "0.00". A non-numeric string such as "NaN" throws
     * `NumberFormatException`.
     */
    public String formatMoney(String s) {
        BigDecimal money = new BigDecimal(s);
        return String.valueOf(money.setScale(2, BigDecimal.ROUND_HALF_UP));
    }
}
