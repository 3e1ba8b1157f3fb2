/*
 * Connects a domain-management screen (DomainMngView) to a DomainPresenter model. Each public
 * method starts one model request with an observer and sends the reply to one or more view
 * callbacks. The inherited model and getView() come from the ProtectPresenter base. Several
 * replies are decided only by the first element of a returned list. A passing DNS check picks
 * between two screens using a timestamp and an id kept in AppConstants and the current
 * UserInfo.EnameId. Methods that take a Dialog hand it to DialogObserver, and two of them call
 * show() on it before the request starts.
 */
package cn.raldefen.manage.mvp.presenter.me.mydomain;

import android.app.Dialog;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.CartPriceModel;
import cn.raldefen.manage.model.user.shop.PushDomainFilterModel;
import cn.raldefen.manage.mvp.mvpview.me.mydomain.DomainMngView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.domain.models.RegisterDomainDetailModel;
import cn.raldefen.manage.rework.me.models.DNScheck;
import cn.raldefen.manage.rework.me.models.DomainDnsCheck;
import cn.raldefen.manage.rework.me.models.DomainTemplate;
import cn.raldefen.manage.rework.me.models.OneDomainInfo;
import cn.raldefen.manage.rework.me.models.PravicyEmail;
import cn.raldefen.manage.rework.me.models.RenewStatus;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import presenters.DomainPresenter;

