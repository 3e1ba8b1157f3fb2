/*
 * Loads one shop's info for an AddView. loadShopInfo shows the caller's dialog, requests the shop
 * by uid and user id, and passes the ShopInfoModel to getShopInfo.
 */
package cn.raldefen.manage.mvp.presenter.shop;

import android.app.Dialog;

import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpmodel.ShopModel;
import cn.raldefen.manage.mvp.mvpview.shop.AddView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class ShopInfoPresenter extends BasePresenter<AddView,ShopModel> {

    @Override
    public ShopModel createModel() {
        return new ShopModel();
    }


    public void loadShopInfo(Dialog dialog, String shopUid, String userId) {
        // dialog must be non-null; it is shown before the request and then given to the observer.
        dialog.show();
        model.getShopInfo2(new DialogObserver<ShopInfoModel>(dialog) {
            @Override
            protected void onSuccess(ShopInfoModel data) {
                getView().getShopInfo(data);
            }
        }, shopUid, userId);
    }
}
