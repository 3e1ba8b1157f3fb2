package cn.raldefen.manage.rework.util;

import android.content.Context;

/**
 * Sizes (px) for chat images and emoticons, and the screen width the emoticon panels divide.
 */
public class ChatImageSize {

    /**
     * Emoticon images in chat bubbles.
     */
    public static final int EMOJI_SIZE = 120;
    /**
     * Pictures in friend chat.
     */
    public static final int PIC_SIZE = 400;
    /**
     * Pictures in customer-service chat.
     */
    public static final int IMAGE_SIZE = 400;

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
