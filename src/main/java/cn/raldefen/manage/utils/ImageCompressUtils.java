package cn.raldefen.manage.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.raldefen.manage.app.ENameApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import picker.PhotoPickerHelper;

/**
 * Shrinks a photo before upload: to at most maxSizeKb as JPEG, and with limitToMaxDimension also
 * to at most MAX_DIMENSION px on its longer side. The two settings are shared by every caller,
 * which sets them before picking a photo.
 */
public class ImageCompressUtils {

    /**
     * Longest side (px) when limitToMaxDimension is on.
     */
    private static final int MAX_DIMENSION = 1280;

    public static int maxSizeKb = 2048;
    public static boolean limitToMaxDimension = false;

    /**
     * Writes the compressed copy of the image at path to a new file in the app's cache folder and
     * returns it; returns the original file when the image cannot be read.
     */
    public static File compressImage(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sampleSize = 1;
        if (limitToMaxDimension) {
            int longest = Math.max(bounds.outWidth, bounds.outHeight);
            while (longest / (sampleSize * 2) >= MAX_DIMENSION) {
                sampleSize *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new File(path);
        }
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                PhotoPickerHelper.orientationMatrix(path), true);
        if (limitToMaxDimension) {
            int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (longest > MAX_DIMENSION) {
                float scale = (float) MAX_DIMENSION / longest;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxSizeKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File target = new File(ENameApplication.getInstance().getCacheDir(),
                "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fileOut = new FileOutputStream(target)) {
            out.writeTo(fileOut);
        } catch (IOException e) {
            return new File(path);
        }
        return target;
    }
}
