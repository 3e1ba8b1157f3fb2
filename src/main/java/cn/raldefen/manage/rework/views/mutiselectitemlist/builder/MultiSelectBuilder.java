/*
 * Configures a MultiSelectGridView and binds a MultiSelectAdapter to it, in one of two ways.
 * Callers first store settings with setWithXmlWay, passing a grid already inflated from a layout,
 * or with setWithoutXmlWay, passing a parent ViewGroup. They then call the matching build method.
 * buildWithXml works on the stored grid, while buildWithoutXml creates the grid itself and adds it
 * to the parent. Both apply the same column and spacing rules and create a fresh adapter from the
 * stored models and flags, which getResult later reads back.
 */
package cn.raldefen.manage.rework.views.mutiselectitemlist.builder;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.raldefen.manage.rework.views.mutiselectitemlist.adapter.MultiSelectAdapter;
import cn.raldefen.manage.rework.views.mutiselectitemlist.model.MultiSelectModel;
import cn.raldefen.manage.rework.views.mutiselectitemlist.view.MultiSelectGridView;

import java.util.ArrayList;

/**
 * MultiSelectGridView构建类
 */
public class MultiSelectBuilder {
    //数据
    private ArrayList<MultiSelectModel> mMultiSelectModels;
    private Context mContext;
    //控件
    private MultiSelectGridView mGridView;
    private ViewGroup mParentView;//父级View
    private MultiSelectAdapter mAdpter;
    //属性
    private int mNumColumns = -1;
    private boolean mMultiOrNo;//是不是多选
    private LinearLayout.LayoutParams mLayoutParams;
    /**
     * -1 means unset, so the build methods leave the grid's own spacing in place.
     */
    private int mVerticalSpacing = -1;
    private int mHorizontalSpacing = -1;
    private boolean mHasUnlimit;
    private MultiSelectBuilder mMultiSelectBuilder;

    public MultiSelectBuilder(Context context) {
        this.mContext = context;
    }

    /**
     * 一个用以适应不同大小开屏幕的dp到px的转化
     */
    private int  dpToPx(int dp){
        // Scales dp by the display density and truncates the result: 15dp at density 2.0 gives
        // 30px, and at density 1.5 gives 22px.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp, mContext.getResources().getDisplayMetrics());
    }

    /**
     * 通过xml配置实例化
     */
    public void buildWithXml(){
        // Requires mGridView to be set first, through setWithXmlWay or setmGridView. Horizontal
        // spacing is preset from the column count: 2 columns get 15dp, 3 columns get 10dp, and
        // other counts keep the grid's default.
        if (mNumColumns != -1&&mNumColumns != 0){
            mGridView.setNumColumns(mNumColumns);
            if(mNumColumns == 2){
                mGridView.setHorizontalSpacing(dpToPx(15));//适配2列
            }else if (mNumColumns == 3){
                mGridView.setHorizontalSpacing(dpToPx(10));//适配3列
            }
        }
        if (mLayoutParams != null){
            mGridView.setLayoutParams(mLayoutParams);
        }
        if (mVerticalSpacing != -1){
            mGridView.setVerticalSpacing(mVerticalSpacing);
        }
        // This runs after the column preset, so an explicit horizontal spacing overrides the 15dp
        // or 10dp value.
        if (mHorizontalSpacing != -1){
            mGridView.setHorizontalSpacing(mHorizontalSpacing);
        }
        // Each build replaces any earlier adapter, so getmAdpter and getResult reflect only the
        // latest build.
        mAdpter = new MultiSelectAdapter(mContext,mMultiSelectModels,mHasUnlimit,mMultiOrNo);
        mGridView.setAdapter(mAdpter);
    }

