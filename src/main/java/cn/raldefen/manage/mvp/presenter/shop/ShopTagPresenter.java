/*
 * Loads the shop's tag list and sends a quick-fill request, both through ShopModel with
 * DialogObserver callbacks to the ShopTagView.
 */
package cn.raldefen.manage.mvp.presenter.shop;

import android.app.Dialog;

import cn.raldefen.manage.mvp.mvpmodel.ShopModel;
import cn.raldefen.manage.mvp.mvpview.shop.ShopTagView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.me.models.ShopTagModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class ShopTagPresenter extends BasePresenter<ShopTagView, ShopModel> {


    @Override
    public ShopModel createModel() {
        return new ShopModel();
    }

    /**
     * 加载tag列表
     */
    public void loadTags(Dialog dialog) {
        model.getTagsList2(new DialogObserver<ShopTagModel>(dialog) {
            @Override
            protected void onSuccess(ShopTagModel data) {
                getView().setTags(data.getData());
            }

            @Override
            protected void onFail(String msg, int code) {
                // On failure the view gets getTagFail alone; the message and code are dropped.
                getView().getTagFail();

            }
        });
    }

    /**
     * 快速填充
     */
    public void quickInsertTag(Dialog dialog, String sortId) {
        // sortId is passed unchanged to saveTagsSort2 and the reply goes to the view's operate.
        model.saveTagsSort2(new DialogObserver<QuickInsertModel>(dialog) {
            @Override
            protected void onSuccess(QuickInsertModel model) {
                getView().operate(model);
            }
        },sortId);
    }
}
