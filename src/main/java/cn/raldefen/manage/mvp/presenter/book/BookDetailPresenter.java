/*
 * Drives a booking detail screen through BookApi: wallet check for a domain, detail load, bid
 * record paging, bidding, bid refresh and VIP tip status. Responses arrive either as typed
 * entities via EntityObserver or as raw JSONObject via JsonCallback. On the JSON paths this class
 * reads "flag" itself, then "data" or "msg". Every callback checks getView() before touching the
 * view.
 */
package cn.raldefen.manage.mvp.presenter.book;

import android.text.TextUtils;

import cn.raldefen.manage.model.buydomain.BookBidSucessInfo;
import cn.raldefen.manage.mvp.entity.CloseVipTipEntity;
import cn.raldefen.manage.mvp.entity.DomainCheckEntity;
import cn.raldefen.manage.mvp.mvpview.book.BookDetailView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.rework.retrofit.callback.JsonCallback;
import cn.raldefen.manage.rework.retrofit.entity.BookDetailEntity;
import cn.raldefen.manage.rework.retrofit.entity.BookRefreshEntity;
import cn.raldefen.manage.utils.CommonFunction;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;

import api.BookApi;

import org.json.JSONException;
import org.json.JSONObject;

public class BookDetailPresenter extends BasePresenter<BookDetailView,BookApi> {

    /**
     * Public flag set true only by refreshBid. It is cleared when refreshBid or loadBookDetail
     * completes, on success or error.
     */
    public boolean isRequesting = false;

    @Override
    public BookApi createModel() {
        return new BookApi();
    }

    public void checkDomain(String domain){
        // A null or empty domain only shows a toast; no request is sent.
        if (TextUtils.isEmpty(domain)) {
            CommonFunction.showToast("被检测域名不能为空！");
        } else {  //检测域名的钱包状态
            model.checkDomain(new EntityObserver<DomainCheckEntity>() {
                @Override
                protected void showError(String error, int code) {
                    super.showError(error, code);
                    if (getView() != null) getView().getWallStatus(3);  //请求失败时按3处理
                }

                @Override
                protected void handleData(DomainCheckEntity data) {
                    if (getView() != null) {
                        // The status number from the response data is passed to the view
                        // unchanged.
                        getView().getWallStatus(data.getData().getStatus());
                    }
                }
            }, domain);
        }
    }

