/*
 * Sends chat and friend requests: logout, friend and request management, blacklist and star marks,
 * remarks, message lists and history, text and picture sending, replies and announcements. Nearly
 * every call sends AppConstants.appKey and UserInfo.TOKEN ahead of its own arguments, composes the
 * inherited lifecycle transformer and subscribes the caller's observer. Two methods are not
 * requests. pollTimer returns a Disposable for a repeating tick the caller reacts to.
 * compressFileAsync shrinks an image file and hands the result to a consumer. Both getMessage
 * methods read the "UUID" preference again on every call.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.rework.friend.models.AnnouncementModel;
import cn.raldefen.manage.rework.friend.models.GoBlackListModel;
import cn.raldefen.manage.rework.friend.models.GoFriendInfoModel;
import cn.raldefen.manage.rework.friend.models.GoFriendListModel;
import cn.raldefen.manage.rework.friend.models.GoFriendMsgModel;
import cn.raldefen.manage.rework.friend.models.GoMessageModel;
import cn.raldefen.manage.rework.friend.models.GoNewFriendModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.friend.models.ReplyListModel;
import cn.raldefen.manage.rework.friend.models.SendSuccessModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.SignedRequestBodies;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageCompressUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 对话消息的
 */

public class FriendMessageModel2 extends BaseModel {

    //0. chatlogout
    public void chatLogout2(DialogObserver<DomainBaseEntity> observer) {
        // Only appKey and the current token are sent; the caller supplies just the observer.
        DomainApiClient.getDomainApi()
                .chatLogout(AppConstants.appKey, UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }


    //01.添加好友  addFriend
    public void addFriend2(DialogObserver<OperationModel> observer, String toUid, String sayHello) {
        // toUid and sayHello go through unchanged after appKey and token.
        DomainApiClient.getDomainApi()
                .addFriend(AppConstants.appKey, UserInfo.TOKEN, toUid, sayHello)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);

    }

