/*
 * Drives a deposit screen. It loads bank details, picks which payment channels to offer, starts a
 * payment request for the chosen channel and reports each outcome to the DepositView, while
 * PayModel performs the network calls. Each callback written here first checks that a view is
 * still attached and returns early otherwise, so a response arriving after the screen is gone is
 * dropped. getPayChannels works from cached config text plus a database status row, and its
 * fallback entry uses pay type 6, which requestPay routes to unionPay2. Payment results are judged
 * on an inner code of 100000; any other code is shown as an error with -10000.
 */
package cn.raldefen.manage.mvp.presenter.me.trade;

import android.text.TextUtils;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.model.user.userinfo.AliPayOrderModel;
import cn.raldefen.manage.model.user.userinfo.BankConfResult;
import cn.raldefen.manage.model.user.userinfo.PayConfResult;
import cn.raldefen.manage.model.user.userinfo.UnionPayResult;
import cn.raldefen.manage.model.user.userinfo.VerifyModel;
import cn.raldefen.manage.model.user.userinfo.WechatPayResult;
import cn.raldefen.manage.mvp.mvpmodel.PayModel;
import cn.raldefen.manage.mvp.mvpview.me.DepositView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.network.ConfigLoader;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;
import app.database.DatabaseHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DepositPresenter extends BasePresenter<DepositView, PayModel> {

    /**
     * Rounds to two decimals with HALF_UP, but BigDecimal(double) keeps the exact binary value of
     * the double. So 2.5 gives "2.50", while 1.005, which is stored slightly below 1.005, gives
     * "1.00".
     */
    public String formatAmount(double amount) {
        BigDecimal b = new BigDecimal(amount);
        return String.valueOf(b.setScale(2, RoundingMode.HALF_UP));
    }

    @Override
    public PayModel createModel() {
        return new PayModel();
    }

    public void loadBankConfig() {
        // Success needs a non-null result and non-null data before setBank is called; a failure
        // calls getBankFail without passing on the message or code.
        model.getBankConf2(new DialogObserver<BankConfResult>() {
            @Override
            protected void onSuccess(BankConfResult result) {
                if (getView() == null || result == null || result.getData() == null) {
                    return;
                }
                getView().setBank(result.getData());
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                if (getView() == null) {
                    return;
                }
                getView().getBankFail();
            }
        });
    }

    // Uses the cached pay config; falls back to UnionPay only when it is missing or its last update failed.
    public List<PayConfResult.DataBean.ListBean> getPayChannels() {
        List<PayConfResult.DataBean.ListBean> list = new ArrayList<>();
        String jsonConf = CommonFunction.getPreferences()
                .getString(AppConstants.payConfKey, "");
        DatabaseHelper helper = new DatabaseHelper();
        // The status row is looked up even when the cached JSON is empty. Only an isUpdateSuccess
        // value of exactly "false" forces the fallback; any other value lets the cached JSON be
        // parsed.
        HashMap<String, String> confStatus = helper.queryFirst("select * from confUpdateStatus where confname = ?", new String[]{"payBeta"});
        if (TextUtils.isEmpty(jsonConf)) {
            // Starts a config fetch but does not wait for it, so this call still returns the
            // one-entry fallback list.
            ConfigLoader.fetchPayConfig();
            PayConfResult.DataBean.ListBean bean3 = new PayConfResult.DataBean.ListBean();
            bean3.setName("银联支付");
            bean3.setPayType(6);
            list.add(bean3);
        } else if (confStatus == null || confStatus.get("isUpdateSuccess").equals("false")) {
            ConfigLoader.fetchPayConfig();
            PayConfResult.DataBean.ListBean bean3 = new PayConfResult.DataBean.ListBean();
            bean3.setName("银联支付");
            bean3.setPayType(6);
            list.add(bean3);
        } else {
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson builds ListBean objects. JSON
            // such as "null" yields null, which is replaced by an empty list, so the method does
            // not return null.
            list = gson.fromJson(jsonConf, new TypeToken<List<PayConfResult.DataBean.ListBean>>() {
            }.getType());
            if (list == null) {
                list = new ArrayList<>();
            }
        }
        return list;
    }

    public void requestPay(String sn, int payType) {
        // Pay types are grouped into three requests. A type not listed here sends nothing and
        // never reaches the view.
        switch (payType) {
            case 6:
            case 43:
            case 45:
            case 53: {
                // Only onSuccess is overridden here, so a failed request is handled by
                // DialogObserver's own onFail; the same holds for wechatPay2 below.
                model.unionPay2(new DialogObserver<UnionPayResult>() {
                    @Override
                    protected void onSuccess(UnionPayResult result) {
                        if (getView() == null) {
                            return;
                        }
                        if (result.getData().getCode() == 100000) {
                            getView().unionPay(result.getData().getData());
                        } else {
                            getView().onError(result.getData().getMsg(), -10000);
                        }
                    }
                }, sn, payType);
                break;
            }
            case 36:
            case 42:
            case 52: {
                model.getAliPayOrder2(new DialogObserver<AliPayOrderModel>() {
                    @Override
                    protected void onSuccess(AliPayOrderModel model) {
                        if (getView() == null) {
                            return;
                        }
                        if (model.getData().getCode() == 100000) {
                            DepositPresenter.this.getView().aliPayOrder(model.getData().getData());
                        } else {
                            DepositPresenter.this.getView().onError(model.getData().getMsg(), -10000);
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg, int code) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(errorMsg, -10000);
                    }
                }, sn, payType);
                break;
            }
            case 13:
            case 14: {
                model.wechatPay2(new cn.raldefen.manage.rework.retrofit.callback.DialogObserver<WechatPayResult>() {
                    @Override
                    protected void onSuccess(WechatPayResult result) {
                        if (getView() == null) {
                            return;
                        }
                        if (result.getData().getCodeX() == 100000) {
                            getView().wechatPay(result.getData().getData());
                        } else {
                            getView().onError(result.getData().getMsgX(), -10000);
                        }
                    }
                }, sn, payType);
                break;
            }
        }
    }

    public void queryAliPay(String id, String token) {
        model.onAliPayQuery2(new DialogObserver<AliPayOrderModel>() {
            @Override
            protected void onSuccess(AliPayOrderModel result) {
                if (getView() == null) {
                    return;
                }
                // Only the status nested inside the response data reaches the view.
                getView().queryAliPayResult(result.getData().getData().getStatus());
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                if (getView() == null) {
                    return;
                }
                getView().onError(errorMsg, -10000);
            }
        }, id, token);
    }

    public void requestRemitter(VerifyModel verifyModel) {
        // The server response is ignored on success. The view receives the same VerifyModel that
        // was sent, and its ID and type form the request.
        model.setRemitter2(new DialogObserver<BankConfResult>() {
            @Override
            protected void onSuccess(BankConfResult model) {

                if (getView() == null) {
                    return;
                }
                getView().setRemitter(verifyModel);
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                if (getView() == null) {
                    return;
                }
                getView().onError(errorMsg, -10000);
            }
        }, verifyModel.getVerifyID(), verifyModel.getVerifyType());
    }

}
