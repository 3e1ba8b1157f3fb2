package cn.raldefen.manage.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A domain name followed by its badges: level stars, the lock days, the pack size, zero-bid and
 * booked marks, the domain-wall / QQ / WeChat safety marks and the recommended mark. It is a
 * TextView whose text is the domain name only, so getText() returns just the name; the badges are
 * drawn after it, as plain text placeholders on small coloured backgrounds.
 */
public class ImageTextView extends AppCompatTextView {
    private static final int LEVEL = 0, LOCK = 1, PACK = 2, ZERO = 3, BOOKED = 4, WALL = 5, QQ = 6,
            WX = 7, RECOMMEND = 8;
    private static final String[] COLORS = {"#ffb541", "#f15a4a", "#0178f0", "#0db789", "#999999",
            "#ff0000", "#12b7f5", "#09bb07", "#f15a4a"};

    private final CharSequence[] badges = new CharSequence[COLORS.length];
    private Drawable startDrawable;

    private String lockValue = "";
    private boolean setProtect;

    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER_VERTICAL);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor") == null) {
            setTextColor(Color.parseColor("#333333"));
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void showBadge(int badge, boolean show, CharSequence text) {
        badges[badge] = show ? text : null;
        setCompoundDrawables(startDrawable, null, new BadgesDrawable(), null);
    }

    /** A number above zero, e.g. "3"; empty, "0" or text that is no number is not. */
    private static boolean isPositive(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            return Double.parseDouble(value.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The shown badges side by side, each a rounded rectangle with its white label. */
    private final class BadgesDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int gap = dp(4), pad = dp(3), height = dp(14);

        BadgesDrawable() {
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
            setBounds(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
        }

        @Override
        public int getIntrinsicWidth() {
            int width = 0;
            for (CharSequence badge : badges) {
                if (badge != null) {
                    width += gap + 2 * pad + (int) paint.measureText(badge.toString());
                }
            }
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return getIntrinsicWidth() == 0 ? 0 : height;
        }

        @Override
        public void draw(Canvas canvas) {
            float left = getBounds().left;
            for (int i = 0; i < badges.length; i++) {
                if (badges[i] == null) {
                    continue;
                }
                String label = badges[i].toString();
                float width = 2 * pad + paint.measureText(label);
                left += gap;
                paint.setColor(Color.parseColor(COLORS[i]));
                canvas.drawRoundRect(new RectF(left, getBounds().top, left + width, getBounds().top + height), dp(2), dp(2), paint);
                paint.setColor(Color.WHITE);
                canvas.drawText(label, left + pad, getBounds().top + height - pad - paint.descent() / 2, paint);
                left += width;
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    // ---- the domain name ----

    /** Puts drawable before the name, padding pixels away from it. */
    public void setDrawableStart(Drawable drawable, int padding) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        startDrawable = drawable;
        setCompoundDrawablePadding(padding);
        setCompoundDrawables(drawable, null, getCompoundDrawables()[2], null);
    }

    // ---- badges ----

    /** Level stars only; level 0 or below shows none. */
    public void setLevel(int level) {
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < level; i++) {
            stars.append('★');
        }
        showBadge(LEVEL, level > 0, stars);
    }

    /** Level stars, the lock days (empty or "0" for none) and the pack size (above 1 for a pack). */
    public void setLevel(int level, String lock, String pack) {
        setLevel(level);
        setLockAndPack(lock, pack);
    }

    public void setLockAndPack(String lock, String pack) {
        setImageText(lock);
        setPackImage(pack);
    }

    /** Shows the lock badge with lock's days when lock is a number above zero. */
    public void setImageText(String lock) {
        lockValue = lock == null ? "" : lock;
        showBadge(LOCK, isPositive(lockValue), "锁" + lockValue);
    }

    public void setImageText(int lock) {
        setImageText(String.valueOf(lock));
    }

    /** Like setImageText, but the badge shows only while show is true. */
    public void showLockImage(String lock, boolean show) {
        lockValue = lock == null ? "" : lock;
        showBadge(LOCK, show && isPositive(lockValue), "锁" + lockValue);
    }

    public void showLockImage(int lock, boolean show) {
        showLockImage(String.valueOf(lock), show);
    }

    /** Whether the last lock value given is a lock (a number above zero). */
    public boolean judgeIsLock() {
        return isPositive(lockValue);
    }

    /** Shows the pack badge with the pack's domain count when it holds more than one domain. */
    public void setPackImage(String pack) {
        boolean isPack = false;
        if (!TextUtils.isEmpty(pack)) {
            try {
                isPack = Integer.parseInt(pack.trim()) > 1;
            } catch (NumberFormatException ignored) {
                isPack = false;
            }
        }
        showBadge(PACK, isPack, "包" + pack);
    }

    public void setPackImage(int pack) {
        setPackImage(String.valueOf(pack));
    }

    /** Marks a zero-bid domain and a domain already booked by the user. */
    public void setZero(boolean isZero, boolean isBooked) {
        showBadge(ZERO, isZero, "零");
        showBadge(BOOKED, isBooked, "已预订");
    }

    public void setZero(int isZero, String isBooked) {
        setZero(isZero == 1, "1".equals(isBooked));
    }

    /** Marks a domain that is walled, or unsafe in QQ or WeChat (value 1). */
    public void setBookIcon(int domainWall, int qqaq, int wxaq) {
        showBadge(WALL, domainWall == 1, "墙");
        showBadge(QQ, qqaq == 1, "QQ");
        showBadge(WX, wxaq == 1, "微信");
    }

    /** "true" shows the recommended mark. */
    public void setRecommend(String recommend) {
        showBadge(RECOMMEND, "true".equals(recommend), "荐");
    }

    /** Whether a protection price is set for this domain. */
    public boolean isSetProtect() {
        return setProtect;
    }

    public void setSetProtect(boolean setProtect) {
        this.setProtect = setProtect;
    }
}
