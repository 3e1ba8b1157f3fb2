/*
 * Wraps the account server calls: password check, avatar upload and change, member info, push
 * settings, privacy, remote-login and notification settings. Each method gets the API from
 * DomainApiClient and passes the app key and the login token held in UserInfo.TOKEN; the upload
 * uses SignedRequestBodies instead. It then composes the call with RxTransformers.applyLifecycle
 * on the provider inherited from BaseModel and subscribes the caller's DialogObserver, which
 * receives the result or the error. The class keeps no state of its own. The token is read at call
 * time, so each request sends whatever the field holds at that moment.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.PushSettingModel;
import cn.raldefen.manage.model.user.mydomain.SetPushEntity;
import cn.raldefen.manage.model.user.shop.AvatarModel;
import cn.raldefen.manage.model.user.userinfo.UserInfoModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.SignedRequestBodies;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountModel extends BaseModel {
    /**
     * 校验密码
     *
     * @param observer
     * @param pwd
     */

    public void checkPassword(DialogObserver<OperationModel> observer, String pwd) {
        // The password goes to the API exactly as given; nothing here trims or transforms it.
        DomainApiClient.getDomainApi().checkPsd(AppConstants.appKey, UserInfo.TOKEN, pwd)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 上传用户头像
     *
     * @param observer
     */
    public void  uploadAvatar(DialogObserver<AvatarModel> observer, File file) {

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);

        MultipartBody.Part part = MultipartBody.Part.createFormData("uploadImg", file.getName(), requestBody);


        // Unlike the other methods, this call gets no app key or token argument. The token fields
        // come from SignedRequestBodies.buildTokenParams and travel beside the uploadImg part,
        // which carries the file under its own name.
        DomainApiClient.getDomainApi().getUserAvatar(SignedRequestBodies.buildTokenParams(),part)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }


    /**
     * 获取用户信息
     */
    public void getMemberInfo2(DialogObserver<UserInfoModel> observer) {
        DomainApiClient.getDomainApi().getMemberInfo(AppConstants.appKey, UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 获取用户推送设置
     */
    public void getPushSettings(DialogObserver<PushSettingModel> observer) {
        DomainApiClient.getDomainApi().setting(AppConstants.appKey, UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 修改用户头像
     */
    public void editAvatar2(DialogObserver<cn.raldefen.manage.rework.me.models.UserInfoModel> observer, String path) {
        // Sends a path string, not file contents. The observer type is the rework UserInfoModel,
        // written in full because a different UserInfoModel is imported.
        DomainApiClient.getDomainApi().editAvatar(AppConstants.appKey, UserInfo.TOKEN,path)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
    /**
     * 用户修改隐私设置
     */
    public void savePrivacy2(DialogObserver<OperationModel> observer, String reMessSet, String addFriendSet) {
        DomainApiClient.getDomainApi().savePrivacy(AppConstants.appKey, UserInfo.TOKEN,reMessSet,addFriendSet)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
    /**
     * 用户修改登录设置
     */
    public void setRemoteLogin(DialogObserver<OperationModel> observer, String value) {
        DomainApiClient.getDomainApi().setRemoteLoginSetting(AppConstants.appKey, UserInfo.TOKEN,value)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
    /**
     * 用户修改消息通知设置
     */
    public void setNoticePush2(DialogObserver<SetPushEntity> observer, String detailFlag, String chatFlag,String dnOperateFlag,String domainFlag,String dnEscrowFlag,String dnBookFlag,String sysMsgFlag,String favoriteFlag,String bindFlag) {
        // The nine flags are positional strings. Swapping two arguments would silently change a
        // different setting, so the order must match setNoticePush exactly.
        DomainApiClient.getDomainApi().setNoticePush(AppConstants.appKey, UserInfo.TOKEN,detailFlag,chatFlag,dnOperateFlag,domainFlag,dnEscrowFlag,dnBookFlag,sysMsgFlag,favoriteFlag,bindFlag)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }



}
