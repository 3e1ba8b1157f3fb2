/*
 * Shows the signed-in user's avatar, nickname and EnameId from the global UserInfo fields. It lets
 * the user change the avatar or open the NickNameActivity and MyTwoDimensionActivity screens. An
 * avatar change runs in steps: a tap sets compression limits and opens the photo source dialog,
 * and onPhotoReady uploads the compressed file. getAvatar then passes the returned URL to
 * loadUserInfo, and setAvater stores and shows the new avatar on success. Token, balance and
 * nickname are saved to the instance state and restored on recreation if the global token is
 * empty.
 */
package cn.raldefen.manage.mvp.ui.me;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.TakePhotoActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.shop.AvatarModel;
import cn.raldefen.manage.mvp.mvpview.me.UserInfoView;
import cn.raldefen.manage.mvp.presenter.me.personal.UserInfoPresenter;
import cn.raldefen.manage.network.ConfigLoader;
import cn.raldefen.manage.rework.me.activities.setting.info.MyTwoDimensionActivity;
import cn.raldefen.manage.rework.me.activities.setting.info.NickNameActivity;
import cn.raldefen.manage.rework.me.models.UserInfoModel;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageCompressUtils;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.views.CircleCornerImageView;

import java.io.File;

public class UserInfoActivity
    extends TakePhotoActivity<UserInfoPresenter>
    implements UserInfoView
{
    public static final int REQUEST_CODE = 15;
    
    /**
     * 头像
     */
    @BindView(R.id.user_icon)
    CircleCornerImageView userIcon;
    
    /**
     * 昵称
     */
    @BindView(R.id.nickName)
    TextView nickName;
    
    /**
     * EnameId
     */
    @BindView(R.id.enameId)
    TextView enameId;
    
    Bitmap avatarBitmap;
    
    /**
     * Copy of UserInfo.TOKEN taken at the end of onCreate, used by onResume to put back a token
     * that was cleared in the meantime.
     */
    private String savedToken;
    
    private String avatarUrl;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_userinfo);
        setTitle(R.string.setting_baseInfo);// 标题
        // Runs only when the activity is recreated and the global token was lost. The other fields
        // come back from the bundle or from preferences, where a missing save time gives "0" and a
        // missing login id gives an empty string.
        if (savedInstanceState != null && UserInfo.TOKEN.isEmpty()) {
            UserInfo.TOKEN = savedInstanceState.getString("TOKEN");
            UserInfo.AllMoney = savedInstanceState.getString("Money");
            UserInfo.NickName = savedInstanceState.getString("NickName");
            UserInfo.EXPIRES_IN = String.valueOf(CommonFunction.getPreferences().getLong(AppConstants.saveTimeKey, 0L));
            UserInfo.EnameId = CommonFunction.getPreferences().getString(AppConstants.loginIdKey, "");
            ConfigLoader.refreshUserAccount();
        }
        showBackButton(true);// 显示返回按钮
        // Taken after the restore above, so it holds the recovered token when there was one.
        savedToken = UserInfo.TOKEN;
    }
    
    @Override
    protected void onDestroy() {
        if (avatarBitmap != null && !avatarBitmap.isRecycled()) {
            avatarBitmap.recycle();
        }
        super.onDestroy();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("TOKEN", UserInfo.TOKEN);
        outState.putString("Money", UserInfo.AllMoney);
        outState.putString("NickName", UserInfo.NickName);
        super.onSaveInstanceState(outState);
    }
    
    private void uploadAvatar(File file) {
        Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        // Keeps the upload dialog from being dismissed by a tap outside it.
        dialog.setCanceledOnTouchOutside(false);
        presenter.uploadAvater(dialog, file);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // UserInfo is reread on every resume, so a nickname changed in NickNameActivity shows when
        // the user returns.
        if (UserInfo.TOKEN.isEmpty()) {
            UserInfo.TOKEN = savedToken;
        }
        enameId.setText(UserInfo.EnameId);
        nickName.setText(UserInfo.NickName);
        ImageLoadUtils.setImageOrBackground(this, UserInfo.UserAvatar, userIcon,
            R.drawable.no_avatar);
        nickName.setText(UserInfo.NickName);
    }
    
    @Override
    public void onPhotoReady(File compressedPhotoFile) {
        uploadAvatar(compressedPhotoFile);
    }
    
    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }
    
    @Override
    public void getAvatar(AvatarModel model) {
        // getData holds the uploaded avatar's URL, which is passed on to loadUserInfo with a new
        // dialog that also ignores outside taps.
        avatarUrl = model.getData();
        Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        dialog.setCanceledOnTouchOutside(false);
        presenter.loadUserInfo(dialog, avatarUrl);
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    
    @OnClick({R.id.userinfo_rl_image, R.id.userinfo_rl_nickname, R.id.two_dimession})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.userinfo_rl_image:
                // These are static settings, so the 100 KB and dimension limits stay in force for
                // later compressions elsewhere in the app too.
                ImageCompressUtils.maxSizeKb = 100;
                ImageCompressUtils.limitToMaxDimension = true;
                // 设置照片来源
                showPhotoSourceDialog();
                break;
            case R.id.userinfo_rl_nickname:
                intent = new Intent(this, NickNameActivity.class);
                startActivity(intent);
                break;
            case R.id.two_dimession:
                intent = new Intent(this, MyTwoDimensionActivity.class);
                startActivity(intent);
                break;
            default:
                break;
                
        }
    }
    
    @Override
    public void setAvater(UserInfoModel userInfoModel) {
        CommonFunction.showToast(userInfoModel.getData().getMsgX());
        // The message is toasted whatever the outcome; the avatar is only stored and reloaded when
        // the code is 100000.
        if (userInfoModel.getData().getCodeX() == 100000) {
            UserInfo.UserAvatar = userInfoModel.getData().getData().getAvatar();
            
            ImageLoadUtils.setImageOrBackground(this, UserInfo.UserAvatar, userIcon,
                R.drawable.no_avatar);
        }
    }
    
}
