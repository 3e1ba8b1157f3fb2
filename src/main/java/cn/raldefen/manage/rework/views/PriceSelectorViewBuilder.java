/*
 * Builds a bottom price picker popup with two radio options, a hint line, a finish button and a
 * cancel icon. Callers fill the options with setData and register a listener. On finish, the raw
 * price string of the checked option goes to the listener and the popup closes. Each option's
 * label is shown prefixed with the moneyType given to the constructor.
 */
package cn.raldefen.manage.rework.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.utils.CommonFunction;

/**
 * 筛选价格框
 */

public class PriceSelectorViewBuilder implements View.OnClickListener {
    private RadioButton mPriceLessButton;
    private RadioButton mPriceMoreButton;
    private Button finishBtn;
    private ImageView cancelIV;

    private final Context mContext;
    private View view;
    private TextView mAutoTV;
    private PopupWindow mPopupWindow;
    private String priceLess;
    private String priceMore;
    /**
     * Must be set before the finish button is tapped, since onClick calls it directly.
     */
    private  OnPriceSelectListener mListener;
    private String moneyType;
    public static interface OnPriceSelectListener {
        public void onPriceSelect(String text);
    }
    public PriceSelectorViewBuilder(Context context,String moneyType) {
        this.mContext = context;
        this.moneyType=moneyType;
        initPopuWindow();
    }

    private void initPopuWindow() {
        view = LayoutInflater.from(mContext).inflate(R.layout.custom_priceselector_view, null);

        // The popup is full width but only as tall as its content, so the activity stays visible
        // above it.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setFocusable(true);
        //加入背景色可以点击外部取消(不拦截外部点击)
        ColorDrawable colorDrawable = new ColorDrawable(0x50000000);
        mPopupWindow.setBackgroundDrawable(colorDrawable);
        initView();
    }

    private void initView() {
        mPriceLessButton = (RadioButton) view.findViewById(R.id.pricelessbutton);
        mPriceMoreButton = (RadioButton) view.findViewById(R.id.pricemorebutton);
        finishBtn = (Button) view.findViewById(R.id.wheelview_finish);
        cancelIV = (ImageView) view.findViewById(R.id.custom_cancel);
        mAutoTV = (TextView) view.findViewById(R.id.auto_textview);
        finishBtn.setOnClickListener(this);
        cancelIV.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Stays empty when neither option is checked, so the listener then receives an empty
        // string.
        String text = "";
        switch (v.getId()) {
            case R.id.custom_cancel:
                mPopupWindow.dismiss();
                break;
            case R.id.wheelview_finish:
                if (mPriceLessButton.isChecked()) {
                    // Passes the stored price without the currency prefix. With moneyType ¥ and
                    // priceLess 100, the button shows ¥100 and the listener gets 100.
                    text = priceLess;
                } else if (mPriceMoreButton.isChecked()) {
                    text = priceMore;
                }
                mListener.onPriceSelect(text);
                mPopupWindow.dismiss();
                break;
        }
    }

    public void setmListener(OnPriceSelectListener lisenter) {
        this.mListener = lisenter;
    }

    public void show(ViewGroup parentView) {
        mPopupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }
    public PriceSelectorViewBuilder setData(final String priceLess) {
        // The field is assigned inside the posted runnable, so it stays unset until the button's
        // message queue runs it.
        mPriceLessButton.post(new Runnable() {
            @Override
            public void run() {
                PriceSelectorViewBuilder.this.priceLess = priceLess;
                CommonFunction.setHtmlText(mPriceLessButton,moneyType+priceLess);
            }
        });
        // INVISIBLE hides the second option but keeps its space in the layout.
        mPriceMoreButton.setVisibility(View.INVISIBLE);
        return this;
    }
    /**
     * Fills both options, each through its own posted runnable that stores the price and sets the
     * prefixed label.
     */
    public PriceSelectorViewBuilder setData(final String priceLess, final String priceMore) {
        mPriceLessButton.post(new Runnable() {
            @Override
            public void run() {
                PriceSelectorViewBuilder.this.priceLess = priceLess;
                CommonFunction.setHtmlText(mPriceLessButton,moneyType+priceLess);
            }
        });
        mPriceMoreButton.post(new Runnable() {
            @Override
            public void run() {
                PriceSelectorViewBuilder.this.priceMore = priceMore;
                CommonFunction.setHtmlText(mPriceMoreButton,moneyType+priceMore);
            }
        });
        return this;
    }
    public void setMoneyType(){

    }
    public void setTextHint(String text){
        // Sets the hint line through CommonFunction.setHtmlText, the same helper used for the
        // option labels.
        CommonFunction.setHtmlText(mAutoTV,text);
    }
}
