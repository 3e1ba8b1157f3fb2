/*
 * A GridView set up in code with 15dp outer margins, 15dp column gaps, 10dp row gaps, three
 * stretched columns and LinearLayout params, which suit a LinearLayout parent. onMeasure lets the
 * grid take the full height of all its rows, so it does not scroll on its own and can sit inside a
 * scrolling parent.
 */
package cn.raldefen.manage.rework.views.mutiselectitemlist.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

public class MultiSelectGridView extends GridView {
    private Context mContext;

    public MultiSelectGridView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * When built from XML, init is skipped so the XML attributes keep their effect.
     */
    public MultiSelectGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        if (null == attrs) {
            init();
        }
    }

    public MultiSelectGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        initView();
    }


    private void initView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(dpToPx(15), dpToPx(15), dpToPx(15), dpToPx(15));
        this.setLayoutParams(layoutParams);
        //设置间距
        this.setHorizontalSpacing(dpToPx(15));
        //设置列
        this.setNumColumns(3);
        //设置垂直间距
        this.setVerticalSpacing(dpToPx(10));
        //设置拉伸模式
        this.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
    }


    /**
     * Converts dp to pixels using the screen density and truncates toward zero; for example, 15dp
     * at density 2.0 gives 30px.
     */
    private int dpToPx(int dp) {

        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                mContext.getResources().getDisplayMetrics()
        );

    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The size is shifted right by 2 because the top two bits of a MeasureSpec hold the mode.
        // AT_MOST with this large bound makes the grid measure every row.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MultiSelectGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init();
    }
}
