/*
 * Static helpers shared across the app, backed by process-wide state. That state is the `UserInfo`
 * and `AppConstants` static fields, the private "enamePreferences" SharedPreferences file and the
 * local `DatabaseHelper` tables. The pricing methods read the bid step table in
 * `UserInfo.addpriceList`, so that list must be filled before they are called. The login helpers
 * clear the same `UserInfo` fields and preference keys that login code writes. Formatting helpers
 * share `formatMoney` for unit prices, and every share method funnels its thumbnail through
 * `compressBitmap`. The remaining methods wrap Android services: alarms, connectivity, WebView
 * teardown, toasts, analytics and the WeChat and Weibo SDKs.
 */
package cn.raldefen.manage.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.database.DatabaseHelper;
import cn.raldefen.lib_common.dialog.LoadingDialog;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.friends.ExpressionModel;
import cn.raldefen.manage.model.user.mydomain.AnalyConfig;
import cn.raldefen.manage.model.user.userinfo.OperateProtectResultModel;
import cn.raldefen.manage.mvp.ui.turnin.TurnInActivity;
import cn.raldefen.manage.network.ConfigLoader;
import cn.raldefen.manage.rework.me.models.DomainTemplate;
import cn.raldefen.manage.rework.retrofit.BookApiClient;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.JsonCallback;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;
import cn.raldefen.manage.service.BidRemindAlarmReceiver;

import com.google.gson.Gson;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Although it extends Activity, every member is static and the class is used only as a holder of
 * helper methods.
 */
public class CommonFunction extends Activity
{
    /**
     * Cached list that getExpressionList empties and refills on each call, so every caller holds
     * the same list object.
     */
    private static List<ExpressionModel> expressionList;
    public static final String LOGIN_STATUS_KEY = "login_status";
    /**
     * Looked up lazily by scheduleBidRemind on its first call and reused afterwards.
     */
    private static AlarmManager alarmManager;

    /**
     * 从map集合中取出key对应的value long
     *
     * @param map
     * @param key
     * @return
     */
    public static long getMapLong(HashMap<String, String> map, String key)
    {
        // A missing key or a value that does not parse as a long gives 0, so a stored "0" and a
        // bad value look the same to callers.
        if (map.containsKey(key))
        {
            try
            {
                return Long.parseLong(map.get(key));
            }
            catch (Exception e)
            {
                return 0;
            }
        }
        else
        {
            return 0;
        }
    }

    /**
     * 从map集合中取出key对应的value int
     *
     * @param map
     * @param key
     * @return
     */
    public static int getMapInt(HashMap<String, String> map, String key)
    {
        // A null map, a missing key and a non-integer value all collapse to 0; a value past the
        // int range also fails to parse and gives 0.
        if (map != null && map.containsKey(key))
        {
            try
            {
                return Integer.parseInt(map.get(key));
            }
            catch (Exception e)
            {
                return 0;
            }
        }
        else
        {
            return 0;
        }
    }

    /**
     * 从map集合中取出key对应的value String
     *
     * @param map
     * @param key
     * @return
     */
    public static String getMapString(HashMap<String, String> map, String key)
    {
        // Callers get "" rather than null for a null map or a missing key, though a key present
        // with a null value still returns null.
        if (map == null)
        {
            return "";
        }

        if (map.containsKey(key))
        {
            try
            {
                return map.get(key);
            }
            catch (Exception e)
            {
                return "";
            }
        }
        else
        {
            return "";
        }
    }

    //---------------------------方法-----------------------------

    /**
     * 最低加价 &最比加价
     *
     * @param m 当前加价
     * @return
     */
    public static HashMap<String, Object> getPriceBounds(long m)
    {
        // Finds the step for price m in addpriceList and snaps m down onto that step's grid.
        // Example with ranges [0,99] step 5 and a last open range from 100 with step 10: for m=123
        // the last entry matches, so spreadPrice=100 and step=10, minPrice=123-(23%10)=120,
        // maxPrice=130, isFix=false.
        HashMap<String, Object> priceMap = new HashMap<>();

        long minPrice = 0;
        long oneStepPrice = 0;
        long maxPrice = 0;
        boolean isFix = false;
        long spreadPrice = 0;
        // Every entry except the last is a closed range [low, high]; the last has only a lower
        // bound and covers everything above it.
        for (int i = 0; i < UserInfo.addpriceList.size(); i++)
        {
            if (i == UserInfo.addpriceList.size() - 1)
            {
                spreadPrice = Long.parseLong(UserInfo.addpriceList.get(i).getRangeStr()[0]);
                if (m >= spreadPrice)
                {
                    oneStepPrice = Long.parseLong(UserInfo.addpriceList.get(i).getValue());
                    break;
                }
            }
            else
            {
                String[] rangeStr = UserInfo.addpriceList.get(i).getRangeStr();
                spreadPrice = Long.parseLong(rangeStr[0]);
                long MaxPrice = Long.parseLong(rangeStr[1]);
                if (m >= spreadPrice && m <= MaxPrice)
                {
                    oneStepPrice = Long.parseLong(UserInfo.addpriceList.get(i).getValue());
                    break;
                }
            }
        }

        // No range matched, or the matched step was "0". The step then falls back to the first
        // entry, while spreadPrice keeps the last lower bound read in the loop. With an empty list
        // it falls back to 0 and step 1, giving minPrice=m, maxPrice=m+1 and isFix=true.
        if (oneStepPrice == 0)
        {
            //没取到
            if (!UserInfo.addpriceList.isEmpty())
            {
                oneStepPrice = Long.parseLong(UserInfo.addpriceList.get(0).getValue());
            }
            else
            {
                oneStepPrice = 1;
            }
        }

        // Offsets are measured from the range's lower bound, so the grid starts at spreadPrice and
        // not at 0.
        minPrice = m - (m - spreadPrice) % oneStepPrice;
        maxPrice = minPrice + oneStepPrice;
        isFix = ((m - spreadPrice) % oneStepPrice == 0);

        priceMap.put("isFix", isFix);//是否恰好是当期档位
        priceMap.put("maxPrice", maxPrice);//当期底价的相邻的更大的底价
        priceMap.put("minPrice", minPrice);//当期底价

        return priceMap;
    }

