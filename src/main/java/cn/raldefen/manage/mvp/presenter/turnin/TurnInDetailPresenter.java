/*
 * Sends an email for, or cancels, the record with the given id through TurnInApi and reports the
 * result to TurnInDetailView. Both calls have the same shape: a DialogObserver tied to the
 * caller's dialog, with only onSuccess forwarding the response to the view's send or cancel.
 */
package cn.raldefen.manage.mvp.presenter.turnin;

import android.app.Dialog;

import cn.raldefen.manage.model.user.mydomain.CancelTurninModel;
import cn.raldefen.manage.model.user.mydomain.SendEmailModel;
import cn.raldefen.manage.mvp.mvpview.turnid.TurnInDetailView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import api.TurnInApi;

public class TurnInDetailPresenter extends BasePresenter<TurnInDetailView, TurnInApi> {
    @Override
    public TurnInApi createModel() {
        return new TurnInApi();
    }


    public void sendEmail(Dialog dialog, String id) {
        model.sendTurnInEmail(new DialogObserver<SendEmailModel>(dialog) {
            @Override
            protected void onSuccess(SendEmailModel data) {
                getView().send(data);
            }
        }, id);
    }

    /**
     * The id goes after the observer, the same argument order sendTurnInEmail uses.
     */
    public void cancelTurnin(Dialog dialog, String id) {
        model.cancelTurnIn(new DialogObserver<CancelTurninModel>(dialog) {
            @Override
            protected void onSuccess(CancelTurninModel data) {
                getView().cancel(data);
            }
        }, id);
    }
}
