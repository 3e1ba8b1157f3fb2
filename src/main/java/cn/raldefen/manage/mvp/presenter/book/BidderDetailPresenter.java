/*
 * Sends bidder-detail and payment requests through BookApi and forwards the results to
 * BidderDetailView. Each callback checks getView() first, so a response arriving after the view is
 * detached is dropped.
 */
package cn.raldefen.manage.mvp.presenter.book;

import cn.raldefen.manage.mvp.mvpview.book.BidderDetailView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.rework.retrofit.callback.BookResultObserver;
import cn.raldefen.manage.rework.retrofit.entity.BidderDetailEntity;
import cn.raldefen.manage.rework.retrofit.entity.NoDataEntity;

import api.BookApi;

import java.util.HashMap;
import java.util.Map;

public class BidderDetailPresenter extends ProtectPresenter<BidderDetailView,BookApi> {
    @Override
    public BookApi createModel() {
        return new BookApi();
    }

    public void loadBidderDetail(String id){
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        // Only the id is sent. Errors are left to BookResultObserver's own handling, and only a
        // success reaches setBidderDetail.
        model.getBidderDetail(params, new BookResultObserver<BidderDetailEntity>(null) {
            @Override
            protected void onSuccess(BidderDetailEntity data) {
                if(getView() != null) getView().setBidderDetail(data);
            }
        });
    }
    public void payBook(String id, String password, String couponCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("identifier", "S100");
        params.put("payToken", password);
        // couponCode must be non-null because isEmpty is called on it; an empty code leaves
        // CouponCode out of the request entirely. The password travels as payToken next to the
        // fixed identifier "S100".
        if (!couponCode.isEmpty()) params.put("CouponCode", couponCode);

        model.payBook(new EntityObserver<NoDataEntity>() {
            @Override
            protected void showError(String error, int code) {
                if(getView() != null) getView().onError(error,code);
            }

            @Override
            protected void handleData(NoDataEntity noDataEntity) {
                if(getView() != null) getView().pay(noDataEntity);
            }
        },params);

    }
}
