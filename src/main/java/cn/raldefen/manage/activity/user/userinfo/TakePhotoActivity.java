/*
 * Lets a subclass get a photo from the camera or gallery, optionally cropped and compressed off
 * the main thread, then handed to onPhotoReady. showPhotoSourceDialog starts the flow: each choice
 * checks its permission or shows a rationale dialog, then asks the helper to open the camera or
 * picker. onActivityResult routes the returned image to a crop step or straight to processImage,
 * which shows a loading dialog and compresses on a worker thread. The worker stores the result in
 * tempFile and posts message 101, and the handler then dismisses the dialog and delivers tempFile
 * on the main thread.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageCompressUtils;
import cn.raldefen.manage.views.ActionSheetDialog;
import cn.raldefen.manage.views.MyAlertDialog;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;

import java.io.File;
import java.util.List;

import picker.PhotoPickerHelper;

public abstract class TakePhotoActivity<T extends BasePresenter> extends BaseMVPActivity<T>{
    /**
     * Latest compressed image; written by the worker thread and read by the handler, and the
     * previous file is deleted before each new compression.
     */
    private File tempFile;
    /**
     * When false, camera and gallery results skip cropping and go straight to processImage.
     */
    protected boolean cropEnabled = true;
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the activity, normally the main thread, where onPhotoReady then runs.
     */
    Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            if(msg.what == 101 && progressDialog != null){
                // progressDialog is set in processImage before the task runs and cleared in
                // onDestroy, so a message arriving after destroy is skipped.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                onPhotoReady(tempFile);
            }
        }
    };
    private Dialog progressDialog;
    PhotoPickerHelper photoHelper;

    /**
     * Receives the compressed file on the main thread; it is whatever compressImage returned.
     */
    public abstract void onPhotoReady(File photoFile);


    private void onCameraRationaleConfirm(DialogInterface dlg, int which) {
        photoHelper.takePhoto();
    }

    /**
     * Camera permission already held goes straight to takePhoto; otherwise a rationale dialog
     * appears whose confirm button calls takePhoto and whose cancel button just closes it.
     */
    private void requestCameraPermission(int position) {
        if (PermissionChecker.checkSelfPermission(this, "android.permission.CAMERA")) {
            photoHelper.takePhoto();
        } else {
            MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
            builder.setTitle("相机、存储权限使用说明");
            builder.setMessage("用于拍照、录制视频等场景，请允许权限。");
            builder.setPositiveButton("确认", this::onCameraRationaleConfirm);
            builder.setNegativeButton("取消", null);
            builder.create().show();
        }
    }

    private void onStorageRationaleConfirm(DialogInterface dlg, int which) {
        photoHelper.pickFromGallery();
    }

    private void requestStoragePermission(int position1) {
        // Both read and write storage permissions must be held to skip the rationale dialog.
        if (PermissionChecker.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") &&
                PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            photoHelper.pickFromGallery();
        } else {
            MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
            builder.setTitle("存储权限使用说明");
            builder.setMessage("用于拍照、录制视频等场景，请允许权限。");
            builder.setPositiveButton("确认", this::onStorageRationaleConfirm);
            builder.setNegativeButton("取消", null);
            builder.create().show();
        }
    }

    class ImageProcessTask implements Runnable{

        File file;

        public ImageProcessTask(File file){
            this.file = file;
        }

        @Override
        public void run() {
            // Removes the previous result so only one compressed file is kept at a time.
            if(tempFile != null && tempFile.exists()){
                tempFile.delete();
            }
            tempFile = ImageCompressUtils.compressImage(file.getPath());
            // Posts to the handler instead of calling onPhotoReady here, because this code runs on
            // the worker thread.
            messageHandler.sendEmptyMessage(101);
        }
    }

    /**
     * Must be called on the main thread, since it creates and shows a dialog.
     */
    public void processImage(File file){
        progressDialog = CommonFunction.createLoadingDialogWithMessage(this, "正在处理图片");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // run() executes on a background thread. onPhotoReady is delivered afterwards on the
        // main thread, through the handler message.
        new Thread(new ImageProcessTask(file)).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is RESULT_OK; cancelled results are ignored.
        if (resultCode == -1) {
            switch(requestCode) {
                case 11: // 相机拍摄返回
                    if (cropEnabled) {
                        // From API 29 the helper's stored path is used; below it the path is
                        // resolved from the photo URI.
                        if (Build.VERSION.SDK_INT >= 29) {
                            photoHelper.cropPhoto(photoHelper.getPhotoPath());
                        } else {
                            photoHelper.cropPhoto(photoHelper.getRealPath(photoHelper.getPhotoUri()));
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= 29) {
                            processImage(new File(photoHelper.getPhotoPath()));
                        } else {
                            processImage(new File(photoHelper.getRealPath(photoHelper.getPhotoUri())));
                        }
                    }
                    break;
                case 22: // 选择图片返回
                    // Only the first selected item's compressed path is used; an empty selection
                    // does nothing.
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(intent);
                    if (result.size() > 0) {
                        String path = result.get(0).getCompressPath();
                        if (cropEnabled) {
                            photoHelper.cropPhoto(path);
                        } else {
                            processImage(new File(path));
                        }
                    }
                    break;
                case 33:  // 裁剪后返回
                    // The crop screen returns its output path in the "cliped_photo_path" extra.
                    String cropPhotoPath = intent.getStringExtra("cliped_photo_path");
                    processImage(new File(cropPhotoPath));
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoHelper = new PhotoPickerHelper(this);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending 101 message so onPhotoReady is not called after destroy; clearing
        // progressDialog also makes the handler skip any later message.
        if(messageHandler != null){
            messageHandler.removeCallbacksAndMessages(null);
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 11:
                // Request 11 reads two results and opens the camera only if both are granted;
                // request 12 checks a single result.
                int grantResult = grantResults[0];
                int grantResult2 = grantResults[1];
                if (grantResult == PackageManager.PERMISSION_GRANTED && grantResult2 == PackageManager.PERMISSION_GRANTED) {
                    photoHelper.openCamera();
                } else {
                    CommonFunction.showToast("您未授予APP开启相机的权限，请到设置中开启。");
                }
                break;
            case 12:
                int storageGrantResult = grantResults[0];
                if (storageGrantResult == PackageManager.PERMISSION_GRANTED) {
                    photoHelper.openGallery();
                } else {
                    CommonFunction.showToast("您未授予APP访问相册的权限，请到设置中开启。");
                }
                break;
        }
    }

    /**
     * Entry point for subclasses; the sheet's two items lead to the camera and gallery permission
     * checks.
     */
    public void showPhotoSourceDialog(){
        ActionSheetDialog sheetDialog = new ActionSheetDialog(TakePhotoActivity.this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        sheetDialog.addSheetItem("相机拍照", ActionSheetDialog.SheetItemColor.Blue, this::requestCameraPermission);
        sheetDialog.addSheetItem("图库中选择", ActionSheetDialog.SheetItemColor.Blue, this::requestStoragePermission);
        sheetDialog.show();
    }

    public boolean getCropEnabled() {
        return cropEnabled;
    }

    public void setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
    }
}
