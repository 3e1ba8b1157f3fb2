/*
 * MVPView contract with one callback, getShopInfo, that receives a ShopInfoModel.
 */
package cn.raldefen.manage.mvp.mvpview.shop;

import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface AddView extends MVPView {


    void getShopInfo(ShopInfoModel shopInfoModel);
}
