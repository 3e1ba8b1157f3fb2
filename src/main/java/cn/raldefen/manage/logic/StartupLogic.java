/*
 * Runs the main screen's startup work: caching an announcement, city data and DNS settings,
 * logging in again with a stored token, syncing server config versions against the local
 * confUpdateStatus table, and offering an app update. Each public method starts its own network
 * request and handles the result in a callback, so none of them waits for another. They share the
 * activity field, which acts as the lifecycle owner and context and owns the promo image, and the
 * static values held in UserInfo. In checkConfigUpdate, the stored versions go to the server, and
 * every section it flags is written back to its row before that config is fetched again.
 */
package cn.raldefen.manage.logic;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.constant.CommonConstant;
import cn.raldefen.manage.model.LastVersionEntity;
import cn.raldefen.manage.model.user.userinfo.CityModel;
import cn.raldefen.manage.network.ConfigLoader;
import cn.raldefen.manage.rework.domain.logics.DomainConfigManager;
import cn.raldefen.manage.rework.domain.models.IfupModel;
import cn.raldefen.manage.rework.domain.models.LoginResultModel;
import cn.raldefen.manage.rework.me.models.DNSConfigModel;
import cn.raldefen.manage.rework.retrofit.BookApiClient;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.rework.retrofit.callback.JsonCallback;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.update.UpdateDialog;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.database.DatabaseHelper;

public class StartupLogic {

    /**
     * Used as the lifecycle owner for the request subscriptions, as the context for the push agent
     * and database helpers, and as the owner of the promo image that checkConfigUpdate shows or
     * hides.
     */
    public MainActivity activity;

    public ENameApplication app;

    public StartupLogic(MainActivity activity) {
        this.activity = activity;
        app = ENameApplication.getInstance();
    }

