package cn.raldefen.manage.scancode.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Puts a picture (the user's avatar) in the middle of a background card, with a margin of a
 * tenth of the card on every side, for use as the centre image of a QR code.
 */
public class BackgroundComposer {

    public Bitmap compose(Context context, Bitmap background, Bitmap foreground) {
        int width;
        int height;
        if (background != null) {
            width = background.getWidth();
            height = background.getHeight();
        } else {
            // No card picture: a white card a fifth larger than the picture.
            width = foreground == null ? 1 : foreground.getWidth() * 5 / 4;
            height = foreground == null ? 1 : foreground.getHeight() * 5 / 4;
        }
        Bitmap result = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (background != null) {
            canvas.drawBitmap(background, 0, 0, paint);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        if (foreground != null && foreground.getWidth() > 0 && foreground.getHeight() > 0) {
            int marginX = width / 10;
            int marginY = height / 10;
            int boxWidth = width - 2 * marginX;
            int boxHeight = height - 2 * marginY;
            float scale = Math.min(boxWidth / (float) foreground.getWidth(), boxHeight / (float) foreground.getHeight());
            int drawWidth = Math.round(foreground.getWidth() * scale);
            int drawHeight = Math.round(foreground.getHeight() * scale);
            int left = (width - drawWidth) / 2;
            int top = (height - drawHeight) / 2;
            canvas.drawBitmap(foreground, null, new Rect(left, top, left + drawWidth, top + drawHeight), paint);
        }
        return result;
    }
}
