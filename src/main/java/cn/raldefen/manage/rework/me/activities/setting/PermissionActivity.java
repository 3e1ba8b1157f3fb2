/*
 * Shows a fixed Chinese explanation of the storage, camera, phone and device ID permissions, with
 * a confirm button. The button opens the system's details page for this app, where the user can
 * grant or revoke them. onCreate sets the layout, then initView fills the text and wires the
 * button through onSureClicked to openAppSettings.
 */
package cn.raldefen.manage.rework.me.activities.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;

public class PermissionActivity extends BaseActivity{
    /**
     * Same action string as Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
     */
    public static final String appDetailsAction = "android.settings.APPLICATION_DETAILS_SETTINGS";

    @SuppressLint("SetTextI18n")
    private void initView(){
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(
                "本应用为了给您提供更好的服务，在您使用过程中会需要以下设备权限。使用之前，" +
                        "我们会申请获得您的授权，您可以随时在设备系统 “ 设置-应用管理或应用权限 ”" +
                        "管理进行允许或取消。具体的应用权限说明如下：\n" +
                        "\n\n1）存储：用于访问您设备上的图片、视频、音频、数据文件等内容，" +
                        "允许使用设备存储空间，提供文件下载、数据存储等服务。\n" +
                        "\n2）摄像头：用于拍摄照片/录制视频、扫码等服务。\n" +
                        "\n3）拨打电话：用于直接拨打电话等服务。\n" +
                        "\n4) 设备ID：用于登入、自动登入、第三方登入、异地登入、注册、" +
                        "忘记密码、操作保护验证、手机号绑定、聊天、客服评价、消息首页、" +
                        "上传图片、朋友聊天、推送消息等服务。\n" +
                        "\n\n所有的权限您都可以在设备系统 “设置-应用管理或应用权限”" +
                        "进行相关权限管理，自主允许或取消权限。"
        );
        findViewById(R.id.btn_sure).setOnClickListener(view -> onSureClicked(view));
    }

    private void openAppSettings() {
        // Uri.fromParts builds package:<this app's package name>, which points the settings screen
        // at this app rather than at a list of apps.
        startActivity(new Intent().setAction(appDetailsAction)
                .setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null)));
    }

    private void onSureClicked(View view){
        openAppSettings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_about_permission);
        // initView calls findViewById, so it must follow setLayoutView.
        initView();
        showBackButton(true);
        setTitle("应用权限说明");
    }
}