public class DomainMngPresenter extends ProtectPresenter<DomainMngView, DomainPresenter> {
    public void loadDomainInfo(String domainName) {

        // A plain Observer is used here rather than DialogObserver, so no dialog is tied to this
        // request, and onSubscribe and onComplete do nothing.
        model.loadOneDomainInfo(new Observer<OneDomainInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OneDomainInfo domainInfo) {
                // The null check skips the update when no view is attached at the time the reply
                // arrives.
                if (getView() != null)
                    getView().setAllDomainInfo(domainInfo);
            }

            @Override
            public void onError(Throwable e) {
                // Whatever the Throwable is, the view gets the same fixed message with code 133.
                if (getView() != null)
                    getView().onError("服务器异常,请稍候再试", 133);
            }

            @Override
            public void onComplete() {

            }
        }, domainName);
    }

    public void loadCartPrice(String s, final String shopType) {
        // The request asks for a one-year price with scene "1". The caller's string s goes in as
        // the domains value, and shopType is sent and also kept for intentToCharge.
        Map<String, Object> map = new HashMap<>();
        map.put("appkey", AppConstants.appKey);
        map.put("token", UserInfo.TOKEN);
        map.put("domains", s);
        map.put("shopType", shopType);
        map.put("years", "1");
        map.put("scene","1");
        model.loadCartPrice(new DialogObserver<CartPriceModel>() {
            @Override
            protected void onSuccess(CartPriceModel cartPriceModel) {
                // Only the first entry of tempList is read. Code 100000 passes the whole
                // CartPriceModel on to the charge screen, and any other code sends that entry's
                // msg to renewFail.
                if (cartPriceModel.getData().getTempList().get(0).getCode() == 100000)
                    getView().intentToCharge(shopType, cartPriceModel);
                else
                    getView().renewFail(cartPriceModel.getData().getTempList().get(0).getMsg());
            }

            @Override
            protected void onFail(String msg, int code) {
                getView().onError(msg, code);
            }
        }, map);
    }

    public void checkPrivacyEmail(Dialog dialog) {
        // The dialog passed in is handed to DialogObserver, and nothing is shown to the view when
        // the reply is null.
        model.loadPrivacyEmail(new DialogObserver<PravicyEmail>(dialog) {
            @Override
            protected void onSuccess(PravicyEmail pravicyEmail) {
                // If there is no fake or no real email, the user is sent to set one. If both are
                // set, status "2" opens the privacy setting, and any other status shows the
                // in-audit message.
                if (pravicyEmail != null) {
                    if (pravicyEmail.getData().getFakeEmail().equals("")) {
                        getView().toSetPrivacyEmail();
                    } else if (pravicyEmail.getData().getRealEmail().equals("")) {
                        getView().toSetPrivacyEmail();
                    } else {
                        if (pravicyEmail.getData().getStatus().equals("2"))
                            getView().ToSetPrivacy();
                        else
                            getView().toInaudit(pravicyEmail.getMsg());

                    }
                }
            }
        });
    }

    /**
     * cartPrice is not sent with the request. It is carried through unchanged so haveTemplate
     * receives it together with the template result.
     */
    public void queryQuickInsert(final String domain, Dialog dialog, final CartPriceModel cartPrice) {
        model.checkTemplateExists(new DialogObserver<QuickInsertModel>(dialog) {
            @Override
            protected void onSuccess(QuickInsertModel quickInsertModel) {
                getView().haveTemplate(quickInsertModel, cartPrice);
            }
        }, domain);
    }

    public void renewDomain(final String s, final String shopType) {
        // s and shopType are passed to setAutoRenew2, and shopType is also handed back to the view
        // on success.
        model.setAutoRenew2(new DialogObserver<RenewStatus>() {
            @Override
            protected void onSuccess(RenewStatus renewStatus) {
                // When the outer flag is false, no view callback runs at all. Otherwise the first
                // entry's codeX decides: 100000 reports that entry as a success, and any other
                // value reports its msgX.
                if (renewStatus.getData().isFlag()) {
                    if (renewStatus.getData().getData().get(0).getCodeX() == 100000) {
                        getView().setRenewSuccess(renewStatus.getData().getData().get(0), shopType);
                    } else
                        getView().setRenewFail(renewStatus.getData().getData().get(0).getMsgX());
                }
            }

            @Override
            protected void onFail(String msg, int code) {
                // The server's own code is replaced by -100 before reaching the view.
                getView().onError(msg, -100);
            }
        }, s, shopType);
    }

    public void checkDns(String domainName) {
        model.checkDomainDns(new DialogObserver<DomainDnsCheck>() {
            @Override
            protected void onSuccess(DomainDnsCheck dnsCheck) {
                // A non-empty inner list is judged by its first item only. A null or empty list
                // sends the outer msgX and codeX to onError instead.
                if (dnsCheck.getData().getData() != null && dnsCheck.getData().getData().size() > 0) {
                    if (dnsCheck.getData().getData().get(0).isStatus()) {
                        // A passing check leads to one of two screens. The choice depends on
                        // isWithinFiveMinutes(analysisCheckTime) and on whether EnameId is empty.
                        if (CommonFunction.isWithinFiveMinutes(AppConstants.analysisCheckTime) && AppConstants.checkedEnameId.equals(UserInfo.EnameId)) {
                            // The analyze screen is opened only when
                            // isWithinFiveMinutes(analysisCheckTime) is true and
                            // AppConstants.checkedEnameId equals the current UserInfo.EnameId. If
                            // either test fails, the operate screen opens instead.
                            getView().intentDomainAnalyze();
                        } else {
                            getView().toOperateDataAnaylaze();
                        }
                    } else
                        getView().onError(dnsCheck.getData().getData().get(0).getMsgX(), 10001);
                } else
                    getView().onError(dnsCheck.getData().getMsgX(), dnsCheck.getData().getCodeX());
            }
        }, domainName);
    }

    public void loadCheckDomain(Dialog dialog, String domainName) {
        // The dialog is shown here before the request starts, and the same dialog is given to
        // DialogObserver.
        dialog.show();
        model.checkPushFilter(new DialogObserver<PushDomainFilterModel>(dialog) {
            @Override
            protected void onSuccess(PushDomainFilterModel pushDomainFilterModel) {
                getView().setCheckDomain(pushDomainFilterModel);
            }
        }, domainName);
    }

    @Override
    public DomainPresenter createModel() {
        // Each call returns a fresh DomainPresenter.
        return new DomainPresenter();
    }

    public void checkDnsRecords(Dialog mDialog, String data) {
        // As in loadCheckDomain, the dialog is shown before the request and then handed to the
        // observer.
        mDialog.show();
        model.checkDnsRecords(new DialogObserver<DNScheck>(mDialog) {
            @Override
            protected void onSuccess(DNScheck dnScheck) {
                if (dnScheck.getData() != null && dnScheck.getData().size() > 0) {
                    if (dnScheck.getData().get(0).isStatus()) {
                        // Same branching as checkDns, but it uses dnsCheckTime and reports failures
                        // as toasts instead of through the view.
                        if (CommonFunction.isWithinFiveMinutes(AppConstants.dnsCheckTime) && AppConstants.checkedEnameId.equals(UserInfo.EnameId)) {
                            getView().dnsGoIntent();
                        } else {
                            getView().dnsCheckOperate();
                        }
                    } else CommonFunction.showToast(dnScheck.getData().get(0).getMsgX());
                } else CommonFunction.showToast(dnScheck.getMsg());
            }
        }, data);
    }

    public void loadTemplate() {
        model.loadGoTemplateAsync(new DialogObserver<DomainTemplate>() {
            @Override
            protected void onSuccess(DomainTemplate domainTemplate) {
                // Success here is code 10000, not the 100000 checked in the cart-price and renew
                // replies. Any other code goes to onError with its own msg and code.
                if (domainTemplate.getCode() == 10000) {
                    getView().setCanUseModel(domainTemplate.getData());
                } else
                    getView().onError(domainTemplate.getMsg(), domainTemplate.getCode());
            }

            @Override
            protected void onFail(String msg, int code) {
                // Request failures pass the original msg and code to the view unchanged.
                getView().onError(msg, code);
            }
        });
    }
}