    /**
     * 底价输入转化 添底价
     *
     * @param amount 当前加价
     * @return
     */
    public static String roundPriceToStep(String amount)
    {
        // Unlike getPriceBounds, this rounds down to a multiple of the step counted from 0 and
        // then adds one step. With step 10, both "123" and "120" give "130". A value that matches
        // no range, or an empty list, gives "".
        amount = TextUtils.isEmpty(amount) ? "0" : amount;
        String roundedPrice = "";
        long m = Long.parseLong(amount);
        long spreadPri = 0;
        // The loop does not stop at a match, so if ranges overlap the last matching entry decides
        // the result.
        for (int i = 0; i < UserInfo.addpriceList.size(); i++)
        {
            if (i == UserInfo.addpriceList.size() - 1)
            {
                spreadPri = Long.parseLong(UserInfo.addpriceList.get(i).getRangeStr()[0]);
                if (m >= spreadPri)
                {
                    roundedPrice = "" + (m / Long.parseLong(UserInfo.addpriceList.get(i).getValue()) * Long.parseLong(UserInfo.addpriceList.get(i).getValue()) + Long.parseLong(UserInfo.addpriceList.get(i).getValue()));
                }
            }
            else
            {
                String[] rangeStr = UserInfo.addpriceList.get(i).getRangeStr();
                spreadPri = Long.parseLong(rangeStr[0]);
                long MaxPri = Long.parseLong(rangeStr[1]);
                if (m >= spreadPri && m <= MaxPri)
                {
                    roundedPrice = "" + (m / Long.parseLong(UserInfo.addpriceList.get(i).getValue()) * Long.parseLong(UserInfo.addpriceList.get(i).getValue()) + Long.parseLong(UserInfo.addpriceList.get(i).getValue()));
                }
            }
        }

        return roundedPrice;
    }

    /**
     * Strips thousands separators, then truncates toward zero: "1,234.9" gives "1234". A double
     * beyond the int range saturates to Integer.MAX_VALUE or MIN_VALUE, and unparseable input
     * gives "0".
     */
    public static String formatIntegerString(String value)
    {
        try
        {
            value = value.replace(",", "");
            Double a = Double.parseDouble(value);
            return String.valueOf((int) a.doubleValue());
        }
        catch (Exception e)
        {
            return "0";
        }
    }

    /**
     * Resolves through the application instance, so it works without an Activity context.
     */
    public static String getResourceString(int r)
    {
        return ENameApplication.getInstance().getResources().getString(r);
    }

    @SuppressLint("Override")
    public static Drawable getResourceDrawable(int r)
    {
        return ENameApplication.getInstance().getResources().getDrawable(r);
    }