    /**
     * Caches the announcement JSON text in preferences under offlineEntityKey. Errors are ignored
     * and a null result writes nothing, so the last cached text stays in place.
     */
    private void fetchAnnounce() {
        BookApiClient.getBookApi().getAnnounce().enqueue(new JsonCallback() {

            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null && !TextUtils.isEmpty(jsonObject.toString())){
                    CommonFunction.getPreferencesEditor().putString(AppConstants.offlineEntityKey,jsonObject.toString()).apply();
                }
            }
        });
    }


    /**
     * Sends the saved token, UUID, device name and push registration ID. Without a token the
     * method returns before making any request.
     */
    public void autoLogin2() {
        if (TextUtils.isEmpty(UserInfo.TOKEN)) {
            return;
        }
        DomainApiClient.getDomainApi().autoLogin(UserInfo.TOKEN,UserInfo.UUID, CommonFunction.getDeviceName(),PushAgent.getInstance(activity).getRegistrationId())
                .compose(RxTransformers.applyLifecycle(activity)).subscribe(new DialogObserver<LoginResultModel>() {
            @Override
            protected void onSuccess(LoginResultModel model) {
                // A tip of 102 logs the user out: it shows the server message, clears the stored
                // user data and opens the login screen flagged isFromLogOut. It then finishes
                // every tracked activity, and the return skips the token refresh below.
                if (model.getLoginResult()!=null&&model.getLoginResult().getData()!=null&&model.getLoginResult().getData().getTip()==102){
                    CommonFunction.showToast(model.getLoginResult().getMsg());
                    CommonFunction.clearUserInfo();
                    // The login screen is started from the current activity before the loop
                    // finishes the tracked activities, so the app still has a screen on top.
                    Intent intent= new Intent(ENameApplication.getInstance().getCurrentActivity(),LoginActivity.class);
                    intent.putExtra("isFromLogOut",true);
                    ENameApplication.getInstance().getCurrentActivity().startActivity(intent);
                    for (Activity a : ENameApplication.getInstance().getActivityList()) {
                        a.finish();
                    }
                    return;
                }
                // This check runs only when the tip branch has not, so a response with code 100000
                // saves the returned token and refreshes the account.
                if (model.getLoginResult()!=null&&model.getLoginResult().getData()!=null&&model.getLoginResult().getCode()==100000){
                    LoginResultModel.LoginResult.DataBean data= model.getLoginResult().getData();
                    UserInfo.saveUserData(data.getToken(),data.getExpiresIn(),data.getOpenId(),data.getEmail(),data.getWarnText());
                    ConfigLoader.refreshUserAccount();
                }
            }
        });
    }

    /**
     * Serializes the city model to JSON with Gson and stores it under KEY_ADDRESS in the
     * NAME_ADDRESS preferences file.
     */
    private void cacheCityData() {
        DomainApiClient.getDomainApi().getCityData(AppConstants.appKey,UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(activity)).subscribe(new EnameResultObserver<CityModel>(null) {
            @Override
            protected void onSuccess(CityModel data) {
                String cityModel2Json = GsonUtils.toJson(data);
                SPUtils.getInstance(CommonConstant.SpNames.NAME_ADDRESS).put(CommonConstant.SpKeys.KEY_ADDRESS, cityModel2Json);
            }
        });
    }

    private void cacheDnsConfig() {
        DomainApiClient.getDomainApi().getDNSConfig(AppConstants.appKey,UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(activity)).subscribe(new EnameResultObserver<DNSConfigModel>(null) {
            @Override
            protected void onSuccess(DNSConfigModel data) {
                List<String> dns = data.getNewDNS();
                // Stores the list's toString() text, not JSON. For standard Java lists this is
                // bracketed, comma-separated text, so readers must parse that form.
                SPUtils.getInstance(CommonConstant.SpNames.NAME_DNS).put(CommonConstant.SpKeys.KEY_DNS, dns.toString());
            }
        });
    }

    /**
     * Starts three independent requests, which may complete in any order.
     */
    public void fetchStartupData(){
        fetchAnnounce();
        cacheCityData();
        cacheDnsConfig();
    }

    /**
     * 获取服务器端数据版本数据
     */
    public void checkConfigUpdate() {
        Map<String, String> versionMap = new HashMap<>();
        DatabaseHelper dbHelper = new DatabaseHelper(ENameApplication.getInstance());
        // Each row maps confname to its version, for example jiaBeta to 3, and this map is sent to
        // the server. If two rows share a confname, the later row overwrites the earlier one.
        ArrayList<HashMap<String, String>> databaseConfigNames = dbHelper.queryList("select * from confUpdateStatus", null);

        for (int i = 0; i < databaseConfigNames.size(); i++) {
            versionMap.put(databaseConfigNames.get(i).get("confname"), databaseConfigNames.get(i).get("version"));
        }
        // This uses applySchedulers instead of applyLifecycle, so the subscription is not tied to
        // the activity's lifecycle, even though onSuccess changes the activity's promo image.
        DomainApiClient.getDomainApi().getIfup(AppConstants.appKey,versionMap)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<IfupModel>() {
                    @Override
                    protected void onSuccess(IfupModel model) {
                        IfupModel.DataBean data = model.getData();
                        // The jia, freez, kefu and taoDnClass sections are read without null
                        // checks, so the response must contain them. Each flagged section gets its
                        // row updated to the new version with isUpdateSuccess set to false before
                        // its fetch is started.
                        if (data.getJiaData().getUpFlag() == 1) {
                            ContentValues cv = new ContentValues();
                            cv.put("version", data.getJiaData().getBetaNow());
                            cv.put("isUpdateSuccess", "false");
                            new DatabaseHelper().update("confUpdateStatus", cv, "confname=?", new String[]{"jiaBeta"});

                            ConfigLoader.fetchJiaConfig();
                        }
                        if (data.getFreezData().getUpFlag() == 1) {
                            ContentValues cv = new ContentValues();
                            cv.put("version", data.getFreezData().getBetaNow());
                            cv.put("isUpdateSuccess", "false");
                            new DatabaseHelper(StartupLogic.this.activity).update("confUpdateStatus", cv, "confname=?", new String[]{"freezBeta"});

                            ConfigLoader.fetchFreezeConfig();
                        }
                        if (data.getKefuData().getUpFlag() == 1) {
                            ContentValues cv = new ContentValues();
                            cv.put("version", data.getKefuData().getBetaNow());
                            cv.put("isUpdateSuccess", "false");
                            new DatabaseHelper(StartupLogic.this.activity).update("confUpdateStatus", cv, "confname=?", new String[]{"kefuBeta"});
                            ConfigLoader.fetchEmoContent();
                        }
                        if (data.getTaoDnClassData().getUpFlag() == 1) {
                            ContentValues cv = new ContentValues();
                            cv.put("version", data.getTaoDnClassData().getBetaNow());
                            cv.put("isUpdateSuccess", "false");
                            new DatabaseHelper(StartupLogic.this.activity).update("confUpdateStatus", cv, "confname=?", new String[]{"taoBeta"});
                            DomainConfigManager.getInstance().refreshConfig();
                        }
                        if (data.getPayData() != null && data.getPayData().getUpFlag() == 1) {
                            ContentValues cv = new ContentValues();
                            cv.put("version", data.getPayData().getBetaNow());
                            cv.put("isUpdateSuccess", "false");
                            new DatabaseHelper(StartupLogic.this.activity).update("confUpdateStatus", cv, "confname=?", new String[]{"payBeta"});
                            ConfigLoader.fetchPayConfig();
                        }
                        if (data.getRegLockData() != null && data.getRegLockData().getUpFlag() == 1) {
                            ContentValues cv = new ContentValues();
                            cv.put("version", data.getRegLockData().getBetaNow());
                            cv.put("isUpdateSuccess", "false");
                            new DatabaseHelper(StartupLogic.this.activity).update("confUpdateStatus", cv, "confname=?", new String[]{"regLockBeta"});
                            ConfigLoader.fetchLockDomain();
                        }
                        if (data.getTransConfData() != null && data.getTransConfData().getUpFlag() == 1) {
                            ContentValues cv = new ContentValues();
                            cv.put("version", data.getTransConfData().getBetaNow());
                            cv.put("isUpdateSuccess", "false");
                            new DatabaseHelper(StartupLogic.this.activity).update("confUpdateStatus", cv, "confname=?", new String[]{"transTypeBeta"});
                            ConfigLoader.fetchTransType();
                        }

                        if (data.getTaoLtdData() != null && data.getTaoLtdData().getUpFlag() == 1) {
                            ContentValues cv = new ContentValues();
                            cv.put("version", data.getTaoLtdData().getBetaNow());
                            cv.put("isUpdateSuccess", "false");
                            new DatabaseHelper(StartupLogic.this.activity).update("confUpdateStatus", cv, "confname=?", new String[]{"suffixBeta"});
                            ConfigLoader.fetchDomainSuffixes();
                        }

                        // The key is replaced only when the response has a non-empty one, so a
                        // missing key keeps the previous value.
                        String rsaPublicKey = data.getPublicKey();
                        if (rsaPublicKey != null && !rsaPublicKey.isEmpty()) {
                            UserInfo.RsaPublicKey = rsaPublicKey;
                        }


                        //process activity
                        IfupModel.DataBean.PromoActivity promoActivity = data.getPromoActivity();
                        if (promoActivity != null) {
                            boolean isInActivePeriod = true;
                            // Compares in seconds, and both bounds are inclusive. With start 1000
                            // and end 2000, a now of 2000 shows the image and a now of 2001 hides
                            // it. With no promo section, the visibility is left unchanged.
                            long now = System.currentTimeMillis() / 1000;
                            if (now < promoActivity.getStart() || now > promoActivity.getEnd()) {
                                isInActivePeriod = false;
                            }
                            StartupLogic.this.activity.promoImage.setVisibility(isInActivePeriod ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }


    public void checkAppUpdate() {
        DomainApiClient.getDomainApi().getLastVersion(2, 4)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<LastVersionEntity>() {
                    @Override
                    protected void onSuccess(LastVersionEntity entity) {

                        LastVersionEntity.DataBean data = entity.getData();


                        int installedVersionCode = KeyboardUtils2.getVersionCode();
                        // Stops when the installed version code is the same or newer. For example,
                        // installed 57 against server 57 shows nothing, while 56 against 57
                        // continues to the date check.
                        if (installedVersionCode >= data.getVerCode()) {
                            return;
                        }
                        if (DateUtils2.shouldShowUpdateTip(data.getVerCreateTime())) {
                            UpdateDialog dialog = new UpdateDialog(StartupLogic.this.activity, data);
                            dialog.show();
                            // Back dismisses the dialog and consumes the key. Every other key
                            // returns false so normal handling goes on.
                            dialog.setOnKeyListener((d, keyCode, event) -> {
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    d.dismiss();
                                    return true;
                                }
                                return false;
                            });
                        }
                    }
                });
    }

}
