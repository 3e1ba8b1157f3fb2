/*
 * Manages followed shops for an AttentionView. ShopModel requests follow, unfollow, list favorites
 * and fetch one shop's info. A local table, attentionStoreInfo, caches the followed list so it can
 * be searched without a request. cacheAttentionStores replaces the current user's rows with a
 * fresh list, and searchAttentionStores reads matching rows back into ListBean objects for
 * setSearchView. Clearing and searching both filter on UserInfo.EnameId, so they touch only the
 * current user's entries.
 */
package cn.raldefen.manage.mvp.presenter.shop;

import android.app.Dialog;
import android.content.ContentValues;

import app.database.DatabaseHelper;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.attention.MyAttentStoreModel;
import cn.raldefen.manage.model.attention.MyAttentStoreModel.DataBean.ListBean;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpmodel.ShopModel;
import cn.raldefen.manage.mvp.mvpview.shop.AttentionView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AttentionPresenter extends BasePresenter<AttentionView,ShopModel> {

    /**
     * Deletes only rows whose userId equals UserInfo.EnameId; cached shops of other users stay.
     */
    public void clearCachedStores() {
        DatabaseHelper helper = new DatabaseHelper();
        helper.delete("attentionStoreInfo", "userId=?", new String[]{UserInfo.EnameId});
    }

    @Override
    public ShopModel createModel() {
        return new ShopModel();
    }

    public void followShop(String shopUid, String isMark) {
        model.markShop2(new DialogObserver<OperationModel>() {
            @Override
            protected void onSuccess(OperationModel data) {
                getView().operate(data);
            }
        }, shopUid, isMark);
    }


    /**
     * dialog must be non-null; it is shown before the request and then handed to the observer.
     */
    public void loadMyAttention(Dialog dialog) {
        dialog.show();
        model.getShopFavList2(new DialogObserver<MyAttentStoreModel>(dialog) {
            @Override
            protected void onSuccess(MyAttentStoreModel data) {
                getView().setShopView(data);
            }
        });
    }

    /**
     * Clearing first leaves the table holding only the new list for this user. rateIcon must have
     * at least two entries, because index 1 is stored as storeId and index 0 as storeLevelType.
     * The mark flag is stored as the text from String.valueOf, "true" or "false".
     */
    public void cacheAttentionStores(List<ListBean> list) {
        clearCachedStores();
        DatabaseHelper helper = new DatabaseHelper();
        CommonFunction.logMessage("\u5237\u65b0\u65f6\u5f00\u59cb\u4fdd\u5b58\u5230\u6570\u636e\u5e93\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026");
        for (int idx = 0; idx < list.size(); idx++) {
            ListBean info = list.get(idx);
            ContentValues cv = new ContentValues();
            cv.put("userId", UserInfo.EnameId);
            cv.put("storeLogo", info.getAvatar());
            cv.put("storeName", info.getShopName());
            cv.put("storeId", info.getRateIcon().get(1));
            cv.put("storeMark", String.valueOf(info.isIsMark()));
            cv.put("storeUid", info.getShopUid());
            cv.put("storeLevelType", info.getRateIcon().get(0));
            cv.put("storeLevelNum", info.getSellerRate());
            helper.insert("attentionStoreInfo", "storeId", cv);
        }
    }

    public void searchAttentionStores(String key) {
        CommonFunction.logMessage("\u641c\u7d22\u2026\u2026\u4ece\u6570\u636e\u5e93\u67e5\u8be2\u5e97\u94fa\u76f8\u5173\u4fe1\u606f\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026");
        // 根据输入的关键词查找店铺，并存到另外的List
        DatabaseHelper helper = new DatabaseHelper();
        // key is wrapped in % on both sides, so "ab" matches any uid or name containing ab; a % or
        // _ inside key also acts as a wildcard. Only rows for the current user match.
        String sql = "SELECT * FROM attentionStoreInfo where (storeUid like ? or storeName like ?) and userId=?";
        String pattern = "%" + key + "%";
        ArrayList<HashMap<String, String>> list = helper.queryList(sql, new String[]{pattern, pattern, UserInfo.EnameId});
        List<ListBean> matchedList = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                HashMap<String, String> map = list.get(i);

                ListBean info = new ListBean();
                info.setShopName(map.get("storeName"));
                info.setAvatar(map.get("storeLogo"));
                // Integer.valueOf needs numeric text, so a null or non-numeric storeUid or
                // storeLevelNum column throws NumberFormatException.
                info.setShopUid(Integer.valueOf(map.get("storeUid")));
                info.setSellerRate(Integer.valueOf(map.get("storeLevelNum")));
                info.setIsMark(Boolean.parseBoolean(map.get("storeMark")));
                System.out.println("========" + info.isIsMark());
                // rateIcon is rebuilt in the order cacheAttentionStores read it: index 0 from
                // storeLevelType and index 1 from storeId, so a cached [5, 9] comes back as [5,
                // 9].
                List<Integer> rateIcon = new ArrayList<Integer>();
                rateIcon.add(Integer.valueOf(map.get("storeLevelType")));
                rateIcon.add(Integer.valueOf(map.get("storeId")));
                info.setRateIcon(rateIcon);

                matchedList.add(info);
            }
        }
        // Called even when nothing matched, with an empty list.
        getView().setSearchView(matchedList);
    }

    public void cancelAttention(String shopUid) {
        model.cancelFav2(new DialogObserver<OperationModel>() {
            @Override
            protected void onSuccess(OperationModel data) {
                getView().operate(data);
            }
        }, shopUid);
    }

    /**
     * Sends the current UserInfo.EnameId with the shop uid, whereas ShopInfoPresenter takes the
     * user id as an argument.
     */
    public void loadShopInfo(String shopUid) {
        model.getShopInfo2(new DialogObserver<ShopInfoModel>() {
            @Override
            protected void onSuccess(ShopInfoModel data) {
                getView().getShopInfo(data);
            }
        }, shopUid, UserInfo.EnameId);
    }
}
