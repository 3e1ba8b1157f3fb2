/*
 * Supplies chat emoticons keyed by their label token. getEmoticonMap picks a source on every call.
 * It uses the JSON list cached in preferences under EmoContent only when that text is non-empty
 * and the kefuBeta row of confUpdateStatus exists with isUpdateSuccess not equal to false.
 * Otherwise it calls ConfigLoader.fetchEmoContent and returns the built-in emoticonJson entries.
 * getEmoticonList and getEmoticonUrl both rebuild the map through it, so each call rereads
 * preferences and the database.
 */
package cn.raldefen.manage.rework.util;

import android.text.TextUtils;

import cn.raldefen.manage.network.ConfigLoader;
import cn.raldefen.manage.rework.friend.models.YiEmoEntity;
import cn.raldefen.manage.utils.CommonFunction;

import app.database.DatabaseHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EmoticonHelper {

    /**
     * Built-in fallback in the wrapped envelope shape, with the entries under Data.List;
     * parseDefaultEmoticons reads only that list.
     */
    private static final String emoticonJson = "{\"Code\":10000,\"Data\":{\"Version\":\"20191112\",\"List\":[{\"Lable\":\"[#em-1#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/1.png\",\"Desc\":\"傲娇\"},{\"Lable\":\"[#em-2#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/2.png\",\"Desc\":\"鄙视\"},{\"Lable\":\"[#em-3#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/3.png\",\"Desc\":\"给你一个眼神\"},{\"Lable\":\"[#em-4#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/4.png\",\"Desc\":\"害羞\"},{\"Lable\":\"[#em-5#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/5.png\",\"Desc\":\"你好棒\"},{\"Lable\":\"[#em-6#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/6.png\",\"Desc\":\"好开心\"},{\"Lable\":\"[#em-7#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/7.png\",\"Desc\":\"惊呆了\"},{\"Lable\":\"[#em-8#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/8.png\",\"Desc\":\"可爱\"},{\"Lable\":\"[#em-9#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/9.png\",\"Desc\":\"我就是我\"},{\"Lable\":\"[#em-10#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/10.png\",\"Desc\":\"疑问\"},{\"Lable\":\"[#em-11#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/11.png\",\"Desc\":\"好忧桑\"},{\"Lable\":\"[#em-12#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/12.png\",\"Desc\":\"bye\"},{\"Lable\":\"[#em-13#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/13.png\",\"Desc\":\"睡觉\"},{\"Lable\":\"[#em-14#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/14.gif\",\"Desc\":\"略略略\"},{\"Lable\":\"[#em-15#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/15.gif\",\"Desc\":\"开心\"},{\"Lable\":\"[#em-16#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/16.gif\",\"Desc\":\"无语\"},{\"Lable\":\"[#em-17#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/17.gif\",\"Desc\":\"哼\"},{\"Lable\":\"[#em-18#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/18.gif\",\"Desc\":\"生气\"},{\"Lable\":\"[#em-19#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/19.gif\",\"Desc\":\"哇呜\"},{\"Lable\":\"[#em-20#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/20.gif\",\"Desc\":\"垃圾\"},{\"Lable\":\"[#em-21#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/21.gif\",\"Desc\":\"气鼓鼓\"},{\"Lable\":\"[#em-21#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/21.gif\",\"Desc\":\"嗨起来\"},{\"Lable\":\"[#em-23#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/23.gif\",\"Desc\":\"惊恐\"},{\"Lable\":\"[#em-24#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/24.gif\",\"Desc\":\"赞\"},{\"Lable\":\"[#em-25#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/25.gif\",\"Desc\":\"拿刀\"},{\"Lable\":\"[#em-26#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/26.gif\",\"Desc\":\"无情\"},{\"Lable\":\"[#em-27#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/27.gif\",\"Desc\":\"困\"},{\"Lable\":\"[#em-28#]\",\"Url\":\"http:\\/\\/img.example\\/image\\/appshow\\/0\\/0\\/face\\/28.gif\",\"Desc\":\"挂断\"}]},\"Msg\":\"获取成功\",\"Time\":1573536931}";

    /**
     * Values come out in the LinkedHashMap's insertion order, which follows the source list. A
     * repeated label keeps its first position but holds the later bean.
     */
    public static List<YiEmoEntity.DataBean.EmoBean> getEmoticonList() {
        Set<Map.Entry<String, YiEmoEntity.DataBean.EmoBean>> entries = getEmoticonMap().entrySet();
        List<YiEmoEntity.DataBean.EmoBean> emoList = new ArrayList<>();
        for (Map.Entry<String, YiEmoEntity.DataBean.EmoBean> entry : entries) {
            emoList.add(entry.getValue());
        }
        return emoList;
    }

    public static Map<String, YiEmoEntity.DataBean.EmoBean> getEmoticonMap() {

        // The empty-string default makes a missing key count as no cached content.
        String emoContent = CommonFunction.getPreferences().getString("EmoContent", "");

        HashMap<String, String> hashMap = new DatabaseHelper().queryFirst("select * from confUpdateStatus where confname = ?", new String[]{"kefuBeta"});


        Map<String, YiEmoEntity.DataBean.EmoBean> listEntityMap = new LinkedHashMap<>();
        // All three conditions must hold for the cache to be used. isUpdateSuccess is compared as
        // text, so any value other than the string false passes.
        if (!TextUtils.isEmpty(emoContent) && hashMap != null && !hashMap.get("isUpdateSuccess").equals("false")) {
            // The cached form is a bare JSON array of EmoBean, unlike the wrapped envelope in
            // emoticonJson.
            List<YiEmoEntity.DataBean.EmoBean> dataBeanList = new Gson().fromJson(emoContent, new TypeToken<List<YiEmoEntity.DataBean.EmoBean>>() {
            }.getType());
            for (YiEmoEntity.DataBean.EmoBean emoBean : dataBeanList) {
                // Keys are labels, so a later bean with the same label replaces an earlier one.
                listEntityMap.put(emoBean.getLable(), emoBean);
            }
        } else {
            //内容为空或更新未成功时请求
            ConfigLoader.fetchEmoContent();
            //获取默认的静态表情
            listEntityMap = parseDefaultEmoticons();
        }

        return listEntityMap;
    }

    /**
     * 获取表情连接
     */
    public static String getEmoticonUrl(String lable) {
        // The whole map is rebuilt, from preferences, the database or the constant, for each
        // lookup.
        Map<String, YiEmoEntity.DataBean.EmoBean> emoentityMap = getEmoticonMap();
        try {
            // An unknown label gives null from the map, and the getUrl call then throws. The catch
            // turns that, and any other exception, into an empty string.
            YiEmoEntity.DataBean.EmoBean emoentity = emoentityMap.get(lable);
            return emoentity.getUrl();
        } catch (Exception e) {
            return "";
        }
    }


    /***
     *
     * 解析出默认的静态表情
     * */
    private static Map<String, YiEmoEntity.DataBean.EmoBean> parseDefaultEmoticons() {
        Gson gson = new Gson();
        Map<String, YiEmoEntity.DataBean.EmoBean> kfEntityMap = new LinkedHashMap<>();
        // Parses the constant into a YiEmoEntity and keeps only Data.List; the envelope's other
        // fields are not used.
        YiEmoEntity emoentity = gson.fromJson(emoticonJson, new TypeToken<YiEmoEntity>() {
        }.getType());
        List<YiEmoEntity.DataBean.EmoBean> listEntity = emoentity.getData().getList();
        for (int i = 0; i < listEntity.size(); i++) {
            // Same keying as the cached path: insertion follows list order, and a duplicated label
            // keeps the later entry's value.
            kfEntityMap.put(listEntity.get(i).getLable(), listEntity.get(i));
        }
        return kfEntityMap;
    }
}
