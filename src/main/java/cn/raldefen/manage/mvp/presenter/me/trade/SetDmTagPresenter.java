/*
 * Loads a shop's tag list and sets or cancels a tag on a domain through DomainTagModel, reporting
 * each outcome to SetDmTagView. Every request overrides onFail to pass the error and code to
 * onError. Success replies are checked further and can still end in an error or a toast.
 */
package cn.raldefen.manage.mvp.presenter.me.trade;

import cn.raldefen.manage.model.user.mytrade.SetTag;
import cn.raldefen.manage.model.user.mytrade.ShopTag;
import cn.raldefen.manage.mvp.mvpmodel.DomainTagModel;
import cn.raldefen.manage.mvp.mvpview.me.trade.SetDmTagView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;

public class SetDmTagPresenter extends BasePresenter<SetDmTagView, DomainTagModel> {

    public void loadShopTag(String userId) {
        model.getShopTags2(new DialogObserver<ShopTag>() {
            @Override
            protected void onSuccess(ShopTag shopTag) {
                // There are three outcomes: flag true with tags calls setTagData, flag true with
                // an empty list calls showNodata, and flag false reports the outer message and
                // code through onError.
                if (shopTag.getData().isFlag()) {
                    if (!shopTag.getData().getData().isEmpty()) {
                        getView().setTagData(shopTag.getData().getData());
                    } else {
                        getView().showNodata();
                    }
                } else {
                    // 错误提示
                    getView().onError(shopTag.getMsg(), shopTag.getCode());
                }
            }

            @Override
            protected void onFail(String error, int code) {
                getView().onError(error, code);
            }
        }, userId);
    }

    public void setTag(String domain, String type, String content) {
        model.setDomainTag2(new DialogObserver<SetTag>() {
            @Override
            protected void onSuccess(SetTag success) {
                // A successful reply with an empty data list is treated as failure and only shows
                // a toast; the view is not told.
                if (!success.getData().isEmpty()) {
                    getView().setTagSuccess(success.getData());
                } else {
                    CommonFunction.showToast("设置标签失败");
                }
            }

            @Override
            protected void onFail(String error, int code) {
                getView().onError(error, code);
            }
        }, domain, type, content);
    }

    public void cancelTag(String domain, String id, String type) {
        model.cancelDomainTag2(new DialogObserver<SetTag>() {
            @Override
            protected void onSuccess(SetTag setTag) {
                // Mirrors setTag: a size above zero means the cancel succeeded and the returned
                // list goes to cancelTagSuccess; otherwise only a toast appears.
                if (setTag.getData().size() > 0) {
                    getView().cancelTagSuccess(setTag.getData());
                } else {
                    CommonFunction.showToast("取消标签失败");
                }
            }

            @Override
            protected void onFail(String error, int code) {
                getView().onError(error, code);
            }
        }, domain, id, type);
    }

    @Override
    public DomainTagModel createModel() {
        return new DomainTagModel();
    }
}
