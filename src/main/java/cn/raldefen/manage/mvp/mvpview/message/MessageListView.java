/*
 * MVPView contract for a message list. It receives the list model, per-entry detail and finish
 * results, operation results, and an error signal that carries no data.
 */
package cn.raldefen.manage.mvp.mvpview.message;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.domain.models.TransFinishModel;
import cn.raldefen.manage.rework.friend.models.MessageDetailModel;
import cn.raldefen.manage.rework.friend.models.MessageListModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;

public interface MessageListView extends MVPView {
    void showErrorLayout();

    void initMessageView(MessageListModel messageListModel);

    /**
     * The position travels with the detail model so that the result can be matched to the list
     * entry it belongs to.
     */
    void initDetail(MessageDetailModel messageDetailModel, int position);

    void isFinish(TransFinishModel transFinishModel, String domain, int position, String ext);

    void operate(OperationModel ext);
}