    //02.处理好友请求添加
    public void processRequest2(DialogObserver<OperationModel> observer, int requestId, int status) {
        // requestId and status are ints here, while the other friend calls identify users by a
        // string toUid.
        DomainApiClient.getDomainApi()
                .processRequest(AppConstants.appKey, UserInfo.TOKEN, requestId, status)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 好友列表
    public void getFriendList2(DialogObserver<GoFriendListModel> observer) {
        // The trailing 1 and 600 are fixed, so callers cannot change them.
        DomainApiClient.getDomainApi()
                .getFriendList(AppConstants.appKey, UserInfo.TOKEN, 1, 600)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 新的朋友列表
    public void getNewFriendList2(DialogObserver<GoNewFriendModel> observer) {
        // Uses the same fixed 1 and 600 as getFriendList2.
        DomainApiClient.getDomainApi()
                .getNewFriendList(AppConstants.appKey, UserInfo.TOKEN, 1, 600)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 黑名单列表
    public void getBlackFriendList2(DialogObserver<GoBlackListModel> observer) {
        // Uses the same fixed 1 and 600 as the other two list calls.
        DomainApiClient.getDomainApi()
                .getBlackFriendList(AppConstants.appKey, UserInfo.TOKEN, 1, 600)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 2 好友信息
    public void getFriendInfo2(DialogObserver<GoFriendInfoModel> observer, String toUid) {
        // Looks up a single friend by toUid with the current token.
        DomainApiClient.getDomainApi()
                .getFriendInfo(AppConstants.appKey, UserInfo.TOKEN, toUid)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }


    // 3最近消息列表
    public void getMessageIndex2(DialogObserver<GoMessageModel> observer, String announceId, String articleId) {
        // The third argument is an empty string here, where getMessageList2 passes mType. The last
        // argument is looked up under the key "UUID", with UserInfo.UUID given as the fallback
        // argument.
        DomainApiClient
                .getDomainApi()
                .getMessageIndex(AppConstants.appKey,
                        UserInfo.TOKEN, "",
                        announceId, articleId,
                        CommonFunction.getPreferences().getString("UUID", UserInfo.UUID))
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 4最近消息列表
    public void getMessageList2(DialogObserver<GoMessageModel> observer, String mType, String announceId, String articleId) {
        // This has the same call shape as getMessageIndex2 but is scoped by mType. announceId and
        // articleId are forwarded unchanged.
        DomainApiClient
                .getDomainApi()
                .getMessageList(AppConstants.appKey,
                        UserInfo.TOKEN, mType,
                        announceId, articleId,
                        CommonFunction.getPreferences().getString("UUID", UserInfo.UUID))
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * friendId, minId, maxId, minCreateTime and num go to getMsg exactly as given.
     */
    public void getFriendMessage(DialogObserver<GoFriendMsgModel> observer, String friendId,
                                 String minId, String maxId, String minCreateTime, String num) {
        // All five values are strings, so any numeric conversion or handling of empty values is
        // left to the caller and the endpoint.
        DomainApiClient.getDomainApi()
                .getMsg(AppConstants.appKey, UserInfo.TOKEN, friendId, minId, maxId, minCreateTime, num)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);

    }


    // 5 发送消息
    public void sendMsg2(DialogObserver<SendSuccessModel> observer, String toUid, String title, String content, int type, String typeId, String operateId) {
        // type is sent as an int while content is a string. typeId and operateId are always
        // forwarded, so every caller supplies a value for both.
        DomainApiClient
                .getDomainApi()
                .sendMsg(AppConstants.appKey,
                        UserInfo.TOKEN,
                        toUid,
                        title,
                        content,
                        type,
                        typeId,
                        operateId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 回复消息
    public void reply2(DialogObserver<OperationModel> observer,
                       String rId,
                       String targetId,
                       String content) {
        // rId, targetId and content follow appKey and token in that order, unchanged.
        DomainApiClient
                .getDomainApi()
                .reply(AppConstants.appKey,
                        UserInfo.TOKEN, rId,
                        targetId, content)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // deleteFriend  // 6
    public void deleteFriend2(DialogObserver<OperationModel> observer, String toUid) {
        // Identifies the friend by the string toUid, like setBlack2 and deleteBlack2.
        DomainApiClient
                .getDomainApi()
                .deleteFriend(AppConstants.appKey,
                        UserInfo.TOKEN,
                        toUid)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // deleteBlack   //7
    public void deleteBlack2(DialogObserver<OperationModel> observer, String toUid) {
        DomainApiClient
                .getDomainApi()
                .deleteBlack(AppConstants.appKey,
                        UserInfo.TOKEN,
                        toUid)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // deleteRequest  // 8
    public void deleteRequest2(DialogObserver<OperationModel> observer, String rId) {
        // Takes rId rather than toUid, so the caller passes a request id here, not a user id.
        DomainApiClient
                .getDomainApi()
                .deleteRequest(AppConstants.appKey,
                        UserInfo.TOKEN,
                        rId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 添加黑名单  // 9
    public void setBlack2(DialogObserver<OperationModel> observer, String toUid) {
        DomainApiClient
                .getDomainApi()
                .setBlack(AppConstants.appKey,
                        UserInfo.TOKEN,
                        toUid)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 添加星标好友
    public void setStar2(DialogObserver<OperationModel> observer, String toUid, int status) {
        // status is forwarded as an int, and no range is checked here.
        DomainApiClient
                .getDomainApi()
                .setStar(AppConstants.appKey, UserInfo.TOKEN, toUid, status)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 修改备注 10
    public void setRemark2(DialogObserver<OperationModel> observer, int friendId, String remark) {
        // The target is chosen by friendId, not by toUid, and remark is the text sent.
        DomainApiClient
                .getDomainApi()
                .setRemark(AppConstants.appKey,
                        UserInfo.TOKEN, friendId, remark)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // setMsgRead  //11
    public void setMsgRead2(DialogObserver<OperationModel> observer, String maxId) {
        // maxId is sent as a string without being parsed or compared here.
        DomainApiClient
                .getDomainApi()
                .setMsgRead(AppConstants.appKey, UserInfo.TOKEN, maxId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 说说评论列表
    public void getReplyList2(DialogObserver<ReplyListModel> observer, String requestId, int num) {
        // requestId comes from the caller rather than from UserInfo, and num is passed unchanged.
        DomainApiClient
                .getDomainApi()
                .getReplyList(AppConstants.appKey, UserInfo.TOKEN, requestId, num)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 12 chatPic

    public void sendChatPic(DialogObserver<SendSuccessModel> observer, String uId, File file) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);// 图片类型
        // The multipart field name is "uploadImg", and the filename sent is the file's own name
        // without its path.
        MultipartBody.Part body = MultipartBody.Part.createFormData("uploadImg", file.getName(), fileBody);
        // The picture part is sent with the parameters from
        // SignedRequestBodies.buildFriendParams(uId), instead of the separate appKey and token
        // arguments the other calls use.
        DomainApiClient.getDomainApi()
                .chatPic(body, SignedRequestBodies.buildFriendParams(uId))
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 14 轮训消息心跳包
    public Disposable pollTimer(Consumer onNext) {
        // The first tick comes after 1000 ms, then one every 5000 ms, emitting 0, 1, 2 and so on;
        // the third tick arrives 11 s after subscribing. onNext is a raw Consumer and receives
        // Long values. The returned Disposable lets the caller stop the ticks.
        return Observable.interval(1000L, 5000L, TimeUnit.MILLISECONDS)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(onNext);
    }

    // 获取个人公告列表
    public void getAnnounceList2(DialogObserver<AnnouncementModel> observer, int page) {
        // Only page varies. The 20L and 1 after it are fixed, so every page request carries the
        // same values for them.
        DomainApiClient
                .getDomainApi()
                .getAnnounceList(AppConstants.appKey, UserInfo.TOKEN, page, 20L, 1)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 联信首页数据
    public void getShopInfo5(DialogObserver<ShopInfoModel> observer, String sellerId) {
        // This is sent with UserInfo.EnameId and without TOKEN. DomainModel2.getShopInfo6 calls
        // the same endpoint with a shop id in the slot that sellerId fills here.
        DomainApiClient
                .getDomainApi()
                .getShopInfo(AppConstants.appKey, sellerId, UserInfo.EnameId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }


    /**
     * Runs inside Observable.create, so any exception from compressImage leaves the create
     * callback and RxJava routes it to the subscriber's onError.
     */
    private static void compressFile(File file, ObservableEmitter e) throws Exception {
        // maxSizeKb is a static field on ImageCompressUtils, so setting it here changes the limit
        // for every later compressImage call in the process, not just this one.
        ImageCompressUtils.maxSizeKb = 2048;
        File compressFile_path = ImageCompressUtils.compressImage(file.getAbsolutePath());
        // Emits the single result but never calls onComplete, so a successful run delivers exactly
        // one File and the stream stays open until it is disposed.
        e.onNext(compressFile_path);
    }

    public void compressFileAsync(Consumer<File> fileConsumer, final File file) {
        // fileConsumer receives the compressed File. A failure is only printed, and fileConsumer
        // is not called, so the caller gets no signal that compression failed.
        Observable
                .create(e -> compressFile(file, e))
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(fileConsumer, error -> ((Throwable) error).printStackTrace());
    }

}
