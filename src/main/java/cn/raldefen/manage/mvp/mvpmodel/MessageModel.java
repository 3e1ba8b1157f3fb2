/*
 * Sends system message requests: a paged list, a message's details, marking messages read, and a
 * check on whether a transaction has finished. Each call adds appKey and UserInfo.TOKEN, composes
 * the inherited lifecycle transformer and subscribes the caller's observer.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.domain.models.TransFinishModel;
import cn.raldefen.manage.rework.friend.models.MessageDetailModel;
import cn.raldefen.manage.rework.friend.models.MessageListModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class MessageModel extends BaseModel {
    /**
     * page and size go through unchanged, so a zero or negative value reaches the endpoint as it
     * is.
     */
    public void getMessageListPage(DialogObserver<MessageListModel> observer, int page, int size, int categoryType) {
        // The 3 between size and categoryType is fixed, while page, size and categoryType
        // come from the caller.
        DomainApiClient.getDomainApi()
                .getMessageList(AppConstants.appKey, UserInfo.TOKEN, page, size, 3, categoryType)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void checkTransFinish(DialogObserver<TransFinishModel> observer, String oId, int type) {
        // oId is sent as a string and type as an int, and neither is checked here.
        DomainApiClient.getDomainApi()
                .isFinish(AppConstants.appKey, UserInfo.TOKEN, oId, type)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    //消息详情
    public void getMessageDetail2(DialogObserver<MessageDetailModel> observer, int messageId) {
        // messageId is an int here, while the friend chat methods identify things by strings.
        DomainApiClient.getDomainApi()
                .getMessageDetail(AppConstants.appKey, UserInfo.TOKEN, messageId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    //标记消息已读
    public void setMessageRead2(DialogObserver<OperationModel> observer, int mType) {
        // mType is forwarded unchanged, and the call returns an OperationModel like the friend
        // operations.
        DomainApiClient.getDomainApi()
                .setMessageRead(AppConstants.appKey, UserInfo.TOKEN, mType)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