    public void loadBookDetail(String id, String domain){
        // A true flag parses "data" with Gson into BookDetailEntity, and a false flag shows the
        // server's "msg". A missing flag, a parse failure, a null body and a network error all end
        // in the generic message with code 133.
        model.getBookDetail(new JsonCallback() {
            @Override
            public void onError(Throwable throwable) {
                isRequesting = false;
                if (getView() != null) {
                    getView().onError("服务器异常,请稍候再试", 133);
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Cleared before the view check, so it resets even when the view is gone.
                isRequesting = false;
                if (getView() == null) return;

                if (jsonObject != null) {
                    try {
                        Boolean isTrue = jsonObject.getBoolean("flag");
                        if (isTrue) {
                            Gson gson = new Gson();
                            BookDetailEntity detailEntity = gson.fromJson(jsonObject.getString("data"), BookDetailEntity.class);
                            if (getView() != null) getView().setBookDetail(detailEntity);
                        } else {
                            if (getView() != null) getView().onError(jsonObject.getString("msg"), 133);
                        }
                    } catch (Exception e) {
                        if (getView() != null) getView().onError("服务器异常,请稍候再试", 133);
                    }
                } else {
                    if (getView() != null) getView().onError("服务器异常,请稍候再试", 133);
                }
            }
        },id,domain);
    }

    public void loadBookRecords(int page, String bookId, String domain){
        Map<String,Object> params = new HashMap<>();
        params.put("id", bookId);
        params.put("type", "log");
        params.put("domain", domain);
        params.put("page", page);
        // Records come back as raw JSON and are handed to the view unparsed; this request asks for
        // type "log" with epage 10.
        params.put("epage", 10);
        model.getBookRecords(params, new JsonCallback() {
            @Override
            public void onError(Throwable throwable) {
                if(getView() != null) getView().onError("服务器异常,请稍后重试", 133);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (getView() != null) getView().setBookRecord(jsonObject);
            }
        });
    }

    public void bidBook(String id, String price, boolean isElite, boolean isDefult,String path){
        String mSubmit;
        // isDefult takes precedence: it gives "normal" whatever isElite is. Otherwise isElite
        // gives "enter", and neither gives "bid".
        if (isDefult) {
            mSubmit = "normal";
        } else if (isElite) {
            mSubmit = "enter";
        } else {
            mSubmit = "bid";
        }
        Map<String,Object> params = new HashMap<>();
        params.put("id", id);
        params.put("price", price);
        params.put("alias", path);

        model.bidBook(new EntityObserver<BookBidSucessInfo>() {
            @Override
            protected void showError(String error, int code) {
                // Transport and server failures both report with code -10000 and then call
                // payRefresh.
                if(getView() != null){
                    getView().onError(error,-10000);
                    getView().payRefresh();
                }
            }

            @Override
            protected void handleData(BookBidSucessInfo bookBidSucessInfo) {
                if(getView() != null){
                    // flag is compared as the string "true". On any other value, a message
                    // containing "余额不足" (insufficient balance) goes to notEnough instead of
                    // onError, and payRefresh follows in both cases.
                    if(bookBidSucessInfo.getFlag().equals("true")){
                        getView().priceInfo(bookBidSucessInfo);
                    }else{
                        if(bookBidSucessInfo.getMsg().contains("余额不足")){
                            getView().notEnough();
                        }else{
                            getView().onError(bookBidSucessInfo.getMsg(),-10000);
                        }
                        getView().payRefresh();
                    }
                }
            }
        },params,mSubmit);
    }

    public void refreshBid(String price, String id, String path, boolean isDefult){
        // Set before the call and reset by each callback; the trailing empty string is passed as
        // refreshBookBid's last argument.
        isRequesting = true;
        model.refreshBookBid(new JsonCallback() {
            @Override
            public void onError(Throwable throwable) {
                isRequesting = false;
                if (getView() != null) getView().onError("服务器异常,请稍候再试", 133);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                isRequesting = false;
                if (jsonObject != null) {
                    if (getView() != null) {
                        // Only JSON and Gson syntax errors are caught here. Parsed refresh data
                        // goes to updateBookBid together with the unchanged isDefult.
                        try {
                            Boolean isTrue = jsonObject.getBoolean("flag");
                            if (isTrue) {
                                Gson gson = new Gson();
                                BookRefreshEntity refreshEntity = gson.fromJson(jsonObject.getString("data"), BookRefreshEntity.class);
                                getView().updateBookBid(refreshEntity, isDefult);
                            } else {
                                if (getView() != null) getView().onError(jsonObject.getString("msg"), -10000);
                            }
                        } catch (JSONException | JsonSyntaxException e) {

                            if (getView() != null) getView().onError("服务器异常,请稍候再试", 133);
                        }
                    }
                } else {
                    if (getView() != null) getView().onError("服务器异常,请稍候再试", 133);
                }
            }
        },price,id,path,"");
    }

    public void loadVipStatus(){
        // Errors get only the default EntityObserver handling through super.showError; on success
        // the response's data field goes to closeVip.
        model.getCloseVipTip(new EntityObserver<CloseVipTipEntity>() {
            @Override
            protected void showError(String error, int code) {
                super.showError(error, code);
            }

            @Override
            protected void handleData(CloseVipTipEntity closeVipTipEntity) {
                if (getView() != null) getView().closeVip(closeVipTipEntity.getData());
            }
        });
    }
}
