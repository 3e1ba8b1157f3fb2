/*
 * Shows an editable form of a shop's settings, filled from the ShopInfoModel.DataBeanX passed in
 * the intent under "ShopInfo", and submits the edits through ShopInfoPresenter2. A picked photo
 * arrives in onPhotoReady, which shows it locally and uploads it; the presenter answers through
 * getAvatar, and the resulting avatarUrl is later sent with the save. Tapping save runs
 * validateAndSubmit, which either asks for confirmation first or goes straight to submitShopInfo.
 * The presenter reports the outcome through saveOperate, which closes the screen on success. Login
 * fields in UserInfo are written in onSaveInstanceState and read back in onCreate when UserInfo
 * has lost its token.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.TakePhotoActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.model.user.shop.AvatarModel;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.shop.ShopInfoView;
import cn.raldefen.manage.mvp.presenter.shop.ShopInfoPresenter2;
import cn.raldefen.manage.network.ConfigLoader;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageCompressUtils;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.views.MyAlertDialog;

import java.io.File;

public class ShopSettingActivity extends TakePhotoActivity<ShopInfoPresenter2> implements ShopInfoView {

    public static final int REQUEST_CODE = 14;
    /**
     * Read from the intent in onCreate; initView, validateAndSubmit and the QR-screen click all
     * dereference it, so a missing "ShopInfo" extra ends in a NullPointerException.
     */
    private ShopInfoModel.DataBeanX shopInfo;
    @BindView(R.id.shopset_rg)
    ImageView shopsetRg;
    @BindView(R.id.status)
    CheckBox status;

    @Override
    public ShopInfoPresenter2 createPresenter() {
        return new ShopInfoPresenter2();
    }

    @Override
    public void savePic(File pic) {

    }

    @Override
    public void getAvatar(AvatarModel avatar) {
        // Holds the uploaded avatar's address; it stays null until an upload reports back, and a
        // non-empty value forces the review confirmation in validateAndSubmit.
        avatarUrl = avatar.getData();
    }

    private String avatarUrl;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @BindView(R.id.shop_name)
    EditText shopName;
    @BindView(R.id.shop_email)
    EditText shopEmail;
    @BindView(R.id.shop_phone)
    EditText shopPhone;
    @BindView(R.id.shop_qq)
    EditText shopQq;
    @BindView(R.id.shop_wechat)
    EditText shopWechat;
    @BindView(R.id.shop_announce)
    EditText shopAnnounce;
    @BindView(R.id.input_type)
    TextView inputType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before initView, which reads the bound views.
        setLayoutWiewKnife(R.layout.activity_shopsetting);
        setTitle(R.string.shopset_title);
        showBackButton(true);
        shopInfo = (ShopInfoModel.DataBeanX) getIntent().getSerializableExtra("ShopInfo");

        // Login state is refilled only when a saved bundle exists and the token is empty: token,
        // money and nickname come from the bundle under the keys written in onSaveInstanceState,
        // while expiry and login id come from preferences, an absent expiry giving "0".
        if (null != savedInstanceState) {
            if (TextUtils.isEmpty(UserInfo.TOKEN)) {
                UserInfo.TOKEN = savedInstanceState.getString("TOKEN");
                UserInfo.EXPIRES_IN = String.valueOf(CommonFunction
                        .getPreferences().getLong(AppConstants.saveTimeKey, 0));
                UserInfo.EnameId = CommonFunction.getPreferences().getString(
                        AppConstants.loginIdKey, "");

                UserInfo.AllMoney = savedInstanceState.getString("Money");
                UserInfo.NickName = savedInstanceState.getString("NickName");
                ConfigLoader.refreshUserAccount();
            }
        }
        initView();
        // Keeps the token as it stands after any restore; onResume writes this copy back into
        // UserInfo.
        token = UserInfo.TOKEN;

    }

    private void initView() {
        // Falls back to R.drawable.noshopavatar as the image or background.
        ImageLoadUtils.setImageOrBackground(this, shopInfo.getData().getShopinfo().getAvatar(), shopsetRg, R.drawable.noshopavatar);
        // Keeps the checkbox label in step with its checked state after each tap.
        status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (status.isChecked()) {
                    status.setText("开启");
                } else {
                    status.setText("关闭");
                }
            }
        });
        // A stored status of 1 means open and checked; every other value shows the box unchecked.
        if (shopInfo.getData().getShopinfo().getStatus() == 1) {
            status.setChecked(true);
            status.setText("开启");
        } else {
            status.setText("关闭");
            status.setChecked(false);
        }
        shopName.setText(shopInfo.getData().getShopinfo().getShopname());
        shopEmail.setText(shopInfo.getData().getUserinfo().getContactemail());
        shopPhone.setText(shopInfo.getData().getUserinfo().getContactphone());
        shopQq.setText(shopInfo.getData().getUserinfo().getContactqq());
        shopWechat.setText(shopInfo.getData().getUserinfo().getContactweixin());
        shopAnnounce.setText(shopInfo.getData().getShopinfo().getShopannounce());
        inputType.setText(shopInfo.getData().getMoneytypecn());
        shopName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the name at 30 characters: pasting 35 keeps the first 30 and puts the
                // cursor at the end. The setText call re-enters this watcher with exactly 30
                // characters, which fails the check, so it does not recurse further.
                if (s.toString().length() > 30) {
                    shopName.setText(s.toString().substring(0, 30));
                    shopName.setSelection(30);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

        });
        shopAnnounce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same cap for the announcement at 300 characters, with the same single re-entry.
                if (s.toString().length() > 300) {
                    shopAnnounce.setText(s.toString().substring(0, 300));
                    shopAnnounce.setSelection(300);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // Keys must match those read in onCreate.
        savedInstanceState.putString("TOKEN", UserInfo.TOKEN);
        savedInstanceState.putString("Money", UserInfo.AllMoney);
        savedInstanceState.putString("NickName", UserInfo.NickName);

        super.onSaveInstanceState(savedInstanceState);
    }


    private String token;

    @Override
    protected void onResume() {
        super.onResume();
        // Since the check below always holds after clearing, each resume sets UserInfo.TOKEN to
        // the copy taken at the end of onCreate.
        UserInfo.TOKEN = "";
        if ("".equals(UserInfo.TOKEN)) {
            UserInfo.TOKEN = token;
        }
    }

    @Override
    public void onPhotoReady(File file) {
        // The picked file is shown at once; the upload runs under EnameId and its address comes
        // back through getAvatar.
        ImageLoadUtils.loadImageFile(this, file, shopsetRg);
        this.presenter.loadAvatar(UserInfo.EnameId, file);
    }

    @Override
    protected void onDestroy() {
        // Recycles the held bitmap only when one exists and is not already recycled.
        if (null != avatarBitmap && !avatarBitmap.isRecycled()) {
            avatarBitmap.recycle();
        }
        super.onDestroy();
    }

    @OnClick({R.id.logo, R.id.save, R.id.shop_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save:
                validateAndSubmit();
                break;
            case R.id.logo:
                // These compression settings are static, so they apply to this pick and remain set
                // for any later user of ImageCompressUtils.
                ImageCompressUtils.maxSizeKb = 100;
                ImageCompressUtils.limitToMaxDimension = true;
                showPhotoSourceDialog();
                break;
            case R.id.shop_two:
                Intent intent = new Intent(this, ShopTwodimissionActivity.class);
                // The extra key here is "shopInfo" with a lowercase s, unlike the "ShopInfo" key
                // this screen reads.
                intent.putExtra("shopInfo", shopInfo.getData().getShopinfo());
                startActivity(intent);
                break;
        }
    }

    private void validateAndSubmit() {
        if (TextUtils.isEmpty(shopName.getText().toString().trim())) {
            CommonFunction.showToast("请输入店铺名称");
            return;
        }
        // a changed name, avatar, email or announcement has to be confirmed for review
        boolean pass = true;
        // Trimmed input is compared with stored values as they are, so a stored name with a
        // trailing space counts as changed. Worked case: only the phone edited gives pass false
        // and saves at once; an edited email gives pass true and shows the dialog.
        if (shopName.getText().toString().trim().equals(shopInfo.getData().getShopinfo().getShopname())) {
            pass = false;
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            pass = true;
        }
        if (shopEmail.getText().toString().trim().equals(shopInfo.getData().getUserinfo().getContactemail())) {
            pass = pass;
        } else {
            pass = true;
        }

        if (shopAnnounce.getText().toString().trim().equals(shopInfo.getData().getShopinfo().getShopannounce())) {
            pass = pass;
        } else {
            pass = true;
        }
        if (pass) {
            // Cancelling leaves everything unchanged; confirming records the review event and then
            // submits.
            new MyAlertDialog.Builder(this).setTitle("提示").setMessage("提交后将进入审核阶段，需要1~3个工作日，审核通过后将自动更新，确定提交修改？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            CommonFunction.recordEvent(ShopSettingActivity.this, "shopSettingReview");
                            submitShopInfo();
                        }
                    }).setNegativeButton("取消", null).create().show();
        } else {
            submitShopInfo();
        }

    }

    private void submitShopInfo() {
        // The loading dialog is handed to the presenter together with the field values.
        Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        dialog.show();
        // Checked maps to "1" and unchecked to "2", matching the status 1 that initView reads as
        // open.
        String statusFlag = "1";
        if (status.isChecked()) {
            statusFlag = "1";
        } else {
            statusFlag = "2";
        }
        // Every text field is trimmed before sending; avatarUrl goes as it is, null when no photo
        // was uploaded.
        presenter.saveOperateInfo(dialog, shopName.getText().toString().trim(), shopAnnounce.getText().toString().trim(), avatarUrl, shopPhone.getText().toString().trim(), shopEmail.getText().toString().trim(), shopQq.getText().toString().trim(), shopWechat.getText().toString().trim(), statusFlag);

    }

    @Override
    public void saveOperate(OperationModel operationModel) {

        // The flag is compared as the string "true"; success shows the server message or a default
        // toast and closes the screen, while failure shows the server message and keeps the form
        // open.
        if (operationModel.getData().getFlag().equals("true")) {
            if (TextUtils.isEmpty(operationModel.getData().getMsgX())) {
                CommonFunction.showToast("保存成功");
            } else {
                CommonFunction.showToast(operationModel.getData().getMsgX());
            }

            this.finish();
        } else {
            CommonFunction.showToast(operationModel.getData().getMsgX());
        }
    }

    /**
     * Released in onDestroy when set.
     */
    Bitmap avatarBitmap = null;
}
