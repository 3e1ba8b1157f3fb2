/*
 * Declares, as a Retrofit service interface, the HTTP endpoints under the v50 API that the app
 * calls. On each method, the annotations give the HTTP verb, the path and how each argument is
 * encoded: query string, form body, multipart part or path segment. The return type names the
 * model that the response body is converted into. Retrofit builds the implementation at runtime,
 * so nothing here holds state. Each returned Observable comes from an RxJava 2 call adapter
 * registered on the Retrofit instance and sends its request only when subscribed. Several paths
 * are reached by more than one method with different parameter sets, and Java overloading picks
 * among same-named methods by argument types at compile time.
 */
package cn.raldefen.manage.rework.retrofit;

import cn.raldefen.manage.model.DomainBgResult;
import cn.raldefen.manage.model.DomainClassModel;
import cn.raldefen.manage.model.DomainHotClassModel;
import cn.raldefen.manage.model.ImageCodeModel;
import cn.raldefen.manage.model.LastVersionEntity;
import cn.raldefen.manage.model.LockDomainModel;
import cn.raldefen.manage.model.agent.AddAgencyResult;
import cn.raldefen.manage.model.attention.MyAttentStoreModel;
import cn.raldefen.manage.model.buydomain.DutchDetailNew;
import cn.raldefen.manage.model.buydomain.DutchFollowBean;
import cn.raldefen.manage.model.buydomain.HollandListBean;
import cn.raldefen.manage.model.buydomain.HollandPayNew;
import cn.raldefen.manage.model.buydomain.IsAgreeEntity;
import cn.raldefen.manage.model.buydomain.escrowagent.EscrowCancelEntity;
import cn.raldefen.manage.model.buydomain.escrowagent.EscrowConfirmEntity;
import cn.raldefen.manage.model.discovery.UseCouponEntity;
import cn.raldefen.manage.model.domain.MySuffixEntity;
import cn.raldefen.manage.model.domain.SearchResultModel;
import cn.raldefen.manage.model.domain.TopInfoResult;
import cn.raldefen.manage.model.domain.TopListResult;
import cn.raldefen.manage.model.registerdomain.SoonExpireDomainModel;
import cn.raldefen.manage.model.user.AutoLoginResult;
import cn.raldefen.manage.model.user.ConfigModel;
import cn.raldefen.manage.model.user.EscrowListResult;
import cn.raldefen.manage.model.user.GoOperationModel;
import cn.raldefen.manage.model.user.PushSettingModel;
import cn.raldefen.manage.model.user.WordCheckResult;
import cn.raldefen.manage.model.user.coupon.CouponCountResult;
import cn.raldefen.manage.model.user.coupon.PromoDataResult;
import cn.raldefen.manage.model.user.mydomain.AddTurnDomainModel;
import cn.raldefen.manage.model.user.mydomain.AnalyConfig;
import cn.raldefen.manage.model.user.mydomain.CancelTurninModel;
import cn.raldefen.manage.model.user.mydomain.CartPriceModel;
import cn.raldefen.manage.model.user.mydomain.Conf;
import cn.raldefen.manage.model.user.mydomain.DomainAnalysisModel;
import cn.raldefen.manage.model.user.mydomain.DomainListEntity;
import cn.raldefen.manage.model.user.mydomain.EditTemplateEntity;
import cn.raldefen.manage.model.user.mydomain.GroupListEntity;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.mydomain.PublishDomainCheck;
import cn.raldefen.manage.model.user.mydomain.SendEmailModel;
import cn.raldefen.manage.model.user.mydomain.SetPushEntity;
import cn.raldefen.manage.model.user.mydomain.TemplateInfoEntity;
import cn.raldefen.manage.model.user.mydomain.TemplateListEntity;
import cn.raldefen.manage.model.user.mydomain.TurnCheckModel;
import cn.raldefen.manage.model.user.mydomain.TurnDomainModel;
import cn.raldefen.manage.model.user.mydomain.TurnInInfoModel;
import cn.raldefen.manage.model.user.mydomain.TurnOutFilterModel;
import cn.raldefen.manage.model.user.mydomain.TurnOutListModel;
import cn.raldefen.manage.model.user.mydomain.UrlListModel;
import cn.raldefen.manage.model.user.mydomain.VerifyCompanyListEntity;
import cn.raldefen.manage.model.user.mydomain.VerifyEmailListEntity;
import cn.raldefen.manage.model.user.mydomain.VerifyIdentityEntity;
import cn.raldefen.manage.model.user.mytrade.BidRecordResult;
import cn.raldefen.manage.model.user.mytrade.DenyResult;
import cn.raldefen.manage.model.user.mytrade.EconSureDetailModel;
import cn.raldefen.manage.model.user.mytrade.GoTransOperationModel;
import cn.raldefen.manage.model.user.mytrade.SellerOnsale;
import cn.raldefen.manage.model.user.mytrade.SetTag;
import cn.raldefen.manage.model.user.mytrade.ShopTag;
import cn.raldefen.manage.model.user.mytrade.TradingBidModel;
import cn.raldefen.manage.model.user.mytrade.TradingEcoTradeDetailModel;
import cn.raldefen.manage.model.user.mytrade.TradingInquiryModel;
import cn.raldefen.manage.model.user.mytrade.TradingPushDetailsModel;
import cn.raldefen.manage.model.user.mytrade.TransNum;
import cn.raldefen.manage.model.user.mytrade.UserBidListResult;
import cn.raldefen.manage.model.user.shop.AvatarModel;
import cn.raldefen.manage.model.user.shop.FavNumModel;
import cn.raldefen.manage.model.user.shop.PushDomainFilterModel;
import cn.raldefen.manage.model.user.shop.SearchTagModel;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.model.user.shop.ShopSearchModel;
import cn.raldefen.manage.model.user.userinfo.AddIdentityValidateModel;
import cn.raldefen.manage.model.user.userinfo.AliPayOrderModel;
import cn.raldefen.manage.model.user.userinfo.BankConfResult;
import cn.raldefen.manage.model.user.userinfo.BaseInfoEntity;
import cn.raldefen.manage.model.user.userinfo.CityModel;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.model.user.userinfo.FindPassCheckInfoModel;
import cn.raldefen.manage.model.user.userinfo.GoOperateListModel;
import cn.raldefen.manage.model.user.userinfo.PayConfResult;
import cn.raldefen.manage.model.user.userinfo.SimpleFlagModel;
import cn.raldefen.manage.model.user.userinfo.TransConfModel;
import cn.raldefen.manage.model.user.userinfo.UnionPayResult;
import cn.raldefen.manage.model.user.userinfo.UploadValidateImageModel;
import cn.raldefen.manage.model.user.userinfo.UserCenterInfo;
import cn.raldefen.manage.model.user.userinfo.VerifyListModel;
import cn.raldefen.manage.model.user.userinfo.WechatPayResult;
import cn.raldefen.manage.mvp.entity.BindCouponEntity;
import cn.raldefen.manage.mvp.entity.CheckTempData;
import cn.raldefen.manage.mvp.entity.CloseProtocolEntity;
import cn.raldefen.manage.mvp.entity.CouponListEntity;
import cn.raldefen.manage.mvp.entity.ReleaseAccount;
import cn.raldefen.manage.mvp.entity.VerifyCouponEntity;
import cn.raldefen.manage.mvp.mvpmodel.ModifyOnePriceResult;
import cn.raldefen.manage.rework.discovery.models.ActivityListModel;
import cn.raldefen.manage.rework.domain.models.AddPrice;
import cn.raldefen.manage.rework.domain.models.ApriceDetailResult;
import cn.raldefen.manage.rework.domain.models.BindAuthModel;
import cn.raldefen.manage.rework.domain.models.BuyerBidResult;
import cn.raldefen.manage.rework.domain.models.DomainCheckNew;
import cn.raldefen.manage.rework.domain.models.DomainModel;
import cn.raldefen.manage.rework.domain.models.FixBuyResult;
import cn.raldefen.manage.rework.domain.models.GoDomainRegisterModel;
import cn.raldefen.manage.rework.domain.models.IfupModel;
import cn.raldefen.manage.rework.domain.models.InquiryDetail;
import cn.raldefen.manage.rework.domain.models.LoginResultModel;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.domain.models.QuickListModel;
import cn.raldefen.manage.rework.domain.models.RegisterEntity;
import cn.raldefen.manage.rework.domain.models.RegisterGetcodeResult;
import cn.raldefen.manage.rework.domain.models.RegisterSetPsdResult;
import cn.raldefen.manage.rework.domain.models.ReminderModel;
import cn.raldefen.manage.rework.domain.models.TaoDataModel;
import cn.raldefen.manage.rework.domain.models.TopActivityModel;
import cn.raldefen.manage.rework.domain.models.TopicData;
import cn.raldefen.manage.rework.domain.models.Trans;
import cn.raldefen.manage.rework.domain.models.TransFinishModel;
import cn.raldefen.manage.rework.domain.models.UnderMarketGo;
import cn.raldefen.manage.rework.domain.models.VerifyEmailResult;
import cn.raldefen.manage.rework.domain.models.WhoisResultModel;
import cn.raldefen.manage.rework.friend.models.AddTopicDetialsModel;
import cn.raldefen.manage.rework.friend.models.AddTopicListModel;
import cn.raldefen.manage.rework.friend.models.AddTopicModel;
import cn.raldefen.manage.rework.friend.models.AdviceQuestionTypeModel;
import cn.raldefen.manage.rework.friend.models.AnnouncementModel;
import cn.raldefen.manage.rework.friend.models.CustomerQuestionModel;
import cn.raldefen.manage.rework.friend.models.FeedBackCheckModel;
import cn.raldefen.manage.rework.friend.models.GoBlackListModel;
import cn.raldefen.manage.rework.friend.models.GoFriendInfoModel;
import cn.raldefen.manage.rework.friend.models.GoFriendListModel;
import cn.raldefen.manage.rework.friend.models.GoFriendMsgModel;
import cn.raldefen.manage.rework.friend.models.GoMessageModel;
import cn.raldefen.manage.rework.friend.models.GoNewFriendModel;
import cn.raldefen.manage.rework.friend.models.MessageDetailModel;
import cn.raldefen.manage.rework.friend.models.MessageListModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.friend.models.ReplyListModel;
import cn.raldefen.manage.rework.friend.models.SendSuccessModel;
import cn.raldefen.manage.rework.friend.models.ServiceChatListEntity;
import cn.raldefen.manage.rework.friend.models.ServiceWsModel;
import cn.raldefen.manage.rework.friend.models.SetReadEntity;
import cn.raldefen.manage.rework.friend.models.YiEmoEntity;
import cn.raldefen.manage.rework.me.models.AccountAuthInfo;
import cn.raldefen.manage.rework.me.models.AccountFreezedDetailModel;
import cn.raldefen.manage.rework.me.models.AuditListResult;
import cn.raldefen.manage.rework.me.models.AuthImg;
import cn.raldefen.manage.rework.me.models.BankInfoModel;
import cn.raldefen.manage.rework.me.models.BidInfoResult;
import cn.raldefen.manage.rework.me.models.BidTradeModel;
import cn.raldefen.manage.rework.me.models.BindModel;
import cn.raldefen.manage.rework.me.models.CancelDomainModel;
import cn.raldefen.manage.rework.me.models.CheckAprice;
import cn.raldefen.manage.rework.me.models.CommitTpEmail;
import cn.raldefen.manage.rework.me.models.CompSure;
import cn.raldefen.manage.rework.me.models.CompanySave;
import cn.raldefen.manage.rework.me.models.CompanyType;
import cn.raldefen.manage.rework.me.models.DNSConfigModel;
import cn.raldefen.manage.rework.me.models.DNScheck;
import cn.raldefen.manage.rework.me.models.DefaultTemplate;
import cn.raldefen.manage.rework.me.models.DelPreDomain;
import cn.raldefen.manage.rework.me.models.DeleteVerify;
import cn.raldefen.manage.rework.me.models.DnsCommitResult;
import cn.raldefen.manage.rework.me.models.DomainDnsCheck;
import cn.raldefen.manage.rework.me.models.DomainDnsInfo;
import cn.raldefen.manage.rework.me.models.DomainPrivacyResult;
import cn.raldefen.manage.rework.me.models.DomainTemplate;
import cn.raldefen.manage.rework.me.models.EndBidModel;
import cn.raldefen.manage.rework.me.models.FinanceListResult;
import cn.raldefen.manage.rework.me.models.GoDomainInfo;
import cn.raldefen.manage.rework.me.models.ListNumResult;
import cn.raldefen.manage.rework.me.models.MyAttentDomainTransactionModel;
import cn.raldefen.manage.rework.me.models.OnSaleInfo;
import cn.raldefen.manage.rework.me.models.PravicyEmail;
import cn.raldefen.manage.rework.me.models.PublicTradeResult;
import cn.raldefen.manage.rework.me.models.PushCheck;
import cn.raldefen.manage.rework.me.models.PushOperateModel;
import cn.raldefen.manage.rework.me.models.PushOperationModel;
import cn.raldefen.manage.rework.me.models.PushTemplate;
import cn.raldefen.manage.rework.me.models.RenewStatus;
import cn.raldefen.manage.rework.me.models.ReplyInfoResult;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.me.models.SendApply;
import cn.raldefen.manage.rework.me.models.SetDNSResult;
import cn.raldefen.manage.rework.me.models.ShopTagModel;
import cn.raldefen.manage.rework.me.models.SubmitApply;
import cn.raldefen.manage.rework.me.models.TpResult;
import cn.raldefen.manage.rework.me.models.TradingBidDetailModel;
import cn.raldefen.manage.rework.me.models.TradingPushModel;
import cn.raldefen.manage.rework.me.models.UserInfoBean;
import cn.raldefen.manage.rework.me.models.UserInfoModel;
import cn.raldefen.manage.rework.me.models.VerifyCompanyImg;
import cn.raldefen.manage.rework.me.models.VerifyEmail;
import cn.raldefen.manage.rework.me.models.VerifyInfo;
import cn.raldefen.manage.rework.me.models.WaitSaleModel;
import cn.raldefen.manage.rework.me.models.WithDrawListModel;
import cn.raldefen.manage.rework.me.models.WithDrawModel;
import cn.raldefen.manage.rework.retrofit.entity.BaseEnameModel;
import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * There are the retrofit api
 */
public interface DomainAPI {

    /**
     * Posts the four values as a form body to extendauthtip. All four are Strings, so Retrofit
     * leaves out any passed as null rather than sending an empty field. The result is parsed into
     * LoginResultModel, the same type that login and thirdAuth return, so the three login paths
     * can be read the same way.
     */
    @FormUrlEncoded
    @POST("/v50/user/extendauthtip")
    io.reactivex.Observable<LoginResultModel> autoLogin(@Field("token") String token,
                                                 @Field("deviceIdentifier") String deviceId,
                                                 @Field("deviceName") String deviceName,
                                                 @Field("deviceToken") String deviceToken);

    //注册发送验证码
    @FormUrlEncoded
    @POST("/v50/user/checkmoblie")
    io.reactivex.Observable<RegisterGetcodeResult> getCode(@Field("appkey") String appkey,
                                                    @Field("mobile") String mobile,
                                                    @Field("imgCode") String imgCode,
                                                    @Field("randKey") String randKey);

    //注册验证验证码
    @FormUrlEncoded
    @POST("/v50/user/mobileregcheck")
    io.reactivex.Observable<RegisterGetcodeResult> submitCode(@Field("appkey") String appkey,
                                                       @Field("mobile") String mobile,
                                                       @Field("captcha") String captcha,
                                                       @Field("email") String email);

    //完成注册,设置密码
    @FormUrlEncoded
    @POST("/v50/user/mobilefininshreg")
    io.reactivex.Observable<RegisterSetPsdResult> completeRegister(@Field("appkey") String appKey,
                                                            @Field("mobile") String mobile,
                                                            @Field("passwd") String password,
                                                            @Field("rePasswd") String repassword,
                                                            @Field("email") String email,
                                                            @Field("deviceIdentifier") String deviceId,
                                                            @Field("deviceName") String deviceName);

    /**
     * Sends appkey and device in the query string, and a null value drops that parameter from the
     * URL. The result is an ImageCodeModel, the same type getImage returns from user/imgcode,
     * which is keyed by account instead of device.
     */
    @GET("/v50/user/imgcodenew")
    io.reactivex.Observable<ImageCodeModel> getRegisterImage(@Query("appkey") String appKey,
                                                      @Query("device") String device);

