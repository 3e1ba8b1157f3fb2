/*
 * Runs the first registration step: load an image captcha, request a code for a phone, then submit
 * that code. loadImageCode stores the captcha's randKey in a field that getIdentifyCode later
 * sends. The image must therefore load before a code is requested, because randKey is null until
 * then.
 */
package cn.raldefen.manage.mvp.presenter;

import cn.raldefen.manage.model.ImageCodeModel;
import cn.raldefen.manage.mvp.mvpmodel.RegisterCodeModel;
import cn.raldefen.manage.mvp.mvpview.me.RegisterAccountView;
import cn.raldefen.manage.rework.domain.models.RegisterGetcodeResult;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class RegisterAccountPresenter extends ProtectPresenter<RegisterAccountView, RegisterCodeModel> {

    /**
     * Key of the most recently loaded captcha image. Each successful loadImageCode overwrites it,
     * and getIdentifyCode sends the current value.
     */
    private String randKey;

    @Override
    public RegisterCodeModel createModel() {
        return new RegisterCodeModel();
    }

    /**
     * Success needs both the outer code 10000 and the inner codeX 100000. If either fails, the
     * inner msgX is reported with the fixed error code -100. onFail uses -100 as well and also
     * calls disMissDialog.
     */
    public void getIdentifyCode(String phone, String identifyCode) {
        model.getCode2(new DialogObserver<RegisterGetcodeResult>() {

            @Override
            protected void onSuccess(RegisterGetcodeResult data) {
                if (data.getCode() == 10000) {
                    if (data.getData().getCodeX() == 100000) {
                        getView().getIdentifyCodeSuccess(data.getData().getMsgX());
                    } else {
                        getView().onError(data.getData().getMsgX(), -100);
                    }
                } else {
                    getView().onError(data.getData().getMsgX(), -100);
                }
            }

            @Override
            protected void onFail(String message, int err) {
                getView().onError(message, -100);
                getView().disMissDialog();
            }
        }, phone, identifyCode, randKey);
    }

    /**
     * On success, randKey is saved before the raw image data reaches ImgCodeSuccess, so anything
     * the view does from that callback already sees the new key.
     */
    public void loadImageCode() {
        model.getRegisterImage2(new DialogObserver<ImageCodeModel>() {
            @Override
            protected void onSuccess(ImageCodeModel data) {
                randKey = data.getData().getRandKey();
                getView().ImgCodeSuccess(data.getData().getImgData());
                getView().disMissDialog();
            }

            @Override
            protected void onFail(String message, int err) {
                getView().onError(message, err);
            }
        });
    }

    /**
     * Unlike getIdentifyCode, the outer code is not checked here, and a failure reports the inner
     * codeX instead of -100.
     */
    public void submitIdentifyCode(final String phone, String identifyCode, String validCode) {
        model.submitCode2(new DialogObserver<RegisterGetcodeResult>() {

            @Override
            protected void onSuccess(RegisterGetcodeResult data) {
                if (data.getData().getCodeX() == 100000) {
                    getView().submitCodeSuccess(data.getData().getMsgX());
                } else {
                    getView().onError(data.getData().getMsgX(), data.getData().getCodeX());
                }
            }

            @Override
            protected void onFail(String message, int err) {
                getView().onError(message, err);
            }
        }, phone, identifyCode, validCode);
    }


}
