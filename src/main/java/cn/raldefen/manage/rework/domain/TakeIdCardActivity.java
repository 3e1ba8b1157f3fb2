/*
 * Collects the two sides of an identity card and hands them to IdentityVerifyHelper. Tapping a
 * side's image or label records photoType and opens a chooser. The camera path first checks for or
 * requests the CAMERA permission; the gallery path opens PictureSelector. Either result comes back
 * through onActivityResult, which turns it into a file path and uploads it under the photoType set
 * at tap time and the enameId read in onCreate. The submit button sends the submission for that
 * enameId.
 */
package cn.raldefen.manage.rework.domain;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_view.camera.CameraActivity;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.rework.domain.logics.IdentityVerifyHelper;
import cn.raldefen.manage.rework.views.IdentityPictureRuleBuilder;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.utils.ImageEngineFactory;
import cn.raldefen.manage.views.ActionSheetDialog;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 扫码上传身份证照片：扫描网页上的二维码（"identityscancode"）后打开，为该 EnameID（"enameId"）
 * 上传人像页和国徽页，提交后由网页端继续认证。上传与提交由 IdentityVerifyHelper 完成。
 */
public class TakeIdCardActivity extends BaseActivity {

    /** Photo type passed to the camera and the upload: 1 portrait side, 2 emblem side. */
    private static final int TYPE_PORTRAIT = 1;
    private static final int TYPE_NATIONAL = 2;
    /** The certificate camera answers request 19 with result code 20 and the path in "result". */
    private static final int REQUEST_CAMERA_PHOTO = 19;
    private static final int RESULT_CAMERA_PHOTO = 20;
    /**
     * Differs from 19, so onActivityResult can tell the gallery from the camera.
     */
    private static final int REQUEST_GALLERY = 123;
    /**
     * Matched in onRequestPermissionsResult to resume opening the camera.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 124;

    @BindView(R.id.takeIdCard_iv_portrait)
    ImageView ivPortrait;
    @BindView(R.id.takeIdCard_iv_national)
    ImageView ivNational;
    @BindView(R.id.takeIdCard_tv_identityRequest)
    TextView tvIdentityRequest;
    @BindView(R.id.takeIdCard_bt_submit)
    Button btnSubmit;
    @BindView(R.id.takeIdCard_tv_portrait)
    TextView tvPortrait;
    @BindView(R.id.takeIdCard_tv_national)
    TextView tvNational;

    private String enameId;
    /**
     * Side for the next picked image. It is set before the chooser opens and read again when the
     * result arrives, so it must not change in between.
     */
    private int photoType = TYPE_PORTRAIT;
    private IdentityVerifyHelper verifyHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_takeidcard);
        setTitle("上传身份证照片");
        showBackButton(true);
        // Null when the extra is absent; passed as is to every upload and to submit.
        enameId = getIntent().getStringExtra("enameId");
        verifyHelper = new IdentityVerifyHelper(this, ivNational, ivPortrait, tvNational, tvPortrait);
    }

    @OnClick({R.id.takeIdCard_iv_portrait, R.id.takeIdCard_iv_national, R.id.takeIdCard_tv_identityRequest,
            R.id.takeIdCard_bt_submit, R.id.takeIdCard_tv_portrait, R.id.takeIdCard_tv_national})
    public void onViewClicked(View view) {
        // The image and the label of one side lead to the same chooser.
        switch (view.getId()) {
            case R.id.takeIdCard_iv_portrait:
            case R.id.takeIdCard_tv_portrait:
                photoType = TYPE_PORTRAIT;
                showPhotoSourceDialog();
                break;
            case R.id.takeIdCard_iv_national:
            case R.id.takeIdCard_tv_national:
                photoType = TYPE_NATIONAL;
                showPhotoSourceDialog();
                break;
            case R.id.takeIdCard_tv_identityRequest:
                new IdentityPictureRuleBuilder(this).show(tvIdentityRequest);
                break;
            case R.id.takeIdCard_bt_submit:
                verifyHelper.submitIdentity(enameId);
                break;
        }
    }

    private void showPhotoSourceDialog() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("相机拍照", ActionSheetDialog.SheetItemColor.Blue, this::requestCamera)
                .addSheetItem("从图库中选择", ActionSheetDialog.SheetItemColor.Blue, this::openGallery)
                .show();
    }

    /**
     * which is the chooser row index and is not used. Without the permission, the camera opens
     * later from onRequestPermissionsResult once the permission is granted.
     */
    private void requestCamera(int which) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    private void openCamera() {
        // photoType and a timestamp are passed to the camera; per the constants, its answer
        // arrives as request 19 with code 20.
        CameraActivity.openCertificateCamera(this, photoType, DateUtils2.nowCompactTimestamp());
    }

    private void openGallery(int which) {
        // Single, required pick with compression on; onActivityResult takes the compressed path,
        // so it relies on isCompress(true).
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.createEngine())
                .theme(R.style.picture_default_style)
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .minSelectNum(1)
                .isCompress(true)
                .forResult(REQUEST_GALLERY);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty grantResults, as when the request is interrupted, is treated as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                CommonFunction.showToast("您未授予APP开启相机的权限，请到设置中开启。");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String imagePath = null;
        // The camera's success code is 20, not RESULT_OK; a null data Intent falls through to the
        // silent return below.
        if (requestCode == REQUEST_CAMERA_PHOTO && resultCode == RESULT_CAMERA_PHOTO && data != null) {
            imagePath = data.getStringExtra("result");
        } else if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK) {
            List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
            // An empty selection leaves imagePath null and leads to the failure toast.
            if (!selected.isEmpty()) {
                imagePath = selected.get(0).getCompressPath();
            }
        } else {
            // Cancelled picks and any other request code end here without a toast.
            return;
        }
        if (imagePath == null) {
            CommonFunction.showToast("上传图片失败");
            return;
        }
        // The image views stay disabled until the upload completes.
        verifyHelper.setControlsClickable(false);
        // Uploaded as the side held in photoType at this moment.
        verifyHelper.uploadIdentityImage(imagePath, photoType, enameId);
    }
}