    /**
     * Takes the same four String fields as autoLogin but posts them to a different path and adds
     * mType. mType is a primitive int, so it is written into the body on every call, for example 0
     * becomes mType=0. The response is parsed into AutoLoginResult rather than LoginResultModel.
     */
    @FormUrlEncoded
    @POST("/v50/user/extendauthandad")
    io.reactivex.Observable<AutoLoginResult> autoLoginAd(@Field("token") String token,
                                                  @Field("deviceIdentifier") String deviceId,
                                                  @Field("deviceName") String deviceName,
                                                  @Field("deviceToken") String deviceToken,
                                                  @Field("mType") int mType);

    //查询域名列表
    @GET("/v50/domain/list")
    io.reactivex.Observable<DomainListEntity> getDomainList(@Query("token") String token,
                                                     @Query("size") int size,
                                                     @QueryMap Map<String, Object> param);

    //获取域名组列表
    @GET("/v50/domain/grouplist")
    io.reactivex.Observable<GroupListEntity> getGroupList(@Query("token") String token,
                                                   @Query("isGetDefault") int isGetDefault);

    //域名设置分组
    @FormUrlEncoded
    @POST("/v50/domain/setgroup")
    io.reactivex.Observable<OperationModel> setGroup(@Field("appkey") String appkey,
                                              @Field("token") String token,
                                              @Field("domains") String domains,
                                              @Field("groupId") String groupId);

    /**
     * Both domains and autoRenew are single String fields. Retrofit neither splits nor joins them,
     * so when several domains are meant, the caller must already have combined them into one
     * string. The result is a RenewStatus.
     */
    @FormUrlEncoded
    @POST("/v50/domain/setautorenew")
    io.reactivex.Observable<RenewStatus> setAutoRenew(@Field("appkey") String appkey,
                                               @Field("token") String token,
                                               @Field("domains") String domains,
                                               @Field("autoRenew") String autoRenew);

    /**
     * The data field is one String, so any structured cart content has to be serialized by the
     * caller before this call. notrenew and reTry are ints and are always present in the body; for
     * example, reTry 1 is encoded as reTry=1.
     */
    @FormUrlEncoded
    @POST("/v50/cart/overcart")
    io.reactivex.Observable<RegisterEntity> overCart(@Field("appkey") String appkey,
                                              @Field("token") String token,
                                              @Field("data") String data,
                                              @Field("notrenew") int notrenew,
                                              @Field("reTry") int reTry);

    /**
     * Parameter names differ from the wire names. type is sent as questionId, userName as
     * identifier, smsCode as answer, psd as password and picCode as captcha. An eight-argument
     * overload with the same name adds operateType. Passing null there gives the same request as
     * this method, because Retrofit drops a null field.
     */
    @FormUrlEncoded
    @POST("/v50/user/checkoperation")
    io.reactivex.Observable<ResultReturnModel> checkProtect(@Field("appkey") String appkey,
                                                     @Field("token") String token,
                                                     @Field("questionId") String type,
                                                     @Field("identifier") String userName,
                                                     @Field("answer") String smsCode,
                                                     @Field("password") String psd,
                                                     @Field("captcha") String picCode);

    //根据域名获取域名级别
    @GET("/v50/trans/toplevel")
    io.reactivex.Observable<LevelList> getDomainLevel(@Query("token") String token,
                                               @Query("domains") String domains);

    /**
     * Sends appkey, token, transId and deviceIdentifier as String query parameters to
     * trans/buynowinfo, so they appear in the request URL. Any that is null is left out, and the
     * result is parsed into ApriceDetailResult.
     */
    @GET("/v50/trans/buynowinfo")
    io.reactivex.Observable<ApriceDetailResult> getApriceDetailData(@Query("appkey") String appkey,
                                                             @Query("token") String token,
                                                             @Query("transId") String transId,
                                                             @Query("deviceIdentifier") String deviceIdentifier);

    //查询域名到期时间
    @GET("/v50/domain/expirelist")
    io.reactivex.Observable<SoonExpireDomainModel> getExpireList(@Query("appkey") String appkey,
                                                          @Query("token") String token,
                                                          @Query("page") int page,
                                                          @Query("size") int size,
                                                          @Query("startExtTime") String startExtTime,
                                                          @Query("endExtTime") String endExtTime);


    /**
     * Posts only appkey and domains, with no token field, so the request carries no session value
     * from this method's arguments. Several domains have to arrive already joined inside the
     * single domains string.
     */
    @FormUrlEncoded
    @POST("/v50/trans/checkbuynowprice")
    io.reactivex.Observable<CheckAprice> checkAprice(@Field("appkey") String appkey,
                                              @Field("domains") String domains);

    //购物车中查询价格
    @GET("/v50/cart/domainprice")
    io.reactivex.Observable<CartPriceModel> getDomainPrice(@QueryMap Map<String, Object> param);

    //查询是否可转入
    @FormUrlEncoded
    @POST("/v50/transferin/check")
    io.reactivex.Observable<TurnCheckModel> checkTurnIn(@Field("appkey") String appKey,
                                                 @Field("token") String token,
                                                 @Field("domains") String domains);

    //查询顶级域名后缀
    @GET("/v50/other/domainltd")
    io.reactivex.Observable<DomainModel> getDomainLtd(@Query("appkey") String appKey);

    /**
     * Posts pushId and templateId to push/accept. The result type, PushOperationModel, is shared
     * with agreeAndRefuse, so results from both can be read the same way.
     */
    @FormUrlEncoded
    @POST("/v50/push/accept")
    io.reactivex.Observable<PushOperationModel> acceptPush(@Field("appkey") String appkey,
                                                    @Field("token") String token,
                                                    @Field("pushId") String pushId,
                                                    @Field("templateId") String templateId);

    /**
     * Posts to push/operation with pushId and an int actionId. For the same push, actionId is the
     * only value that changes between calls, and being primitive it is always sent.
     */
    @FormUrlEncoded
    @POST("/v50/push/operation")
    io.reactivex.Observable<PushOperationModel> agreeAndRefuse(@Field("appkey") String appkey,
                                                        @Field("token") String token,
                                                        @Field("pushId") String pushId,
                                                        @Field("actionId") int actionId);

    //转出时判断域名可转出性
    @FormUrlEncoded
    @POST("/v50/transferout/check")
    io.reactivex.Observable<TurnOutFilterModel> checkTurnOutDomain(@Field("appkey") String appKey,
                                                            @Field("token") String token,
                                                            @Field("sendType") int sendType,
                                                            @Field("domains") String domains);

    //创建转出单
    @FormUrlEncoded
    @POST("/v50/transferout/add")
    io.reactivex.Observable<AddTurnDomainModel> addTurnOutRecord(@Field("appkey") String appkey,
                                                          @Field("token") String token,
                                                          @Field("sendType") int sendType,
                                                          @Field("domains") String domains);

    //转入时取消转入
    @FormUrlEncoded
    @POST("/v50/transferin/cancel")
    io.reactivex.Observable<CancelTurninModel> cancelTurnIn(@Field("appkey") String appkey,
                                                     @Field("token") String token,
                                                     @Field("domain") String domain);

    /**
     * domainList is sent under the wire name "body" and featSuffix under "suffixs". checkDomain
     * uses the same two wire names against domain/check and adds token and productType;
     * domainCheck posts to domain/newcheck instead.
     */
    @FormUrlEncoded
    @POST("/v50/domain/checknew")
    io.reactivex.Observable<DomainCheckNew> checkNew(@Field("appkey") String appkey,
                                              @Field("body") String domainList,
                                              @Field("suffixs") String featSuffix);

    //查询域名模板
    @GET("/v50/template/templatelist")
    io.reactivex.Observable<TemplateListEntity> getTemplateList(@Query("appkey") String appKey,
                                                         @Query("token") String token,
                                                         @Query("page") int page,
                                                         @Query("size") int size,
                                                         @Query("isCheck") int isCheck);

    //查询我的邮箱验证
    @GET("/v50/verify/emaillist")
    io.reactivex.Observable<VerifyEmailListEntity> getVerifyEmailList(@Query("appkey") String appkey,
                                                               @Query("token") String token,
                                                               @Query("status") int status,
                                                               @Query("page") String page,
                                                               @Query("size") String size);

    /**
     * Reads one template by templateId from template/info. appKey and token travel in the query
     * string rather than in a body, and a null templateId drops that parameter entirely.
     */
    @GET("/v50/template/info")
    io.reactivex.Observable<TemplateInfoEntity> getTemplateInfo(@Query("appkey") String appKey,
                                                         @Query("token") String token,
                                                         @Query("templateId") String templateId);

    //编辑模板
    @FormUrlEncoded
    @POST("/v50/template/edit")
    io.reactivex.Observable<EditTemplateEntity> editTemplateInfo(@FieldMap Map<String, Object> param);

    //添加模板
    @FormUrlEncoded
    @POST("/v50/template/add")
    io.reactivex.Observable<EditTemplateEntity> addTemplateInfo(@FieldMap Map<String, Object> param);

    //删除模板
    @FormUrlEncoded
    @POST("/v50/template/deltemplate")
    io.reactivex.Observable<EditTemplateEntity> deleteTemplate(@Field("appkey") String appKey,
                                                        @Field("token") String token,
                                                        @Field("templateId") String templateId);

    //设置默认模板
    @FormUrlEncoded
    @POST("/v50/template/setdefault")
    io.reactivex.Observable<EditTemplateEntity> setDefaultTemplate(@Field("appkey") String appKey,
                                                            @Field("token") String token,
                                                            @Field("regist") String regist,
                                                            @Field("transfer") String transfer,
                                                            @Field("push") String push,
                                                            @Field("trade") String trade);


    //查询模板页面是否设置模板
    @FormUrlEncoded
    @POST("/v50/template/ishave")
    io.reactivex.Observable<QuickInsertModel> isHaveTemplate(@Field("appkey") String appKey,
                                                      @Field("token") String token,
                                                      @Field("opType") String opType);

    //查询模板隐私邮箱
    @GET("v50/template/privacyemail")
    io.reactivex.Observable<PravicyEmail> getPrivacyEmail(@Query("appkey") String appkey,
                                                   @Query("token") String token);

    /**
     * Posts to verify/email without an appkey field. reVerifyEmail posts to the same path with
     * appkey and a String sendFlag. An int sendFlag such as 1 and the String "1" produce the same
     * form text, but the two methods parse the reply into different types.
     */
    @FormUrlEncoded
    @POST("/v50/verify/email")
    io.reactivex.Observable<VerifyEmailResult> verifyEmail(@Field("token") String token,
                                                    @Field("email") String email,
                                                    @Field("sendFlag") int sendFlag);


    //模板推送
    @FormUrlEncoded
    @POST("/v50/template/push")
    io.reactivex.Observable<PushTemplate> pushTemplate(@Field("appkey") String appKey,
                                                @Field("token") String token,
                                                @Field("domains") String domains,
                                                @Field("templateId") String templateId,
                                                @Field("isLock") String isLock);


    //提交隐私邮箱设置
    @FormUrlEncoded
    @POST("v50/template/privacytemp")
    io.reactivex.Observable<TpResult> commitTp(@Field("appkey") String appkey,
                                        @Field("token") String token,
                                        @Field("realEmail") String realEmail,
                                        @Field("fakeEmail") String fakeEmail);


    //设置邮箱
    @FormUrlEncoded
    @POST("v50/template/privacyemail")
    io.reactivex.Observable<CommitTpEmail> setEmail(@Field("appkey") String appkey,
                                             @Field("token") String token,
                                             @Field("email") String email);

    /**
     * The path has no leading slash, so Retrofit resolves it against the path of the base URL,
     * while slash-prefixed paths here resolve from the host root. With a base URL ending in /api/,
     * this call goes to /api/v50/user/confirmbound, but a path like /v50/user/logout would go to
     * /v50/user/logout. With a bare-host base URL, the two forms are equivalent.
     */
    @FormUrlEncoded
    @POST("v50/user/confirmbound")
    io.reactivex.Observable<CompSure> confirmBound(@Field("appkey") String appkey,
                                            @Field("token") String token,
                                            @Field("opType") String opType);

    /**
     * Uses a relative path, resolved as described for confirmBound. It posts domains and
     * templateIds as two parallel single strings, and any pairing between their entries is up to
     * the caller's encoding. The reply is a CheckTempData.
     */
    @FormUrlEncoded
    @POST("v50/template/checktldreal")
    io.reactivex.Observable<CheckTempData> checkModel(@Field("appkey") String appkey,
                                               @Field("token") String token,
                                               @Field("domains") String domains,
                                               @Field("templateIds") String templateIds);


    //获取默认模板
    @GET("/v50/template/defaultlist")
    io.reactivex.Observable<DefaultTemplate> getDefaultList(@Query("appkey") String appKey,
                                                     @Query("token") String token);

    //获取国家，省，市列表
    @GET("/v50/template/countryprovincecity")
    io.reactivex.Observable<BaseEnameModel<CityModel>> getCityData(@Query("appkey") String appKey,
                                                            @Query("token") String token);

    //获取交易类型
    @GET("/v50/trans/typeconf")
    io.reactivex.Observable<TransConfModel> getTransType(@Query("appkey") String appKey);

    /**
     * The only query parameters are the map's entries, so the caller supplies the whole parameter
     * set. A null map, key or value makes Retrofit throw while building the request, instead of
     * skipping the entry. The payload is a Map from String to lists of strings wrapped in
     * BaseEnameModel, not a dedicated model.
     */
    @GET("/v50/template/districttown")
    io.reactivex.Observable<BaseEnameModel<Map<String, List<String>>>> getTownData(@QueryMap Map<String, Object> param);

    //查询域名模板
    @GET("/v50/template/canuse")
    io.reactivex.Observable<DomainTemplate> getGomodel(@Query("appkey") String appKey,
                                                @Query("token") String token,
                                                @Query("opType") String opType);

    //获取列表数量
    @GET("v50/trans/listnum")
    io.reactivex.Observable<ListNumResult> getListNum(@Query("token") String token,
                                               @Query("role") int role);


    /**
     * Posts id and verifyType as Strings to verify/delete. setRemitter sends a field also named
     * verifyType but as an int; both are written as plain text in the form body.
     */
    @FormUrlEncoded
    @POST("/v50/verify/delete")
    io.reactivex.Observable<DeleteVerify> deleteVerify(@Field("appkey") String appkey,
                                                @Field("token") String token,
                                                @Field("id") String id,
                                                @Field("verifyType") String verifyType);


    //参与交易我的出价记录
    @GET("v50/trans/bidrecord")
    io.reactivex.Observable<BidRecordResult> getBidRecord(@Query("token") String token,
                                                   @Query("transId") String transId,
                                                   @Query("page") int page,
                                                   @Query("pageSize") int pageSize);


    //查询我的询价列表
    @GET("/v50/{role}/inquiryreplylist")
    io.reactivex.Observable<TradingInquiryModel> getInquiryList(@Path("role") String role,
                                                         @QueryMap Map<String, Object> param);

    /**
     * role replaces the {role} segment, and Retrofit URL-encodes it. Unlike the query values,
     * which are just dropped when null, a null role throws. For example, role "seller" makes the
     * path /v50/seller/endtrans. page and size are ints and always sent, and year is omitted when
     * null.
     */
    @GET("/v50/{role}/endtrans")
    io.reactivex.Observable<TradingBidModel> getTradeEndList(@Path("role") String role,
                                                      @Query("appkey") String appKey,
                                                      @Query("token") String token,
                                                      @Query("transType") String transType,
                                                      @Query("domain") String domain,
                                                      @Query("status") String status,
                                                      @Query("page") int page,
                                                      @Query("size") int size,
                                                      @Query("year") String year);

    /**
     * Uses the same {role} substitution as getTradeEndList, against the traning path, with
     * transType, page and size. Both methods return TradingBidModel. page and size are primitive,
     * so a page of 0 is sent as page=0 rather than left out.
     */
    @GET("/v50/{role}/traning")
    io.reactivex.Observable<TradingBidModel> getTradeList(@Path("role") String role,
                                                   @Query("appkey") String appKey,
                                                   @Query("token") String token,
                                                   @Query("transType") String transType,
                                                   @Query("page") int page,
                                                   @Query("size") int size);

    /**
     * Posts domains and transType to publish/checktrans. doTrans sends fields with the same names
     * to publish/dotrans. Nothing in this interface makes a caller run this check before doTrans;
     * any such order lives in the callers.
     */
    @FormUrlEncoded
    @POST("/v50/publish/checktrans")
    io.reactivex.Observable<PublishDomainCheck> publishDomainsCheck(@Field("appkey") String appKey,
                                                             @Field("token") String token,
                                                             @Field("domains") String domains,
                                                             @Field("transType") String transType);


