/*
 * MVPView contract for the counter-offer screen that receives an inquiry detail, domain levels,
 * shop info, an AddPrice result and a wallet status through five separate callbacks.
 */
package cn.raldefen.manage.mvp.mvpview.me.trade;

import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.domain.models.AddPrice;
import cn.raldefen.manage.rework.domain.models.InquiryDetail;

import java.util.List;

/**
 * 还价页面
 */

public interface InquiryDetailView extends MVPView {

    void getInquiryDetailSuccess(InquiryDetail inquiryDetail);

    void getDomainLevel(List<LevelList.DomainLevel> mDomainLevel);

    void getShopInfo(ShopInfoModel shopInfoModel);

    /**
     * The boolean arrives beside the AddPrice model, so the implementer reads the outcome from the
     * flag and not from the model.
     */
    void goBidSuccess(AddPrice bidDetail, boolean success);

    void getWallStatus(int wallet_is_frozen);

}
