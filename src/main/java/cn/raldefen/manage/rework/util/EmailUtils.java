/*
 * Checks e-mail text: null or empty fails, surrounding spaces are trimmed, then the whole string
 * must match EMAIL.
 */
package cn.raldefen.manage.rework.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * E-mail address checks.
 */
public class EmailUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean isEmail(String text) {
        return !TextUtils.isEmpty(text) && EMAIL.matcher(text.trim()).matches();
    }
}