    //用户操作后创建交易
    @FormUrlEncoded
    @POST("/v50/publish/dotrans")
    io.reactivex.Observable<PublicTradeResult> doTrans(@Field("appkey") String appKey,
                                                @Field("token") String token,
                                                @Field("transType") String transType,
                                                @Field("domains") String domains,
                                                @Field("prices") String prices,
                                                @Field("descs") String descs,
                                                @Field("days") String days,
                                                @Field("hours") String hours,
                                                @Field("topicIds") String topicIds,
                                                @Field("agent") String agent,
                                                @Field("moneyType") String moneyType,
                                                @Field("reservePrices") String reservePrices,
                                                @Field("sellerShow") int sellerShow,
                                                @Field("appointBuyer") String appointBuyer);


    //查询我的一口价列表
    @GET("v50/seller/onsale")
    io.reactivex.Observable<SellerOnsale> getSellerOnsaleData(@Query("appkey") String appKey,
                                                       @Query("token") String token,
                                                       @Query("transType") String transType,
                                                       @Query("domain") String domain,
                                                       @Query("page") int page,
                                                       @Query("size") int size);

    /**
     * Every query parameter comes from the map, so a null key or value throws when the request is
     * built. The reply is a BaseEnameModel wrapping HollandListBean.
     */
    @GET("/v50/tao/dutchlist")
    io.reactivex.Observable<BaseEnameModel<HollandListBean>> getHollandData(@QueryMap Map<String, Object> params);

    /**
     * Has a relative path and reads seller/inquirylist. It returns SellerOnsale, the same type as
     * getSellerOnsaleData, but takes no transType. A null domain removes the filter parameter from
     * the query.
     */
    @GET("v50/seller/inquirylist")
    io.reactivex.Observable<SellerOnsale> getSellerInquiryData(@Query("appkey") String appKey,
                                                        @Query("token") String token,
                                                        @Query("domain") String domain,
                                                        @Query("page") int page,
                                                        @Query("size") int size);

    /**
     * transIds is one String, while isNickName and isAgree are ints that are always in the body.
     * payWithOperate posts to the same fixedbuy resource through a relative path, without appkey,
     * sending these flags as Strings and parsing the reply into HollandPayNew.
     */
    @FormUrlEncoded
    @POST("/v50/buyer/fixedbuy")
    io.reactivex.Observable<FixBuyResult> fixedBuy(@Field("appkey") String appKey,
                                            @Field("token") String token,
                                            @Field("transIds") String transIds,
                                            @Field("isNickName") int isNickName,
                                            @Field("isAgree") int isAgree);

    /**
     * Sends flag as an int. The method dofavdomain, whose name differs only in letter case, posts
     * to buyer/dofavdomain through a relative path, without appkey, with a String flag, and
     * returns DutchFollowBean. Which name a call site uses decides the response model.
     */
    @FormUrlEncoded
    @POST("/v50/buyer/dofavdomain")
    io.reactivex.Observable<CancelDomainModel> doFavDomain(@Field("appkey") String appKey,
                                                    @Field("token") String token,
                                                    @Field("transIds") String transIds,
                                                    @Field("flag") int flag);

    //用户设置交易标签
    @FormUrlEncoded
    @POST("v50/seller/settranstag")
    io.reactivex.Observable<SetTag> setDomainTag(@Field("appkey") String appKey,
                                          @Field("token") String token,
                                          @Field("transIds") String transIds,
                                          @Field("doFlag") String doFlag,
                                          @Field("type") String type,
                                          @Field("tagValue") String tagValue);

    /**
     * Posts a single transId to seller/cancelverify. The reply is OperationModel, the generic
     * result that many friend, shop and account write calls in this interface also return.
     */
    @FormUrlEncoded
    @POST("/v50/seller/cancelverify")
    io.reactivex.Observable<OperationModel> cancelVerify(@Field("appkey") String appKey,
                                                  @Field("token") String token,
                                                  @Field("transId") String transId);


    //我的出价列表
    @GET("v50/buyer/userbidlist")
    io.reactivex.Observable<UserBidListResult> getUserBidList(@Query("token") String token,
                                                       @Query("status") String status,
                                                       @Query("page") int page,
                                                       @Query("size") int size);

    /**
     * Sends only domain to trans/toplist. If domain is null, the request goes out with no query
     * parameters. Two getTopList overloads reach the same path with more parameters, and all three
     * parse into TopListResult.
     */
    @GET("v50/trans/toplist")
    io.reactivex.Observable<TopListResult> topSearch(@Query("domain") String domain);


    /**
     * Sends userType and transId as Strings, so a null in either removes it from the URL. The
     * result is parsed into TradingBidDetailModel.
     */
    @GET("/v50/trans/resultinfo")
    io.reactivex.Observable<TradingBidDetailModel> getTradingBid(@Query("appkey") String appKey,
                                                          @Query("token") String token,
                                                          @Query("userType") String userType,
                                                          @Query("transId") String transId);

    @FormUrlEncoded
    @POST("/v50/{role}/confirm")
    io.reactivex.Observable<BidTradeModel> tradeConfirm(@Field("appkey") String appKey,
                                                 @Field("token") String token,
                                                 @Path("role") String role,
                                                 @Field("transIds") String transIds);

    //取消关注
    @FormUrlEncoded
    @POST("/v50/buyer/canceldomainfavorite")
    io.reactivex.Observable<CancelDomainModel> cancelAtten(@Field("appkey") String appKey,
                                                    @Field("token") String token,
                                                    @Field("favIds") String favIds);

    /**
     * Has the same path, the same six wire fields in the same order and the same SetTag response
     * as setDomainTag. Requests from the two methods differ only in the values passed, such as
     * doFlag.
     */
    @FormUrlEncoded
    @POST("v50/seller/settranstag")
    io.reactivex.Observable<SetTag> cancelDomainTag(@Field("appkey") String appKey,
                                             @Field("token") String token,
                                             @Field("transIds") String transIds,
                                             @Field("doFlag") String doFlag,
                                             @Field("type") String type,
                                             @Field("tagValue") String tagValue);

    //修改交易端一口价
    @FormUrlEncoded
    @POST("/v50/seller/updatebuynow")
    io.reactivex.Observable<BaseEnameModel<ModifyOnePriceResult>> modifyDomain(@Field("appkey") String appkey,
                                                                        @Field("token") String token,
                                                                        @FieldMap Map<String, Object> params);

    /**
     * Reads trans/endtransinfo for one transId. year is a String and is left out when null. The
     * reply is an EndBidModel.
     */
    @GET("/v50/trans/endtransinfo")
    io.reactivex.Observable<EndBidModel> getEndBid(@Query("appkey") String appKey,
                                            @Query("token") String token,
                                            @Query("transId") String transId,
                                            @Query("year") String year);


    /**
     * Reads trans/onsaleinfo for one transId. flag is a String, so passing null omits it rather
     * than sending an empty value.
     */
    @GET("/v50/trans/onsaleinfo")
    io.reactivex.Observable<OnSaleInfo> getOnsaleInfo(@Query("appkey") String appKey,
                                               @Query("token") String token,
                                               @Query("transId") String transId,
                                               @Query("flag") String flag);

    /**
     * Pages through seller/waitsale filtered by transType. page and size are ints and always
     * present; for example, page 2 and size 10 become page=2&size=10.
     */
    @GET("/v50/seller/waitsale")
    io.reactivex.Observable<WaitSaleModel> getWaitSale(@Query("appkey") String appKey,
                                                @Query("token") String token,
                                                @Query("transType") String transType,
                                                @Query("page") int page,
                                                @Query("size") int size);

    /**
     * Pages through transferin/list. page and size are primitive and always sent, so there is no
     * way to leave them to a server default through this method.
     */
    @GET("/v50/transferin/list")
    io.reactivex.Observable<TurnDomainModel> getTurnInList(@Query("appkey") String appKey,
                                                    @Query("token") String token,
                                                    @Query("page") int page,
                                                    @Query("size") int size);

    /**
     * Uses a relative path. beach and status are ints and are always sent, even when a caller
     * means no filter. Only domain can be left out, by passing null.
     */
    @GET("v50/trans/topinfo")
    io.reactivex.Observable<TopInfoResult> getTopInfo(@Query("beach") int beach,
                                               @Query("status") int status,
                                               @Query("domain") String domain);

    /**
     * Parameter names differ from the wire names: typeId is sent as flag and type as transType.
     * isCount is an int and always present, and page and size page the results.
     */
    @GET("/v50/buyer/favoritelist")
    io.reactivex.Observable<MyAttentDomainTransactionModel> getAttenDomainList(@Query("appkey") String appKey,
                                                                        @Query("token") String token,
                                                                        @Query("flag") String typeId,
                                                                        @Query("transType") String type,
                                                                        @Query("page") int page,
                                                                        @Query("size") int size,
                                                                        @Query("isCount") int isCount);

    /**
     * Reads trans/bidinfo for one transId, with appKey and token in the query string. The reply is
     * a BidInfoResult.
     */
    @GET("/v50/trans/bidinfo")
    io.reactivex.Observable<BidInfoResult> getBidInfo(@Query("appkey") String appKey,
                                               @Query("token") String token,
                                               @Query("transId") String transId);


    /**
     * Posts eighteen fields. The ints paytype, transtype and linkway are always sent, and each of
     * the fifteen Strings is dropped when null rather than sent empty. The first eleven fields
     * match addEscrow's in name and order, the remaining seven describe the other party, and both
     * methods return AddAgencyResult.
     */
    @FormUrlEncoded
    @POST("/v50/escrow/addagency")
    io.reactivex.Observable<AddAgencyResult> addAgency(@Field("token") String token,
                                                @Field("domain") String domain,
                                                @Field("paytype") int paytype,
                                                @Field("transtype") int transtype,
                                                @Field("price") String price,
                                                @Field("linkman") String linkman,
                                                @Field("mobile") String mobile,
                                                @Field("telphone") String telphone,
                                                @Field("email") String email,
                                                @Field("qq") String qq,
                                                @Field("note") String note,
                                                @Field("linkway") int linkway,
                                                @Field("oppositeid") String oppositeid,
                                                @Field("oppositename") String oppositename,
                                                @Field("oppositemobile") String oppositemobile,
                                                @Field("oppositetel") String oppositetel,
                                                @Field("oppositeemail") String oppositeemail,
                                                @Field("oppositeqq") String oppositeqq);


    /**
     * Posts the same eleven leading fields as addAgency, in the same order, without linkway and
     * the fields describing the other party, to escrow/addescrow. paytype and transtype are ints
     * and are always written.
     */
    @FormUrlEncoded
    @POST("/v50/escrow/addescrow")
    io.reactivex.Observable<AddAgencyResult> addEscrow(@Field("token") String token,
                                                @Field("domain") String domain,
                                                @Field("paytype") int paytype,
                                                @Field("transtype") int transtype,
                                                @Field("price") String price,
                                                @Field("linkman") String linkman,
                                                @Field("mobile") String mobile,
                                                @Field("telphone") String telphone,
                                                @Field("email") String email,
                                                @Field("qq") String qq,
                                                @Field("note") String note);


    /**
     * Most parameter names differ from the wire names: domain becomes domains, type becomes types
     * and value becomes values, while aType, lines, ttl, mx and hosts keep theirs. Every value is
     * one String, so per-record lists must be pre-joined by the caller. addDnsRecord posts a
     * single record to dns/record instead.
     */
    @FormUrlEncoded
    @POST("/v50/dns/recordtask")
    io.reactivex.Observable<DnsCommitResult> goPostDnsSet(@Field("appkey") String appkey,
                                                   @Field("token") String token,
                                                   @Field("aType") String aType,
                                                   @Field("domains") String domain,
                                                   @Field("types") String type,
                                                   @Field("lines") String lines,
                                                   @Field("ttl") String ttl,
                                                   @Field("mx") String mx,
                                                   @Field("hosts") String hosts,
                                                   @Field("values") String value);

    /**
     * Lists pushes by searchType, pushType and domain. pushType, page and size are ints and always
     * sent, while a null searchType or domain is omitted.
     */
    @GET("/v50/push/list")
    io.reactivex.Observable<TradingPushModel> getMyPush(@Query("appkey") String appKey,
                                                 @Query("token") String token,
                                                 @Query("searchType") String searchType,
                                                 @Query("pushType") int pushType,
                                                 @Query("domain") String domain,
                                                 @Query("page") int page,
                                                 @Query("size") int size);

    /**
     * Reads one push from push/info by pushId and receiveId. Both are Strings, so either can be
     * dropped by passing null.
     */
    @GET("/v50/push/info")
    io.reactivex.Observable<TradingPushDetailsModel> getPushInfo(@Query("appkey") String appKey,
                                                          @Query("token") String token,
                                                          @Query("pushId") String pushId,
                                                          @Query("receiveId") String receiveId);

    /**
     * Posts domains, price, receiveId, email and content as Strings, plus clearRecord as an int
     * that is always present. pushCheck sends the same domains and receiveId names to push/check.
     */
    @FormUrlEncoded
    @POST("/v50/push/action")
    io.reactivex.Observable<PushOperateModel> addPush(@Field("appkey") String appKey,
                                               @Field("token") String token,
                                               @Field("domains") String domains,
                                               @Field("price") String price,
                                               @Field("receiveId") String receiveId,
                                               @Field("email") String email,
                                               @Field("content") String content,
                                               @Field("clearRecord") int clearRecord);

    /**
     * Posts domains and receiveId to push/check and parses the reply into PushDomainFilterModel.
     * temPushCheck posts to template/pushcheck with domains only and returns PushCheck instead.
     */
    @FormUrlEncoded
    @POST("/v50/push/check")
    io.reactivex.Observable<PushDomainFilterModel> pushCheck(@Field("appkey") String appKey,
                                                      @Field("token") String token,
                                                      @Field("domains") String domains,
                                                      @Field("receiveId") String receiveId);

    /**
     * Sends only appKey, token and domains to template/pushcheck. The reply type is PushCheck,
     * which differs from the PushDomainFilterModel returned by pushCheck.
     */
    @FormUrlEncoded
    @POST("/v50/template/pushcheck")
    io.reactivex.Observable<PushCheck> temPushCheck(@Field("appkey") String appKey,
                                             @Field("token") String token,
                                             @Field("domains") String domains);

    /**
     * Adds one shop by sending shopId. cancelFav uses a different field name, shopids, on its own
     * path; both return OperationModel.
     */
    @FormUrlEncoded
    @POST("/v50/shop/addshopfav")
    io.reactivex.Observable<OperationModel> addShopFav(@Field("appkey") String appKey,
                                                @Field("token") String token,
                                                @Field("shopId") String shopId);

    /**
     * Sends shopids as one String, so removing several shops needs the ids already combined by the
     * caller. The reply is OperationModel.
     */
    @FormUrlEncoded
    @POST("/v50/shop/cancelfav")
    io.reactivex.Observable<OperationModel> cancelFav(@Field("appkey") String appKey,
                                               @Field("token") String token,
                                               @Field("shopids") String shopids);


    /**
     * appkey is sent explicitly, and every map entry follows it as a query parameter. If the map
     * also held "appkey", the parameter would appear twice in the URL. A null value in the map
     * throws instead of being skipped.
     */
    @GET("/v50/other/ifup")
    io.reactivex.Observable<IfupModel> getIfup(@Query("appkey") String appKey,
                                        @QueryMap Map<String, String> params);


    /**
     * Sends appKey and domain to whois/info and parses the result into WhoisResultModel. A null
     * domain removes that parameter from the URL.
     */
    @GET("/v50/whois/info")
    io.reactivex.Observable<WhoisResultModel> whois(@Query("appkey") String appKey,
                                             @Query("domain") String domain);


    //我关注的店铺
    @GET("/v50/shop/shopfavlist")
    io.reactivex.Observable<MyAttentStoreModel> getShopFavList(@Query("appkey") String appKey,
                                                        @Query("token") String token,
                                                        @Query("page") int page,
                                                        @Query("size") int size);

    /**
     * Takes no token, only sellerId and uId, so the request depends on no session value from these
     * arguments. The reply is a ShopInfoModel.
     */
    @GET("/v50/shop/shopinfo")
    io.reactivex.Observable<ShopInfoModel> getShopInfo(@Query("appkey") String appKey,
                                                @Query("sellerId") String sellerId,
                                                @Query("uId") String uId);

    /**
     * Uses a relative path. num and tagType are Strings and are each omitted when null, and the
     * reply is a ShopTag.
     */
    @GET("v50/shop/shoptags")
    io.reactivex.Observable<ShopTag> getShopTags(@Query("appkey") String appKey,
                                          @Query("token") String token,
                                          @Query("num") String num,
                                          @Query("tagType") String tagType);

