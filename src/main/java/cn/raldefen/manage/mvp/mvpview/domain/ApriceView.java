/*
 * Extends ProtectView with ten callbacks for ApriceDetailResult data, bid results, attention add
 * and cancel results, shop info, wallet status, available money and domain levels.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.domain.models.ApriceDetailResult;
import cn.raldefen.manage.rework.me.models.CancelDomainModel;

import java.util.List;

public interface ApriceView extends ProtectView {
    void getApriceDataSuccess(ApriceDetailResult.DataBeanX result, boolean isOperate);

    /**
     * The amount is passed as a String, so any arithmetic on it needs parsing first.
     */
    void bidSuccess(String amount,boolean isBatch);

    void addAttentionSuccess(CancelDomainModel.DataBean dataBean);

    void cancelAttentionSuccess(CancelDomainModel.DataBean dataBean);

    void getShopInfo(ShopInfoModel model);

    void getWallStatus(int statusCode);

    void getEnableMoneyFail();

    void setEnableMoney(double enableMoney);

    void getDomainLevel(List<LevelList.DomainLevel> lists);

    /**
     * Passes the domain string with the network error, instead of the message and code that
     * onError carries.
     */
    void onNetError(String domain);
}
