/*
 * Sends the booking screens' requests and hands each response straight to the caller's observer or
 * callback; no method returns a value or keeps state of its own. Most methods fetch the book
 * service from BookApiClient, pass it the caller's arguments or map, compose the resulting
 * observable with RxTransformers.applyLifecycle using the inherited provider, and subscribe the
 * given observer. The three detail-style methods instead enqueue a call with a JsonCallback and
 * skip the lifecycle transformer. Only loadFinanceInfo goes to the domain service, passing
 * UserInfo.TOKEN itself.
 */
package api;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.BidListModel;
import cn.raldefen.manage.model.buydomain.BookBidSucessInfo;
import cn.raldefen.manage.model.buydomain.BookListModel;
import cn.raldefen.manage.model.buydomain.BookResultModel;
import cn.raldefen.manage.model.buydomain.ChannelModel;
import cn.raldefen.manage.model.buydomain.EnsureBookModel;
import cn.raldefen.manage.model.buydomain.MyBookDomain;
import cn.raldefen.manage.model.buydomain.MyBookbid;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.mvp.entity.CloseVipTipEntity;
import cn.raldefen.manage.mvp.entity.DomainCheckEntity;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.me.models.GDdomainStatus;
import cn.raldefen.manage.rework.retrofit.BookApiClient;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.BookResultObserver;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.rework.retrofit.callback.JsonCallback;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.retrofit.entity.BidderDetailEntity;
import cn.raldefen.manage.rework.retrofit.entity.BidderListEntity;
import cn.raldefen.manage.rework.retrofit.entity.NoDataEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Model of the booking (预订/竞价) screens. It wraps the Retrofit interface
 * cn.raldefen.manage.rework.retrofit.BookApi (same simple name, other role), plus the balance
 * request of DomainAPI. The token is added to book requests by the book client's interceptors.
 */
public class BookApi extends BaseModel {

    /* --- 预订列表 --- */
    public void getBookList(EntityObserver<BookListModel> observer, Map<String, Object> params) {
        // The map is passed through unchanged, so every query key must already be set by the
        // caller.
        BookApiClient.getBookApi().getBookList(params)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getDomainStatus(EntityObserver<GDdomainStatus> observer, String blid) {
        // Same observable pipeline as getBookList, but with a single string argument instead of a
        // map.
        BookApiClient.getBookApi().getGDStatus(blid)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /* --- 竞价详情 --- */
    public void getBookDetail(JsonCallback callback, String id, String domain) {
        // A fresh map per call carries only id and domain; callers that want the log use
        // getBookRecords and put the type in their own map.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("domain", domain);
        // Enqueued rather than subscribed, so the callback receives the response asynchronously
        // and RxTransformers.applyLifecycle is not applied.
        BookApiClient.getBookApi().getBookDetail(params).enqueue(callback);
    }

    /**
     * The log is read from the same show request as the detail, with type "log" in params.
     */
    public void getBookRecords(Map<String, Object> params, JsonCallback callback) {
        BookApiClient.getBookApi().getBookDetail(params).enqueue(callback);
    }

    public void getBookRecord(Map<String, Object> params, JsonCallback callback) {
        // Identical request to getBookRecords; the caller's map alone decides what the show
        // request returns.
        BookApiClient.getBookApi().getBookDetail(params).enqueue(callback);
    }

    /**
     * The detail screen hands in the booking id, the request type ("auction") and the domain;
     * alias is sent as given.
     */
    public void refreshBookBid(JsonCallback callback, String id, String type, String domain, String alias) {
        // Unlike getBookDetail, the map also carries type and alias and goes to refreshBookDetail;
        // all four keys are put even when a value is null.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);
        params.put("domain", domain);
        params.put("alias", alias);
        BookApiClient.getBookApi().refreshBookDetail(params).enqueue(callback);
    }

    /**
     * payType is the path segment: "normal", "enter" or "bid".
     */
    public void bidBook(EntityObserver<BookBidSucessInfo> observer, Map<String, Object> params, String payType) {
        // payType and params are passed separately to bookAddPrice; the map is neither copied nor
        // checked here.
        BookApiClient.getBookApi().bookAddPrice(payType, params)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void checkDomain(EntityObserver<DomainCheckEntity> observer, String domain) {
        // Same request as HollandDetailModel.checkDomain, since both call checkDomainWall on the
        // book service.
        BookApiClient.getBookApi().checkDomainWall(domain)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getCloseVipTip(EntityObserver<CloseVipTipEntity> observer) {
        // Takes no arguments; nothing from the caller shapes this request.
        BookApiClient.getBookApi().closeVipTip()
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /* --- 我的加价 --- */
    public void getBidList(EntityObserver<BidListModel> observer, HashMap<String, Object> params) {
        // Declared with HashMap rather than Map, so callers must pass a HashMap; it is forwarded
        // unchanged.
        BookApiClient.getBookApi().getBidList(params)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /* --- 待付款 --- */
    public void getBidderDetail(Map<String, Object> params, BookResultObserver<BidderDetailEntity> observer) {
        // Delivered to a BookResultObserver rather than the EntityObserver most methods here take,
        // so the caller must supply the matching observer type.
        BookApiClient.getBookApi().getBidderDetail(params)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void payBook(EntityObserver<NoDataEntity> observer, Map<String, Object> params) {
        // Forwards the map to pendingPay unchanged; this method adds no keys of its own.
        BookApiClient.getBookApi().pendingPay(params)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void loadBidderList(Map<String, Object> params, EntityObserver<BidderListEntity> observer) {
        BookApiClient.getBookApi().getBidderList(params)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /* --- 我参与的 / 我预订的 --- */
    public void loadBookBids(EntityObserver<MyBookbid> observer, Map<String, Object> params) {
        // The participated and booked lists use two endpoints, getMyBookBid and loadMyBookDomains'
        // getMyBookDomains, with the same map-in, observer-out shape.
        BookApiClient.getBookApi().getMyBookBid(params)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void loadMyBookDomains(EntityObserver<MyBookDomain> observer, Map<String, Object> params) {
        BookApiClient.getBookApi().getMyBookDomains(params)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /* --- 确认预订 --- */
    public void loadChannels(EntityObserver<ChannelModel> observer) {
        // No arguments are sent, so the channel list does not depend on caller input.
        BookApiClient.getBookApi().getChannelList()
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void loadEnsureBookInfo(EntityObserver<EnsureBookModel> observer, String batchDomain) {
        // batchDomain is sent as one string; any joining of several domains is done by the caller.
        BookApiClient.getBookApi().getEnsureInfo(batchDomain)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void submitBook(EntityObserver<BookResultModel> observer, String domain, int asname, String channel, String identifier) {
        // Arguments reach dopayment in the order domain, asname, channel, identifier; asname is an
        // int, so the caller converts its choice to a number first.
        BookApiClient.getBookApi().dopayment(domain, asname, channel, identifier)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void loadFinanceInfo(DialogObserver<FinanceInfoEntity> observer) {
        // Goes through the domain service, which, unlike the book client, is handed UserInfo.TOKEN
        // explicitly here.
        DomainApiClient.getDomainApi().getUserFinance(UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