    //对店铺进行标记
    @FormUrlEncoded
    @POST("/v50/shop/markshop")
    io.reactivex.Observable<OperationModel> markShop(@Field("appkey") String appKey,
                                              @Field("token") String token,
                                              @Field("shopId") String shopId,
                                              @Field("flag") String flag);

    //更新店铺信息
    @FormUrlEncoded
    @POST("/v50/shop/updateshopinfo")
    io.reactivex.Observable<OperationModel> updateShopInfo(@Field("appkey") String appKey,
                                                    @Field("token") String token,
                                                    @Field("shopName") String shopName,
                                                    @Field("announce") String announce,
                                                    @Field("avatar") String avatar,
                                                    @Field("contactPhone") String contactPhone,
                                                    @Field("contactEmail") String contactEmail,
                                                    @Field("contactQQ") String contactQQ,
                                                    @Field("contactWeixin") String contactWeixin,
                                                    @Field("status") String status);


    /**
     * appkey and token come first in the query string, followed by the map's entries in the map's
     * own iteration order. A null value in the map throws when the request is built.
     */
    @GET("/v50/shop/shopsearch")
    io.reactivex.Observable<ShopSearchModel> shopSearch(@Query("appkey") String appKey,
                                                 @Query("token") String token,
                                                 @QueryMap Map<String, Object> param);


    /**
     * Deletes one tag by tagId through shop/delshoptag. The reply is OperationModel.
     */
    @FormUrlEncoded
    @POST("/v50/shop/delshoptag")
    io.reactivex.Observable<OperationModel> deleteShopTag(@Field("appkey") String appKey,
                                                   @Field("token") String token,
                                                   @Field("tagId") String tagId);

    /**
     * Reads shop/shoptagsforsearch for a user id uId, with no token, and parses the result into
     * SearchTagModel.
     */
    @GET("/v50/shop/shoptagsforsearch")
    io.reactivex.Observable<SearchTagModel> getSearchTag(@Query("appkey") String appKey,
                                                  @Query("uId") String uId);


    //创建标签
    @FormUrlEncoded
    @POST("/v50/shop/addshoptag")
    io.reactivex.Observable<OperationModel> addShopTag(@Field("appkey") String appKey,
                                                @Field("token") String token,
                                                @Field("name") String name,
                                                @Field("transType") String transType,
                                                @Field("transClass") String transClass,
                                                @Field("status") String status,
                                                @Field("tld") String tld,
                                                @Field("domainGroup") String domainGroup,
                                                @Field("type") String type);


    //更新标签
    @FormUrlEncoded
    @POST("/v50/shop/updateshoptags")
    io.reactivex.Observable<OperationModel> updateShopTag(@Field("appkey") String appKey,
                                                   @Field("token") String token,
                                                   @Field("id") String id,
                                                   @Field("name") String name,
                                                   @Field("transType") String transType,
                                                   @Field("transClass") String transClass,
                                                   @Field("status") String status,
                                                   @Field("tld") String tld,
                                                   @Field("domainGroup") String domainGroup,
                                                   @Field("type") String type);


    /**
     * ids is one String, so the sort order is whatever order the caller writes the ids into it.
     * The reply is a QuickInsertModel, a type several unrelated calls here also use.
     */
    @FormUrlEncoded
    @POST("/v50/shop/settagssort")
    io.reactivex.Observable<QuickInsertModel> saveTagsSort(@Field("appkey") String appKey,
                                                    @Field("token") String token,
                                                    @Field("ids") String ids);

    /**
     * The return type is written out in full because it is
     * cn.raldefen.manage.model.user.userinfo.UserInfoModel. The imported UserInfoModel from
     * rework.me.models is a different type.
     */
    @GET("/v50/user/memberinfo")
    io.reactivex.Observable<cn.raldefen.manage.model.user.userinfo.UserInfoModel> getMemberInfo(@Query("appkey") String appKey,
                                                                                      @Query("token") String token);

    /**
     * Reads user/baseinfo with appkey and token and parses the result into UserInfoBean.
     * getBaseInfo reaches the same path with only token and parses the result into BaseInfoEntity,
     * so the chosen method decides the model.
     */
    @GET("/v50/user/baseinfo")
    io.reactivex.Observable<UserInfoBean> getMobileInfo(@Query("appkey") String appKey,
                                                 @Query("token") String token);


    //添加好友
    @FormUrlEncoded
    @POST("/v50/friend/add")
    io.reactivex.Observable<OperationModel> addFriend(@Field("appkey") String appKey,
                                               @Field("token") String token,
                                               @Field("friendId") String friendId,
                                               @Field("content") String content);

    /**
     * Sends six String query parameters to user/messageindex, each omitted when null.
     * getMessageList has an overload with exactly this parameter list that reads
     * user/messagestream, and both return GoMessageModel.
     */
    @GET("/v50/user/messageindex")
    io.reactivex.Observable<GoMessageModel> getMessageIndex(@Query("appkey") String appKey,
                                                     @Query("token") String token,
                                                     @Query("mType") String mType,
                                                     @Query("announceId") String announceId,
                                                     @Query("articleId") String articleId,
                                                     @Query("deviceNum") String deviceNum);

    /**
     * Overloads getMessageList with six Strings. The other overload takes ints for page, size,
     * status and mType and reads user/messagelist as MessageListModel. Passing Strings or ints in
     * the last four positions selects the endpoint at compile time.
     */
    @GET("/v50/user/messagestream")
    io.reactivex.Observable<GoMessageModel> getMessageList(@Query("appkey") String appKey,
                                                    @Query("token") String token,
                                                    @Query("mType") String mType,
                                                    @Query("announceId") String announceId,
                                                    @Query("articleId") String articleId,
                                                    @Query("deviceNum") String deviceNum);

    //查询好友请求列表
    @GET("/v50/friend/requestlist")
    io.reactivex.Observable<GoNewFriendModel> getNewFriendList(@Query("appkey") String appKey,
                                                        @Query("token") String token,
                                                        @Query("page") int page,
                                                        @Query("size") int size);

    /**
     * requestId and status are ints and always sent. The reply-related calls, getReplyList and
     * reply, take requestId as a String, and both encode to the same digits on the wire.
     */
    @FormUrlEncoded
    @POST("/v50/friend/processrequest")
    io.reactivex.Observable<OperationModel> processRequest(@Field("appkey") String appKey,
                                                    @Field("token") String token,
                                                    @Field("requestId") int requestId,
                                                    @Field("status") int status);

    /**
     * minId, maxId, minCreateTime and num are all Strings and each is dropped when null. A caller
     * can therefore send only the bound it needs, for example only maxId, without empty
     * placeholders.
     */
    @GET("/v50/friend/readmsg")
    io.reactivex.Observable<GoFriendMsgModel> getMsg(@Query("appkey") String appKey,
                                              @Query("token") String token,
                                              @Query("friendId") String friendId,
                                              @Query("minId") String minId,
                                              @Query("maxId") String maxId,
                                              @Query("minCreateTime") String minCreateTime,
                                              @Query("num") String num);


    //查询好友请求回复留言
    @GET("/v50/friend/replylist")
    io.reactivex.Observable<ReplyListModel> getReplyList(@Query("appkey") String appKey,
                                                  @Query("token") String token,
                                                  @Query("requestId") String requestId,
                                                  @Query("num") int num);

    //回复留言
    @FormUrlEncoded
    @POST("/v50/friend/reply")
    io.reactivex.Observable<OperationModel> reply(@Field("appkey") String appKey,
                                           @Field("token") String token,
                                           @Field("requestId") String rId,
                                           @Field("targetId") String targetId,
                                           @Field("content") String content);

    //查询我的好友列表
    @GET("/v50/friend/list")
    io.reactivex.Observable<GoFriendListModel> getFriendList(@Query("appkey") String appKey,
                                                      @Query("token") String token,
                                                      @Query("page") int page,
                                                      @Query("size") int size);


    //根据多种搜索查询好友
    @FormUrlEncoded
    @POST("/v50/friend/searchuser")
    io.reactivex.Observable<GoFriendInfoModel> getFriendInfo(@Field("appkey") String appKey,
                                                      @Field("token") String token,
                                                      @Field("searchId") String searchId);

    //设置好友备注
    @FormUrlEncoded
    @POST("/v50/friend/remark")
    io.reactivex.Observable<OperationModel> setRemark(@Field("appkey") String appKey,
                                               @Field("token") String token,
                                               @Field("friendId") int friendId,
                                               @Field("remark") String remark);

    //添加好友到黑名单
    @FormUrlEncoded
    @POST("/v50/friend/black")
    io.reactivex.Observable<OperationModel> setBlack(@Field("appkey") String appKey,
                                              @Field("token") String token,
                                              @Field("friendId") String friendId);

    //设置星标用户
    @FormUrlEncoded
    @POST("/v50/friend/start")
    io.reactivex.Observable<OperationModel> setStar(@Field("appkey") String appKey,
                                             @Field("token") String token,
                                             @Field("friendId") String friendId,
                                             @Field("status") int status);

    //查询黑名单列表
    @GET("/v50/friend/blacklist")
    io.reactivex.Observable<GoBlackListModel> getBlackFriendList(@Query("appkey") String appKey,
                                                          @Query("token") String token,
                                                          @Query("page") int page,
                                                          @Query("size") int size);

    //删除好友
    @FormUrlEncoded
    @POST("/v50/friend/delete")
    io.reactivex.Observable<OperationModel> deleteFriend(@Field("appkey") String appKey,
                                                  @Field("token") String token,
                                                  @Field("friendId") String friendId);

    //从黑名单中删除好友
    @FormUrlEncoded
    @POST("/v50/friend/deleteblack")
    io.reactivex.Observable<OperationModel> deleteBlack(@Field("appkey") String appKey,
                                                 @Field("token") String token,
                                                 @Field("friendId") String friendId);


    //删除好友请求
    @FormUrlEncoded
    @POST("/v50/friend/deleterequest")
    io.reactivex.Observable<OperationModel> deleteRequest(@Field("appkey") String appKey,
                                                   @Field("token") String token,
                                                   @Field("rId") String rId);

    /**
     * This returns cn.raldefen.manage.model.UserInfoModel. That type is distinct from both the
     * imported UserInfoModel and the userinfo one used by getMemberInfo.
     */
    @GET("/v50/friend/avatorinfo")
    io.reactivex.Observable<cn.raldefen.manage.model.UserInfoModel> getUserInfo(@Query("appkey") String appKey,
                                                                      @Query("uId") String uId);

    @Multipart
    @POST("/v50/file/avatarimage")
    io.reactivex.Observable<AvatarModel> getAvatar(@PartMap Map<String, RequestBody> params,
                                            @Part MultipartBody.Part file);


    /**
     * dId is sent as id. isNick and isAgree are ints that are always present, and price is a
     * String. inquiryRenew posts to the same inquiry/add path without appkey, isNick or isAgree,
     * with an int price, and returns DenyResult.
     */
    @FormUrlEncoded
    @POST("/v50/inquiry/add")
    io.reactivex.Observable<AddPrice> add(@Field("appkey") String appKey,
                                   @Field("token") String token,
                                   @Field("id") String dId,
                                   @Field("isNick") int isNick,
                                   @Field("note") String note,
                                   @Field("price") String price,
                                   @Field("rId") String rId,
                                   @Field("isAgree") int isAgree);

    //关注
    @FormUrlEncoded
    @POST("/v50/buyer/domainfavorite")
    io.reactivex.Observable<CancelDomainModel> addAttention(@Field("appkey") String appKey,
                                                     @Field("token") String token,
                                                     @Field("domains") String info);


    /**
     * Posts an int mType to user/setmessageread, so a value is always sent. setMsgRead is a
     * separate call on friend/setmsgread that sends maxId instead.
     */
    @FormUrlEncoded
    @POST("/v50/user/setmessageread")
    io.reactivex.Observable<OperationModel> setMessageRead(@Field("appkey") String appKey,
                                                    @Field("token") String token,
                                                    @Field("mType") int mType);


    /**
     * Uses a relative path. modifyFile is a String field, so any file reference travels as text
     * and no upload happens in this call. The reply is a SubmitApply.
     */
    @FormUrlEncoded
    @POST("v50/user/applyrealnamechange")
    io.reactivex.Observable<SubmitApply> applyRealNameChange(@Field("appkey") String appkey,
                                                      @Field("token") String token,
                                                      @Field("realName") String realName,
                                                      @Field("modifyFile") String modifyFile,
                                                      @Field("realType") String realType,
                                                      @Field("operateType") String operateType);

    //提交确认扫描到的身份图片资料
    @FormUrlEncoded
    @POST("/v50/verify/imagecache")
    io.reactivex.Observable<SimpleFlagModel> scanCodeSubmitIdImage(@Field("appkey") String appKey,
                                                            @Field("uId") String uId,
                                                            @Field("frontImg") String frontAddress,
                                                            @Field("backImg") String backAddress);

    /**
     * Posts one transId to trans/denytrans and parses the reply into GoTransOperationModel, the
     * same type that sellerDoDelay and buyerApplyDelay return.
     */
    @FormUrlEncoded
    @POST("/v50/trans/denytrans")
    io.reactivex.Observable<GoTransOperationModel> denyTrans(@Field("appkey") String appKey,
                                                      @Field("token") String token,
                                                      @Field("transId") String transId);


    //获取验证码
    @FormUrlEncoded
    @POST("/v50/user/sendmobilcaptcha")
    io.reactivex.Observable<ResultReturnModel> sendMobil(@Field("appkey") String appKey,
                                                  @Field("token") String token,
                                                  @Field("purpose") String purpose,
                                                  @Field("mobile") String mobile,
                                                  @Field("configName") String opName);

    /**
     * Uses a relative path. It posts mobile and captchaCode to user/checkmobilecaptcha and returns
     * ResultReturnModel, the same type that sendMobil returns for the request that sends the code.
     */
    @FormUrlEncoded
    @POST("v50/user/checkmobilecaptcha")
    io.reactivex.Observable<ResultReturnModel> checkSmsCode(@Field("appkey") String appKey,
                                                     @Field("token") String token,
                                                     @Field("mobile") String mobile,
                                                     @Field("captchaCode") String captchaCode);

    /**
     * domain is omitted when null, but cate, level, page and pageSize are ints and always sent.
     * The one-argument getTopList overload sends only level, and topSearch sends only domain, all
     * to trans/toplist.
     */
    @GET("v50/trans/toplist")
    io.reactivex.Observable<TopListResult> getTopList(@Query("domain") String domain,
                                               @Query("cate") int cate,
                                               @Query("level") int level,
                                               @Query("page") int page,
                                               @Query("pageSize") int pageSize);

    /**
     * Posts questionNum as an int along with question and answer. cancelProtect later removes a
     * question by its int questionId.
     */
    @FormUrlEncoded
    @POST("/v50/user/setprotection")
    io.reactivex.Observable<ResultReturnModel> setProtect(@Field("appkey") String appKey,
                                                   @Field("token") String token,
                                                   @Field("questionNum") int questionNum,
                                                   @Field("question") String question,
                                                   @Field("answer") String answer);

    /**
     * Reads user/protectlist with appKey and token. The reply is a GoOperateListModel.
     */
    @GET("/v50/user/protectlist")
    io.reactivex.Observable<GoOperateListModel> getProtectList(@Query("appkey") String appKey,
                                                        @Query("token") String token);

    /**
     * opName is sent as identifier and the int type as lanVersion, which is always present. The
     * four-argument overload hits the same path without operateType.
     */
    @GET("/v50/user/protectdata")
    io.reactivex.Observable<GoOperationModel> getProtectData(@Query("appkey") String appKey,
                                                      @Query("token") String token,
                                                      @Query("identifier") String opName,
                                                      @Query("lanVersion") int type,
                                                      @Query("operateType") String operateType);

    /**
     * Sends the same request as the five-argument getProtectData called with a null operateType,
     * because Retrofit omits a null query parameter. Overloading picks this version by its shorter
     * argument list.
     */
    @GET("/v50/user/protectdata")
    io.reactivex.Observable<GoOperationModel> getProtectData(@Query("appkey") String appKey,
                                                      @Query("token") String token,
                                                      @Query("identifier") String opName,
                                                      @Query("lanVersion") int type);


    /**
     * Uses a relative path. It reads user/useraccountinfo with appKey and token and returns
     * AccountAuthInfo.
     */
    @GET("v50/user/useraccountinfo")
    io.reactivex.Observable<AccountAuthInfo> getAccountAuthInfo(@Query("appkey") String appKey,
                                                         @Query("token") String token);

    /**
     * Multipart upload with the same shape as getAvatar: the map entries become named parts,
     * followed by the file part, which carries its own name. The reply is an
     * UploadValidateImageModel.
     */
    @Multipart
    @POST("/v50/file/verifyimg")
    io.reactivex.Observable<UploadValidateImageModel> uploadIdentityValidateImage(@PartMap Map<String, RequestBody> body,
                                                                           @Part MultipartBody.Part file);


