package cn.raldefen.manage.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import cn.raldefen.manage.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * Image loading into ImageViews (through Glide) and decoding of Base64 images.
 */
public class ImageLoadUtils {

    /**
     * Loads the image at url.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads the image at url, showing defaultRes while it loads and instead of it when url is
     * empty or fails. defaultRes 0 means no stand-in image.
     */
    public static void setImageOrBackground(Context context, String url, ImageView imageView, int defaultRes) {
        if (TextUtils.isEmpty(url)) {
            if (defaultRes != 0) {
                imageView.setImageResource(defaultRes);
            }
            return;
        }
        if (defaultRes != 0) {
            Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
        } else {
            Glide.with(context).load(url).into(imageView);
        }
    }

    /**
     * A user's avatar, or the default avatar.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        setImageOrBackground(context, url, imageView, R.drawable.no_avatar);
    }

    /**
     * A shop's avatar, or the default shop avatar.
     */
    public static void loadShopAvatar(Context context, String url, ImageView imageView) {
        setImageOrBackground(context, url, imageView, R.drawable.noshopavatar);
    }

    /**
     * Loads url only while the view's tag is still url, so a recycled list row does not show
     * another row's image.
     */
    public static void loadImageIfTagMatches(Context context, String url, ImageView imageView) {
        if (url != null && url.equals(imageView.getTag())) {
            loadImage(context, url, imageView);
        }
    }

    public static void loadResourceImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * A local file, read fresh each time: photos are taken again under the same file name.
     */
    public static void loadImageFile(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Decodes a Base64 image (an optional "data:image/...;base64," prefix is skipped); null when
     * it is no image.
     */
    public static Bitmap decodeBase64ToBitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        int comma = base64.indexOf(',');
        String data = base64.startsWith("data:") && comma > 0 ? base64.substring(comma + 1) : base64;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
