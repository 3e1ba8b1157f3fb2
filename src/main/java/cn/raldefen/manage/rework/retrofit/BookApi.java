/*
 * Declares the Retrofit endpoints for booking, auction bidding, Dutch-auction follow-up and
 * home-page data, resolved against the base URL of the Retrofit that creates the proxy. Methods
 * returning Observable are adapted through RxJava2, and their JSON is mapped to model classes by
 * Gson. Methods returning Call<ResponseBody> hand back the raw body, so the caller parses it. GET
 * methods send their arguments as query parameters, while @FormUrlEncoded POST methods send them
 * as form fields, either one per @Field or all entries of a @FieldMap.
 */
package cn.raldefen.manage.rework.retrofit;

import cn.raldefen.manage.model.book.DutchFollowListEnitiy;
import cn.raldefen.manage.model.buydomain.BidListModel;
import cn.raldefen.manage.model.buydomain.BookBidSucessInfo;
import cn.raldefen.manage.model.buydomain.BookCancel;
import cn.raldefen.manage.model.buydomain.BookCountEntity;
import cn.raldefen.manage.model.buydomain.BookListModel;
import cn.raldefen.manage.model.buydomain.BookResultModel;
import cn.raldefen.manage.model.buydomain.BookUserExtInfo;
import cn.raldefen.manage.model.buydomain.ChannelModel;
import cn.raldefen.manage.model.buydomain.EnsureBookModel;
import cn.raldefen.manage.model.buydomain.HollandPay;
import cn.raldefen.manage.model.buydomain.MyBookDomain;
import cn.raldefen.manage.model.buydomain.MyBookbid;
import cn.raldefen.manage.mvp.entity.CloseVipTipEntity;
import cn.raldefen.manage.mvp.entity.DomainCheckEntity;
import cn.raldefen.manage.rework.me.models.GDdomainStatus;
import cn.raldefen.manage.rework.retrofit.entity.BaseBookModel;
import cn.raldefen.manage.rework.retrofit.entity.BaseEntity;
import cn.raldefen.manage.rework.retrofit.entity.BidderDetailEntity;
import cn.raldefen.manage.rework.retrofit.entity.BidderListEntity;
import cn.raldefen.manage.rework.retrofit.entity.NoDataEntity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BookApi {
    /**
     * 获取预定列表
     */
    @GET("mbook/bookList")
    Observable<BookListModel> getBookList(@QueryMap Map<String, Object> params);

    /**
     * Sends every map entry as a form field; the raw body is returned unparsed.
     */
    @FormUrlEncoded
    @POST("mauction/show")
    Call<ResponseBody> getBookDetail(@FieldMap Map<String, Object> params);

    /**
     * 获取我参与的域名，我的出价的列表信息
     */
    @GET("mauction/partin")
    Observable<MyBookbid> getMyBookBid(@QueryMap Map<String, Object> params);

    /**
     * 获取我预定的域名列表
     */
    @GET("mbook/myBooked")
    Observable<MyBookDomain> getMyBookDomains(@QueryMap Map<String, Object> params);

    /**
     * 获取预定的之前的操作信息
     */
    @FormUrlEncoded
    @POST("mbook/chooseInterface")
    Observable<EnsureBookModel> getEnsureInfo(@Field("batchDomain") String batchDomain);

    /**
     * Four form fields; note domType is sent under the name "dom" and the int asnameType under
     * "asname".
     */
    @FormUrlEncoded
    @POST("mbook/doPayment")
    Observable<BookResultModel> dopayment(
            @Field("dom") String domType,
            @Field("asname") int asnameType,
            @Field("channel") String channel,
            @Field("identifier") String identifier);

    /**
     * No parameters; the reply maps to ChannelModel.
     */
    @GET("mbook/channelList")
    Observable<ChannelModel> getChannelList();

    /**
     * 获取拍卖结果
     */
    @GET("mauction/delivery")
    Observable<BidderListEntity> getBidderList(@QueryMap Map<String, Object> params);

    /**
     * 获取预定数量
     */
    @GET("mindex/count")
    Observable<BaseBookModel<BookCountEntity>> getBookCount();

    /**
     * 获取我的加价信息
     */
    @GET("mauction/index")
    Observable<BidListModel> getBidList(@QueryMap HashMap<String, Object> map);

    /**
     * Same path as getBidderDetail, but POST with form fields; the reply carries no data payload.
     */
    @FormUrlEncoded
    @POST("mauction/pendingPay")
    Observable<NoDataEntity> pendingPay(@FieldMap Map<String, Object> params);

    /**
     * payType is substituted into the path, so payType "x" posts to "mauction/x"; Retrofit
     * URL-encodes the value by default.
     */
    @FormUrlEncoded
    @POST("mauction/{pay_type}")
    Observable<BookBidSucessInfo> bookAddPrice(@Path("pay_type") String payType, @FieldMap Map<String, Object> params);

    /**
     * 首页公告信息
     */
    @GET("mindex/announce")
    Call<ResponseBody> getAnnounce();

    /**
     * 荷兰拍跟进
     */
    @Deprecated
    @FormUrlEncoded
    @POST("mbook/followdutch")
    Observable<BaseEntity> followdutch(@Field("blid") int blid, @Field("enameid") String enameid, @Field("type") int t);

    /**
     * 荷兰拍跟进和取消跟进
     */
    @FormUrlEncoded
    @POST("mbook/followdutch")
    Observable<BookCancel> cancelFolowDutch(@Field("blid") int blid, @Field("type") int t);

    /**
     * The token goes as an explicit form field, and the raw reply is parsed by the caller.
     */
    @FormUrlEncoded
    @POST("mindex/hasdefault")
    Call<ResponseBody> getHasOverDay(@Field("token") String token);

    /**
     * Sends one domain name as a form field.
     */
    @FormUrlEncoded
    @POST("mauction/checkDomainWall")
    Observable<DomainCheckEntity> checkDomainWall(@Field("domain") String domain);

    /**
     * No parameters; raw body.
     */
    @GET("mindex/myqz")
    Call<ResponseBody> getqzCount();

    /**
     * 获取后缀引导
     */
    @FormUrlEncoded
    @POST("mindex/suffix")
    Call<ResponseBody> getSuffix(@FieldMap HashMap<String, Object> params);

    /**
     * Uses the same map-of-fields form as getBookDetail on a separate path; raw body.
     */
    @FormUrlEncoded
    @POST("mauction/refresh")
    Call<ResponseBody> refreshBookDetail(@FieldMap Map<String, Object> params);

    /**
     * GET on the path that pendingPay POSTs to; only the HTTP method distinguishes the two calls.
     */
    @GET("mauction/pendingPay")
    Observable<BaseBookModel<BidderDetailEntity>> getBidderDetail(@QueryMap Map<String, Object> params);

    /**
     * 获取竞价用户信息
     */
    @GET("mactivity/getUserExtInfo")
    Observable<BookUserExtInfo> getUserExtInfo();

    /**
     * blid is a String here, while the followdutch methods send it as an int.
     */
    @POST("mbook/gdDomainStatus")
    @FormUrlEncoded
    Observable<GDdomainStatus> getGDStatus(@Field("blid") String blid);

    /**
     * 荷兰拍跟进列表
     */
    @GET("mbook/dutchfollowlist")
    Observable<DutchFollowListEnitiy> getDutchFollowList(@Query("size") int size, @Query("page") int page);

    /**
     * No parameters; the reply maps to CloseVipTipEntity.
     */
    @GET("mactivity/closeviptip")
    Observable<CloseVipTipEntity> closeVipTip();

    /**
     * Posts enameid and a data string to the Dutch-auction payment path.
     */
    @FormUrlEncoded
    @POST("mbook/paydutch")
    Observable<HollandPay> payDutch(@Field("enameid") String enameid, @Field("data") String data);

    /**
     * Same path, fields and reply type as payDutch.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("mbook/paydutch")
    Observable<HollandPay> payWithOperate(@Field("enameid") String enameid, @Field("data") String data);
}
