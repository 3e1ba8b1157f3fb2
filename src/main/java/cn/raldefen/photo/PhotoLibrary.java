/*
 * Holds process-wide photo library settings in static fields. One init call sets up Fresco with
 * the pipeline config and records the context, background colour and tag. After that, the getters
 * read those values and the setters change them.
 */
package cn.raldefen.photo;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import cn.raldefen.photo.widget.PipelineConfigFactory;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Library初始化
 */
public final class PhotoLibrary {

    private static Context context;

    private static String tag;

    @ColorRes
    private static int backgroundColorRes;

    private PhotoLibrary() {
    }

    public static void checkInit() {
        if (context == null) {
            // Callers use checkInit to fail fast with this message when init was never run.
            throw new NullPointerException("photoLibrary was not initialized,please init in your Application");
        }
    }

    public static void release() {
        // Clearing context lets a later init run again, including Fresco setup, while the colour
        // resource is kept.
        context = null;
        tag = null;
    }

    public static Context getContext() {
        return context;
    }

    public static String getTag() {
        return tag;
    }


    @ColorInt
    public static int getBackgroundColor() {
        // This needs init first, because it resolves the colour resource through the stored
        // context.
        return context.getResources().getColor(backgroundColorRes);
    }

    public static void init(Context context) {
        initWithColor(context, android.R.color.transparent);
    }

    public static void initWithColor(Context context, @ColorRes int colorRes) {
        initWithColorAndTag(context, colorRes, null);
    }

    public static void initWithColorAndTag(Context context, @ColorRes int colorRes, String tag) {
        // Only the first init takes effect, and later calls with other colours or tags return
        // early, so the setters are the way to change them.
        if (PhotoLibrary.context != null) {
            return;
        }
        Fresco.initialize(context, PipelineConfigFactory.getImagePipelineConfig(context));
        PhotoLibrary.backgroundColorRes = colorRes;
        // Context is set after Fresco starts, so if Fresco throws, the library stays
        // uninitialised. The application context is stored instead of the one passed in.
        PhotoLibrary.context = context.getApplicationContext();
        PhotoLibrary.tag = tag;
    }

    /**
     * 单独设置某一参数
     */
    public static void setTag(String tag) {
        PhotoLibrary.tag = tag;
    }

    public static void setBackgroundColor(@ColorRes int colorRes) {
        backgroundColorRes = colorRes;
    }

}
