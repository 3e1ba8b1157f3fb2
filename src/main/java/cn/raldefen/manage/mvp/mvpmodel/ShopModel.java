/*
 * Wraps the shop calls: user and shop info, favourites, shop tags and their order, shop search,
 * trade counts, list counts and the shop avatar upload. Each method builds one request through
 * DomainApiClient, composes it with RxTransformers.applyLifecycle on the provider inherited from
 * BaseModel, and subscribes the caller's DialogObserver. Most calls send AppConstants.appKey and
 * UserInfo.TOKEN. getUserInfo2, getShopInfo2 and getSearchTag2 send the app key without the token,
 * and getListNum2 sends the token without the app key. uploadShopAvatar sends neither and builds
 * its fields with SignedRequestBodies. The class holds no state of its own.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.UserInfoModel;
import cn.raldefen.manage.model.attention.MyAttentStoreModel;
import cn.raldefen.manage.model.user.mytrade.TransNum;
import cn.raldefen.manage.model.user.shop.AvatarModel;
import cn.raldefen.manage.model.user.shop.FavNumModel;
import cn.raldefen.manage.model.user.shop.SearchTagModel;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.model.user.shop.ShopSearchModel;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.me.models.ListNumResult;
import cn.raldefen.manage.rework.me.models.ShopTagModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.SignedRequestBodies;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShopModel extends BaseModel {
    /**
     * 获取用户信息
     *
     * @param observer
     */

    public void getUserInfo2(DialogObserver<UserInfoModel> observer, String uId) {
        // Looked up by uId alone; no login token is sent.
        DomainApiClient.getDomainApi().getUserInfo(AppConstants.appKey, uId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);

    }

    /**
     * 获取我关注的商家
     *
     * @param observer
     */
    public void getShopFavList2(DialogObserver<MyAttentStoreModel> observer) {
        // Always asks for page 1 with a page size of 600. One call therefore requests at most 600
        // followed shops, and no later page is ever requested.
        DomainApiClient.getDomainApi().getShopFavList(AppConstants.appKey, UserInfo.TOKEN, 1, 600)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);

    }

    /**
     * ids is sent as one value; any ordering format must be built by the caller.
     */
    public void saveTagsSort2(DialogObserver<QuickInsertModel> observer, String ids) {
        DomainApiClient.getDomainApi().saveTagsSort(AppConstants.appKey, UserInfo.TOKEN, ids)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Takes the same fields in the same order as addShopTag2, with the tag id in front; all are
     * strings passed through unchanged.
     */
    public void updateShopTag2(DialogObserver<OperationModel> observer, String id, String name, String transType, String transClass, String status, String tld, String domainGroup, String type) {
        DomainApiClient.getDomainApi().updateShopTag(AppConstants.appKey, UserInfo.TOKEN, id, name, transType, transClass, status, tld, domainGroup, type)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 删除关注的商家
     */
    public void cancelFav2(DialogObserver<OperationModel> observer, String shopIds) {
        // shopIds is one string. If several shops are meant, the caller must join them in the
        // format the server expects.
        DomainApiClient.getDomainApi().cancelFav(AppConstants.appKey, UserInfo.TOKEN, shopIds)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);

    }

    /**
     * 删除商家标签
     */
    public void deleteShopTag2(DialogObserver<OperationModel> observer, String id) {
        DomainApiClient.getDomainApi().deleteShopTag(AppConstants.appKey, UserInfo.TOKEN, id)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 标记商家
     */
    public void markShop2(DialogObserver<OperationModel> observer, String shopId, String is_mark) {
        // is_mark is forwarded as given; this code does not check its value.
        DomainApiClient.getDomainApi().markShop(AppConstants.appKey, UserInfo.TOKEN, shopId, is_mark)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 搜索商家
     */
    public void shopSearch2(DialogObserver<ShopSearchModel> observer, Map<String, Object> params) {
        // The params map goes to the API unchanged, so its keys and value types are the caller's
        // responsibility. Nothing here adds paging or defaults.
        DomainApiClient.getDomainApi().shopSearch(AppConstants.appKey, UserInfo.TOKEN, params)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 关注商家
     *
     * @param observer
     * @param id
     */
    public void addShopFav2(DialogObserver<OperationModel> observer, String id) {
        DomainApiClient.getDomainApi().addShopFav(AppConstants.appKey, UserInfo.TOKEN, id)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 添加商家标签
     */
    public void addShopTag2(DialogObserver<OperationModel> observer, String name, String transType, String transClass, String status,
                            String tld, String domainGroup, String type) {
        // The tag fields are passed as strings in the order name, transType, transClass, status,
        // tld, domainGroup, type. Swapping two of them would silently set a different field.
        DomainApiClient.getDomainApi().addShopTag(AppConstants.appKey, UserInfo.TOKEN, name, transType, transClass, status,
                tld, domainGroup, type)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 获取标签列表
     */
    public void getTagsList2(DialogObserver<ShopTagModel> observer) {
        DomainApiClient.getDomainApi().getTagsList(AppConstants.appKey, UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 获取买卖统计
     */
    public void getTransNum2(DialogObserver<TransNum> observer) {
        // Sends the fixed values "2" and "1" after the token, so callers cannot choose them.
        DomainApiClient.getDomainApi().getTransNum(AppConstants.appKey, UserInfo.TOKEN, "2", "1")
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 修改商家信息
     */
    public void updateShopInfo2(DialogObserver<OperationModel> observer, String shopName, String announce, String avatar, String contactPhone, String contactEmail, String contactQQ,
                                String contactWeixin, String status) {
        // avatar is sent as a string, not as an upload. The eight fields are positional and must
        // keep this order to match updateShopInfo.
        DomainApiClient.getDomainApi().updateShopInfo(AppConstants.appKey, UserInfo.TOKEN, shopName, announce, avatar, contactPhone, contactEmail, contactQQ, contactWeixin, status)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 获取商家信息
     */
    public void getShopInfo2(DialogObserver<ShopInfoModel> observer, String sellerId, String uId) {
        // sellerId and uId pass through unchanged; no token is sent.
        DomainApiClient.getDomainApi().getShopInfo(AppConstants.appKey, sellerId, uId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 获取搜索标签
     */
    public void getSearchTag2(DialogObserver<SearchTagModel> observer, String uId) {
        // Like getUserInfo2, it sends uId with the app key only and no login token.
        DomainApiClient.getDomainApi().getSearchTag(AppConstants.appKey, uId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 获取关注数量
     */
    public void getMyFavNum2(DialogObserver<FavNumModel> observer) {
        DomainApiClient.getDomainApi().getMyFavNum(AppConstants.appKey, UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 获取列表数目
     */
    public void getListNum2(DialogObserver<ListNumResult> observer) {
        // Sends the token and the fixed int 2, with no app key, unlike the other token calls in
        // this class.
        DomainApiClient.getDomainApi().getListNum(UserInfo.TOKEN, 2)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 上传交易中心用户头像
     */
    public void  uploadShopAvatar(DialogObserver<AvatarModel> observer, String userId, File file) {

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);

        MultipartBody.Part part = MultipartBody.Part.createFormData("uploadImg", file.getName(), requestBody);


        // The fields come from SignedRequestBodies.buildUidParams with the given userId rather
        // than from the login token, so the caller decides which user id is sent.
        DomainApiClient.getDomainApi().getAvatar(SignedRequestBodies.buildUidParams(userId),part)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

}
