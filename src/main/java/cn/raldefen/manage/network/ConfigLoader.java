/*
 * Downloads configuration from the domain API over RxJava and caches each result as Gson JSON.
 * Most results go to SharedPreferences and the suffix list goes to the application object; each
 * success then marks its confname row in the confUpdateStatus table with isUpdateSuccess "true".
 * The load methods read these caches back into static fields on UserInfo and AppConstants. They
 * fall back to the matching fetch when the cache is empty or its status row is missing or "false".
 * A successful add-price or freeze-price fetch reloads at once, so the parsed list reaches
 * UserInfo when the response arrives. A lock-list fetch only stores JSON, and a later
 * loadLockDomain call builds the regex from it.
 */
package cn.raldefen.manage.network;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.model.LockDomainModel;
import cn.raldefen.manage.model.buydomain.AddPriceModel;
import cn.raldefen.manage.model.user.ConfigModel;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.model.user.userinfo.PayConfResult;
import cn.raldefen.manage.model.user.userinfo.TransConfModel;
import cn.raldefen.manage.model.user.userinfo.UserInfoModel;
import cn.raldefen.manage.rework.domain.models.DomainModel;
import cn.raldefen.manage.rework.friend.models.YiEmoEntity;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

import app.database.DatabaseHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * Handles downloading and caching remote configuration arrays.
 */
public class ConfigLoader {

