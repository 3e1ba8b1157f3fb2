/*
 * Header view built in code for SmartRefreshLayout: a horizontal, centred row of a spinner and a
 * grey label, padded above and below.
 */
package cn.raldefen.manage.views.header;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Pull-down header of the chat screens: a small spinner and "loading earlier messages" shown
 * above the conversation while older messages are fetched.
 */
public class TalkHeader extends LinearLayout implements RefreshHeader {

    public TalkHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 12dp of vertical padding, and half of it is also the gap between spinner and label; at
        // density 2 that is 24 pixels of padding and a 12-pixel gap.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        // The spinner is an 18dp square.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18,
                getResources().getDisplayMetrics());
        ProgressBar progress = new ProgressBar(context);
        addView(progress, new LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setText("正在加载更早的消息");
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setTextColor(Color.parseColor("#999999"));
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = padding / 2;
        addView(text, textParams);
    }

    @NonNull
    @Override
    public View getView() {
        // SmartRefreshLayout adds the view returned here as the header, so the layout returns
        // itself.
        return this;
    }
}
