package cn.raldefen.manage.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView placed inside a scrolling parent: it measures to the full height of all its rows, so
 * the parent scrolls and the grid itself never does.
 */
public class ForScrollGridView extends GridView {

    public ForScrollGridView(Context context) {
        super(context);
    }

    public ForScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