    // Fetches price data for "Add" operations
    public static void fetchJiaConfig() {
        // Type "1" selects the add-price config; fetchFreezeConfig calls the same endpoint with
        // "0".
        DomainApiClient.getDomainApi().getTransConfig(AppConstants.appKey, "1")
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<ConfigModel>() {
                    @Override
                    protected void onSuccess(ConfigModel entity) {
                        // A null data payload leaves the previous cache and the status row as they
                        // were, and no reload happens.
                        if (entity.getData() != null) {
                            Gson gson = new Gson();
                            String json = gson.toJson(entity.getData());
                            CommonFunction.getPreferencesEditor().putString(AppConstants.addPriceKey, json).apply();

                            ContentValues cv = new ContentValues();
                            cv.put("isUpdateSuccess", "true");
                            // Marking jiaBeta as updated is what lets loadCachedJiaPrices take its
                            // parse branch instead of fetching again, which is why the update
                            // comes before the reload.
                            new DatabaseHelper().update("confUpdateStatus", cv, "confname=?", new String[]{"jiaBeta"});
                            loadCachedJiaPrices();
                        }
                    }
                });
    }

    // Helper for 2-decimal rounding
    public static String formatAmount(String value) {
        // Going through BigDecimal keeps the decimal digits exact, and a non-numeric string throws
        // NumberFormatException. HALF_UP rounds a trailing 5 away from zero: "2.345" gives "2.35",
        // "-2.345" gives "-2.35", and "5" is padded to "5.00".
        java.math.BigDecimal bigDecimal = new java.math.BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2, java.math.BigDecimal.ROUND_HALF_UP);
        return String.valueOf(bigDecimal);
    }

    // Fetches price data for "Frozen" operations
    public static void fetchFreezeConfig() {
        DomainApiClient.getDomainApi().getTransConfig(AppConstants.appKey, "0")
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<ConfigModel>() {
                    @Override
                    protected void onSuccess(ConfigModel entity) {
                        if (entity.getData() != null) {
                            Gson gson = new Gson();
                            String json = gson.toJson(entity.getData());
                            CommonFunction.getPreferencesEditor().putString(AppConstants.bondPriceKey, json).apply();

                            ContentValues cv = new ContentValues();
                            cv.put("isUpdateSuccess", "true");
                            // This follows the add-price flow, but it caches under bondPriceKey
                            // and flags freezBeta before the reload fills UserInfo.boodList.
                            new DatabaseHelper().update("confUpdateStatus", cv, "confname=?", new String[]{"freezBeta"});
                            loadCachedFreezePrices();
                        }
                    }
                });
    }

    // Fetches user basic info
    private static void fetchMemberInfo() {
        DomainApiClient.getDomainApi().getMemberInfo(AppConstants.appKey, UserInfo.TOKEN)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<UserInfoModel>() {
                    @Override
                    protected void onSuccess(UserInfoModel entity) {
                        // Profile fields are copied only when the response flag is set. Numeric
                        // settings become strings by concatenation with an empty string, so 1
                        // becomes "1".
                        if (entity.getData().isFlag()) {
                            UserInfo.UserAvatar = entity.getData().getData().getAvatar();
                            UserInfo.NickName = entity.getData().getData().getNickName();
                            UserInfo.AddFriendSet = entity.getData().getData().getAddFriendSet() + "";
                            UserInfo.IfPushMess = entity.getData().getData().getIfPushMess() + "";
                            UserInfo.ReMessSet = entity.getData().getData().getReMessSet() + "";
                            UserInfo.GoldUser = entity.getData().getData().getGoldUser() + "";
                        }
                    }
                });
    }

    // Fetches the domain suffix list and prepends the "all" entry
    public static void fetchDomainSuffixes() {
        DomainApiClient.getDomainApi().getDomainLtd(AppConstants.appKey)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<DomainModel>() {
                    @Override
                    protected void onSuccess(DomainModel entity) {
                        List<String> dataBeans = entity.getData().getData();
                        // The label is inserted at index 0 so it is the first choice, and it is
                        // added before serializing, so the stored JSON already contains it.
                        dataBeans.add(0, "全部");
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(dataBeans);
                        // Unlike the other configs, the suffix JSON is handed to the application
                        // instance through setSuffixStr instead of a preference key.
                        ENameApplication.getInstance().setSuffixStr(jsonString);
                        ContentValues cv = new ContentValues();
                        cv.put("isUpdateSuccess", "true");
                        new DatabaseHelper().update("confUpdateStatus", cv, "confname=?", new String[]{"suffixBeta"});
                    }
                });
    }

    // Restricted domain list
    public static void fetchLockDomain() {
        DomainApiClient.getDomainApi().getLockDomain(AppConstants.appKey)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<LockDomainModel>() {
                    @Override
                    protected void onSuccess(LockDomainModel entity) {
                        Gson gson = new Gson();
                        String json = gson.toJson(entity.getData());
                        // Only the JSON is stored here and lockSuffixRegex is not rebuilt, so the
                        // pattern becomes available on the next loadLockDomain call.
                        CommonFunction.getPreferencesEditor().putString(AppConstants.lockDomainKey, json).apply();
                        ContentValues cv = new ContentValues();
                        cv.put("isUpdateSuccess", "true");
                        new DatabaseHelper().update("confUpdateStatus", cv, "confname=?", new String[]{"regLockBeta"});
                    }
                });
    }

    // Builds the lock regex from the cached list, or fetches the list when nothing is cached
    public static void loadLockDomain() {
        // The regex is built at most once per process. Once lockSuffixRegex holds a pattern, later
        // calls do nothing.
        if (TextUtils.isEmpty(AppConstants.lockSuffixRegex)) {
            SharedPreferences preferences = CommonFunction.getPreferences();
            String lockDomainJson = preferences.getString(AppConstants.lockDomainKey, "");
            if (TextUtils.isEmpty(lockDomainJson)) {
                // Leaving the regex empty keeps this branch reachable, so a later call builds it
                // once the fetch has stored the list.
                AppConstants.lockSuffixRegex = "";
                fetchLockDomain();
            } else {
                Gson gson = new Gson();
                // The cached JSON is the DataBean that fetchLockDomain serialized from
                // entity.getData(), so it parses back into that type.
                LockDomainModel.DataBean dataBean = gson.fromJson(lockDomainJson, LockDomainModel.DataBean.class);
                buildLockRegex(dataBean);
            }
        }
    }

    public static void fetchUserFinance() {
        DomainApiClient.getDomainApi().getUserFinance(UserInfo.TOKEN)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<FinanceInfoEntity>() {
                    @Override
                    protected void onSuccess(FinanceInfoEntity entity) {
                        // Only the usable balance is kept, turned into a string with
                        // String.valueOf.
                        UserInfo.EnableMoney = String.valueOf(entity.getData().getData().getUseMoney());
                    }

                    @Override
                    protected void onFail(String msg, int error) {
                        super.onFail(msg, error);
                    }
                });
    }

    public static void fetchPayConfig() {
        DomainApiClient.getDomainApi().getPayConf()
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<PayConfResult>() {
                    @Override
                    protected void onSuccess(PayConfResult entity) {
                        // When the list is absent or empty, the previous payConfKey cache stays in
                        // place and the payBeta row is not touched.
                        if (entity.getData() != null && entity.getData().getList() != null && !entity.getData().getList().isEmpty()) {
                            Gson gson = new Gson();
                            String json = gson.toJson(entity.getData().getList());
                            CommonFunction.getPreferencesEditor().putString(AppConstants.payConfKey, json).apply();
                            ContentValues cv = new ContentValues();
                            cv.put("isUpdateSuccess", "true");
                            new DatabaseHelper().update("confUpdateStatus", cv, "confname=?", new String[]{"payBeta"});
                        }
                    }
                });
    }

    public static void fetchTransType() {
        DomainApiClient.getDomainApi().getTransType(AppConstants.appKey)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<TransConfModel>() {
                    @Override
                    protected void onSuccess(TransConfModel entity) {
                        Gson gson = new Gson();
                        String json = gson.toJson(entity.getData());
                        // The result is stored under transConfKey and flagged transTypeBeta;
                        // nothing in this class reads it back.
                        CommonFunction.getPreferencesEditor().putString(AppConstants.transConfKey, json).apply();
                        ContentValues cv = new ContentValues();
                        cv.put("isUpdateSuccess", "true");
                        new DatabaseHelper().update("confUpdateStatus", cv, "confname=?", new String[]{"transTypeBeta"});
                    }
                });
    }

    /**
     * The two requests start independently and neither waits for the other, so their results can
     * reach UserInfo in either order.
     */
    public static void refreshUserAccount() {
        fetchMemberInfo();
        fetchUserFinance();
    }

    public static void fetchEmoContent() {
        DomainApiClient.getDomainApi().getYiEmo(AppConstants.appKey)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<YiEmoEntity>() {
                    @Override
                    protected void onSuccess(YiEmoEntity friendBean) {
                        List<YiEmoEntity.DataBean.EmoBean> data = friendBean.getData().getList();
                        Gson gson = new Gson();
                        String json = gson.toJson(data);
                        // The emoticon list is cached under the literal key EmoContent, while its
                        // status row is kefuBeta.
                        CommonFunction.getPreferencesEditor().putString("EmoContent", json).apply();
                        ContentValues cv = new ContentValues();
                        cv.put("isUpdateSuccess", "true");
                        new DatabaseHelper().update("confUpdateStatus", cv, "confname=?", new String[]{"kefuBeta"});
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public static void loadCachedJiaPrices() {
        String jiaPrices = CommonFunction.getPreferences().getString(AppConstants.addPriceKey, "");
        HashMap<String, String> confStates = new DatabaseHelper().queryFirst("select * from confUpdateStatus where confname = ?", new String[]{"jiaBeta"});
        // Any of three conditions causes a refetch: no cached JSON, no jiaBeta row, or a row whose
        // isUpdateSuccess is "false". On success the fetch calls back into this method.
        if (TextUtils.isEmpty(jiaPrices) || null == confStates || confStates.get("isUpdateSuccess").equals("false")) {
            fetchJiaConfig();
        } else {
            List<AddPriceModel> modelList = new Gson().fromJson(jiaPrices, new TypeToken<List<AddPriceModel>>() {
            }.getType());
            // The last range is open-ended, the others are "low-high"
            for (int j = 0; j < modelList.size(); j++) {
                // For example, ranges "0-100", "100-500" and "500" become rangeStr ["0","100"],
                // ["100","500"] and ["500"]. The last entry is never split, even if it contains a
                // dash.
                if (j == modelList.size() - 1) {
                    String[] tempStrArr = new String[1];
                    tempStrArr[0] = modelList.get(j).getRange();
                    modelList.get(j).setRangeStr(tempStrArr);
                } else {
                    String[] tempStrArr = modelList.get(j).getRange().split("-");
                    modelList.get(j).setRangeStr(tempStrArr);
                }
            }
            // The list is assigned only after every entry has its rangeStr set.
            UserInfo.addpriceList = modelList;
        }
    }

    public static void loadCachedFreezePrices() {
        Gson gson = new Gson();
        Type type = new TypeToken<List<AddPriceModel>>() {
        }.getType();
        String freezePrices = CommonFunction.getPreferences().getString(AppConstants.bondPriceKey, "");
        HashMap<String, String> confStates = new DatabaseHelper().queryFirst("select * from confUpdateStatus where confname = ?", new String[]{"freezBeta"});
        // This uses the same cache test as loadCachedJiaPrices, but against the freezBeta row.
        // Parsed entries are split the same way and assigned to UserInfo.boodList.
        if (TextUtils.isEmpty(freezePrices) || null == confStates || confStates.get("isUpdateSuccess").equals("false")) {
            fetchFreezeConfig();
        } else {
            List<AddPriceModel> modelList = gson.fromJson(freezePrices, type);
            for (int j = 0; j < modelList.size(); j++) {
                if (j == modelList.size() - 1) {
                    String[] tempStrArr = new String[1];
                    tempStrArr[0] = modelList.get(j).getRange();
                    modelList.get(j).setRangeStr(tempStrArr);
                } else {
                    String[] tempStrArr = modelList.get(j).getRange().split("-");
                    modelList.get(j).setRangeStr(tempStrArr);
                }
            }
            UserInfo.boodList = modelList;
        }
    }

    // Builds a pattern of the form \.(suffix1|suffix2|...) from the locked suffixes
    public static void buildLockRegex(LockDomainModel.DataBean data) {
        // The field is reset before appending, so a repeat call rebuilds the pattern instead of
        // extending it. For example, ["COM", "Net"] yields \.(com|net), because each suffix is
        // lowercased.
        AppConstants.lockSuffixRegex = "\\.(";
        for (int i = 0; i < data.getConfContent().size(); i++) {
            AppConstants.lockSuffixRegex += data.getConfContent().get(i).toLowerCase();
            if (i == data.getConfContent().size() - 1) {
                AppConstants.lockSuffixRegex += ")";
            } else {
                AppConstants.lockSuffixRegex += "|";
            }
        }
        // With an empty list the loop never runs and the string would be only the unclosed \.(
        // prefix, so it is cleared to empty instead.
        if (data.getConfContent().isEmpty()) {
            AppConstants.lockSuffixRegex = "";
        }
    }
}
