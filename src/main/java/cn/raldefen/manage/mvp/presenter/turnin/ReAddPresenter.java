/*
 * Fetches one record by id and resubmits it with a new audit name, email and telephone through
 * TurnInApi, handing each response to ReAddView. Each request is wrapped in a DialogObserver built
 * from the caller's dialog, and the view is updated only from onSuccess.
 */
package cn.raldefen.manage.mvp.presenter.turnin;

import android.app.Dialog;

import cn.raldefen.manage.model.user.mydomain.SendEmailModel;
import cn.raldefen.manage.model.user.mydomain.TurnInInfoModel;
import cn.raldefen.manage.mvp.mvpview.turnid.ReAddView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import api.TurnInApi;

public class ReAddPresenter extends BasePresenter<ReAddView, TurnInApi> {
    @Override
    public TurnInApi createModel() {
        return new TurnInApi();
    }

    public void loadInfo(Dialog dialog,String id) {
        model.getTurnInInfo(new DialogObserver<TurnInInfoModel>(dialog) {
            @Override
            protected void onSuccess(TurnInInfoModel data) {
                getView().initInfo(data);
            }
        }, id);
    }

    /**
     * The three audit strings follow the id after the observer, in the order resetTurnIn takes
     * them. No failure handling is overridden here, so ReAddView is only called on success.
     */
    public void resetEmail(Dialog dialog,String id, String auditName, String auditEmail, String auditTelephone) {
        model.resetTurnIn(new DialogObserver<SendEmailModel>(dialog) {
            @Override
            protected void onSuccess(SendEmailModel data) {
                getView().reset(data);
            }
        }, id, auditName, auditEmail, auditTelephone);
    }
}