    /**
     * Every preference helper in this class reads and writes this one private file, so keys such
     * as LOGIN_STATUS_KEY live in it.
     */
    public static SharedPreferences getPreferences()
    {
        return ENameApplication.getInstance().getSharedPreferences("enamePreferences", Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a new editor from edit(), which is why callers chain put and commit on
     * every call instead of reusing one editor.
     */
    public static SharedPreferences.Editor getPreferencesEditor()
    {
        return ENameApplication.getInstance().getSharedPreferences("enamePreferences", Context.MODE_PRIVATE).edit();
    }

    public static void recordEventWithParams(Context context, String event, Map<String, Object> params)
    {
        MobclickAgent.onEventObject(context, event, params);
    }

    public static void recordEvent(Context context, String event)
    {
        MobclickAgent.onEvent(context, event);
    }

    /**
     * 单价文字：总价/个数
     */
    public static String formatUnitPrice(String total, String count)
    {
        // Only a count of exactly "0" is replaced by "1", which avoids dividing by zero. Example:
        // total "100", count "3" gives 33.333…, which formatMoney truncates to "(33.33元/个)".
        total = TextUtils.isEmpty(total) ? "0" : total;
        count = TextUtils.equals(count, "0") ? "1" : count;
        return "(" + formatMoney(Double.parseDouble(total) / Integer.parseInt(count) + "") + "元/个)";
    }


    //    加载页动效提示语
    public static Dialog createLoadingDialogWithId(Context context, int resId)
    {
        // Both loading-dialog variants build the same LoadingDialog for the given context and show
        // no custom message.
        return new LoadingDialog(context);
    }

    public static Dialog createLoadingDialogWithMessage(Activity activity, String msg)
    {
        return new LoadingDialog(activity);
    }

    /**
     * 提示需勾选协议
     */
    public static void showAgreeCheckToast()
    {
        showToastResource(R.string.agree_check);
    }

    public static boolean isPasswordEnabled(Context context)
    {
        // Reports whether gesture-password checking is on for the user whose id is stored under
        // AppConstants.loginIdKey. It returns false only when that user's row exists and its
        // isOpen column is exactly "false". A missing row or any other isOpen value counts as
        // enabled.
        DatabaseHelper db = new DatabaseHelper(context);
        //-------------------设置手势密码-------------------
        HashMap<String, String> passWordInfoMap = null;
        SharedPreferences mSettings = getPreferences();
        passWordInfoMap = db.queryFirst("SELECT * FROM passWordInfo where userId = ?", new String[]{mSettings.getString(AppConstants.loginIdKey, "")});
        boolean result = false;
        CommonFunction.logMessage("…………………………………………开始判断是否设置了密码");
        if (passWordInfoMap == null)
        {
            result = true;
        }
        else if (passWordInfoMap.get("isOpen") != null && passWordInfoMap.get("isOpen").equals("false"))
        {
            return false;
        }
        else
        {
            result = true;
        }


        return result;

    }

    /**
     * 退出登录
     */
    public static void logout()
    {
        // With no token there is nothing to end: the method returns before clearing anything, so
        // local fields and preferences stay as they are.
        if (UserInfo.TOKEN.isEmpty())
        {
            return;
        }
        else
        {
            // The server logout runs asynchronously, and its result is ignored. The local state
            // below is cleared at once, without waiting for the response.
            DomainApiClient.getDomainApi().outOfLogin(AppConstants.appKey, UserInfo.TOKEN, UserInfo.UUID, UserInfo.EnameId).compose(RxTransformers.applySchedulers()).subscribe(new DialogObserver()
            {
                @Override
                protected void onSuccess(DomainBaseEntity entity)
                {
                }
            });
        }
        // This clearing, down to setLoginStatus, is the same as clearUserInfo and must stay in
        // step with it.
        UserInfo.AllMoney = "";
        UserInfo.EnableMoney = "";
        UserInfo.UserAvatar = "--";
        UserInfo.EXPIRES_IN = "";
        UserInfo.EnameId = "";
        UserInfo.GoldUser = "";
        UserInfo.TOKEN = "";
        UserInfo.WARM = "";

        // Each put uses a new editor and so needs its own commit, which writes synchronously.
        CommonFunction.getPreferencesEditor().putBoolean(AppConstants.isAutoLoginKey, false).commit();
        CommonFunction.getPreferencesEditor().putString(AppConstants.tokenNewKey, "").commit();
        CommonFunction.getPreferencesEditor().putString(AppConstants.enameIdStringKey, "").commit();

        // 清除客服会话id
        getPreferencesEditor().putInt("service_talkid", 0).commit();
        CommonFunction.setLoginStatus(false);

    }

    /**
     * 清除本地登录信息
     */
    public static void clearUserInfo()
    {
        // Local-only logout: it resets the same UserInfo fields and preference keys as logout but
        // makes no server call.
        UserInfo.AllMoney = "";
        UserInfo.EnableMoney = "";
        UserInfo.UserAvatar = "--";
        UserInfo.EXPIRES_IN = "";
        UserInfo.EnameId = "";
        UserInfo.GoldUser = "";
        UserInfo.TOKEN = "";
        UserInfo.WARM = "";

        CommonFunction.getPreferencesEditor().putBoolean(AppConstants.isAutoLoginKey, false).commit();
        CommonFunction.getPreferencesEditor().putString(AppConstants.tokenNewKey, "").commit();
        CommonFunction.getPreferencesEditor().putString(AppConstants.enameIdStringKey, "").commit();

        getPreferencesEditor().putInt("service_talkid", 0).commit();
        CommonFunction.setLoginStatus(false);
    }

    /**
     * 关闭当前页面
     */
    private static void closeActivity(Activity activityName, DialogInterface dialog)
    {
        activityName.finish();
    }

    public static void setDialogCancelFinish(final Activity activityName, Dialog dialog)
    {
        // Only cancellation (back key or outside touch) finishes the activity; a programmatic
        // dismiss() does not fire this listener.
        dialog.setOnCancelListener((d) -> closeActivity(activityName, d));
    }

    /**
     * 显示提示
     */
    public static void showToast(String content)
    {
        // Empty text shows nothing; non-empty text uses the dark, long-duration style, while
        // showToastText uses the gray style.
        if (content.isEmpty())
        {
            return;
        }
        ToastHelper.INSTANCE.showDarkLongToast(content);
    }

    /**
     * 未登录时提示并跳转到登录页
     */
    public static void requireLogin(Activity activity)
    {
        // The current activity is finished after launching the login screen, so pressing back from
        // login does not return to a page that needs a token.
        if (TextUtils.isEmpty(UserInfo.TOKEN))
        {
            showToastText("请先登录!");
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * 设置Html文本
     */
    public static void setHtmlText(TextView tv, String str)
    {
        tv.setText(Html.fromHtml(str));
    }

    /**
     * 每个单词首字母大写
     */
    private static String capitalizeWords(String str)
    {
        // Uppercases the first letter after the start or after whitespace and leaves every other
        // character as given. Non-letters do not reset the flag, so "2nd gen" becomes "2Nd Gen".
        if (TextUtils.isEmpty(str))
        {
            return str;
        }

        char[] letters = str.toCharArray();
        StringBuilder capitalized = new StringBuilder();
        boolean doNext = true;

        for (char letter : letters)
        {
            if (doNext && Character.isLetter(letter))
            {
                capitalized.append(Character.toUpperCase(letter));
                doNext = false;
            }
            else if (Character.isWhitespace(letter))
            {
                doNext = true;
                capitalized.append(letter);
            }
            else
            {
                capitalized.append(letter);
            }
        }

        return capitalized.toString();
    }

    /**
     * 设置text2长度之后部分的字体大小
     */
    public static void setPartialTextSize(TextView tv, int size, String text, String text2)
    {
        // text2 is treated as a prefix of text: characters from text2.length() to the end get the
        // size, in dip because the second argument is true. Example: text "100元", text2 "100"
        // enlarges only "元".
        SpannableString ss = new SpannableString(text);
        AbsoluteSizeSpan a = new AbsoluteSizeSpan(size, true);
        ss.setSpan(a, text2.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    /**
     * 价格文字：开头的货币符号（如"¥"）显示得小一些
     */
    public static void setPriceText(TextView tv, String price)
    {
        SpannableString ss = new SpannableString(price);
        if (price.startsWith("¥"))
        {
            // Only the first character is shrunk, to 70% of the TextView's size, and only when it
            // is the yuan sign.
            ss.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(ss);
    }

    /**
     * 每个页面启动时通知推送服务（统计应用启动）
     */
    public static void initForActivity(Activity activity)
    {
        PushAgent.getInstance(activity).onAppStart();
    }

    /**
     * dp转px
     *
     * @return
     */
    public static int dpToPx(Context context, float dpValue)
    {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 3dp at
        // density 1.5 gives 4.5+0.5=5.0, so 5 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 显示提示
     *
     * @param content
     */
    public static void showToastText(String content)
    {
        if (content.isEmpty())
        {
            return;
        }
        ToastHelper.INSTANCE.showGrayToast(content);
    }

    public static void showToastResource(int resId)
    {
        ToastHelper.INSTANCE.showStringRes(resId);
    }

    /**
     * 判断网络是否可用
     *
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context)
    {
        // The context argument is not used; the service comes from the application instance. The
        // method returns false when the manager is missing or there is no active network.
        ConnectivityManager connectivity = (ConnectivityManager) ENameApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null)
        {
        }
        else
        {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isAvailable())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 只分享图片
     */
    public static void shareImageToWeChat(IWXAPI weiXinApi, Bitmap image, int shareType)
    {
        // WeChat share for one image. The scene comes from shareType, and the thumbnail is the
        // image scaled to 30×30 and run through compressBitmap. The transaction string carries a
        // timestamp so each request has its own id.
        if (weiXinApi.isWXAppInstalled())
        {
            WXImageObject imgObj = new WXImageObject(image);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;

            Bitmap thumbImage = Bitmap.createScaledBitmap(image, 30, 30, true);
            msg.thumbData = compressBitmap(thumbImage);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "img" + System.currentTimeMillis();
            req.message = msg;
            req.scene = shareType;
            weiXinApi.sendReq(req);
        }
        else
        {
            CommonFunction.showToastText("未安装微信");
        }
    }

    /**
     * 分享文字和图片到微博
     */
    public static void shareTextAndImageToWeibo(IWBAPI weiBoApi, Activity activity, String text, String url, Bitmap image)
    {
        if (weiBoApi.isWBAppInstalled())
        {
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

            // 1.文字
            TextObject textObject = new TextObject();
            // Weibo gets a single text field, so the url is appended to the text after a space.
            textObject.text = text + " " + url;
            weiboMessage.textObject = textObject;
            // 2.图像
            ImageObject imageObject = new ImageObject();
            imageObject.setImageData(image);
            weiboMessage.imageObject = imageObject;

            weiBoApi.shareMessage(activity, weiboMessage, true);
        }
        else
        {
            CommonFunction.showToastText("未安装微博");
        }
    }

    public static void setLoginStatus(boolean isLogin)
    {
        // Written with commit, so the flag is on disk before the caller continues.
        getPreferencesEditor().putBoolean(LOGIN_STATUS_KEY, isLogin).commit();
    }

    /**
     * 只分享图片
     */
    public static void shareImageToWeibo(IWBAPI weiBoApi, Activity activity, Bitmap image)
    {
        if (weiBoApi.isWBAppInstalled())
        {
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

            // 1.图像
            ImageObject imageObject = new ImageObject();
            imageObject.setImageData(image);
            weiboMessage.imageObject = imageObject;

            weiBoApi.shareMessage(activity, weiboMessage, true);
        }
        else
        {
            CommonFunction.showToastText("未安装微博");
        }
    }

    public static void shareWebpageToSession(IWXAPI weiXinApi, String url, String title, String description, Bitmap thumbImage)
    {
        if (weiXinApi.isWXAppInstalled())
        {
            // Same request as shareWebpageToTimeline except for the scene: this one targets a chat
            // session, that one the timeline.
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            msg.thumbData = compressBitmap(thumbImage);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            weiXinApi.sendReq(req);
        }
        else
        {
            CommonFunction.showToastText("未安装微信");
        }
    }

    public static void destroyWebView(WebView webView)
    {
        if (webView != null)
        {
            // Empty content is loaded and history cleared first so the page stops before the view
            // is detached and destroyed. The view is removed from its parent before destroy().
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ViewGroup parent = (ViewGroup) webView.getParent();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    //分享url链接
    public static void shareWebpageToTimeline(IWXAPI weiXinApi, String url, String title, String description, Bitmap thumbImage)
    {
        if (weiXinApi.isWXAppInstalled())
        {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            msg.thumbData = compressBitmap(thumbImage);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            weiXinApi.sendReq(req);
        }
        else
        {
            CommonFunction.showToastText("未安装微信");
        }
    }

    public static boolean isValidEmail(String email)
    {
        boolean isValidEmail = false;

        // The local part allows letters, digits, "_", "-" and ".". The domain is either dotted
        // labels ending in a 2–4 letter top level, or a bracketed dotted-number address with an
        // optional closing "]". A six-letter top-level domain therefore fails.
        String expression = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";

        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);

        if (matcher.matches())
        {
            isValidEmail = true;
        }

        return isValidEmail;
    }

    /**
     * Whether the user left the app: its own process is no longer in the foreground. The task list
     * cannot tell, since Android 5.0 shows only this app's own tasks, whose top is its own.
     */
    public static boolean hasLeftForeground(Context context)
    {
        // Starts at true, so if no running process has this pid the app counts as having left.
        boolean left = true;
        for (android.app.ActivityManager.RunningAppProcessInfo process : ((android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
            if (process.pid == android.os.Process.myPid()) left = process.importance != android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        }
        return left;
    }

    public static boolean hasPassword(Context context)
    {
        // True only when the current login id has a row whose psdString is present and non-empty,
        // regardless of isOpen.
        DatabaseHelper db = new DatabaseHelper(context);
        //-------------------设置手势密码-------------------
        HashMap<String, String> passWordInfoMap = null;
        SharedPreferences mSettings = getPreferences();
        passWordInfoMap = db.queryFirst("SELECT * FROM passWordInfo where userId = ?", new String[]{mSettings.getString(AppConstants.loginIdKey, "")});
        boolean p = false;
        CommonFunction.logMessage("…………………………………………开始判断是否设置了密码");
        if (passWordInfoMap != null && passWordInfoMap.get("psdString") != null && !passWordInfoMap.get("psdString").equals(""))
        {
            p = true;
        }

        return p;
    }

    public static void openTurnInPage(AppCompatActivity activity)
    {
        //判断账号是否存在模板，如果没有模版，则不能操作转入
        DomainApiClient.getDomainApi().getGomodel(AppConstants.appKey, UserInfo.TOKEN, "6").compose(RxTransformers.applySchedulers()).subscribe(new DialogObserver<DomainTemplate>()
        {
            @Override
            protected void onSuccess(DomainTemplate model)
            {
                if (model.getData().isEmpty())
                {
                    showToastText("账号无白名单模板，无法操作转入域名");
                    return;
                }

                activity.startActivity(new Intent(activity, TurnInActivity.class));
            }

            @Override
            protected void onFail(String msg, int code)
            {
                //有异常不影响转入
                activity.startActivity(new Intent(activity, TurnInActivity.class));
            }
        });
    }

    /**
     * The first pass is lossless PNG, where the quality value has no effect. While the output is
     * 31 KB or more (size/1024 >= 31, so 31744 bytes), the bitmap is re-encoded as JPEG at quality
     * 95, 90 and so on down to 5. That is at most 19 retries, and the final bytes may still exceed
     * the limit.
     */
    public static byte[] compressBitmap(Bitmap bitmap)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        while (baos.size() / 1024 >= 31 && options > 5)
        {
            baos.reset();
            options -= 5;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        byte[] imageData = baos.toByteArray();

        try
        {
            baos.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return imageData;
    }

    /**
     * 总价及红色单价
     */
    public static Spanned formatUnitPriceHtml(String total, String count)
    {
        // total is not defaulted here, so it must be a number. Example: "100" and "4" give "100元"
        // followed by "(25元/个)" in the coloured font tag.
        count = TextUtils.equals(count, "0") ? "1" : count;
        return Html.fromHtml(total + "元<font color='#F15A4A'>(" + formatMoney(Double.parseDouble(total) / Integer.parseInt(count) + "") + "元/个)</font>");
    }

    public static Spanned formatUnitPriceGrayHtml(String total, String count)
    {
        // Same as formatUnitPriceHtml except that the per-unit part is dark gray.
        count = TextUtils.equals(count, "0") ? "1" : count;
        return Html.fromHtml(total + "元<font color='#333333'>(" + formatMoney(Double.parseDouble(total) / Integer.parseInt(count) + "") + "元/个)</font>");
    }

    /**
     * 保留两位小数，去掉末尾的0
     */
    public static String formatMoney(String amount)
    {
        // Parsing is only a validity check; its result is discarded, and an invalid string becomes
        // "0".
        try
        {
            Double a = Double.parseDouble(amount);
        }
        catch (Exception e)
        {
            amount = "0";
        }
        BigDecimal bDecimal = new BigDecimal(amount);
        // Truncates, never rounds, to two places, then trims trailing zeros. "12.00" becomes "12",
        // "12.50" becomes "12.5" and "3.456" becomes "3.45".
        String bInteger = String.valueOf(bDecimal.setScale(2, BigDecimal.ROUND_DOWN));
        if (bInteger.endsWith("0"))
        {
            // For a string ending in "0", this is the first decimal digit: if it is also "0" the
            // whole fraction and dot go; otherwise only the last zero does.
            char c = bInteger.charAt(bInteger.length() - 2);
            if (c == '0')
            {
                bInteger = bInteger.substring(0, bInteger.lastIndexOf("."));
            }
            else
            {
                bInteger = bInteger.substring(0, bInteger.length() - 1);
            }
        }
        return bInteger;
    }

    /**
     * 获取域名后缀和类型
     */
    public static void fetchScheduleConfig()
    {
        // Until a fetch succeeds in this process, the four cached values are nulled, so a value
        // stored by an earlier run is never trusted and the request below is forced.
        if (!AppConstants.scheduleConfigLoaded)
        {
            SharedPreferences.Editor clearEditor = getPreferencesEditor();
            clearEditor.putString("shceduleSuffix", null);
            clearEditor.putString("shceduleType", null);
            clearEditor.putString("shceduleRefreshPlat", null);
            clearEditor.putString("shceduleBookType", null);

            clearEditor.commit();
        }

        String shceduleSuffix = getPreferences().getString("shceduleSuffix", null);
        String shceduleType = getPreferences().getString("shceduleType", null);

        // The request is skipped only when both suffix and type are cached; refreshPlat and
        // bookType alone do not trigger it.
        if (TextUtils.isEmpty(shceduleSuffix) || TextUtils.isEmpty(shceduleType))
        {
            HashMap<String, Object> params = new HashMap<>();

            BookApiClient.getBookApi().getSuffix(params).enqueue(new JsonCallback()
            {
                @Override
                public void onError(Throwable e)
                {
                }

                @Override
                public void onSuccess(JSONObject jsonObject)
                {
                    try
                    {
                        if (jsonObject.getString("flag").equals("true"))
                        {
                            // The payload is JSON text inside the "data" string. Each value is
                            // stored only if it starts with "[", meaning a JSON array.
                            jsonObject = new JSONObject(jsonObject.getString("data"));
                            SharedPreferences.Editor editor = getPreferencesEditor();
                            String shceduleSuffix = jsonObject.getString("suffix");
                            if (shceduleSuffix.startsWith("["))
                                editor.putString("shceduleSuffix", shceduleSuffix);
                            String shceduleType = jsonObject.getString("dType");
                            if (shceduleType.startsWith("["))
                                editor.putString("shceduleType", shceduleType);
                            String refreshPlat = jsonObject.getString("refreshPlat");
                            if (refreshPlat.startsWith("["))
                                editor.putString("shceduleRefreshPlat", refreshPlat);
                            String bookType = jsonObject.getString("bookType");
                            if (bookType.startsWith("["))
                                editor.putString("shceduleBookType", bookType);

                            // The loaded flag is set only after a successful commit. A missing
                            // field throws JSONException before this point, so nothing is saved
                            // and the next call fetches again.
                            editor.commit();
                            AppConstants.scheduleConfigLoaded = true;
                        }
                    }
                    catch (JSONException e)
                    {
                    }
                }
            });
        }
    }

    /**
     * 判断文件后缀是否允许
     */
    public static boolean isFileNameAllowed(String putName)
    {
        //过滤一些格式的文件
        ConfigLoader.loadLockDomain();
        if (!TextUtils.isEmpty(putName))
        {
            // The extension keeps its dot and is lowercased, so "Report.PDF" gives ".pdf"; a name
            // with no dot is tested as "". Any null or empty name is allowed.
            String fileType = putName.lastIndexOf(".") < 0 ? "" : putName.substring(putName.lastIndexOf(".")).toLowerCase();

            // An empty lockSuffixRegex means domainSuffixRegex acts as a blocklist. Otherwise
            // lockSuffixRegex acts as an allowlist.
            if (TextUtils.isEmpty(AppConstants.lockSuffixRegex))
            {
                return !fileType.matches(AppConstants.domainSuffixRegex);
            }
            else
            {
                return fileType.matches(AppConstants.lockSuffixRegex);
            }

        }

        return true;
    }

    public static void saveUserIdTimestamp(Context context, String userId)
    {
        // Upsert keyed by userId: a new row stores id and current time, an existing row gets only
        // its timeStamp refreshed.
        DatabaseHelper db = new DatabaseHelper(context);
        boolean isExist = db.exists("userIdInfo", "userId", userId);

        ContentValues cv = new ContentValues();

        if (!isExist)
        {
            cv.put("userId", userId);
            cv.put("timeStamp", System.currentTimeMillis());
            db.insert("userIdInfo", "userId", cv);
        }
        else
        {
            cv.put("timeStamp", System.currentTimeMillis());
            String whereClause = "userId=?";
            String whereArgs[] = {userId};
            db.update("userIdInfo", cv, whereClause, whereArgs);
        }
    }

    /**
     * 删除用户的时间记录
     *
     * @param loginId
     */
    public static void deleteUserIdInfo(Context context, String loginId)
    {
        // Removes every userIdInfo row for this id; nothing happens when there is none.
        DatabaseHelper db = new DatabaseHelper(context);
        db.delete("userIdInfo", "userId = ?", new String[]{loginId});
    }

    /**
     * 秒数转为时和分
     */
    public static String formatHoursMinutes(String totalSeconds)
    {
        // Whole hours and leftover minutes; leftover seconds are dropped. Example: 3725 gives "1 时
        // 2 分". The variable named second holds minutes.
        totalSeconds = TextUtils.isEmpty(totalSeconds) ? "0" : totalSeconds;
        long totalSecond = Long.parseLong(totalSeconds);
        String hour = "" + (totalSecond / 3600);
        String second = "" + (totalSecond % 3600 / 60);
        return hour + " 时 " + second + " 分";
    }

    /**
     * The four log helpers have empty bodies, so calls such as those in isPasswordEnabled and
     * hasPassword produce no output.
     */
    public static void logMessage(Object message)
    {
    }

    public static void logObject(Object message)
    {
    }

    public static void logItem(Object message)
    {
    }

    public static void logKeyValue(String key, Object value)
    {
    }

    public static void setPasswordOpen(Context context, String isOpen)
    {
        // The existing row is looked up by the id stored under AppConstants.loginIdKey, but the
        // update and insert are keyed by UserInfo.EnameId. Both must hold the same user for the
        // update to reach that row.
        DatabaseHelper db = new DatabaseHelper(context);
        HashMap<String, String> passWordInfoMap = null;
        SharedPreferences mSettings = getPreferences();
        String userId = mSettings.getString(AppConstants.loginIdKey, "");
        passWordInfoMap = db.queryFirst("SELECT * FROM passWordInfo where userId = ?", new String[]{userId});

        ContentValues cv = new ContentValues();
        cv.put("isOpen", isOpen);
        if (passWordInfoMap != null)
        {
            String whereClause = "userId = ?";
            String whereArgs[] = {UserInfo.EnameId};
            db.update("passWordInfo", cv, whereClause, whereArgs);
        }
        else
        {
            cv.put("userId", UserInfo.EnameId);
            db.insert("passWordInfo", "id", cv);
        }
    }

    public static String getServerTimeSeconds()
    {
        long timeStamp = System.currentTimeMillis();
        Long localDate = timeStamp / 1000;
        // Local epoch seconds are shifted by UserInfo.DIFFERENT_TIME. For example, local 1000 with
        // DIFFERENT_TIME 5 gives "995".
        return String.valueOf(localDate - UserInfo.DIFFERENT_TIME);
    }

    public static boolean isWithinFiveMinutes(long stampMillis)
    {
        // 1000 * 60 * 5 = 300000 ms. stampMillis is a currentTimeMillis stamp, and a stamp in the
        // future also counts as within the window.
        return System.currentTimeMillis() - stampMillis < 1000 * 60 * 5;
    }

    public static int getPromotionStage()
    {
        // Returns 0 before the start instant, 1 from the start through the end inclusive, and 2
        // afterwards. It also returns 2 if parsing fails. The two instants are read in the
        // device's default time zone.
        Date date = new Date();
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");

        long currentTime = date.getTime();
        long startTime = 0;
        long endTime = 0;
        try
        {
            startTime = df.parse("20171009100000").getTime();
            endTime = df.parse("20171023100000").getTime();

            if (currentTime < startTime)
            {
                return 0;
            }
            else if (currentTime <= endTime)
            {
                return 1;
            }
            else
            {
                return 2;
            }
        }
        catch (ParseException e)
        {
            e.printStackTrace();
            return 2;
        }
    }

    public static String formatTimeMillis(String millis, String dateFormatStr)
    {
        // Takes epoch milliseconds; formatUnixSeconds below takes seconds and multiplies by 1000,
        // so "1500" there means 1,500,000 ms. Both format in the default locale and time zone, and
        // a non-numeric string throws.
        DateFormat dateFormat = new SimpleDateFormat(dateFormatStr);
        Date now = new Date(Long.parseLong(millis));
        String time = dateFormat.format(now);
        return time;
    }

    public static String formatUnixSeconds(String millis, String dateFormatStr)
    {
        DateFormat dateFormat = new SimpleDateFormat(dateFormatStr);
        Long longmillis = Long.parseLong(millis);
        longmillis *= 1000;
        Date now = new Date(longmillis);
        String time = dateFormat.format(now);
        return time;
    }

    //    秒数转为天和小时
    public static String formatDuration(String s)
    {
        // Whole days and leftover hours: 90000 seconds gives "1 天 1 时". The variable named hour
        // holds days and second holds hours.
        s = TextUtils.isEmpty(s) ? "0" : s;
        long totalSecond = Long.parseLong(s);
        String hour = "" + (totalSecond / (24 * 3600));
        String second = "" + (totalSecond % (24 * 3600) / 3600);
        return hour + " 天 " + second + " 时";
    }

    /**
     * 表情列表
     *
     * @return
     */
    public static List<ExpressionModel> getExpressionList()
    {
        // The list is rebuilt on every call: 20 emoticons tagged "[#01]" to "[#20]" in order, then
        // a backspace entry whose drawable id is -1. A list returned earlier changes too, because
        // it is the same object.
        if (expressionList == null)
        {
            expressionList = new ArrayList<ExpressionModel>();
        }
        expressionList.clear();
        ExpressionModel emExpressionModel01 = new ExpressionModel(R.drawable.e_01, "[#01]");
        ExpressionModel emExpressionModel02 = new ExpressionModel(R.drawable.e_02, "[#02]");
        ExpressionModel emExpressionModel03 = new ExpressionModel(R.drawable.e_03, "[#03]");
        ExpressionModel emExpressionModel04 = new ExpressionModel(R.drawable.e_04, "[#04]");
        ExpressionModel emExpressionModel05 = new ExpressionModel(R.drawable.e_05, "[#05]");

        ExpressionModel emExpressionModel06 = new ExpressionModel(R.drawable.e_06, "[#06]");
        ExpressionModel emExpressionModel07 = new ExpressionModel(R.drawable.e_07, "[#07]");
        ExpressionModel emExpressionModel08 = new ExpressionModel(R.drawable.e_08, "[#08]");
        ExpressionModel emExpressionModel09 = new ExpressionModel(R.drawable.e_09, "[#09]");
        ExpressionModel emExpressionModel10 = new ExpressionModel(R.drawable.e_10, "[#10]");
        ExpressionModel emExpressionModel11 = new ExpressionModel(R.drawable.e_11, "[#11]");
        ExpressionModel emExpressionModel12 = new ExpressionModel(R.drawable.e_12, "[#12]");
        ExpressionModel emExpressionModel13 = new ExpressionModel(R.drawable.e_13, "[#13]");
        ExpressionModel emExpressionModel14 = new ExpressionModel(R.drawable.e_14, "[#14]");
        ExpressionModel emExpressionModel15 = new ExpressionModel(R.drawable.e_15, "[#15]");
        ExpressionModel emExpressionModel16 = new ExpressionModel(R.drawable.e_16, "[#16]");
        ExpressionModel emExpressionModel17 = new ExpressionModel(R.drawable.e_17, "[#17]");
        ExpressionModel emExpressionModel18 = new ExpressionModel(R.drawable.e_18, "[#18]");
        ExpressionModel emExpressionModel19 = new ExpressionModel(R.drawable.e_19, "[#19]");
        ExpressionModel emExpressionModel20 = new ExpressionModel(R.drawable.e_20, "[#20]");
        ExpressionModel emExpressionModel21 = new ExpressionModel(-1, "backSpace");

        expressionList.add(emExpressionModel01);
        expressionList.add(emExpressionModel02);
        expressionList.add(emExpressionModel03);
        expressionList.add(emExpressionModel04);
        expressionList.add(emExpressionModel05);

        expressionList.add(emExpressionModel06);
        expressionList.add(emExpressionModel07);
        expressionList.add(emExpressionModel08);
        expressionList.add(emExpressionModel09);
        expressionList.add(emExpressionModel10);

        expressionList.add(emExpressionModel11);
        expressionList.add(emExpressionModel12);
        expressionList.add(emExpressionModel13);
        expressionList.add(emExpressionModel14);
        expressionList.add(emExpressionModel15);

        expressionList.add(emExpressionModel16);
        expressionList.add(emExpressionModel17);
        expressionList.add(emExpressionModel18);
        expressionList.add(emExpressionModel19);
        expressionList.add(emExpressionModel20);
        expressionList.add(emExpressionModel21);
        return expressionList;
    }

    public static void fetchAnalyConfig(RxAppCompatActivity activity)
    {
        // Unlike the other requests here, this one is composed with the activity's lifecycle
        // transformer. The result is saved as Gson JSON under "ANALY_CONFIG".
        DomainApiClient.getDomainApi().getAnalyConfig(AppConstants.appKey).compose(RxTransformers.applyLifecycle(activity)).subscribe(new DialogObserver<AnalyConfig>()
        {
            @Override
            protected void onSuccess(AnalyConfig model)
            {
                Gson gson = new Gson();
                CommonFunction.getPreferencesEditor().putString("ANALY_CONFIG", gson.toJson(model)).commit();
            }
        });
    }

    /**
     * Html转Spanned
     *
     * @param html
     */
    public static Spanned toSpannedHtml(String html)
    {
        // The two-argument Html.fromHtml exists only from API 24.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static <T extends Serializable> T deepCopy(T object)
    {
        // Copies by serializing to bytes and reading them back, so every object reachable from the
        // argument must be Serializable. Any failure, such as a non-serializable field, is printed
        // and null is returned.
        T result = null;
        try
        {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream objOut = new ObjectOutputStream(byteOut);
            objOut.writeObject(object);
            objOut.close();
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream objIn = new ObjectInputStream(byteIn);
            result = (T) objIn.readObject();
            objIn.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    public static String getDeviceName()
    {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // If the model already names the maker, only the model is used, which avoids a repeated
        // brand. Otherwise the maker is capitalized and the model is appended unchanged: maker
        // "abc", model "X1" gives "Abc X1".
        if (model.startsWith(manufacturer))
        {
            return capitalizeWords(model);
        }
        else
        {
            return capitalizeWords(manufacturer) + " " + model;
        }

    }

    public static void recordMobileValidateTime(OperateProtectResultModel result)
    {
        // The time and the user are recorded only when there is no result or no mobile validation
        // code is demanded.
        if (result == null || TextUtils.isEmpty(result.getMobileValidateCode()))
        {
            AppConstants.analysisCheckTime = System.currentTimeMillis();
            AppConstants.checkedEnameId = UserInfo.EnameId;
        }
    }

    public static void recordDnsMobileValidateTime(OperateProtectResultModel result)
    {
        if (result == null || TextUtils.isEmpty(result.getMobileValidateCode()))
        {
            // This matches recordMobileValidateTime but writes dnsCheckTime instead of analysisCheckTime.
            AppConstants.dnsCheckTime = System.currentTimeMillis();
            AppConstants.checkedEnameId = UserInfo.EnameId;
        }
    }

    public static void scheduleBidRemind(boolean isTrue, Context context, String msg, long timeMillis, String domainId, String userId, String domainName, String type)
    {
        // The first caller's context supplies the service; later calls reuse the cached manager.
        if (alarmManager == null)
        {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }

        Intent intent = new Intent(context, BidRemindAlarmReceiver.class);

        intent.putExtra("msg", msg);
        intent.putExtra("time", timeMillis);
        intent.putExtra("userId", userId);
        intent.putExtra("domainName", domainName);
        intent.putExtra("DomainId", domainId);
        intent.putExtra("type", type);

        // The request code comes from the domain name and the time, the pair a saved reminder is
        // kept by, so cancelling with the same values matches the alarm that was set. Alarms for
        // different domains or times therefore do not replace one another.
        int alermDetailId = (domainName + timeMillis).hashCode();
        PendingIntent sender = PendingIntent.getBroadcast(context, alermDetailId, intent, PendingIntent.FLAG_IMMUTABLE);
        // isTrue=false cancels. The PendingIntent matches by request code and intent (extras
        // aside), so the cancel call needs the same domainName and timeMillis used when the alarm
        // was set.
        if (isTrue)
        {
            // From Android 12 an exact, idle-permitting alarm is used only when the app may
            // schedule exact alarms; otherwise set() is used, which the system may deliver late.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            {
                if (alarmManager.canScheduleExactAlarms())
                {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeMillis, sender);
                }
                else
                {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, timeMillis, sender);
                }
            }
            else
            {
                alarmManager.set(AlarmManager.RTC_WAKEUP, timeMillis, sender);
            }
        }
        else
        {
            alarmManager.cancel(sender);
        }

    }

    public static String formatDecimal(double amount, int scale)
    {
        // new BigDecimal(double) keeps the exact binary value. With ROUND_HALF_DOWN,
        // formatDecimal(1.5, 0) gives "1", while 2.675 at scale 2 gives "2.67" because its binary
        // value lies just below 2.675.
        BigDecimal bDecimal = new BigDecimal(amount);
        return String.valueOf(bDecimal.setScale(scale, BigDecimal.ROUND_HALF_DOWN));
    }

    public static String formatDecimalSafe(String amount, int scale)
    {
        try
        {
            // The parsed value is discarded; invalid input becomes "0", which formats as "0.00" at
            // scale 2.
            Double a = Double.parseDouble(amount);
        }
        catch (Exception e)
        {
            amount = "0";
        }
        // The string constructor keeps the decimal digits exactly, so "2.675" at scale 2 is a true
        // tie and rounds down to "2.67", while "2.676" gives "2.68".
        BigDecimal bDecimal = new BigDecimal(amount);
        return String.valueOf(bDecimal.setScale(scale, BigDecimal.ROUND_HALF_DOWN));
    }
}
