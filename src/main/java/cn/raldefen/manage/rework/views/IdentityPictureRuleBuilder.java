/*
 * Shows the avatar-level rule text in a full-screen popup that slides in from the bottom. The
 * first two characters of each of the five rule lines are tinted blue, and the close icon
 * dismisses the popup.
 */
package cn.raldefen.manage.rework.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.raldefen.manage.R;

/**
 * description: 个人中心等级头像相关规则
 */
public class IdentityPictureRuleBuilder implements View.OnClickListener {
    private Context context;
    private PopupWindow mPopupWindow;
    private TextView tv1, tv2, tv3,tv4,tv5;
    private ImageView close;
    public IdentityPictureRuleBuilder(Context context) {
        this.context = context;
        initPopUpWindow();
    }

    private void findViews(View parentView) {
        close = parentView.findViewById(R.id.rule_quick_close);
        tv1 = parentView.findViewById(R.id.rule_tv1);
        tv2 = parentView.findViewById(R.id.rule_tv2);
        tv3 = parentView.findViewById(R.id.rule_tv3);
        tv4 = parentView.findViewById(R.id.rule_tv4);
        tv5 = parentView.findViewById(R.id.rule_tv5);
        // This recolours text already set by the layout, so it must run after inflation. Each rule
        // line must be at least two characters long, or setSpan throws.
        setTextColor(tv1, 0, 2);
        setTextColor(tv2, 0, 2);
        setTextColor(tv3, 0, 2);
        setTextColor(tv4, 0, 2);
        setTextColor(tv5, 0, 2);
        close.setOnClickListener(this);
    }

    private void initPopUpWindow() {
        View parentView = LayoutInflater.from(context).inflate(R.layout.view_picture_rule, null);
        mPopupWindow = new PopupWindow(parentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setFocusable(true);
        //加入背景色可以点击外部取消(不拦截外部点击)
        ColorDrawable colorDrawable = new ColorDrawable(0x4c000000);
        mPopupWindow.setBackgroundDrawable(colorDrawable);
        mPopupWindow.setAnimationStyle(R.style.anim_bottom_top);
        //加载ui
        findViews(parentView);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rule_quick_close:
                mPopupWindow.dismiss();
                break;
        }
    }

    /**
     * Copies the view's current text as a plain string into a SpannableString and colours
     * characters start through end-1. For 0 and 2 on 等级规则, the first two characters turn #0178f0.
     * Any spans the text already had are dropped.
     */
    public void setTextColor(TextView textView, int start, int end) {
        String str = textView.getText().toString();
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0178f0")), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    public void show(View view) {
        // The popup sits at the bottom of the anchor's window. A null anchor is ignored, so
        // nothing is shown.
        if (null!=view)mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