    //提交更換身份驗證資料
    @FormUrlEncoded
    @POST("/v50/verify/save")
    io.reactivex.Observable<AddIdentityValidateModel> saveIdentityValidate(@Field("appkey") String appKey,
                                                                    @Field("token") String token,
                                                                    @Field("firstName") String firstName,
                                                                    @Field("lastName") String lastName,
                                                                    @Field("idCard") String idCard,
                                                                    @Field("idCard2") String idCard2,
                                                                    @Field("frontImg") String frontImgAddress,
                                                                    @Field("backImg") String backImgAddress,
                                                                    @Field("address") String address,
                                                                    @Field("expDate") String expDate,
                                                                    @Field("email") String email,
                                                                    @Field("authImg") String selectImgAddress,
                                                                    @FieldMap Map<String, Object> params);

    /**
     * id is sent as verifyID and the int opType as verifyType. The reply is a BankConfResult, the
     * same type getBankConf reads.
     */
    @FormUrlEncoded
    @POST("/v50/verify/setpayor")
    io.reactivex.Observable<BankConfResult> setRemitter(@Field("appkey") String appKey,
                                                 @Field("token") String token,
                                                 @Field("verifyID") String id,
                                                 @Field("verifyType") int opType);

    //隐私设置
    @FormUrlEncoded
    @POST("/v50/user/editappinfo")
    io.reactivex.Observable<OperationModel> savePrivacy(@Field("appkey") String appKey,
                                                 @Field("token") String token,
                                                 @Field("reMessSet") String reMessSet,
                                                 @Field("addFriendSet") String addFriendSet);


    /**
     * Posts to user/editappinfo, the same path savePrivacy and editNickName use. Each sends only
     * its own fields, so the fields present in the body are what tells these calls apart. It
     * returns the imported UserInfoModel, while savePrivacy returns OperationModel.
     */
    @FormUrlEncoded
    @POST("/v50/user/editappinfo")
    io.reactivex.Observable<UserInfoModel> editAvatar(@Field("appkey") String appKey,
                                               @Field("token") String token,
                                               @Field("avatar") String avatar);

    /**
     * status, page, size, isBound and getLast are ints and always sent, and id is a String that is
     * dropped when null. Other methods reach verify/identitylist with fewer parameters, and
     * overloading selects this one by its eight arguments.
     */
    @GET("/v50/verify/identitylist")
    io.reactivex.Observable<VerifyIdentityEntity> getIdentityList(@Query("appkey") String appkey,
                                                           @Query("token") String token,
                                                           @Query("status") int status,
                                                           @Query("page") int page,
                                                           @Query("size") int size,
                                                           @Query("isBound") int isBound,
                                                           @Query("getLast") int getLast,
                                                           @Query("id") String id);

    /**
     * Reaches verify/identitylist with page, size and isBound only, so no status, getLast or id
     * parameter appears in the URL. The reply type is VerifyIdentityEntity, the same as the
     * getIdentityList overloads.
     */
    @GET("/v50/verify/identitylist")
    io.reactivex.Observable<VerifyIdentityEntity> getIdentityOver(@Query("appkey") String appkey,
                                                           @Query("token") String token,
                                                           @Query("page") int page,
                                                           @Query("size") int size,
                                                           @Query("isBound") int isBound);

    /**
     * size is a String here, unlike the eight-argument overload, so passing null drops size from
     * the query. status and page are ints and stay present.
     */
    @GET("/v50/verify/identitylist")
    io.reactivex.Observable<VerifyIdentityEntity> getIdentityList(@Query("appkey") String appkey,
                                                           @Query("token") String token,
                                                           @Query("status") int status,
                                                           @Query("page") int page,
                                                           @Query("size") String size);

    //修改昵称
    @FormUrlEncoded
    @POST("/v50/user/editappinfo")
    io.reactivex.Observable<UserInfoModel> editNickName(@Field("appkey") String appKey,
                                                 @Field("token") String token,
                                                 @Field("nickName") String nickName);


    /**
     * userName is sent as userAbout and phone as mobile. There is no token parameter, only appKey
     * and deviceToken. All four find-pass calls return FindPassCheckInfoModel.
     */
    @GET("/v50/user/findpasscheckmsg")
    io.reactivex.Observable<FindPassCheckInfoModel> findPassCheckMsg(@Query("appkey") String appKey,
                                                              @Query("userAbout") String userName,
                                                              @Query("mobile") String phone,
                                                              @Query("deviceToken") String deviceToken);


    /**
     * enameId is an int here, while findPassResetPass sends it as a String; both produce the same
     * digits in the body. questionType is sent as questionId, questionAnswer as answer and
     * validateCode as captcha.
     */
    @FormUrlEncoded
    @POST("/v50/user/findpasscheckoperate")
    io.reactivex.Observable<FindPassCheckInfoModel> findPassCheckOperation(@Field("appkey") String appKey,
                                                                    @Field("enameId") int enameId,
                                                                    @Field("questionId") String questionType,
                                                                    @Field("mobile") String mobile,
                                                                    @Field("answer") String questionAnswer,
                                                                    @Field("captcha") String validateCode,
                                                                    @Field("deviceToken") String deviceToken);

    /**
     * Posts enameId as an int together with mobile and deviceToken to user/passsmscaptcha. The
     * reply is a FindPassCheckInfoModel.
     */
    @FormUrlEncoded
    @POST("/v50/user/passsmscaptcha")
    io.reactivex.Observable<FindPassCheckInfoModel> findPassGetCode(@Field("appkey") String appKey,
                                                             @Field("enameId") int enameId,
                                                             @Field("mobile") String mobile,
                                                             @Field("deviceToken") String deviceToken);

    /**
     * Sends newPassword and rePassword as separate fields. Nothing in this method compares them,
     * and a null in either removes that field from the body.
     */
    @FormUrlEncoded
    @POST("/v50/user/findeditpass")
    io.reactivex.Observable<FindPassCheckInfoModel> findPassResetPass(@Field("appkey") String appKey,
                                                               @Field("enameId") String enameId,
                                                               @Field("newPassword") String newPassword,
                                                               @Field("rePassword") String rePassword,
                                                               @Field("deviceToken") String deviceToken);


    /**
     * Posts a single String status to user/setremoteloginsetting. A null status leaves the body
     * with only appkey and token.
     */
    @FormUrlEncoded
    @POST("/v50/user/setremoteloginsetting")
    io.reactivex.Observable<OperationModel> setRemoteLoginSetting(@Field("appkey") String appKey,
                                                           @Field("token") String token,
                                                           @Field("status") String status);


    /**
     * domains is sent under the wire name "body", and productType is an int that is always
     * present. domainCheck posts to domain/newcheck with productType as a String and an extra
     * stype.
     */
    @FormUrlEncoded
    @POST("/v50/domain/check")
    io.reactivex.Observable<GoDomainRegisterModel> checkDomain(@Field("appkey") String appKey,
                                                        @Field("token") String token,
                                                        @Field("body") String domains,
                                                        @Field("suffixs") String suffixs,
                                                        @Field("productType") int productType);


    //查詢域名信息
    @GET("v50/domain/info")
    io.reactivex.Observable<GoDomainInfo> getDomainInfo(@Query("token") String token,
                                                 @Query("domain") String domain);

    /**
     * Reads domain/domainltds with appkey and token and parses the result into MySuffixEntity.
     */
    @GET("/v50/domain/domainltds")
    io.reactivex.Observable<MySuffixEntity> getSuffix(@Query("appkey") String appkey,
                                               @Query("token") String token);


    /**
     * price is a String, so its decimal formatting is exactly what the caller builds, for example
     * "10.00" stays "10.00". payType is an int. There is no appkey field, as in unionPay;
     * getAliPayOrder adds one.
     */
    @FormUrlEncoded
    @POST("/v50/pay/weixin")
    io.reactivex.Observable<WechatPayResult> wechatPay(@Field("token") String token,
                                                @Field("price") String price,
                                                @Field("payType") int payType);

    /**
     * Posts appkey, token, price and an int payType to pay/alipay. onAliPayQuery later returns the
     * same AliPayOrderModel type from pay/query.
     */
    @FormUrlEncoded
    @POST("/v50/pay/alipay")
    io.reactivex.Observable<AliPayOrderModel> getAliPayOrder(@Field("appkey") String appKey,
                                                      @Field("token") String token,
                                                      @Field("price") String price,
                                                      @Field("payType") int payType);

    /**
     * Posts the same three fields as wechatPay, token, price and payType, to pay/unionpay. The
     * reply is an UnionPayResult.
     */
    @FormUrlEncoded
    @POST("/v50/pay/unionpay")
    io.reactivex.Observable<UnionPayResult> unionPay(@Field("token") String token,
                                              @Field("price") String price,
                                              @Field("payType") int payType);


    //查询我的DNS配置
    @GET("/v50/dns/config")
    io.reactivex.Observable<AnalyConfig> getAnalyConfig(@Query("appkey") String appKey);

    //查询我的DNS解析
    @GET("/v50/dns/list")
    io.reactivex.Observable<DomainAnalysisModel> getDnsList(@Query("appkey") String appKey,
                                                     @Query("token") String token,
                                                     @Query("page") int page,
                                                     @Query("size") int size,
                                                     @Query("domain") String nameList);

    /**
     * Multipart upload to file/talkimg with the same part layout as getAvatar and the same
     * AvatarModel reply type.
     */
    @Multipart
    @POST("/v50/file/talkimg")
    io.reactivex.Observable<AvatarModel> updateTalkimg(@PartMap Map<String, RequestBody> params,
                                                @Part MultipartBody.Part file);


    /**
     * Sends a form body to friend/sendmsg, where type is sent as mType. chatPic posts multipart
     * data to the same path, and both return SendSuccessModel, so the content type of the body is
     * what distinguishes the two requests.
     */
    @FormUrlEncoded
    @POST("/v50/friend/sendmsg")
    io.reactivex.Observable<SendSuccessModel> sendMsg(@Field("appkey") String appKey,
                                               @Field("token") String token,
                                               @Field("friendId") String friendId,
                                               @Field("title") String title,
                                               @Field("content") String content,
                                               @Field("mType") int type,
                                               @Field("typeId") String typeId,
                                               @Field("operateId") String operateId);


    /**
     * dnsPath is sent as dns, and dnsType is an int that is always present. setInfo sends a field
     * with the same name, dnsType, as a String.
     */
    @FormUrlEncoded
    @POST("/v50/dns/set")
    io.reactivex.Observable<SetDNSResult> setDomainDNS(@Field("appkey") String appKey,
                                                @Field("token") String token,
                                                @Field("dnsType") int dnsType,
                                                @Field("domains") String domains,
                                                @Field("dns") String dnsPath);

    //查询域名转入信息
    @GET("/v50/transferin/info")
    io.reactivex.Observable<TurnInInfoModel> getTurnInInfo(@Query("appkey") String appKey,
                                                    @Query("token") String token,
                                                    @Query("transferInId") String transferInId);

    /**
     * demandId is sent as transferInId. The reply type SendEmailModel is shared with setInfo.
     */
    @FormUrlEncoded
    @POST("/v50/transferin/resendmail")
    io.reactivex.Observable<SendEmailModel> resendMail(@Field("appkey") String appKey,
                                                @Field("token") String token,
                                                @Field("transferInId") String demandId);

    /**
     * demandId is sent as transferInId, and templateId, passWord and dnsType are Strings, each
     * dropped when null. The reply is a SendEmailModel.
     */
    @FormUrlEncoded
    @POST("/v50/transferin/setinfo")
    io.reactivex.Observable<SendEmailModel> setInfo(@Field("appkey") String appKey,
                                             @Field("token") String token,
                                             @Field("transferInId") String demandId,
                                             @Field("templateId") String templateId,
                                             @Field("passWord") String passWord,
                                             @Field("dnsType") String dnsType);

    /**
     * Pages through transferout/list. page and size are ints and always sent, and the reply is a
     * TurnOutListModel.
     */
    @GET("/v50/transferout/list")
    io.reactivex.Observable<TurnOutListModel> getTurndomainList(@Query("appkey") String appKey,
                                                         @Query("token") String token,
                                                         @Query("page") int page,
                                                         @Query("size") int size);

    /**
     * Takes uId instead of token, and transferId is sent as transferOutId. Like the other
     * transfer-out writes, it returns AddTurnDomainModel.
     */
    @FormUrlEncoded
    @POST("/v50/transferout/sendemail")
    io.reactivex.Observable<AddTurnDomainModel> sendEmail(@Field("appkey") String appKey,
                                                   @Field("transferOutId") String transferId,
                                                   @Field("uId") String uId);

    //撤回转出接口
    @FormUrlEncoded
    @POST("/v50/transferout/cancel")
    io.reactivex.Observable<AddTurnDomainModel> cancelTurnOut(@Field("appkey") String appKey,
                                                       @Field("token") String token,
                                                       @Field("transferOutId") String transferOutId);


    /**
     * Posts transferOutId to transferout/comfirm, a path sent exactly as written. It returns
     * AddTurnDomainModel, the type shared by the transfer-out and DNS write calls in this
     * interface.
     */
    @FormUrlEncoded
    @POST("/v50/transferout/comfirm")
    io.reactivex.Observable<AddTurnDomainModel> comfirmTurnOut(@Field("appkey") String appKey,
                                                        @Field("token") String token,
                                                        @Field("transferOutId") String transferOutId);

    /**
     * Posts one DNS record with singular field names: type, line, ttl, mx, domain, host and value.
     * updateDnsRecord uses the same fields in the same order, preceded by recordid.
     */
    @FormUrlEncoded
    @POST("/v50/dns/record")
    io.reactivex.Observable<AddTurnDomainModel> addDnsRecord(@Field("appkey") String appKey,
                                                      @Field("token") String token,
                                                      @Field("type") String type,
                                                      @Field("line") String line,
                                                      @Field("ttl") String ttl,
                                                      @Field("mx") String mx,
                                                      @Field("domain") String domain,
                                                      @Field("host") String host,
                                                      @Field("value") String value);

    /**
     * id is sent as recordid, and the remaining seven fields match addDnsRecord in name and order.
     * A null id leaves recordid out of the body entirely.
     */
    @FormUrlEncoded
    @POST("/v50/dns/setrecord")
    io.reactivex.Observable<AddTurnDomainModel> updateDnsRecord(@Field("appkey") String appKey,
                                                         @Field("token") String token,
                                                         @Field("recordid") String id,
                                                         @Field("type") String type,
                                                         @Field("line") String line,
                                                         @Field("ttl") String ttl,
                                                         @Field("mx") String mx,
                                                         @Field("domain") String domain,
                                                         @Field("host") String host,
                                                         @Field("value") String value);

    /**
     * Identifies the record by recordid together with domain. stopRecord and startRecord send
     * exactly the same fields to their own paths.
     */
    @FormUrlEncoded
    @POST("/v50/dns/delrecord")
    io.reactivex.Observable<AddTurnDomainModel> deleteRecord(@Field("appkey") String appKey,
                                                      @Field("token") String token,
                                                      @Field("recordid") String id,
                                                      @Field("domain") String domain);

    /**
     * Sends recordid and domain to dns/stoprecord. It differs from deleteRecord and startRecord
     * only in its path.
     */
    @FormUrlEncoded
    @POST("/v50/dns/stoprecord")
    io.reactivex.Observable<AddTurnDomainModel> stopRecord(@Field("appkey") String appKey,
                                                    @Field("token") String token,
                                                    @Field("recordid") String id,
                                                    @Field("domain") String domain);

    /**
     * Sends recordid and domain to dns/startrecord. It returns AddTurnDomainModel, like the other
     * record operations.
     */
    @FormUrlEncoded
    @POST("/v50/dns/startrecord")
    io.reactivex.Observable<AddTurnDomainModel> startRecord(@Field("appkey") String appKey,
                                                     @Field("token") String token,
                                                     @Field("recordid") String id,
                                                     @Field("domain") String domain);

    /**
     * Pages through dns/directorinfo for one domain. page and size are ints and always present,
     * and the reply is an UrlListModel.
     */
    @GET("/v50/dns/directorinfo")
    io.reactivex.Observable<UrlListModel> getUrlList(@Query("appkey") String appKey,
                                              @Query("token") String token,
                                              @Query("domain") String domain,
                                              @Query("page") int page,
                                              @Query("size") int size);

