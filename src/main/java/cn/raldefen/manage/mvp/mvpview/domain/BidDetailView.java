/*
 * Extends MVPView with seven callbacks for the BidInfoResult detail, the bid outcome, an attention
 * result code, shop info, wallet status, domain levels and notEnoughBid with a money amount.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.me.models.BidInfoResult;

import java.util.List;

public interface BidDetailView extends MVPView {
    void setBidDetail(BidInfoResult.DataBeanX result);

    void bidSuccess(String amount, boolean isBatch);

    /**
     * Reports the attention outcome as a bare int, unlike ApriceView, which passes
     * CancelDomainModel data.
     */
    void attentionDone(int result);

    void getShopInfo(ShopInfoModel model);

    void getWallStatus(int statusCode);

    void getDomainLevel(List<LevelList.DomainLevel> lists);

    void notEnoughBid(double money);
}
