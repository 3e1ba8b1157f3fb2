package cn.raldefen.manage.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.raldefen.manage.rework.me.models.OnSaleInfo;

/**
 * Preview of a domain pack: the first three domain names one per line, and a "more" line when
 * the pack holds more than three (then the row can be tapped to open the whole list).
 */
public class ThreeTextLinearLayout extends LinearLayout {
    private static final int SHOWN = 3;

    private final TextView[] lines = new TextView[SHOWN];
    private final TextView moreLine;
    private int domainCount;

    public ThreeTextLinearLayout(Context context) {
        this(context, null);
    }

    public ThreeTextLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < SHOWN; i++) {
            lines[i] = newLine("#333333");
        }
        moreLine = newLine("#0178f0");
        moreLine.setText("查看全部");
    }

    private TextView newLine(String color) {
        TextView line = new TextView(getContext());
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        line.setTextColor(Color.parseColor(color));
        line.setSingleLine(true);
        line.setEllipsize(TextUtils.TruncateAt.END);
        line.setGravity(Gravity.CENTER_VERTICAL);
        line.setVisibility(GONE);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return line;
    }

    public void setDomains(List<String> domains) {
        domainCount = domains == null ? 0 : domains.size();
        for (int i = 0; i < SHOWN; i++) {
            boolean shown = i < domainCount;
            lines[i].setText(shown ? domains.get(i) : "");
            lines[i].setVisibility(shown ? VISIBLE : GONE);
        }
        moreLine.setVisibility(domainCount > SHOWN ? VISIBLE : GONE);
    }

    /** Shows the names of the pack's domains. */
    public void setGoDomainNames(OnSaleInfo.DataBean data) {
        List<String> names = new ArrayList<>();
        if (data != null && data.getPackDomains() != null) {
            for (OnSaleInfo.DataBean.PackDomainsBean bean : data.getPackDomains()) {
                names.add(bean.getDomain());
            }
        }
        setDomains(names);
    }

    /** True when more domains exist than are shown, so a tap should open the full list. */
    public boolean canClick() {
        return domainCount > SHOWN;
    }
}