    //删除url
    @FormUrlEncoded
    @POST("/v50/dns/deldirector")
    io.reactivex.Observable<AddTurnDomainModel> deleteUrl(@Field("appkey") String appKey,
                                                   @Field("token") String token,
                                                   @Field("id") String id,
                                                   @Field("domain") String domain);

    //启动url
    @FormUrlEncoded
    @POST("/v50/dns/startdirector")
    io.reactivex.Observable<AddTurnDomainModel> startUrl(@Field("appkey") String appKey,
                                                  @Field("token") String token,
                                                  @Field("id") String id,
                                                  @Field("domain") String domain);

    /**
     * Sends id and domain to dns/stopdirector. The redirect calls name the identifier id, whereas
     * the DNS record calls send recordid.
     */
    @FormUrlEncoded
    @POST("/v50/dns/stopdirector")
    io.reactivex.Observable<AddTurnDomainModel> stopUrl(@Field("appkey") String appKey,
                                                 @Field("token") String token,
                                                 @Field("id") String id,
                                                 @Field("domain") String domain);

    //增加url
    @FormUrlEncoded
    @POST("/v50/dns/director")
    io.reactivex.Observable<AddTurnDomainModel> addUrl(@Field("appkey") String appKey,
                                                @Field("token") String token,
                                                @Field("domain") String domain,
                                                @Field("type") String type,
                                                @Field("ttl") String ttl,
                                                @Field("host") String host,
                                                @Field("value") String value);

    //编辑url
    @FormUrlEncoded
    @POST("/v50/dns/setdirector")
    io.reactivex.Observable<AddTurnDomainModel> updateUrl(@Field("appkey") String appKey,
                                                   @Field("token") String token,
                                                   @Field("id") String id,
                                                   @Field("domain") String domain,
                                                   @Field("type") String type,
                                                   @Field("ttl") String ttl,
                                                   @Field("host") String host,
                                                   @Field("value") String value);

    /**
     * type is sent as licenseType, an int that is always present, and dnsEmail as email. The map's
     * entries are appended after the explicit fields, so a map key such as "email" would appear
     * twice. A null map value throws.
     */
    @FormUrlEncoded
    @POST("/v50/verify/companysave")
    io.reactivex.Observable<CompanySave> companySave(@Field("appkey") String appKey,
                                              @Field("token") String token,
                                              @Field("companyName") String companyName,
                                              @Field("identityname") String identityname,
                                              @Field("licenseImg") String licenseImg,
                                              @Field("license") String license,
                                              @Field("licenseType") int type,
                                              @Field("email") String dnsEmail,
                                              @Field("authImg") String authImg,
                                              @Field("address") String address,
                                              @FieldMap Map<String, Object> params);

    /**
     * Uses a relative path. It posts a single email field with appkey and token and returns
     * SendApply.
     */
    @FormUrlEncoded
    @POST("v50/user/sendapplychange")
    io.reactivex.Observable<SendApply> sendApplyChange(@Field("appkey") String appkey,
                                                @Field("token") String token,
                                                @Field("email") String email);

    /**
     * Sends two ints, vType and vPlat, with no appkey or token, so every call puts exactly these
     * two parameters in the URL.
     */
    @GET("/v50/other/lastversion")
    io.reactivex.Observable<LastVersionEntity> getLastVersion(@Query("vType") int vType,
                                                       @Query("vPlat") int vPlat);

    /**
     * info is sent as domains. productType is a String here and stype an int. checkDomain uses
     * domain/check with an int productType.
     */
    @FormUrlEncoded
    @POST("/v50/domain/newcheck")
    io.reactivex.Observable<SearchResultModel> domainCheck(@Field("appkey") String appkey,
                                                    @Field("token") String token,
                                                    @Field("domains") String info,
                                                    @Field("productType") String productType,
                                                    @Field("stype") int stype);

    /**
     * Uses a relative path. promoStatus is a String and is omitted when null; getCouponCount sends
     * a parameter with the same name.
     */
    @GET("v50/other/center")
    io.reactivex.Observable<UserCenterInfo> getUserCenterInfo(@Query("appkey") String appKey,
                                                       @Query("token") String token,
                                                       @Query("promoStatus") String promoStatus);

    /**
     * Sends only appKey to other/reglockconf and parses the result into LockDomainModel.
     */
    @GET("/v50/other/reglockconf")
    io.reactivex.Observable<LockDomainModel> getLockDomain(@Query("appkey") String appKey);

    /**
     * Sends page and size as ints, always present, around a String type that is dropped when null.
     * The reply is a DomainBgResult.
     */
    @GET("/v50/image/list")
    io.reactivex.Observable<DomainBgResult> getDomainBackground(@Query("appkey") String appKey,
                                                         @Query("page") int page,
                                                         @Query("type") String type,
                                                         @Query("size") int size);

    /**
     * Reads user/releasecond and returns CloseProtocolEntity. onReleaseAccount and onReleaseResult
     * both return ReleaseAccount.
     */
    @GET("/v50/user/releasecond")
    io.reactivex.Observable<CloseProtocolEntity> getCloseProtocol(@Query("appkey") String appKey,
                                                           @Query("token") String token);

    /**
     * Posts only appKey and token to user/releaseaccount. onReleaseResult posts to
     * user/releaseresult with an added enameId.
     */
    @FormUrlEncoded
    @POST("/v50/user/releaseaccount")
    io.reactivex.Observable<ReleaseAccount> onReleaseAccount(@Field("appkey") String appKey,
                                                      @Field("token") String token);


    /**
     * Reads user/baseinfo with only token, unlike getMobileInfo, which adds appkey, and parses the
     * same path into BaseInfoEntity instead of UserInfoBean.
     */
    @GET("/v50/user/baseinfo")
    io.reactivex.Observable<BaseInfoEntity> getBaseInfo(@Query("token") String token);

    /**
     * Posts token, identifier and protocolName to user/isagree. The reply is an IsAgreeEntity.
     */
    @FormUrlEncoded
    @POST("/v50/user/isagree")
    io.reactivex.Observable<IsAgreeEntity> getUserIsAgree(@Field("token") String token,
                                                   @Field("identifier") String identifier,
                                                   @Field("protocolName") String protocolName);

    /**
     * Uses a relative path. domainId is sent as transIds and favoriteId as flag, a String, and
     * there is no appkey field. doFavDomain sends an int flag to the same resource.
     */
    @FormUrlEncoded
    @POST("v50/buyer/dofavdomain")
    io.reactivex.Observable<DutchFollowBean> dofavdomain(@Field("token") String token,
                                                  @Field("transIds") String domainId,
                                                  @Field("flag") String favoriteId);

    /**
     * Uses a relative path. tag is sent as type, and role is a plain query parameter here rather
     * than a path segment.
     */
    @GET("v50/trans/transnum")
    io.reactivex.Observable<TransNum> getTransNum(@Query("appkey") String appKey,
                                           @Query("token") String token,
                                           @Query("role") String role,
                                           @Query("type") String tag);

    /**
     * Uses a relative path. It sends token and transId to trans/dutchinfo and returns
     * DutchDetailNew.
     */
    @GET("v50/trans/dutchinfo")
    io.reactivex.Observable<DutchDetailNew> getDutchInfo(@Query("token") String token,
                                                  @Query("transId") String transId);

    /**
     * Uses a relative path. transId is sent as transIds and nickName as isNickName, both Strings.
     * It reaches the same fixedbuy resource as fixedBuy, which sends these flags as ints.
     */
    @FormUrlEncoded
    @POST("v50/buyer/fixedbuy")
    io.reactivex.Observable<HollandPayNew> payWithOperate(@Field("token") String token,
                                                   @Field("transIds") String transId,
                                                   @Field("isNickName") String nickName,
                                                   @Field("isAgree") String isAgree);

    /**
     * Retrofit sends the path exactly as written, with a capital D in doDelay. flag is an int and
     * always present, and transId and delayId are Strings.
     */
    @FormUrlEncoded
    @POST("/v50/seller/doDelay")
    io.reactivex.Observable<GoTransOperationModel> sellerDoDelay(@Field("appkey") String appKey,
                                                          @Field("token") String token,
                                                          @Field("transId") String transId,
                                                          @Field("delayId") String delayId,
                                                          @Field("flag") int flag);

    /**
     * Reads escrow/info with esid as a String, and a null esid drops it from the URL. The reply is
     * a TradingEcoTradeDetailModel.
     */
    @GET("/v50/escrow/info")
    io.reactivex.Observable<TradingEcoTradeDetailModel> getEscrowInfo(@Query("appkey") String appKey,
                                                               @Query("token") String token,
                                                               @Query("esid") String esid);

    /**
     * Sends esid as an int, while the other escrow calls send it as a String. An int is written in
     * decimal, so a String holding the same digits gives the same body.
     */
    @FormUrlEncoded
    @POST("/v50/escrow/cancel")
    io.reactivex.Observable<EscrowCancelEntity> escrowCancel(@Field("token") String token,
                                                      @Field("esid") int esid);

    /**
     * Posts appKey, token and esid to escrow/buyerconfirm. sellerErconfirm sends the same three
     * fields to escrow/sellerconfirm, and both return EscrowConfirmEntity.
     */
    @FormUrlEncoded
    @POST("/v50/escrow/buyerconfirm")
    io.reactivex.Observable<EscrowConfirmEntity> buyErconfirm(@Field("appkey") String appKey,
                                                       @Field("token") String token,
                                                       @Field("esid") String esid);


    /**
     * Differs from buyErconfirm only in its path, so the request body is identical for equal
     * arguments.
     */
    @FormUrlEncoded
    @POST("/v50/escrow/sellerconfirm")
    io.reactivex.Observable<EscrowConfirmEntity> sellerErconfirm(@Field("appkey") String appKey,
                                                          @Field("token") String token,
                                                          @Field("esid") String esid);

    /**
     * Posts transIds, force and type as Strings to seller/canceltrans, each dropped when null. The
     * reply is UnderMarketGo.
     */
    @FormUrlEncoded
    @POST("/v50/seller/canceltrans")
    io.reactivex.Observable<UnderMarketGo> underMarketGo(@Field("appkey") String appKey,
                                                  @Field("token") String token,
                                                  @Field("transIds") String transIds,
                                                  @Field("force") String force,
                                                  @Field("type") String type);

    /**
     * The whole form body comes from the map, so the caller decides every field. A null map or
     * null value throws while building the request.
     */
    @FormUrlEncoded
    @POST("/v50/finance/getcoupon")
    io.reactivex.Observable<BaseEnameModel<CouponListEntity>> getAvailableCoupon(@FieldMap Map<String, String> map);

    /**
     * Sends the whole form body from a Map<String, String> to finance/checkcoupon, with the same
     * null rules as getAvailableCoupon.
     */
    @FormUrlEncoded
    @POST("/v50/finance/checkcoupon")
    io.reactivex.Observable<BaseEnameModel<VerifyCouponEntity>> verifyCouponCode(@FieldMap Map<String, String> map);

    /**
     * The map's values are Objects, converted to text by Retrofit's string conversion, which by
     * default calls toString. An Integer 5, for example, becomes "5".
     */
    @FormUrlEncoded
    @POST("/v50/finance/couponbind")
    io.reactivex.Observable<BaseEnameModel<BindCouponEntity>> bindCoupon(@FieldMap Map<String, Object> param);

    /**
     * The form body comes entirely from the map, and the reply is parsed into LoginResultModel,
     * the same type as login and autoLogin.
     */
    @FormUrlEncoded
    @POST("/v50/user/thirdauthtip")
    io.reactivex.Observable<LoginResultModel> thirdAuth(@FieldMap Map<String, Object> params);

    /**
     * Posts account, password, openId and thirdType with appkey and no token, and returns
     * BindAuthModel.
     */
    @FormUrlEncoded
    @POST("/v50/user/thirdbind")
    io.reactivex.Observable<BindAuthModel> thirdBind(@Field("appkey") String appkey,
                                              @Field("account") String account,
                                              @Field("password") String password,
                                              @Field("openId") String openId,
                                              @Field("thirdType") String thirdType);


    //登录接口
    @FormUrlEncoded
    @POST("/v50/user/toauthtip")
    io.reactivex.Observable<LoginResultModel> login(@FieldMap Map<String, Object> params);

    /**
     * Reads inquiry/inquiryinfo by tId and returns InquiryDetail. A null tId drops it from the
     * query.
     */
    @GET("/v50/inquiry/inquiryinfo")
    io.reactivex.Observable<InquiryDetail> inquiryInfo(@Query("appkey") String appkey,
                                                @Query("token") String token,
                                                @Query("tId") String tId);

    /**
     * Sends only appkey to kefu/faceimageslist and parses the result into YiEmoEntity.
     */
    @GET("/v50/kefu/faceimageslist")
    io.reactivex.Observable<YiEmoEntity> getYiEmo(@Query("appkey") String appkey);

    /**
     * Posts nine flag Strings in parameter order. A null flag is left out of the body instead of
     * being sent empty. setting reads the current values from appmsg/setting as PushSettingModel.
     */
    @FormUrlEncoded
    @POST("/v50/appmsg/updatesetting")
    io.reactivex.Observable<SetPushEntity> setNoticePush(@Field("appkey") String appkey,
                                                  @Field("token") String token,
                                                  @Field("detailFlag") String detailFlag,
                                                  @Field("chatFlag") String chatFlag,
                                                  @Field("dnOperateFlag") String dnOperateFlag,
                                                  @Field("domainFlag") String domainFlag,
                                                  @Field("dnEscrowFlag") String dnEscrowFlag,
                                                  @Field("dnBookFlag") String dnBookFlag,
                                                  @Field("sysMsgFlag") String sysMsgFlag,
                                                  @Field("favoriteFlag") String favoriteFlag,
                                                  @Field("bindFlag") String bindFlag);

    /**
     * Sends only token to kefu/addtopicratecheck. The reply, a BaseEnameModel wrapping
     * FeedBackCheckModel, has the same type as getFeedBackCode's.
     */
    @GET("/v50/kefu/addtopicratecheck")
    io.reactivex.Observable<BaseEnameModel<FeedBackCheckModel>> addTopicRateCheck(@Query("token") String token);

    /**
     * money is a String, so its formatting is up to the caller. cancelDraw undoes a withdrawal by
     * an int withId, and getDrawList pages through them.
     */
    @FormUrlEncoded
    @POST("/v50/finance/addwithdrawal")
    io.reactivex.Observable<ResultReturnModel> addWithDraw(@Field("appkey") String appKey,
                                                    @Field("token") String token,
                                                    @Field("money") String money);

    /**
     * delayDay and uType are ints and always sent. denyDelay posts the same five fields in the
     * same order, and the two differ only in path.
     */
    @FormUrlEncoded
    @POST("/v50/inquiry/agreedelay")
    io.reactivex.Observable<DenyResult> agreeDelay(@Field("token") String token,
                                            @Field("rId") String rId,
                                            @Field("delayDay") int delayDay,
                                            @Field("uType") int uType,
                                            @Field("dId") String dId);

    /**
     * Posts domains to dns/check and parses the reply into DomainDnsCheck.
     */
    @FormUrlEncoded
    @POST("/v50/dns/check")
    io.reactivex.Observable<DomainDnsCheck> analyCheck(@Field("appkey") String appKey,
                                                @Field("token") String token,
                                                @Field("domains") String domains);

    /**
     * Pages through kefu/apptopiclist filtered by platform. page and size are ints and always
     * present.
     */
    @GET("/v50/kefu/apptopiclist")
    io.reactivex.Observable<AddTopicListModel> apptopiclist(@Query("token") String token,
                                                     @Query("platform") String platform,
                                                     @Query("page") int page,
                                                     @Query("size") int size);

    /**
     * price and isNickName are Strings, while isAgree is an int and always present. fixedBuy sends
     * isNickName as an int; both encode to the same digits.
     */
    @FormUrlEncoded
    @POST("/v50/buyer/bid")
    io.reactivex.Observable<BuyerBidResult> bid(@Field("appkey") String appKey,
                                         @Field("token") String token,
                                         @Field("transId") String transId,
                                         @Field("price") String price,
                                         @Field("isNickName") String isNickName,
                                         @Field("isAgree") int isAgree);

    /**
     * Posts captcha and mobile along with the device fields. editMobile posts captcha and mobile
     * without them to user/editbindmobile, and both return BindModel.
     */
    @FormUrlEncoded
    @POST("/v50/user/bindmobile")
    io.reactivex.Observable<BindModel> bindMobile(@Field("appkey") String appKey,
                                           @Field("token") String token,
                                           @Field("captcha") String captcha,
                                           @Field("mobile") String mobile,
                                           @Field("deviceIdentifier") String deviceId,
                                           @Field("deviceName") String deviceName);

