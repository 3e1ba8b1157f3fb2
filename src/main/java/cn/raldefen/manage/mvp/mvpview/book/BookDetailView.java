/*
 * Extends MVPView with eight callbacks covering booking detail data, price info, wallet status,
 * schedule refreshes, VIP closing and a payment refresh.
 */
package cn.raldefen.manage.mvp.mvpview.book;

import cn.raldefen.manage.model.buydomain.BookBidSucessInfo;
import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.retrofit.entity.BookDetailEntity;
import cn.raldefen.manage.rework.retrofit.entity.BookRefreshEntity;

import org.json.JSONObject;

public interface BookDetailView extends MVPView {
    void notEnough();
    void closeVip(boolean isSuccess);
    void priceInfo(BookBidSucessInfo model);
    void updateBookBid(BookRefreshEntity bookRefreshEntity,boolean isUp);//更新周期排期
    void getWallStatus(int status);// 获取钱包状态
    void setBookDetail(BookDetailEntity model);//设置预定详情
    /**
     * Despite the parameter name, this takes a raw org.json JSONObject rather than a typed model.
     */
    void setBookRecord(JSONObject googleCaptchaResultBean);
    void payRefresh();

}
