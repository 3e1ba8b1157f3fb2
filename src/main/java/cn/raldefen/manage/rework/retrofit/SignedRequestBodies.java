/*
 * Builds maps of form parts for signed requests. Each builder puts its plain fields into a HashMap
 * of RequestBody values. It then copies the same values into a key-sorted TreeMap, joins them in
 * key order with the secret key through buildSignSource, and adds the MD5 of that text as "sign".
 * The server's check depends on the two maps holding exactly the same fields and values, so any
 * field added to one must be added to the other. Most builders take the token, device id or user
 * id from the static UserInfo fields.
 */
package cn.raldefen.manage.rework.retrofit;

import android.text.TextUtils;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.Md5Util;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class SignedRequestBodies {

    /**
     * Signed key order is appkey, friendId, mType, timestamp, token, version.
     */
    public static Map<String, RequestBody> buildFriendParams(String friendId) {
        // 构造请求参数
        Map<String, RequestBody> params = new HashMap<>();
        // A null media type means the part has no Content-Type, and the text is encoded as UTF-8.
        params.put("appkey", RequestBody.create(null, AppConstants.appKey));
        params.put("token", RequestBody.create(null, UserInfo.TOKEN));
        // The timestamp is read once and reused in both maps; a second read could fall in the next
        // second and make the sign disagree with the sent value.
        String timestamp = CommonFunction.getServerTimeSeconds();
        params.put("timestamp", RequestBody.create(null, timestamp));
        // This version literal must stay identical to the one put in the signing map.
        params.put("version", RequestBody.create(null, "Y50404"));
        params.put("friendId", RequestBody.create(null, friendId));
        params.put("mType", RequestBody.create(null, "3"));

        // The comparator matches natural String order, which compares UTF-16 units, so uppercase
        // letters sort before lowercase ones.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("appkey", AppConstants.appKey);
        map.put("token", UserInfo.TOKEN);
        map.put("friendId", friendId);
        map.put("mType", "3");
        map.put("timestamp", timestamp);
        map.put("version", "Y50404");
        // The MD5 of the concatenated values becomes the sign part; it is not itself part of the
        // signed text.
        params.put("sign", RequestBody.create(null, Md5Util.md5(SignedRequestBodies.buildSignSource(map))));
        return params;
    }

    /**
     * Concatenates the values in key order and appends the secret key.
     */
    public static String buildSignSource(Map<String, String> params) {
        StringBuilder sb;
        sb = new StringBuilder();
        // Only values are joined, in the map's own iteration order, which is sorted only when a
        // TreeMap is passed; {a=1, b=2} with secret S gives "12S", and a null value is appended as
        // "null".
        for (String key : params.values()) {
            sb.append(key);
        }
        // The secret always comes last, after every value.
        sb.append(AppConstants.secretKey);
        return sb.toString();
    }

    /**
     * Signed key order is appkey, deviceNum, msgType, talkId, timestamp, token, version.
     */
    public static Map<String, RequestBody> buildMessageParams() {
        // 构造请求参数
        Map<String, RequestBody> params = new HashMap<>();
        params.put("appkey", RequestBody.create(null, AppConstants.appKey));
        String timestamp = CommonFunction.getServerTimeSeconds();
        params.put("timestamp", RequestBody.create(null, timestamp));
        params.put("version", RequestBody.create(null, "Y50404"));
        params.put("token", RequestBody.create(null, UserInfo.TOKEN));
        // talkId is fixed to "0" and msgType to "2" in both maps.
        params.put("talkId", RequestBody.create(null, "0"));
        params.put("deviceNum", RequestBody.create(null, UserInfo.UUID));
        params.put("msgType", RequestBody.create(null, "2"));
        Map<String, String> map = new TreeMap<>((o1, o2) -> o1.compareTo(o2));
        map.put("appkey", AppConstants.appKey);
        map.put("timestamp", timestamp);
        map.put("version", "Y50404");
        map.put("token", UserInfo.TOKEN);
        map.put("talkId", "0");
        map.put("deviceNum", UserInfo.UUID);
        map.put("msgType", "2");
        params.put("sign", RequestBody.create(null, Md5Util.md5(SignedRequestBodies.buildSignSource(map))));
        return params;
    }

    /**
     * Signed key order is appkey, imgType, timestamp, uId, version; this builder sends no token.
     */
    public static Map<String, RequestBody> buildImageParams(String uId, String imgType) {
        // 构造请求参数
        Map<String, RequestBody> params = new HashMap<>();
        String timestamp = CommonFunction.getServerTimeSeconds();
        params.put("timestamp", RequestBody.create(null, timestamp));
        params.put("version", RequestBody.create(null, "Y50404"));
        params.put("appkey", RequestBody.create(null, AppConstants.appKey));
        // A null or empty uId falls back to UserInfo.EnameId; the same expression in the signing
        // map keeps the two values equal.
        params.put("uId", RequestBody.create(null, TextUtils.isEmpty(uId) ? UserInfo.EnameId : uId));
        params.put("imgType", RequestBody.create(null, imgType));
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("timestamp", timestamp);
        map.put("appkey", AppConstants.appKey);
        map.put("version", "Y50404");
        map.put("uId", TextUtils.isEmpty(uId) ? UserInfo.EnameId : uId);
        map.put("imgType", imgType);
        params.put("sign", RequestBody.create(null, Md5Util.md5(SignedRequestBodies.buildSignSource(map))));
        return params;
    }

    /**
     * The same fields as buildImageParams without imgType, with the same uId fallback.
     */
    public static Map<String, RequestBody> buildUserParams(String uId) {
        // 构造请求参数
        Map<String, RequestBody> params = new HashMap<>();
        String timestamp = CommonFunction.getServerTimeSeconds();
        params.put("timestamp", RequestBody.create(null, timestamp));
        params.put("version", RequestBody.create(null, "Y50404"));
        params.put("appkey", RequestBody.create(null, AppConstants.appKey));
        params.put("uId", RequestBody.create(null, TextUtils.isEmpty(uId) ? UserInfo.EnameId : uId));
        Map<String, String> map = new TreeMap<>((o1, o2) -> o1.compareTo(o2));
        map.put("timestamp", timestamp);
        map.put("appkey", AppConstants.appKey);
        map.put("version", "Y50404");
        map.put("uId", TextUtils.isEmpty(uId) ? UserInfo.EnameId : uId);
        params.put("sign", RequestBody.create(null, Md5Util.md5(SignedRequestBodies.buildSignSource(map))));
        return params;
    }

    /**
     * Signed key order is appkey, deviceNum, talkId, timestamp, token, version.
     */
    public static Map<String, RequestBody> buildTalkParams(String talkId) {
        // 构造请求参数
        Map<String, RequestBody> params = new HashMap<>();
        params.put("appkey", RequestBody.create(null, AppConstants.appKey));
        String timestamp = CommonFunction.getServerTimeSeconds();
        params.put("timestamp", RequestBody.create(null, timestamp));
        params.put("version", RequestBody.create(null, "Y50404"));
        // With no login token, the device UUID is sent as the token; this and deviceNum then carry
        // the same value.
        params.put("token", RequestBody.create(null, TextUtils.isEmpty(UserInfo.TOKEN) ? UserInfo.UUID : UserInfo.TOKEN));
        params.put("talkId", RequestBody.create(null, talkId));
        params.put("deviceNum", RequestBody.create(null, UserInfo.UUID));
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("appkey", AppConstants.appKey);
        map.put("timestamp", timestamp);
        map.put("version", "Y50404");
        map.put("token", TextUtils.isEmpty(UserInfo.TOKEN) ? UserInfo.UUID : UserInfo.TOKEN);
        map.put("talkId", talkId);
        map.put("deviceNum", UserInfo.UUID);

        params.put("sign", RequestBody.create(null, Md5Util.md5(SignedRequestBodies.buildSignSource(map))));
        return params;
    }

    /**
     * Unlike buildUserParams, uId is sent as given, with no fallback.
     */
    public static Map<String, RequestBody> buildUidParams(String uId) {
        // 构造请求参数
        Map<String, RequestBody> params = new HashMap<>();
        params.put("appkey", RequestBody.create(null, AppConstants.appKey));
        params.put("uId", RequestBody.create(null, uId));
        String timestamp = CommonFunction.getServerTimeSeconds();
        params.put("timestamp", RequestBody.create(null, timestamp));
        params.put("version", RequestBody.create(null, "Y50404"));
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("appkey", AppConstants.appKey);
        map.put("uId", uId);
        map.put("timestamp", timestamp);
        map.put("version", "Y50404");
        params.put("sign", RequestBody.create(null, Md5Util.md5(SignedRequestBodies.buildSignSource(map))));
        return params;
    }

    /**
     * Signed key order is appkey, timestamp, token, version.
     */
    public static Map<String, RequestBody> buildTokenParams() {
        // 构造请求参数
        Map<String, RequestBody> params = new HashMap<>();
        params.put("appkey", RequestBody.create(null, AppConstants.appKey));
        params.put("token", RequestBody.create(null, UserInfo.TOKEN));
        String timestamp = CommonFunction.getServerTimeSeconds();
        params.put("timestamp", RequestBody.create(null, timestamp));
        params.put("version", RequestBody.create(null, "Y50404"));
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("appkey", AppConstants.appKey);
        map.put("token", UserInfo.TOKEN);
        map.put("timestamp", timestamp);
        map.put("version", "Y50404");
        params.put("sign", RequestBody.create(null, Md5Util.md5(SignedRequestBodies.buildSignSource(map))));
        return params;
    }

    /**
     * Same fields as buildTokenParams, but the token falls back to the device UUID when it is
     * empty.
     */
    public static Map<String, RequestBody> buildTokenOrDeviceParams() {
        // 构造请求参数
        Map<String, RequestBody> params = new HashMap<>();
        params.put("appkey", RequestBody.create(null, AppConstants.appKey));
        params.put("token", RequestBody.create(null, TextUtils.isEmpty(UserInfo.TOKEN) ? UserInfo.UUID : UserInfo.TOKEN));
        String timestamp = CommonFunction.getServerTimeSeconds();
        params.put("timestamp", RequestBody.create(null, timestamp));
        params.put("version", RequestBody.create(null, "Y50404"));
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        map.put("appkey", AppConstants.appKey);
        map.put("token", TextUtils.isEmpty(UserInfo.TOKEN) ? UserInfo.UUID : UserInfo.TOKEN);
        map.put("timestamp", timestamp);
        map.put("version", "Y50404");
        params.put("sign", RequestBody.create(null, Md5Util.md5(SignedRequestBodies.buildSignSource(map))));
        return params;
    }
}