    /**
     * Posts delayDay as a String to buyer/applydelay. The reply is a GoTransOperationModel.
     */
    @FormUrlEncoded
    @POST("/v50/buyer/applydelay")
    io.reactivex.Observable<GoTransOperationModel> buyerApplyDelay(@Field("appkey") String appKey,
                                                            @Field("token") String token,
                                                            @Field("transId") String transId,
                                                            @Field("delayDay") String delayDay);

    /**
     * Posts token and rId to inquiry/buyerbrk. sellerBrk sends the same two fields to
     * inquiry/sellerbrk, and both return DenyResult.
     */
    @FormUrlEncoded
    @POST("/v50/inquiry/buyerbrk")
    io.reactivex.Observable<DenyResult> buyerBrk(@Field("token") String token,
                                          @Field("rId") String rId);

    /**
     * withId is an int and always present. The reply is ResultReturnModel, shared with
     * addWithDraw.
     */
    @FormUrlEncoded
    @POST("/v50/finance/cancelwithdrawal")
    io.reactivex.Observable<ResultReturnModel> cancelDraw(@Field("appkey") String appKey,
                                                   @Field("token") String token,
                                                   @Field("withId") int withId);

    /**
     * questionId is an int here, while checkProtect sends questionId as a String; both produce the
     * same digits in the body.
     */
    @FormUrlEncoded
    @POST("/v50/user/cancelprotection")
    io.reactivex.Observable<ResultReturnModel> cancelProtect(@Field("appkey") String appKey,
                                                      @Field("token") String token,
                                                      @Field("questionId") int questionId);

    /**
     * Posts appKey and token to friend/logout. outOfLogin posts to user/logout, and both return
     * DomainBaseEntity.
     */
    @FormUrlEncoded
    @POST("/v50/friend/logout")
    io.reactivex.Observable<DomainBaseEntity> chatLogout(@Field("appkey") String appKey,
                                                  @Field("token") String token);

    /**
     * Takes the file part first, then the map entries. Retrofit writes parts in parameter order,
     * so the file precedes the named parts here, the reverse of the upload methods. The path is
     * the same friend/sendmsg that sendMsg posts a form to.
     */
    @Multipart
    @POST("/v50/friend/sendmsg")
    io.reactivex.Observable<SendSuccessModel> chatPic(@Part MultipartBody.Part file,
                                               @PartMap Map<String, RequestBody> params);

    /**
     * The reply wraps a Map from String to Boolean in BaseEnameModel, so results are looked up by
     * the keys the server returns. domains goes out as one String.
     */
    @FormUrlEncoded
    @POST("/v50/dns/checkdnssec")
    io.reactivex.Observable<BaseEnameModel<Map<String, Boolean>>> checkDNSSEC(@Field("appkey") String appKey,
                                                                       @Field("token") String token,
                                                                       @Field("domains") String domains);

    /**
     * Posts domains to dns/ifmodify and parses the reply into DNScheck.
     */
    @FormUrlEncoded
    @POST("/v50/dns/ifmodify")
    io.reactivex.Observable<DNScheck> checkNDS(@Field("appkey") String appKey,
                                        @Field("token") String token,
                                        @Field("domains") String domains);

    /**
     * Overloads checkProtect with an eighth operateType field. Passing null here gives a request
     * identical to the seven-argument version.
     */
    @FormUrlEncoded
    @POST("/v50/user/checkoperation")
    io.reactivex.Observable<ResultReturnModel> checkProtect(@Field("appkey") String appkey,
                                                     @Field("token") String token,
                                                     @Field("questionId") String type,
                                                     @Field("identifier") String userName,
                                                     @Field("answer") String smsCode,
                                                     @Field("password") String psd,
                                                     @Field("captcha") String picCode,
                                                     @Field("operateType") String operateType);

    /**
     * Posts pwd in the form body, not in the URL, together with appKey and token.
     */
    @FormUrlEncoded
    @POST("/v50/user/checkpwd")
    io.reactivex.Observable<OperationModel> checkPsd(@Field("appkey") String appKey,
                                              @Field("token") String token,
                                              @Field("pwd") String pwd);

    /**
     * isBuyer is an int and always sent. esid is a String here, while escrowCancel sends it as an
     * int.
     */
    @GET("/v50/escrow/confirminfo")
    io.reactivex.Observable<EconSureDetailModel> confirmInfo(@Query("token") String token,
                                                      @Query("esid") String esid,
                                                      @Query("isBuyer") int isBuyer);

    /**
     * delayDay is a String here, while agreeDelay and denyDelay send it as an int. uType is an int
     * in all three.
     */
    @FormUrlEncoded
    @POST("/v50/inquiry/delay")
    io.reactivex.Observable<DenyResult> delay(@Field("token") String token,
                                       @Field("rId") String rId,
                                       @Field("delayDay") String delayDay,
                                       @Field("uType") int uType);

    /**
     * Uses a relative path. It posts domains to seller/delpredomains and returns DelPreDomain.
     */
    @FormUrlEncoded
    @POST("v50/seller/delpredomains")
    io.reactivex.Observable<DelPreDomain> deletePreDomains(@Field("appkey") String appKey,
                                                    @Field("token") String token,
                                                    @Field("domains") String domains);

    /**
     * Sends a DELETE with query parameters and no body. The relative diysearch path is shared with
     * getSearch (GET) and insertSearch (POST), so the HTTP method alone decides the operation. id
     * is an int.
     */
    @DELETE("v50/tao/diysearch")
    io.reactivex.Observable<QuickInsertModel> deleteSearch(@Query("appkey") String appKey,
                                                    @Query("token") String token,
                                                    @Query("id") int id);

    /**
     * Has the same five fields and order as agreeDelay, with delayDay and uType as ints that are
     * always present, but posts to inquiry/denydelay.
     */
    @FormUrlEncoded
    @POST("/v50/inquiry/denydelay")
    io.reactivex.Observable<DenyResult> denyDelay(@Field("token") String token,
                                           @Field("rId") String rId,
                                           @Field("delayDay") int delayDay,
                                           @Field("uType") int uType,
                                           @Field("dId") String dId);

    /**
     * Posts captcha and mobile to user/editbindmobile with no device fields, and returns BindModel
     * like bindMobile.
     */
    @FormUrlEncoded
    @POST("/v50/user/editbindmobile")
    io.reactivex.Observable<BindModel> editMobile(@Field("appkey") String appKey,
                                           @Field("token") String token,
                                           @Field("captcha") String captcha,
                                           @Field("mobile") String mobile);

    /**
     * Sends no token, only appKey, page and size. page and size are ints and always present.
     */
    @GET("/v50/activity/list")
    io.reactivex.Observable<ActivityListModel> getActivityList(@Query("appkey") String appKey,
                                                        @Query("page") int page,
                                                        @Query("size") int size);

    /**
     * Uses a relative path. page and size are longs, the only long parameters in this interface,
     * and istop is an int; all three are always sent.
     */
    @GET("v50/announce/list")
    io.reactivex.Observable<AnnouncementModel> getAnnounceList(@Query("appkey") String appKey,
                                                        @Query("token") String token,
                                                        @Query("page") long page,
                                                        @Query("size") long size,
                                                        @Query("istop") int isTop);

    /**
     * Pages through seller/auditlist with int page and size, and returns AuditListResult.
     */
    @GET("/v50/seller/auditlist")
    io.reactivex.Observable<AuditListResult> getAuditList(@Query("appkey") String appKey,
                                                   @Query("token") String token,
                                                   @Query("page") int page,
                                                   @Query("size") int size);

    /**
     * Sends only token to finance/banktransconfig and returns BankConfResult, the type setRemitter
     * also returns.
     */
    @GET("/v50/finance/banktransconfig")
    io.reactivex.Observable<BankConfResult> getBankConf(@Query("token") String token);

    /**
     * Reads finance/bankinfo. saveBankInfo writes the account fields to finance/setbankinfo.
     */
    @GET("/v50/finance/bankinfo")
    io.reactivex.Observable<BankInfoModel> getBankInfo(@Query("appkey") String appKey,
                                                @Query("token") String token);

    /**
     * rType, talkId, msgId, page and size are ints and always sent, so a caller cannot omit msgId;
     * deviceNum is the only optional parameter.
     */
    @GET("/v50/kefu/talkmsglist")
    io.reactivex.Observable<ServiceChatListEntity> getChatList(@Query("token") String token,
                                                        @Query("deviceNum") String deviceNum,
                                                        @Query("rType") int rType,
                                                        @Query("talkId") int talkId,
                                                        @Query("msgId") int msgId,
                                                        @Query("page") int page,
                                                        @Query("size") int size);

    /**
     * Sends only appKey to verify/companytype and returns CompanyType.
     */
    @GET("/v50/verify/companytype")
    io.reactivex.Observable<CompanyType> getCompanyType(@Query("appkey") String appKey);

    /**
     * Reads trans/conf and parses the result into Conf. getTransConfig sends the same appkey and
     * flag to the same path and parses into ConfigModel, so the method called decides the model.
     */
    @GET("/v50/trans/conf")
    io.reactivex.Observable<Conf> getConf(@Query("appkey") String appKey,
                                   @Query("flag") String flag);

    /**
     * noticeDay is an int and always present, while promoStatus is a String that is dropped when
     * null.
     */
    @GET("/v50/finance/couponcount")
    io.reactivex.Observable<CouponCountResult> getCouponCount(@Query("token") String token,
                                                       @Query("promoStatus") String promoStatus,
                                                       @Query("noticeDay") int noticeDay);

    /**
     * Every query parameter comes from the map, and a null map value throws. The reply is a
     * UseCouponEntity.
     */
    @GET("/v50/finance/couponlist")
    io.reactivex.Observable<UseCouponEntity> getCouponList(@QueryMap Map<String, Object> param);

    /**
     * Reads other/otherconf and returns a BaseEnameModel wrapping DNSConfigModel.
     */
    @GET("/v50/other/otherconf")
    io.reactivex.Observable<BaseEnameModel<DNSConfigModel>> getDNSConfig(@Query("appkey") String appKey,
                                                                  @Query("token") String token);

    /**
     * Reads dns/info for one domain and returns a BaseEnameModel wrapping DomainDnsInfo.
     */
    @GET("/v50/dns/info")
    io.reactivex.Observable<BaseEnameModel<DomainDnsInfo>> getDomainDNS(@Query("appkey") String appKey,
                                                                 @Query("token") String token,
                                                                 @Query("domain") String domain);

    /**
     * Pages through finance/withdrawallist with int page and size, and returns WithDrawListModel.
     */
    @GET("/v50/finance/withdrawallist")
    io.reactivex.Observable<WithDrawListModel> getDrawList(@Query("appkey") String appKey,
                                                    @Query("token") String token,
                                                    @Query("page") int page,
                                                    @Query("size") int size);

    /**
     * transType is sent as transtype, in lower case. domain, type and transType are Strings and
     * are dropped when null, while page and size are ints.
     */
    @GET("/v50/escrow/list")
    io.reactivex.Observable<EscrowListResult> getEscrowList(@Query("appkey") String appKey,
                                                     @Query("token") String token,
                                                     @Query("domain") String domain,
                                                     @Query("type") String type,
                                                     @Query("transtype") String transType,
                                                     @Query("page") int page,
                                                     @Query("size") int size);

    /**
     * Sends token and imgType to user/imgcodebytype and returns the same FeedBackCheckModel
     * wrapper as addTopicRateCheck.
     */
    @GET("/v50/user/imgcodebytype")
    io.reactivex.Observable<BaseEnameModel<FeedBackCheckModel>> getFeedBackCode(@Query("token") String token,
                                                                         @Query("imgType") String imgType);

    /**
     * fType and year are ints and always present, so there is no way to leave them unset; keyWord
     * is omitted when null.
     */
    @GET("/v50/finance/financelist")
    io.reactivex.Observable<FinanceListResult> getFinanceList(@Query("appkey") String appKey,
                                                       @Query("token") String token,
                                                       @Query("fType") int fType,
                                                       @Query("year") int year,
                                                       @Query("keyWord") String keyWord,
                                                       @Query("page") int page,
                                                       @Query("size") int size);

    /**
     * Names its page-length parameter pageSize rather than size. page and pageSize are ints.
     */
    @GET("/v50/finance/freezelist")
    io.reactivex.Observable<AccountFreezedDetailModel> getFreezeList(@Query("appkey") String appKey,
                                                              @Query("token") String token,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize);

    /**
     * Sends only appKey to tao/groupconf and parses the result into DomainClassModel.
     */
    @GET("/v50/tao/groupconf")
    io.reactivex.Observable<DomainClassModel> getGroupConfig(@Query("appkey") String appKey);

    /**
     * Reads user/imgcode by account. getRegisterImage reads user/imgcodenew by device, and both
     * return ImageCodeModel.
     */
    @GET("/v50/user/imgcode")
    io.reactivex.Observable<ImageCodeModel> getImage(@Query("appkey") String appKey,
                                              @Query("account") String account);

    /**
     * Sends messageId as an int, which is always present, and parses the reply into
     * MessageDetailModel.
     */
    @GET("/v50/user/messagedetail")
    io.reactivex.Observable<MessageDetailModel> getMessageDetail(@Query("appkey") String appKey,
                                                          @Query("token") String token,
                                                          @Query("messageId") int messageId);

    /**
     * Overloads getMessageList with int page, size, status and mType and reads user/messagelist.
     * The all-String overload reads user/messagestream.
     */
    @GET("/v50/user/messagelist")
    io.reactivex.Observable<MessageListModel> getMessageList(@Query("appkey") String appKey,
                                                      @Query("token") String token,
                                                      @Query("page") int page,
                                                      @Query("size") int size,
                                                      @Query("status") int status,
                                                      @Query("mType") int mType);

    /**
     * Reads shop/myfavnum with appKey and token, and returns FavNumModel.
     */
    @GET("/v50/shop/myfavnum")
    io.reactivex.Observable<FavNumModel> getMyFavNum(@Query("appkey") String appKey,
                                              @Query("token") String token);

    /**
     * Takes no parameters, so every call requests the same URL with no query string.
     */
    @GET("/v50/pay/conf")
    io.reactivex.Observable<PayConfResult> getPayConf();

    /**
     * Reads finance/promoactivity. onPromoBuy returns the same BaseEnameModel-wrapped
     * PromoDataResult type.
     */
    @GET("/v50/finance/promoactivity")
    io.reactivex.Observable<BaseEnameModel<PromoDataResult>> getPromoinfo(@Query("appkey") String appKey,
                                                                   @Query("token") String token);

    /**
     * Sends only source, with no appkey or token, to kefu/questionconf.
     */
    @GET("/v50/kefu/questionconf")
    io.reactivex.Observable<AdviceQuestionTypeModel> getQuestionconf(@Query("source") String source);

    /**
     * Uses a relative path. lType is sent as ltype, in lower case.
     */
    @GET("v50/other/remindertext")
    io.reactivex.Observable<ReminderModel> getReminderText(@Query("appkey") String appKey,
                                                    @Query("ltype") String lType);

    /**
     * Sends token, rId and role as query parameters. role is a plain parameter here, not a path
     * segment.
     */
    @GET("/v50/inquiry/replyinfo")
    io.reactivex.Observable<ReplyInfoResult> getReplyInfo(@Query("token") String token,
                                                   @Query("rId") String rId,
                                                   @Query("role") String role);

    /**
     * Uses a relative path. It is the GET of tao/diysearch, read with appKey and token and parsed
     * into QuickListModel.
     */
    @GET("v50/tao/diysearch")
    io.reactivex.Observable<QuickListModel> getSearch(@Query("appkey") String appKey,
                                               @Query("token") String token);

    /**
     * Reads shop/tagslist and returns ShopTagModel.
     */
    @GET("/v50/shop/tagslist")
    io.reactivex.Observable<ShopTagModel> getTagsList(@Query("appkey") String appKey,
                                               @Query("token") String token);

    /**
     * appkey comes first, then the map entries in the map's iteration order. A null map value
     * throws.
     */
    @GET("/v50/tao/tao")
    io.reactivex.Observable<TaoDataModel> getTaoData(@Query("appkey") String appKey,
                                              @QueryMap Map<String, Object> param);

    /**
     * Sends only appKey to tao/tldconf and returns DomainHotClassModel.
     */
    @GET("/v50/tao/tldconf")
    io.reactivex.Observable<DomainHotClassModel> getTldGroupConfig(@Query("appkey") String appKey);

    /**
     * aType, plat, page and size are ints and always present, so this request always carries five
     * parameters.
     */
    @GET("/v50/activity/indexshow")
    io.reactivex.Observable<TopActivityModel> getTopIndex(@Query("appkey") String appKey,
                                                   @Query("aType") int aType,
                                                   @Query("plat") int plat,
                                                   @Query("page") int page,
                                                   @Query("size") int size);

