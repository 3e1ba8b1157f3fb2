package cn.raldefen.manage.app;

import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.raldefen.manage.model.buydomain.AddPriceModel;
import cn.raldefen.manage.model.buydomain.BookMarginModel;
import cn.raldefen.manage.model.buydomain.BookRateModel;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.List;

/**
 * The signed-in user and the account data the screens share. The token, the account id and the
 * device id are kept in the preferences (CommonFunction.getPreferences), so a restart keeps the
 * login; restore() reads them back when the application starts.
 */
public class UserInfo {

    /**
     * Preference key: whether the first-run agreement dialog was accepted.
     */
    public static final String hasFirstShowPermissionDialog = "hasFirstShowPermissionDialog";
    /**
     * rType of the chat history request: messages before the given id.
     */
    public static final int TALK_HISTORY_TYPE = 1;
    /**
     * rType of the chat history request: messages after the given id.
     */
    public static final int TALK_LATEST_TYPE = 2;

    /**
     * Login token; empty when logged out.
     */
    public static String TOKEN = "";
    /**
     * This device's id, made once and kept under the preference "UUID".
     */
    public static String UUID = "";
    public static String EnameId = "";
    public static String EXPIRES_IN = "";
    public static String NickName = "";
    public static String UserAvatar = "";
    /**
     * Base64 X.509 RSA public key for password encryption, from the startup config.
     */
    public static String RsaPublicKey = "";
    /**
     * Warning text from login (account verification state); empty when none.
     */
    public static String WARM = "";
    public static String BETA = "";
    public static String USER_BIND_EMAIL = "";
    public static String GoldUser = "";
    public static String IfPushMess = "";
    public static String ReMessSet = "";
    public static String AddFriendSet = "";

    // 账户资金（格式化后的金额）
    public static String AllMoney = "";
    public static String EnableMoney = "";
    public static String NotTakeOut = "";
    public static String FreezeMoney = "";
    public static String WithdrawalMoney = "";
    public static String CanWithdrawalNotFee = "";
    public static String CanWithdrawalWithFee = "";

    /**
     * Local clock minus server clock, in seconds.
     */
    public static long DIFFERENT_TIME = 0;

    /**
     * Armed when the app goes to the background with the gesture lock on.
     */
    public static boolean isOpenLock = false;
    /**
     * Set by login so MainActivity shows the verification tip once.
     */
    public static boolean ISSHOWTIP = false;
    /**
     * Whether the member info was loaded in this session.
     */
    public static boolean ISGETAPPMEMBER = false;

    // 配置列表（ConfigLoader 加载）
    public static List<AddPriceModel> addpriceList;
    public static List<AddPriceModel> boodList;
    public static List<AddPriceModel> scheduleboodList;
    public static List<BookMarginModel> bookIceMoneyDollarList;
    public static List<BookMarginModel> bookIceMoneyRmbList;
    public static List<BookRateModel> bookAddPriceDollarLevelList;
    public static List<BookRateModel> bookAddPriceRmbLevelList;

    private static final String AGREE_TRADE_KEY = "userHasAgreeTrade_";
    private static final String AGREE_BID_KEY = "userHasAgreeBid_";

    /**
     * Reads the stored login and the device id back; the application calls it on start.
     */
    public static void restore() {
        SharedPreferences preferences = CommonFunction.getPreferences();
        TOKEN = preferences.getString(AppConstants.tokenNewKey, "");
        EnameId = preferences.getString(AppConstants.enameIdStringKey, "");
        long expires = preferences.getLong(AppConstants.saveTimeKey, 0L);
        EXPIRES_IN = expires == 0L ? "" : String.valueOf(expires);
        String uuid = preferences.getString("UUID", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = java.util.UUID.randomUUID().toString();
            CommonFunction.getPreferencesEditor().putString("UUID", uuid).commit();
        }
        UUID = uuid;
    }

    /**
     * Keeps a successful login: the token, its lifetime (seconds), the account id (openId), the
     * bound e-mail and the warning text, in memory and in the preferences.
     */
    public static void saveUserData(String token, String expiresIn, String openId, String email, String warnText) {
        TOKEN = token == null ? "" : token;
        EXPIRES_IN = expiresIn == null ? "" : expiresIn;
        EnameId = openId == null ? "" : openId;
        USER_BIND_EMAIL = email == null ? "" : email;
        WARM = warnText == null ? "" : warnText;
        long expires;
        try {
            expires = Long.parseLong(EXPIRES_IN);
        } catch (NumberFormatException e) {
            expires = 0L;
        }
        CommonFunction.getPreferencesEditor()
                .putString(AppConstants.tokenNewKey, TOKEN)
                .putLong(AppConstants.saveTimeKey, expires)
                .putString(AppConstants.loginIdKey, EnameId)
                .putString(AppConstants.enameIdStringKey, EnameId)
                .commit();
        CommonFunction.setLoginStatus(true);
    }

    /**
     * The login status CommonFunction.setLoginStatus last stored.
     */
    public static boolean getLoginStatus() {
        return CommonFunction.getPreferences().getBoolean(CommonFunction.LOGIN_STATUS_KEY, false);
    }

    /**
     * Whether this account has accepted the trade agreement on this device.
     */
    public static boolean getUserHasAgreeTrade() {
        return CommonFunction.getPreferences().getBoolean(AGREE_TRADE_KEY + EnameId, false);
    }

    public static void setUserHasAgreeTrade() {
        CommonFunction.getPreferencesEditor().putBoolean(AGREE_TRADE_KEY + EnameId, true).commit();
    }

    /**
     * Whether this account has accepted the bidding agreement on this device.
     */
    public static boolean getUserHasAgreeBid() {
        return CommonFunction.getPreferences().getBoolean(AGREE_BID_KEY + EnameId, false);
    }

    public static void setUserHasAgreeBid() {
        CommonFunction.getPreferencesEditor().putBoolean(AGREE_BID_KEY + EnameId, true).commit();
    }
}
