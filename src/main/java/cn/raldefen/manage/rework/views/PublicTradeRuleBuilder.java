/*
 * Builds a full-screen popup from an inflated rules layout, tints the leading characters of six
 * text views, and slides it in from the bottom until its close icon is tapped. The constructor
 * does all of the setup, so show can be called right after construction and again later on the
 * same window.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.raldefen.manage.R;

public class PublicTradeRuleBuilder implements View.OnClickListener {

    private Context context;
    private PopupWindow mPopupWindow;
    private ImageView close;
    private TextView bidTv,aPriceTv,inquiryTv,easyTv,subjectTv,quickTv;

    public PublicTradeRuleBuilder(Context context) {
        this.context = context;
        initPopUpWindow();
    }

    private void findViews(View view) {
        close = view.findViewById(R.id.rule_quick_close);
        bidTv = view.findViewById(R.id.rule_tv_bid);
        // Each call colors a fixed prefix of that view's text. Here the end index 3 is exclusive,
        // so characters 0 to 2 are colored. The prefix length differs per view.
        setTextColor(bidTv,0,3);
        aPriceTv = view.findViewById(R.id.rule_tv_aprice);
        setTextColor(aPriceTv,0,4);
        inquiryTv = view.findViewById(R.id.rule_tv_inquiry);
        setTextColor(inquiryTv,0,3);
        easyTv = view.findViewById(R.id.rule_tv_easy);
        setTextColor(easyTv,0,4);
        subjectTv = view.findViewById(R.id.rule_tv_subject);
        setTextColor(subjectTv,0,5);
        quickTv = view.findViewById(R.id.rule_tv_quick);
        setTextColor(quickTv,0,5);
        close.setOnClickListener(this);
    }

    private void initPopUpWindow() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_public_trade_rule, null);
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setFocusable(true);
        //设置阴影颜色
        ColorDrawable colorDrawable = new ColorDrawable(0x4C000000);
        // The translucent drawable fills the full-screen window behind the layout content, so it
        // dims the page underneath.
        mPopupWindow.setBackgroundDrawable(colorDrawable);
        mPopupWindow.setAnimationStyle(R.style.anim_bottom_top);
        findViews(view);

    }

    @Override
    public void onClick(View v) {
        // Only the close icon registers this listener, and only that id leads to a dismiss.
        if(v.getId()==R.id.rule_quick_close){
            mPopupWindow.dismiss();
        }
    }

    public void setTextColor(TextView view,int start, int indexFour) {
        SpannableString spannable = new SpannableString(view.getText().toString());
        // The span runs from start, inclusive, to indexFour, exclusive. The text must be at least
        // indexFour characters long, or setSpan throws. The view then gets the styled copy in
        // place of its plain text.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#0178f0")), start ,indexFour , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        view.setText(spannable);
    }

    /**
     * 展示到页面
     * @param view
     */
    public void show(View view) {
        // A null anchor is ignored. Otherwise the popup is placed in the anchor's window at the
        // bottom with no offset.
        if (view != null) {
            mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }
}
