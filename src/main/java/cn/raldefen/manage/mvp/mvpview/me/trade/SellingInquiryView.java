/*
 * ProtectView contract that receives SellerOnsale.DataBean.ListBean items together with the
 * mIsRefresh flag, plus a list of UnderMarketGo.DataBean results through underMarketResult.
 */
package cn.raldefen.manage.mvp.mvpview.me.trade;

import cn.raldefen.manage.model.user.mytrade.SellerOnsale;
import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.domain.models.UnderMarketGo;

import java.util.List;

public interface SellingInquiryView extends ProtectView {
    void getInquiryList(List<SellerOnsale.DataBean.ListBean> list, boolean mIsRefresh);

    void underMarketResult(List<UnderMarketGo.DataBean> list);
}
