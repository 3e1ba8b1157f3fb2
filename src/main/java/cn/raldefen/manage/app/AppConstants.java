package cn.raldefen.manage.app;

import cn.raldefen.manage.model.user.mytrade.PublicApriceSendModel;
import cn.raldefen.manage.model.user.mytrade.PublicDomainModel;

import java.util.List;

/**
 * App-wide constants, preference keys and a few values shared between screens.
 * <p>
 * The server addresses come from the Java system property {@code app.server} (the base URL of
 * the backend, for example {@code http://127.0.0.1:8089/}); each address is that value plus its
 * own path, so one server can answer all of them.
 */
public class AppConstants {

    /**
     * Base URL of the backend, always ending in "/". Loopback unless the setting says otherwise.
     */
    private static final String SERVER = withSlash(System.getProperty("app.server", "http://127.0.0.1:8089/"));

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    //--------------------------- 接口地址 ---------------------------
    /**
     * DomainAPI: its paths start at the host root ("/v50/...").
     */
    public static final String openApiUrl = SERVER;
    /**
     * BookApi: its paths are relative ("mbook/bookList"), so the base ends in "/".
     */
    public static final String qzAppUrl = SERVER + "qz/";
    /**
     * Web page that signs the user in and then opens the page given after it (URL-encoded).
     * Callers append "&token=..." and more.
     */
    public static final String huodongLoginUrl = SERVER + "h5/login?url=";
    /**
     * Help centre (FAQ) web page.
     */
    public static final String helpFaqUrl = SERVER + "help/faq";

    //--------------------------- 接口参数 ---------------------------
    /**
     * The appkey every request carries.
     */
    public static final String appKey = "android";
    public static final String APPKEY = appKey;
    public static final String AppKey = appKey;
    public static final String CLIENT_FLAG = appKey;
    public static final String requestSource = appKey;
    /**
     * Salt appended to the sorted parameter values before the MD5 sign.
     */
    public static final String secretKey = "android-sign-secret";

    //--------------------------- 提示语 ---------------------------
    public static final String inputErrorMessage = "输入内容包含敏感词，请重新输入";
    public static final String partialDescriptionErrorMessage = "描述中包含敏感词，已自动处理";

    //--------------------------- 数值 ---------------------------
    /**
     * Seconds before another SMS code may be requested.
     */
    public static final int retryIntervalSeconds = 60;
    /**
     * Friend chat messages older than this many seconds are deleted from the local database
     * (7 days).
     */
    public static final int msgRetainSeconds = 7 * 24 * 3600;
    /**
     * Auction trade type without a reserve price (type 8 is the other one).
     */
    public static final int NO_RESERVE_TRANS_TYPE = 9;
    /**
     * Upload file suffixes that are refused while no allow-list was loaded (see
     * CommonFunction.isFileNameAllowed; the suffix includes its dot).
     */
    public static final String domainSuffixRegex = "\\.(exe|apk|bat|cmd|com|sh|js|jar|vbs|msi|dll|php|asp|aspx|jsp)";

    //--------------------------- 偏好设置键 ---------------------------
    public static final String offlineEntityKey = "offlineEntity";
    public static final String loginIdKey = "loginId";
    public static final String saveTimeKey = "saveTime";
    public static final String tokenNewKey = "tokenNew";
    public static final String enameIdStringKey = "enameIdString";
    public static final String isAutoLoginKey = "isAutoLogin";
    public static final String taoSuffixHotKey = "taoSuffixHot";
    public static final String taoSuffixKey = "taoSuffix";
    public static final String bondPriceKey = "bondPrice";
    public static final String addPriceKey = "addPrice";
    public static final String auctionReminderCancelKey = "auctionReminderCancel";
    public static final String transConfKey = "transConf";
    public static final String lockDomainKey = "lockDomain";
    public static final String payConfKey = "payConf";

    //--------------------------- 分类编号 ---------------------------
    public static final String stateOneString = "1";
    public static final String stateTwoString = "2";
    public static final String stateThreeString = "3";
    public static final String stateFourString = "4";
    public static final String stateFiveString = "5";
    public static final String stateSevenString = "7";
    public static final String stateEightString = "8";
    public static final String stateNineString = "9";
    public static final String stateTenString = "10";
    public static final String stateElevenString = "11";
    public static final String stateTwelveString = "12";
    public static final String stateThirteenString = "13";
    public static final String stateFourteenString = "14";
    public static final String stateFifteenString = "15";
    public static final String stateSixteenString = "16";
    public static final String stateSeventeenString = "17";
    public static final String stateEighteenString = "18";
    public static final String stateNineteenString = "19";
    public static final String stateTwentyString = "20";
    public static final String stateTwentyTwoString = "22";
    public static final String stateTwentyThreeString = "23";
    public static final String stateTwentyFourString = "24";
    public static final String stateThirtyString = "30";
    public static final String stateThirtyOneString = "31";
    public static final String stateThirtyTwoString = "32";
    public static final String stateThirtyFourString = "34";
    public static final String code35 = "35";
    public static final String code36 = "36";
    public static final String code37 = "37";
    public static final String code38 = "38";
    public static final String code39 = "39";
    public static final String code40 = "40";
    public static final String code41 = "41";
    public static final String code42 = "42";
    public static final String code43 = "43";

    //--------------------------- 运行时状态 ---------------------------
    /**
     * Four-level category key chosen in the domain market filter (0 = none).
     */
    public static int classifyGroupFourKey = 0;
    /**
     * Category key of the group search's four-level list.
     */
    public static int groupSearchFourKey = 0;
    /**
     * False while another app is in front (set in onStop, back to true in onRestart).
     */
    public static boolean appInForeground = true;
    /**
     * Set by the registration result screen so the register screen resets itself once.
     */
    public static boolean resetRegisterScreen = false;
    public static boolean publicTradeFromShop = false;
    /**
     * Set after a Dutch-auction payment so the list reloads once.
     */
    public static boolean hollandListNeedsReload = false;
    /**
     * Whether the booking suffix/type config was fetched in this process.
     */
    public static boolean scheduleConfigLoaded = false;
    /**
     * Time (ms) the app was last left, stamped in onStop.
     */
    public static long lastStopTime = 0;
    /**
     * Time (ms) of the last passed operation check for DNS changes.
     */
    public static long dnsCheckTime = 0;
    /**
     * Time (ms) of the last passed operation check for record changes.
     */
    public static long analysisCheckTime = 0;
    /**
     * Account id that passed the last operation check.
     */
    public static String checkedEnameId = "";
    /**
     * Regex of the lock-domain suffixes (lockDomain config) built by ConfigLoader.buildLockRegex;
     * empty when none.
     */
    public static String lockSuffixRegex = "";
    public static List<PublicApriceSendModel> publicApriceSendList;
    public static List<PublicDomainModel> publicDomainList;
}
