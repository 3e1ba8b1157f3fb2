package cn.raldefen.manage.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.raldefen.photo.PhotoLibrary;

import com.blankj.utilcode.util.Utils;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the list of open screens, the one in front, the WeChat and Weibo
 * handles and the cached domain suffix list, and restores the stored login on start.
 */
public class ENameApplication extends Application {

    /**
     * WeChat app id, the same one WXPayEntryActivity registers with.
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    private static ENameApplication instance;

    private final List<Activity> activityList = new ArrayList<>();
    private final List<Activity> tempActList = new ArrayList<>();
    private Activity currentActivity;
    private IWXAPI wxApi;
    private IWBAPI sinaApi;
    /**
     * JSON array of all domain suffixes, "全部" first; empty until loaded.
     */
    private String suffixStr = "";

    public static ENameApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // utilcode's own provider does this on a device; the JVM host starts no providers.
        Utils.init(this);
        UserInfo.restore();
        PhotoLibrary.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = activityList.isEmpty() ? null : activityList.get(activityList.size() - 1);
                }
            }
        });
    }

    /**
     * Sets up the share and sign-in SDKs. Runs once the user has accepted the agreement.
     */
    public void initSdk() {
        getWxApi();
        getSinaApi();
    }

    /**
     * The screen in front (the last one created or resumed).
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Every open screen; the base activities add themselves in onCreate and leave in onDestroy.
     */
    public List<Activity> getActivityList() {
        return activityList;
    }

    public List<Activity> getTempActList() {
        return tempActList;
    }

    /**
     * How many screens are open; 0 means the app has none running.
     */
    public int getIsHaveCount() {
        return activityList.size();
    }

    public IWXAPI getWxApi() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true);
            wxApi.registerApp(WECHAT_APP_ID);
        }
        return wxApi;
    }

    public IWBAPI getSinaApi() {
        if (sinaApi == null) {
            sinaApi = WBAPIFactory.createWBAPI(this);
        }
        return sinaApi;
    }

    public String getSuffixStr() {
        return suffixStr;
    }

    public void setSuffixStr(String suffixStr) {
        this.suffixStr = suffixStr;
    }
}
