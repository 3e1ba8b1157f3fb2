/*
 * Loads a push's details and carries out operations on it for a DetailView. cancelPush and
 * refusePush differ only in the operate code they hand to operatePush, and loadPushOperation calls
 * acceptPush2. All three report through the same cancelAndRefuse callback.
 */
package cn.raldefen.manage.mvp.presenter.push;

import android.app.Dialog;

import cn.raldefen.manage.model.user.mytrade.TradingPushDetailsModel;
import cn.raldefen.manage.mvp.mvpmodel.PushModel;
import cn.raldefen.manage.mvp.mvpview.push.DetailView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.me.models.PushOperationModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class PushDetailPresenter extends ProtectPresenter<DetailView,PushModel> {

    @Override
    public PushModel createModel() {
        return new PushModel();
    }

    public void cancelPush(Dialog dialog, String pushId) {
        operatePush(dialog, pushId, 2);
    }

    /**
     * Unlike operatePush, no dialog is shown here or passed to the observer.
     */
    public void loadPushOperation(String pushId, String templateId) {
        model.acceptPush2(new DialogObserver<PushOperationModel>() {
            @Override
            protected void onSuccess(PushOperationModel data) {
                getView().cancelAndRefuse(data);
            }
        }, pushId, templateId);
    }

    public void loadPushDetails(Dialog dialog, String pushId, String receiveId) {
        model.getPushInfo2(new DialogObserver<TradingPushDetailsModel>(dialog) {
            @Override
            protected void onSuccess(TradingPushDetailsModel data) {
                getView().initDetail(data);
            }
        }, pushId, receiveId);
    }

    public void refusePush(Dialog dialog, String pushId) {
        operatePush(dialog, pushId, 3);
    }

    /**
     * dialog must be non-null; it is shown before the request and then given to the observer.
     * operate comes from the callers: 2 from cancelPush and 3 from refusePush.
     */
    private void operatePush(Dialog dialog, String pushId, int operate) {
        dialog.show();
        model.agreeAndRefuse2(new DialogObserver<PushOperationModel>(dialog) {
            @Override
            protected void onSuccess(PushOperationModel data) {
                getView().cancelAndRefuse(data);
            }
        }, pushId, operate);
    }
}
