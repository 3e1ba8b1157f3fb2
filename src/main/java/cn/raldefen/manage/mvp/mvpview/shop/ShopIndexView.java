/*
 * MVPView contract with seven callbacks that deliver list counts, search tags, transaction counts,
 * shop search results, shop info, operation results and contact data. Three of them receive an
 * inner data bean rather than a whole model.
 */
package cn.raldefen.manage.mvp.mvpview.shop;

import cn.raldefen.manage.model.UserInfoModel;
import cn.raldefen.manage.model.user.mytrade.TransNum;
import cn.raldefen.manage.model.user.shop.SearchTagModel;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.model.user.shop.ShopSearchModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.me.models.ListNumResult;

import java.util.ArrayList;

public interface ShopIndexView extends MVPView {

    void setListNum(ListNumResult.DataBean mData);

    void getSearchTag(SearchTagModel searchTagModel);

    void setTransNum(TransNum.DataBean mData);

    /**
     * The search model and the mRecommends list arrive in one call, so the implementer can show
     * both from a single update.
     */
    void setShopView(ShopSearchModel shopSearchModel, ArrayList<SearchModel> mRecommends);

    void getShopInfo(ShopInfoModel.DataBeanX mData);

    /**
     * The position is passed with the OperationModel so the result can be tied to one entry by
     * index.
     */
    void operate(OperationModel operationModel, int position);

    void getContact(UserInfoModel userInfoModel);
}