    /**
     * 自由代码实例化
     */
    public void buildWithoutXml(){
        // A new grid is created on every call. mParentView must already be set, and each call adds
        // another grid to the parent.
        mGridView = new MultiSelectGridView(mContext);
        if (mNumColumns != -1&&mNumColumns != 0){
            mGridView.setNumColumns(mNumColumns);
            if(mNumColumns == 2){
                mGridView.setHorizontalSpacing(dpToPx(15));//适配2列
            }else if (mNumColumns == 3){
                mGridView.setHorizontalSpacing(dpToPx(10));//适配3列
            }
        }
        if (mLayoutParams != null){
            mGridView.setLayoutParams(mLayoutParams);
        }
        if (mVerticalSpacing != -1){
            mGridView.setVerticalSpacing(mVerticalSpacing);
        }
        if (mHorizontalSpacing != -1){
            mGridView.setHorizontalSpacing(mHorizontalSpacing);
        }
        mParentView.addView(mGridView);
        mAdpter = new MultiSelectAdapter(mContext,mMultiSelectModels,mHasUnlimit,mMultiOrNo);
        mGridView.setAdapter(mAdpter);
    }

    /**
     * Stores the settings for buildWithoutXml and returns this so the build call can be chained.
     * The Boolean arguments are unboxed, so passing null throws NullPointerException.
     */
    public MultiSelectBuilder setWithoutXmlWay(ArrayList<MultiSelectModel> models, int numColumns, ViewGroup parentView,Boolean multiOrNo,Boolean unlimit){
        setmMultiSelectModels(models);
        setmNumColumns(numColumns);
        setmParentView(parentView);
        this.mMultiOrNo = multiOrNo;
        this.mHasUnlimit = unlimit;
        return this;
    }

    /**
     * 通过配置文件实例化
     */
    public MultiSelectBuilder setWithXmlWay(ArrayList<MultiSelectModel> models, int numColumns, MultiSelectGridView gridView,Boolean multiOrNo,Boolean unlimit){
        // Stores the settings, including an existing grid, for buildWithXml and returns this for
        // chaining. The Boolean arguments are unboxed, so passing null throws
        // NullPointerException.
        setmMultiSelectModels(models);
        setmNumColumns(numColumns);
        setmGridView(gridView);
        this.mMultiOrNo = multiOrNo;
        this.mHasUnlimit = unlimit;
        return this;
    }

    public MultiSelectAdapter getmAdpter() {
        return mAdpter;
    }

    public MultiSelectGridView getmGridView() {
        return mGridView;
    }

    public LinearLayout.LayoutParams getmLayoutParams() {
        return mLayoutParams;
    }

    public ArrayList<MultiSelectModel> getmMultiSelectModels() {
        return mMultiSelectModels;
    }

    public int getmNumColumns() {
        return mNumColumns;
    }

    public ViewGroup getmParentView() {
        return mParentView;
    }

    public int getmVerticalSpacing() {
        return mVerticalSpacing;
    }

    public void setmAdpter(MultiSelectAdapter mAdpter) {
        this.mAdpter = mAdpter;
    }

    public void setmGridView(MultiSelectGridView mGridView) {
        this.mGridView = mGridView;
    }

    public void setmLayoutParams(LinearLayout.LayoutParams mLayoutParams) {
        this.mLayoutParams = mLayoutParams;
    }

    public void setmMultiSelectModels(ArrayList<MultiSelectModel> mMultiSelectModels) {
        this.mMultiSelectModels = mMultiSelectModels;
    }

    public void setmNumColumns(int mNumColumns) {
        this.mNumColumns = mNumColumns;
    }

    public void setmParentView(ViewGroup mParentView) {
        this.mParentView = mParentView;
    }

    public void setmVerticalSpacing(int mVerticalSpacing) {
        this.mVerticalSpacing = mVerticalSpacing;
    }

    public ArrayList<MultiSelectModel> getResult(){

        // Works only after a build method has created the adapter, since mAdpter is null before
        // that. It returns the adapter's model list.
        return mAdpter.getmModels();
    }

}
