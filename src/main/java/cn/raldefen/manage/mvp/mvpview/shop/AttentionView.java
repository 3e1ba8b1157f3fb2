/*
 * MVPView contract in which setShopView receives a whole MyAttentStoreModel and setSearchView
 * receives only its ListBean entries. operate receives an OperationModel and getShopInfo receives
 * a ShopInfoModel.
 */
package cn.raldefen.manage.mvp.mvpview.shop;

import cn.raldefen.manage.model.attention.MyAttentStoreModel;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.friend.models.OperationModel;

import java.util.List;

public interface AttentionView extends MVPView {

    void setShopView(MyAttentStoreModel myAttentStoreModel);

    void setSearchView(List<MyAttentStoreModel.DataBean.ListBean> list);

    void operate(OperationModel operation);

    void getShopInfo(ShopInfoModel shopInfoModel);
}
