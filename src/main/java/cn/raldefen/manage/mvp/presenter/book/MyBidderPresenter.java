/*
 * Requests one page of bidders for a domain, filtered by status, at 20 per page, and passes the
 * result or an error to MyBidderView.
 */
package cn.raldefen.manage.mvp.presenter.book;

import cn.raldefen.manage.mvp.mvpview.book.MyBidderView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.rework.retrofit.entity.BidderListEntity;

import api.BookApi;

import java.util.HashMap;
import java.util.Map;

public class MyBidderPresenter extends BasePresenter<MyBidderView, BookApi> {

    @Override
    public BookApi createModel() {
        return new BookApi();
    }

    public void loadBidderList(String domain, int status, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("domain", domain);
        map.put("status", status);
        map.put("page", page);
        map.put("epage", 20);
        model.loadBidderList(map, new EntityObserver<BidderListEntity>() {
            @Override
            protected void showError(String errorMsg, int errorcode) {
                // The message is passed on with the fixed code 133 in place of the received
                // errorcode.
                getView().onError(errorMsg, 133);
            }

            @Override
            protected void handleData(BidderListEntity entity) {
                // The entity is delivered only while a view is attached, and it is passed on whole
                // without any check of its contents.
                if (getView() != null) {
                    getView().setBidderList(entity);
                }
            }
        });
    }

}
