package cn.raldefen.manage.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Phone number checks, and removing or masking a forbidden word in a text.
 */
public class PhoneUtils {

    /**
     * Mainland mobile numbers: 11 digits starting with 1 and a digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNumber(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone.trim()).matches();
    }

    /**
     * The text with every occurrence of word taken out.
     */
    public static String removeWord(String text, String word) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(word)) {
            return text;
        }
        return text.replace(word, "");
    }

    /**
     * The text with every occurrence of word replaced by as many '*' as it has characters.
     */
    public static String replaceWithStars(String text, String word) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(word)) {
            return text;
        }
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < word.length(); i++) {
            stars.append('*');
        }
        return text.replace(word, stars.toString());
    }
}
