/*
 * ProtectView contract in which setOnsaleData receives SellerOnsale list items with a boolean
 * flag, and underMarketResult receives UnderMarketGo.DataBean items.
 */
package cn.raldefen.manage.mvp.mvpview.me.trade;

import cn.raldefen.manage.model.user.mytrade.SellerOnsale;
import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.domain.models.UnderMarketGo;

import java.util.List;

public interface SellingView extends ProtectView {

    void setOnsaleData(List<SellerOnsale.DataBean.ListBean> list, boolean mIsRefresh);
    void underMarketResult(List<UnderMarketGo.DataBean> list);
}