    /**
     * Sends only level to trans/toplist. level is an int, so it is always present; for example,
     * level 1 gives level=1 and nothing else.
     */
    @GET("v50/trans/toplist")
    io.reactivex.Observable<TopListResult> getTopList(@Query("level") int level);

    /**
     * Sends only appKey to kefu/topiclist and returns CustomerQuestionModel.
     */
    @GET("/v50/kefu/topiclist")
    io.reactivex.Observable<CustomerQuestionModel> getTopic(@Query("appkey") String appKey);

    /**
     * Uses a relative path. transType, page and pageSize are ints, while topicId and day are
     * Strings and dropped when null.
     */
    @GET("v50/tao/topic")
    io.reactivex.Observable<TopicData> getTopicData(@Query("appkey") String appKey,
                                             @Query("topicId") String topicId,
                                             @Query("day") String day,
                                             @Query("transType") int transType,
                                             @Query("page") int page,
                                             @Query("pageSize") int pageSize);

    /**
     * Reaches the same trans/conf path with the same two parameters as getConf, but parses into
     * ConfigModel.
     */
    @GET("/v50/trans/conf")
    io.reactivex.Observable<ConfigModel> getTransConfig(@Query("appkey") String appKey,
                                                 @Query("flag") String flag);

    /**
     * Multipart upload to file/useravatarimage with the same part layout and AvatarModel reply
     * type as getAvatar.
     */
    @Multipart
    @POST("/v50/file/useravatarimage")
    io.reactivex.Observable<AvatarModel> getUserAvatar(@PartMap Map<String, RequestBody> params,
                                                @Part MultipartBody.Part file);

    /**
     * Sends only token to finance/userinfo and returns FinanceInfoEntity.
     */
    @GET("/v50/finance/userinfo")
    io.reactivex.Observable<FinanceInfoEntity> getUserFinance(@Query("token") String token);

    /**
     * page and size are Strings here, as in getVerifyEmailList, so either can be left out by
     * passing null. status is an int.
     */
    @GET("/v50/verify/companylist")
    io.reactivex.Observable<VerifyCompanyListEntity> getVerifyCompanyList(@Query("appkey") String appKey,
                                                                   @Query("token") String token,
                                                                   @Query("status") int status,
                                                                   @Query("page") String page,
                                                                   @Query("size") String size);

    /**
     * Reads verify/info with appKey and token, and returns VerifyInfo.
     */
    @GET("/v50/verify/info")
    io.reactivex.Observable<VerifyInfo> getVerifyInfo(@Query("appkey") String appKey,
                                               @Query("token") String token);

    /**
     * Reads finance/apply with appKey and token, and returns WithDrawModel.
     */
    @GET("/v50/finance/apply")
    io.reactivex.Observable<WithDrawModel> getWithdrawInfo(@Query("appkey") String appKey,
                                                    @Query("token") String token);

    /**
     * Posts token and deviceNum to kefu/getwsstoken and returns ServiceWsModel.
     */
    @FormUrlEncoded
    @POST("/v50/kefu/getwsstoken")
    io.reactivex.Observable<ServiceWsModel> getwsstoken(@Field("token") String token,
                                                 @Field("deviceNum") String deviceNum);

    /**
     * Sends only appKey to activity/ishave and returns QuickInsertModel.
     */
    @GET("/v50/activity/ishave")
    io.reactivex.Observable<QuickInsertModel> haveActivity(@Query("appkey") String appKey);

    /**
     * Posts token and rId to inquiry/agree. inquiryDeny sends the same two fields to inquiry/deny,
     * and both return DenyResult.
     */
    @FormUrlEncoded
    @POST("/v50/inquiry/agree")
    io.reactivex.Observable<DenyResult> inquiryAgree(@Field("token") String token,
                                              @Field("rId") String rId);

    /**
     * Differs from inquiryAgree only in its path, so equal arguments give identical bodies.
     */
    @FormUrlEncoded
    @POST("/v50/inquiry/deny")
    io.reactivex.Observable<DenyResult> inquiryDeny(@Field("token") String token,
                                             @Field("rId") String rId);

    /**
     * Posts to the same inquiry/add path as add, but without appkey, isNick or isAgree. price is
     * an int here, so a fractional amount cannot be sent, and the reply is DenyResult.
     */
    @FormUrlEncoded
    @POST("/v50/inquiry/add")
    io.reactivex.Observable<DenyResult> inquiryRenew(@Field("token") String token,
                                              @Field("id") String id,
                                              @Field("rId") String rId,
                                              @Field("price") int price,
                                              @Field("note") String note);

    /**
     * Posts tId, payType and note to inquiry/toescrow. payType is a String, whereas the pay calls
     * send a field of that name as an int.
     */
    @FormUrlEncoded
    @POST("/v50/inquiry/toescrow")
    io.reactivex.Observable<DenyResult> inquiryToAgent(@Field("token") String token,
                                                @Field("tId") String tId,
                                                @Field("payType") String payType,
                                                @Field("note") String note);

    /**
     * Uses a relative path. It is the POST of tao/diysearch, and param is one String, so any
     * structured search criteria must be serialized by the caller.
     */
    @FormUrlEncoded
    @POST("v50/tao/diysearch")
    io.reactivex.Observable<QuickInsertModel> insertSearch(@Field("appkey") String appKey,
                                                    @Field("token") String token,
                                                    @Field("name") String name,
                                                    @Field("param") String param);

    /**
     * transType is an int and always present, while transId is a String that is dropped when null.
     */
    @GET("/v50/trans/isfinish")
    io.reactivex.Observable<TransFinishModel> isFinish(@Query("appkey") String appKey,
                                                @Query("token") String token,
                                                @Query("transId") String transId,
                                                @Query("transType") int transType);

    /**
     * Reads user/istransfer and returns QuickInsertModel.
     */
    @GET("/v50/user/istransfer")
    io.reactivex.Observable<QuickInsertModel> judgeTransfer(@Query("appkey") String appKey,
                                                     @Query("token") String token);

    /**
     * payId is sent as payID. payYear is a String, and the reply type AliPayOrderModel matches
     * getAliPayOrder's.
     */
    @FormUrlEncoded
    @POST("/v50/pay/query")
    io.reactivex.Observable<AliPayOrderModel> onAliPayQuery(@Field("appkey") String appKey,
                                                     @Field("token") String token,
                                                     @Field("payID") String payId,
                                                     @Field("payYear") String payYear);

    /**
     * Every query parameter comes from the map, and the reply wraps a Boolean in BaseEnameModel.
     */
    @GET("/v50/other/checkblack")
    io.reactivex.Observable<BaseEnameModel<Boolean>> onCheckBlack(@QueryMap Map<String, Object> param);

    /**
     * The form body comes entirely from a Map<String, String>. A null map or value throws.
     */
    @FormUrlEncoded
    @POST("/v50/finance/promoactivitybuy")
    io.reactivex.Observable<BaseEnameModel<PromoDataResult>> onPromoBuy(@FieldMap Map<String, String> map);

    /**
     * Posts enameId as a String to user/releaseresult and returns ReleaseAccount.
     */
    @FormUrlEncoded
    @POST("/v50/user/releaseresult")
    io.reactivex.Observable<ReleaseAccount> onReleaseResult(@Field("appkey") String appKey,
                                                     @Field("token") String token,
                                                     @Field("enameId") String enameId);

    /**
     * Searches verify/searchverify by keyword and returns VerifyListModel.
     */
    @GET("/v50/verify/searchverify")
    io.reactivex.Observable<VerifyListModel> onSearchVerify(@Query("appkey") String appKey,
                                                     @Query("token") String token,
                                                     @Query("keyword") String keyword);

    /**
     * Posts appKey, token, deviceToken and uid to user/logout. chatLogout posts to friend/logout
     * with appKey and token only.
     */
    @FormUrlEncoded
    @POST("/v50/user/logout")
    io.reactivex.Observable<DomainBaseEntity> outOfLogin(@Field("appkey") String appKey,
                                                  @Field("token") String token,
                                                  @Field("deviceToken") String deviceToken,
                                                  @Field("uid") String uid);

    /**
     * Posts token and rId to inquiry/payfor and returns DenyResult.
     */
    @FormUrlEncoded
    @POST("/v50/inquiry/payfor")
    io.reactivex.Observable<DenyResult> payfor(@Field("token") String token,
                                        @Field("rId") String rId);

    /**
     * imgs is one String, so any image references, such as those returned by updateTopicImg, must
     * be combined into it by the caller.
     */
    @FormUrlEncoded
    @POST("/v50/kefu/addtopic")
    io.reactivex.Observable<AddTopicModel> postAddtopic(@Field("token") String token,
                                                 @Field("questionType") String questionType,
                                                 @Field("title") String title,
                                                 @Field("content") String content,
                                                 @Field("platform") String platform,
                                                 @Field("imgs") String imgs,
                                                 @Field("os") String os,
                                                 @Field("captchaCode") String captchaCode);

    /**
     * Posts to the same verify/email path as verifyEmail, but with appkey and a String sendFlag,
     * and returns VerifyEmail.
     */
    @FormUrlEncoded
    @POST("/v50/verify/email")
    io.reactivex.Observable<VerifyEmail> reVerifyEmail(@Field("appkey") String appKey,
                                                @Field("token") String token,
                                                @Field("email") String email,
                                                @Field("sendFlag") String sendFlag);

    /**
     * bankName is an int and always present, while the other account fields are Strings that are
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("/v50/finance/setbankinfo")
    io.reactivex.Observable<ResultReturnModel> saveBankInfo(@Field("appkey") String appKey,
                                                     @Field("token") String token,
                                                     @Field("bankAccountName") String bankAccountName,
                                                     @Field("bankAccounts") String bankAccounts,
                                                     @Field("bankName") int bankName,
                                                     @Field("bankSubbranch") String bankSubbranch,
                                                     @Field("province") String province,
                                                     @Field("city") String city);

    /**
     * Posts token and rId to inquiry/sellerbrk, with the same fields as buyerBrk.
     */
    @FormUrlEncoded
    @POST("/v50/inquiry/sellerbrk")
    io.reactivex.Observable<DenyResult> sellerBrk(@Field("token") String token,
                                           @Field("rId") String rId);

    /**
     * Posts purpose and configName to user/sendemailcaptcha. sendMobil sends configName for the
     * mobile code.
     */
    @FormUrlEncoded
    @POST("/v50/user/sendemailcaptcha")
    io.reactivex.Observable<ResultReturnModel> sendEmailCode(@Field("appkey") String appKey,
                                                      @Field("token") String token,
                                                      @Field("purpose") String purpose,
                                                      @Field("configName") String configName);

    /**
     * Uses a relative path. privacyType and isLock are ints and always present. pushTemplate sends
     * a field named isLock as a String instead.
     */
    @FormUrlEncoded
    @POST("v50/template/addprivacy")
    io.reactivex.Observable<DomainPrivacyResult> setDomainPrivacy(@Field("appkey") String appKey,
                                                           @Field("token") String token,
                                                           @Field("domains") String domains,
                                                           @Field("privacyType") int privacyType,
                                                           @Field("isLock") int isLock);

    /**
     * Posts maxId as a String to friend/setmsgread. getMsg takes a maxId of the same name.
     */
    @FormUrlEncoded
    @POST("/v50/friend/setmsgread")
    io.reactivex.Observable<OperationModel> setMsgRead(@Field("appkey") String appKey,
                                                @Field("token") String token,
                                                @Field("maxId") String maxId);

    /**
     * msgId is an int and always sent, together with deviceNum, to kefu/setread.
     */
    @FormUrlEncoded
    @POST("/v50/kefu/setread")
    io.reactivex.Observable<SetReadEntity> setRead(@Field("appkey") String appKey,
                                            @Field("token") String token,
                                            @Field("deviceNum") String deviceNum,
                                            @Field("msgId") int msgId);

    /**
     * Reads appmsg/setting with appKey and token. setNoticePush writes the flags back.
     */
    @GET("/v50/appmsg/setting")
    io.reactivex.Observable<PushSettingModel> setting(@Query("appkey") String appKey,
                                               @Query("token") String token);

    /**
     * Posts topicId, questionType, title, content and imgs. imgs is a single String, as in
     * postAddtopic.
     */
    @FormUrlEncoded
    @POST("/v50/kefu/topicedit")
    io.reactivex.Observable<AddTopicModel> topicedit(@Field("token") String token,
                                              @Field("topicId") String topicId,
                                              @Field("questionType") String questionType,
                                              @Field("title") String title,
                                              @Field("content") String content,
                                              @Field("imgs") String imgs);

    /**
     * Posts token and topicId to kefu/topicend and returns AddTopicModel.
     */
    @FormUrlEncoded
    @POST("/v50/kefu/topicend")
    io.reactivex.Observable<AddTopicModel> topicend(@Field("token") String token,
                                             @Field("topicId") String topicId);

    /**
     * Reads kefu/topicinfo by topicId and returns AddTopicDetialsModel.
     */
    @GET("/v50/kefu/topicinfo")
    io.reactivex.Observable<AddTopicDetialsModel> topicinfo(@Query("token") String token,
                                                     @Query("topicId") String topicId);

    /**
     * Posts topicId, questionType, content and imgs to kefu/topicreply and returns
     * ResultReturnModel.
     */
    @FormUrlEncoded
    @POST("/v50/kefu/topicreply")
    io.reactivex.Observable<ResultReturnModel> topicreply(@Field("token") String token,
                                                   @Field("topicId") String topicId,
                                                   @Field("questionType") String questionType,
                                                   @Field("content") String content,
                                                   @Field("imgs") String imgs);

    /**
     * isSolve and scoreLevel are Strings here, so each is dropped when null instead of defaulting.
     */
    @FormUrlEncoded
    @POST("/v50/kefu/topicsolve")
    io.reactivex.Observable<ResultReturnModel> topicsolve(@Field("token") String token,
                                                   @Field("topicId") String topicId,
                                                   @Field("questionType") String questionType,
                                                   @Field("isSolve") String isSolve,
                                                   @Field("scoreLevel") String scoreLevel,
                                                   @Field("content") String content);

    /**
     * Reads tao/trans with appKey and domains, and returns Trans.
     */
    @GET("/v50/tao/trans")
    io.reactivex.Observable<Trans> trans(@Query("appkey") String appKey,
                                  @Query("domains") String domains);

    /**
     * Multipart upload to file/topicimg with the same part layout and AvatarModel reply type as
     * getAvatar.
     */
    @Multipart
    @POST("/v50/file/topicimg")
    io.reactivex.Observable<AvatarModel> updateTopicImg(@PartMap Map<String, RequestBody> params,
                                                 @Part MultipartBody.Part file);

    /**
     * Uses a relative path. It is a multipart upload, map parts then file, to file/authimg,
     * returning AuthImg.
     */
    @Multipart
    @POST("v50/file/authimg")
    io.reactivex.Observable<AuthImg> uploadAuthImg(@PartMap Map<String, RequestBody> params,
                                            @Part MultipartBody.Part file);

    /**
     * Multipart upload to file/verifycompanyimg, map parts then file, returning VerifyCompanyImg.
     */
    @Multipart
    @POST("/v50/file/verifycompanyimg")
    io.reactivex.Observable<VerifyCompanyImg> verifyCompanyImg(@PartMap Map<String, RequestBody> params,
                                                        @Part MultipartBody.Part file);

    /**
     * Uses a relative path. module is an int and always present. wordCheckFrom posts to the same
     * segment/wordcheck with from instead.
     */
    @FormUrlEncoded
    @POST("v50/segment/wordcheck")
    io.reactivex.Observable<WordCheckResult> wordCheck(@Field("keyWord") String keyWord,
                                                @Field("module") int module);

    /**
     * Posts to the same path as wordCheck, with keyWord and an int from in place of module. Both
     * return WordCheckResult.
     */
    @FormUrlEncoded
    @POST("v50/segment/wordcheck")
    io.reactivex.Observable<WordCheckResult> wordCheckFrom(@Field("keyWord") String keyWord,
                                                    @Field("from") int from);

    /**
     * Posts token, deviceNum, talkId, deal, satisfaction and evaluate as Strings to kefu/evaluate.
     * Each is dropped when null, and the reply is ResultReturnModel.
     */
    @FormUrlEncoded
    @POST("/v50/kefu/evaluate")
    io.reactivex.Observable<ResultReturnModel> wsevaluate(@Field("token") String token,
                                                   @Field("deviceNum") String deviceNum,
                                                   @Field("talkId") String talkId,
                                                   @Field("deal") String deal,
                                                   @Field("satisfaction") String satisfaction,
                                                   @Field("evaluate") String evaluate);
}
