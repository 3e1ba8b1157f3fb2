/*
 * A checkbox styled as a full-width, 35dp-high text tile for use as an item inside a list or grid
 * view. The system check mark is removed, so the background selector and the text colour carry the
 * checked state. Each change of the checked state swaps the text colour between white and dark
 * grey and reports the change to an optional MultiCheckedListener.
 */
package cn.raldefen.manage.rework.views.mutiselectitemlist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.raldefen.manage.R;

public class CommonCheckBox extends CheckBox {

    private Context mContext;
    private MultiCheckedListener mListener;

    public CommonCheckBox(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        //设置宽高
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 35, mContext.getResources().getDisplayMetrics())));
        // A null button drawable removes the check mark, leaving only the background and text to
        // show the state.
        setButtonDrawable(null);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        //设置背景
        setBackgroundResource(R.drawable.check_whiteblue78short_selector);
        //设置文本颜色
        setTextColor(0XFF333333);
        // This listener is installed on the box itself, so a caller that sets its own
        // OnCheckedChangeListener replaces it and loses both the colour swap and the
        // MultiCheckedListener callbacks.
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    buttonView.setTextColor(0XFFFFFFFF);
                    //选中事件
                    if (mListener != null) {
                        mListener.checked();
                    }
                } else {
                    //取消选中事件
                    if (mListener != null) {
                        mListener.unchecked();
                    }
                    buttonView.setTextColor(0XFF333333);
                }
            }
        });
    }

    public MultiCheckedListener getmListener() {
        return mListener;
    }

    public void setmListener(MultiCheckedListener mListener) {
        this.mListener = mListener;
    }


    /**
     * Callbacks for a checked-state change, fired from the internal change listener after the
     * state has already flipped.
     */
    public interface MultiCheckedListener {
        void checked();

        void unchecked();
    }

    public CommonCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public CommonCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }
}
