package cn.raldefen.manage.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A domain name followed by its badges: level stars, the lock days, the pack size, zero-bid and
 * booked marks, the domain-wall / QQ / WeChat safety marks and the recommended mark. The text
 * methods act on the domain name only, so getText() returns just the name. Badges are plain
 * text placeholders drawn on small coloured backgrounds.
 */
public class ImageTextView extends LinearLayout {
    private static final int[] TEXT_ATTRS = {android.R.attr.textSize, android.R.attr.textColor,
            android.R.attr.text};

    private final TextView textView;
    private final TextView levelBadge;
    private final TextView lockBadge;
    private final TextView packBadge;
    private final TextView zeroBadge;
    private final TextView bookedBadge;
    private final TextView wallBadge;
    private final TextView qqBadge;
    private final TextView wxBadge;
    private final TextView recommendBadge;

    private String lockValue = "";
    private boolean setProtect;

    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor("#333333"));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, TEXT_ATTRS);
            if (a.hasValue(0)) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(0, 0));
            }
            if (a.hasValue(1)) {
                textView.setTextColor(a.getColor(1, Color.BLACK));
            }
            if (a.hasValue(2)) {
                textView.setText(a.getText(2));
            }
            a.recycle();
        }
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0f));
        levelBadge = addBadge("#ffb541");
        lockBadge = addBadge("#f15a4a");
        packBadge = addBadge("#0178f0");
        zeroBadge = addBadge("#0db789");
        bookedBadge = addBadge("#999999");
        wallBadge = addBadge("#ff0000");
        qqBadge = addBadge("#12b7f5");
        wxBadge = addBadge("#09bb07");
        recommendBadge = addBadge("#f15a4a");
    }

    private TextView addBadge(String color) {
        TextView badge = new TextView(getContext());
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setTextColor(Color.WHITE);
        int pad = dp(3);
        badge.setPadding(pad, 0, pad, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor(color));
        bg.setCornerRadius(dp(2));
        badge.setBackground(bg);
        badge.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(4);
        addView(badge, lp);
        return badge;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static void showBadge(TextView badge, boolean show, CharSequence text) {
        badge.setText(text);
        badge.setVisibility(show ? View.VISIBLE : View.GONE);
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

    // ---- the domain name ----

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(float size) {
        textView.setTextSize(size);
    }

    public void setTextSize(int unit, float size) {
        textView.setTextSize(unit, size);
    }

    /** Puts drawable before the name, padding pixels away from it. */
    public void setDrawableStart(Drawable drawable, int padding) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawablePadding(padding);
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    // ---- badges ----

    /** Level stars only; level 0 or below shows none. */
    public void setLevel(int level) {
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < level; i++) {
            stars.append('★');
        }
        showBadge(levelBadge, level > 0, stars);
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
        showBadge(lockBadge, isPositive(lockValue), "锁" + lockValue);
    }

    public void setImageText(int lock) {
        setImageText(String.valueOf(lock));
    }

    /** Like setImageText, but the badge shows only while show is true. */
    public void showLockImage(String lock, boolean show) {
        lockValue = lock == null ? "" : lock;
        showBadge(lockBadge, show && isPositive(lockValue), "锁" + lockValue);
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
        showBadge(packBadge, isPack, "包" + pack);
    }

    public void setPackImage(int pack) {
        setPackImage(String.valueOf(pack));
    }

    /** Marks a zero-bid domain and a domain already booked by the user. */
    public void setZero(boolean isZero, boolean isBooked) {
        showBadge(zeroBadge, isZero, "零");
        showBadge(bookedBadge, isBooked, "已预订");
    }

    public void setZero(int isZero, String isBooked) {
        setZero(isZero == 1, "1".equals(isBooked));
    }

    /** Marks a domain that is walled, or unsafe in QQ or WeChat (value 1). */
    public void setBookIcon(int domainWall, int qqaq, int wxaq) {
        showBadge(wallBadge, domainWall == 1, "墙");
        showBadge(qqBadge, qqaq == 1, "QQ");
        showBadge(wxBadge, wxaq == 1, "微信");
    }

    /** "true" shows the recommended mark. */
    public void setRecommend(String recommend) {
        showBadge(recommendBadge, "true".equals(recommend), "荐");
    }

    /** Whether a protection price is set for this domain. */
    public boolean isSetProtect() {
        return setProtect;
    }

    public void setSetProtect(boolean setProtect) {
        this.setProtect = setProtect;
    }
}
