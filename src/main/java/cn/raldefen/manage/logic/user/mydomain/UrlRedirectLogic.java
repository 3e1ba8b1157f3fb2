/*
 * Sends the add, update, delete, start and stop requests for a domain's URL forwarding records.
 * Each call shows the one shared progress dialog, ties the request to the activity lifecycle and
 * passes the response to a result handler. Add, update and delete go through handleUrlResult,
 * which also reports the named event, while start and stop go through handleToggleUrlResult. In
 * both handlers, code 999999 routes the call name to checkOperation from ProtectGuard.
 */
package cn.raldefen.manage.logic.user.mydomain;

import android.app.Dialog;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.AddTurnDomainModel;
import cn.raldefen.manage.rework.base.ProtectGuard;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

public class UrlRedirectLogic extends ProtectGuard {

    private BaseActivity activity;
    /**
     * Built once in the constructor and reused by every call. It is shown here before each
     * request, and the observer receives it.
     */
    private final Dialog progressDialog;

    public UrlRedirectLogic(BaseActivity baseActivity) {
        activity = baseActivity;
        progressDialog = CommonFunction.createLoadingDialogWithId(baseActivity, R.string.progress_submittip);
    }

    /**
     * Used for add, update and delete. On success it toasts, reports fnName through
     * recordEvent, returns RESULT_OK (-1) and closes the screen. A null fnName skips
     * only the report.
     */
    private void handleUrlResult(AddTurnDomainModel result, String fnName) {
        if (result.getData().getCodeX() == 100000) {
            CommonFunction.showToast(result.getData().getMsgX());
            if (fnName != null) {
                CommonFunction.recordEvent(activity, fnName);
            }
            activity.setResult(-1);
            activity.finish();
        } else if (result.getData().getCodeX() == 999999) {
            checkOperation(activity, "D205", "D205", "operateProtecConfig", fnName);
        } else {
            CommonFunction.showToast(result.getData().getMsgX());
        }
    }

    /**
     * Same as handleUrlResult except that success is not reported through recordEvent.
     * It is used for start and stop.
     */
    private void handleToggleUrlResult(AddTurnDomainModel result, String fnName) {
        if (result.getData().getCodeX() == 100000) {
            CommonFunction.showToast(result.getData().getMsgX());
            activity.setResult(-1);
            activity.finish();
        } else if (result.getData().getCodeX() == 999999) {
            checkOperation(activity, "D205", "D205", "operateProtecConfig", fnName);
        } else {
            CommonFunction.showToast(result.getData().getMsgX());
        }
    }

    /**
     * Adding is keyed by domain. Every other URL call here is keyed by id plus domain.
     */
    public void addUrl2(String domain, final String type, final String ttl,
                        final String host, final String value) {
        progressDialog.show();
        DomainApiClient.getDomainApi().addUrl(AppConstants.appKey, UserInfo.TOKEN,
                domain, type, ttl, host, value)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<AddTurnDomainModel>(progressDialog) {
                    @Override
                    protected void onSuccess(AddTurnDomainModel result) {
                        handleUrlResult(result, "addUrlReword");
                    }
                });
    }

    /**
     * The record is keyed by id plus domain; success is reported as deleteUrlRecord.
     */
    public void deleteUrl2(String id, String domain) {
        progressDialog.show();
        DomainApiClient.getDomainApi().deleteUrl(AppConstants.appKey, UserInfo.TOKEN, id, domain)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<AddTurnDomainModel>(progressDialog) {
                    @Override

                    protected void onSuccess(AddTurnDomainModel result) {
                        handleUrlResult(result, "deleteUrlRecord");
                    }
                });
    }

    /**
     * start and stop differ only in endpoint and in the name passed on a 999999 code.
     */
    public void startUrl2(String id, String domain) {
        progressDialog.show();
        DomainApiClient.getDomainApi().startUrl(AppConstants.appKey, UserInfo.TOKEN, id, domain)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<AddTurnDomainModel>(progressDialog) {
                    @Override

                    protected void onSuccess(AddTurnDomainModel result) {
                        handleToggleUrlResult(result, "start");
                    }
                });
    }

    public void stopUrl2(String id, String domain) {
        progressDialog.show();
        DomainApiClient.getDomainApi().stopUrl(AppConstants.appKey, UserInfo.TOKEN, id, domain)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<AddTurnDomainModel>(progressDialog) {
                    @Override
                    protected void onSuccess(AddTurnDomainModel result) {
                        handleToggleUrlResult(result, "stop");
                    }
                });
    }

    /**
     * Unlike addUrl2, it takes the record id first. Success is reported as fixUrlReword.
     */
    public void updateUrl2(String id, String domain, final String type,
                           final String ttl, final String host, final String value) {
        progressDialog.show();
        DomainApiClient.getDomainApi().updateUrl(AppConstants.appKey, UserInfo.TOKEN,
                id, domain, type, ttl, host, value)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<AddTurnDomainModel>(progressDialog) {
                    @Override

                    protected void onSuccess(AddTurnDomainModel result) {
                        handleUrlResult(result, "fixUrlReword");
                    }
                });
    }
}
