/*
 * Fetches message data for a message list screen: each public method hands a DialogObserver, built
 * around the caller's dialog, to one MessageModel request and forwards the parsed result to a
 * MessageListView callback. The presenter keeps no state of its own; model and view come from
 * BasePresenter, and createModel supplies the MessageModel. Only the list load overrides the
 * failure handling.
 */
package cn.raldefen.manage.mvp.presenter.message;

import android.app.Dialog;

import cn.raldefen.manage.mvp.mvpmodel.MessageModel;
import cn.raldefen.manage.mvp.mvpview.message.MessageListView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.domain.models.TransFinishModel;
import cn.raldefen.manage.rework.friend.models.MessageDetailModel;
import cn.raldefen.manage.rework.friend.models.MessageListModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class MessagePresenter extends BasePresenter<MessageListView,MessageModel> {

    @Override
    public MessageModel createModel() {
        return new MessageModel();
    }

    /**
     * orderNo and type go into the request, but extra is never sent; all three are handed back to
     * the view's isFinish together with the result, so the answer arrives with the values it was
     * asked for.
     */
    public void checkTransFinish(Dialog dialog, final String orderNo, final int type, final String extra) {
        model.checkTransFinish(new DialogObserver<TransFinishModel>(dialog) {
            @Override
            protected void onSuccess(TransFinishModel data) {
                getView().isFinish(data, orderNo, type, extra);
            }
        }, orderNo, type);
    }

    /**
     * Only id is sent; type is passed back unchanged to initDetail alongside the detail.
     */
    public void loadMessageDetail(Dialog dialog, int id, final int type) {
        model.getMessageDetail2(new DialogObserver<MessageDetailModel>(dialog) {
            @Override
            protected void onSuccess(MessageDetailModel data) {
                getView().initDetail(data, type);
            }
        }, id);
    }

    /**
     * page is both a request parameter and the switch that decides whether a failed load shows the
     * view's error layout.
     */
    public void loadMessageList(Dialog dialog, final int page, int pageSize, int categoryType) {
        model.getMessageListPage(new DialogObserver<MessageListModel>(dialog) {
            @Override
            protected void onSuccess(MessageListModel data) {
                getView().initMessageView(data);
            }

            @Override
            protected void showErrorLayout() {
                super.showErrorLayout();
                // The view's error layout is shown only for page 1; other pages keep their current
                // content.
                if (page == 1) getView().showErrorLayout();
            }

            // super.onFail is not called here, so the view's onError receives the message and code
            // in place of whatever the base observer does on failure.
            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        }, page, pageSize, categoryType);
    }

    /**
     * Sends id through setMessageRead2 and passes the OperationModel result to the view's operate.
     */
    public void loadOperation(Dialog dialog, int id) {
        model.setMessageRead2(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel data) {
                getView().operate(data);
            }
        }, id);
    }
}
