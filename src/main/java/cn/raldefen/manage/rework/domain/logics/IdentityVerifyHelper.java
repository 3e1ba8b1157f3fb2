/*
 * Drives an identity card submission: two photos, the portrait side and the emblem side, are
 * uploaded one at a time, and then the server URLs returned for them are submitted together.
 * uploadIdentityImage sends a file as multipart form data. On success it records the returned URL
 * in portraitUrl or emblemUrl, hides the matching hint and shows the local file in the matching
 * view. submitIdentity sends the request only when both URLs are set, and it finishes the activity
 * when the server's flag is true. Each request shows a loading dialog, hands it to its
 * DialogObserver and is bound to the activity lifecycle.
 */
package cn.raldefen.manage.rework.domain.logics;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.model.user.userinfo.SimpleFlagModel;
import cn.raldefen.manage.model.user.userinfo.UploadValidateImageModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.SignedRequestBodies;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageLoadUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class IdentityVerifyHelper {
    /**
     * Server URL for the portrait side. It stays null until that side's upload succeeds, and a
     * later upload of the same side replaces it.
     */
    private String portraitUrl;
    /**
     * Server URL for the emblem side. It is set only by a successful upload with photoType 2.
     */
    private String emblemUrl;
    private BaseActivity activity;
    private ImageView emblemView;
    private ImageView portraitView;
    private TextView emblemHint;
    private TextView portraitHint;

    /**
     * The views are kept for the helper's whole life and are changed from the upload callbacks.
     */
    public IdentityVerifyHelper(BaseActivity activity,
                                ImageView emblemView, ImageView portraitView, TextView emblemHint, TextView portraitHint) {
        this.activity = activity;
        this.emblemView = emblemView;
        this.portraitView = portraitView;
        this.emblemHint = emblemHint;
        this.portraitHint = portraitHint;
    }

    /**
     * 设置所有控件是否可点击
     */
    public void setControlsClickable(boolean isClickable) {
        // The upload's onComplete turns these back on; turning them off before an upload is left
        // to the caller.
        portraitView.setClickable(isClickable);
        emblemView.setClickable(isClickable);
        portraitHint.setClickable(isClickable);
        emblemHint.setClickable(isClickable);
    }

    /**
     * 提交证件信息
     */
    public void submitIdentity(String uId) {
        //先判断上传图片
        if (TextUtils.isEmpty(portraitUrl)) {
            // The portrait side is checked first, so when both are missing only the portrait
            // message appears.
            CommonFunction.showToast("请上传身份证人像页图片");
            return;
        } else if (TextUtils.isEmpty(emblemUrl)) {
            CommonFunction.showToast("请上传身份证国徽页图片");
            return;
        }

        // Touching outside cannot dismiss the dialog, so the user waits for the request to finish.
        final Dialog loadingDialog = CommonFunction.createLoadingDialogWithId(activity, R.string.progress_submittip);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        DomainApiClient.getDomainApi().scanCodeSubmitIdImage(AppConstants.appKey, uId, portraitUrl, emblemUrl)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<SimpleFlagModel>(loadingDialog) {
                    @Override
                    protected void onSuccess(SimpleFlagModel model) {
                        SimpleFlagModel.DataBean dataBean = model.getData();
                        if (dataBean != null) {
                            CommonFunction.showToast(dataBean.getMsgX());
                            // Only a true flag records the event and closes the screen. A false
                            // flag just shows the server message, and the user can retry.
                            if (dataBean.isFlag()) {
                                CommonFunction.recordEvent(activity, "identityGetPhoto");
                                activity.finish();
                            }
                        } else {
                            // With no data body, the top-level message is shown instead.
                            CommonFunction.showToast(model.getMsg());
                        }
                    }
                });
    }

    /**
     * 上传图片
     */
    public void uploadIdentityImage(String filePath, final int photoType, String enameId) {
        // photoType 1 stores the portrait image and 2 the emblem image; any other type uploads the
        // file and then discards the result.
        final File file = new File(filePath);
        // Any file gets the wildcard image type. The file's own name is sent as the filename of
        // the "uploadImg" field.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        final MultipartBody.Part part = MultipartBody.Part.createFormData("uploadImg", file.getName(), fileBody);
        final Dialog loadingDialog = CommonFunction.createLoadingDialogWithId(activity, R.string.progress_uploadTip);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        DomainApiClient.getDomainApi().uploadIdentityValidateImage(SignedRequestBodies.buildUserParams(enameId), part)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<UploadValidateImageModel>(loadingDialog) {
                    @Override
                    protected void onSuccess(UploadValidateImageModel model) {
                        CommonFunction.showToast(model.getMsg());
                        String imageUrl = model.getData();
                        // A null URL leaves the stored URL, hint and preview as they were, so that
                        // side still counts as missing.
                        if (imageUrl != null) {
                            switch (photoType) {
                                case 1:
                                    portraitHint.setVisibility(View.INVISIBLE);
                                    portraitUrl = imageUrl;
                                    // The preview shows the local file, not the uploaded copy
                                    // behind the URL.
                                    ImageLoadUtils.loadImageFile(activity, file, portraitView);
                                    break;
                                case 2:
                                    emblemHint.setVisibility(View.INVISIBLE);
                                    emblemUrl = imageUrl;
                                    ImageLoadUtils.loadImageFile(activity, file, emblemView);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Re-enables the views when the upload stream completes, after the
                        // superclass has done its own completion handling.
                        setControlsClickable(true);
                    }
                });
    }

}
