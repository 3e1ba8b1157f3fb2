/*
 * Backs a list of CommonCheckBox rows with MultiSelectModel items and keeps each row's state in
 * the model's checked flag. In single-choice mode, checking an item clears all the others. In
 * multi-choice mode with an unlimit item (at mUnlimitItemPosition, 0 by default), that item
 * excludes the rest and is checked again when nothing else is checked. Each state change goes
 * through notifyChangeAndCallback, which passes the whole list to the ResultChangeListener and
 * redraws. So setmResultChangeListener must be called before any check change; it also reports the
 * current list at once.
 */
package cn.raldefen.manage.rework.views.mutiselectitemlist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.raldefen.manage.rework.views.mutiselectitemlist.model.MultiSelectModel;
import cn.raldefen.manage.rework.views.mutiselectitemlist.view.CommonCheckBox;

import java.util.ArrayList;

public class MultiSelectAdapter extends BaseAdapter {

    public static final boolean INCLUDE_UNLIMIT = true;

    private Context mContext;
    private ArrayList<MultiSelectModel> mModels;
    private boolean mHasUnlimit;
    private int mUnlimitItemPosition = 0;
    /**
     * 是否能多选
     */
    private boolean mIsMultiChoice;

    public interface ResultChangeListener {
        //结果改变
        void resultChange(ArrayList<MultiSelectModel> models);
    }

    public interface MultiSelectItemListener {
        void setOnMultiSelectCheck(int position);
    }

    private ResultChangeListener mResultChangeListener;

    private MultiSelectItemListener mMultiSelectItemListener;

    public MultiSelectAdapter(Context context, ArrayList<MultiSelectModel> models,
                              boolean unlimit, boolean isMultiChoice) {
        this.mContext = context;
        this.mModels = models;
        this.mHasUnlimit = unlimit;
        this.mIsMultiChoice = isMultiChoice;
        // If no model starts checked, the unlimit item is checked so the list never starts empty.
        // If any model is already checked, nothing changes.
        if (unlimit) {
            for (int i = 0; i < mModels.size(); i++) {

                MultiSelectModel model = mModels.get(i);

                if (model.isChecked()) {
                    return;
                }
            }
            MultiSelectModel model = mModels.get(mUnlimitItemPosition);
            model.setChecked(true);
        }
    }


    /**
     * Makes position the only checked item; the set call puts the same model object back in its
     * slot.
     */
    private void checkedOnlyPosition(int position) {
        MultiSelectModel model = mModels.get(position);
        model.setChecked(true);
        for (int i = 0; i < mModels.size(); i++) {
            if (i == position) {
                mModels.set(position, model);
            } else {
                mModels.get(i).setChecked(false);
            }
        }
        notifyChangeAndCallback();
    }

    private void notifyChangeAndCallback() {
        mResultChangeListener.resultChange(mModels);
        notifyDataSetChanged();
    }

    private void uncheckedPosition(int position) {
        MultiSelectModel model = mModels.get(position);
        model.setChecked(false);
        notifyChangeAndCallback();
    }

    @Override
    public int getCount() {
        return mModels.size();
    }

    @Override
    public Object getItem(int position) {
        return mModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public MultiSelectItemListener getMultiSelectItemListener() {
        return mMultiSelectItemListener;
    }

    /**
     * Rows are recycled, so each call attaches a new listener bound to this position. The checked
     * state is applied after the listener is set.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CommonCheckBox commonCheckBox;

        if (convertView == null) {
            commonCheckBox = new CommonCheckBox(mContext);
        } else {
            commonCheckBox = (CommonCheckBox) convertView;
        }

        commonCheckBox.setText(mModels.get(position).getName());

        commonCheckBox.setmListener(new CommonCheckBox.MultiCheckedListener() {
            @Override
            public void checked() {

                MultiSelectModel model = mModels.get(position);
                model.setChecked(true);

                // Single choice acts like a radio group and also tells MultiSelectItemListener, if
                // one is set, which row was picked.
                if (!mIsMultiChoice) {
                    checkedOnlyPosition(position);
                    if (mMultiSelectItemListener != null)
                        mMultiSelectItemListener.setOnMultiSelectCheck(position);
                    return;
                }

                // In multi choice with unlimit, picking the unlimit row clears all others. Picking
                // another row while unlimit is checked only unchecks unlimit, so this row and any
                // other checked rows stay checked.
                if (mHasUnlimit) {
                    if (position == mUnlimitItemPosition) {
                        checkedOnlyPosition(mUnlimitItemPosition);
                        return;
                    } else {
                        MultiSelectModel unlimitModel = mModels.get(mUnlimitItemPosition);
                        if (unlimitModel.isChecked()) {
                            uncheckedPosition(mUnlimitItemPosition);
                            return;
                        }
                    }
                }

                notifyChangeAndCallback();
            }

            @Override
            public void unchecked() {
                MultiSelectModel model = mModels.get(position);
                model.setChecked(false);

                mModels.set(position, model);
                // Unchecking the last checked row checks the unlimit row again, so the selection
                // never ends up empty.
                if (mHasUnlimit) {
                    for (int i = 0; i < mModels.size(); i++) {
                        if (mModels.get(i).isChecked()) {
                            notifyChangeAndCallback();
                            return;
                        }
                    }
                    //没有选中的
                    checkedOnlyPosition(mUnlimitItemPosition);
                    return;
                }

                notifyChangeAndCallback();
            }
        });
        commonCheckBox.setChecked(mModels.get(position).isChecked());
        return commonCheckBox;
    }

    public ArrayList<MultiSelectModel> getmModels() {
        return mModels;
    }

    public ResultChangeListener getmResultChangeListener() {
        return mResultChangeListener;
    }

    public int getmUnlimitItemPosition() {
        return mUnlimitItemPosition;
    }

    public boolean ismIsMultiChoice() {
        return mIsMultiChoice;
    }

    public void notifyAndRefresh(ArrayList<MultiSelectModel> mModels) {
        this.mModels = mModels;
        notifyDataSetChanged();
    }

    /**
     * Checks index 1 (index 0 in the method below) without unchecking others or calling the result
     * listener; the list needs at least two items.
     */
    public void notifyEndCheckBoxChanged() {
        MultiSelectModel model = mModels.get(1);
        model.setChecked(true);
        notifyDataSetChanged();
    }

    public void notifyStartCheckBoxChanged() {
        MultiSelectModel model = mModels.get(0);
        model.setChecked(true);
        notifyDataSetChanged();
    }

    /**
     * Unchecks every item, checks the unlimit item again when it is enabled, and reports the
     * result.
     */
    public void reset() {
        for (int i = 0; i < mModels.size(); i++) {
            mModels.get(i).setChecked(false);
        }
        if (mHasUnlimit) {
            mModels.get(getmUnlimitItemPosition()).setChecked(true);
        }
        notifyChangeAndCallback();
    }

    /**
     * Checks every item whose name equals str and unchecks the rest. With no match nothing is left
     * checked, even when an unlimit item exists.
     */
    public void setSelect(String str) {
        for (int i = 0; i < mModels.size(); i++) {
            if (mModels.get(i).getName().equals(str))
                mModels.get(i).setChecked(true);
            else
                mModels.get(i).setChecked(false);
        }
        notifyChangeAndCallback();
    }

    public void setmIsMultiChoice(boolean mIsMultiChoice) {
        this.mIsMultiChoice = mIsMultiChoice;
    }

    /**
     * Replaces the list without redrawing; notifyAndRefresh also redraws.
     */
    public void setmModels(ArrayList<MultiSelectModel> mModels) {
        this.mModels = mModels;
    }

    public void setmMultiSelectItemListener(MultiSelectItemListener mMuiltiSelectItemListener) {
        this.mMultiSelectItemListener = mMuiltiSelectItemListener;
    }

    public void setmResultChangeListener(ResultChangeListener mResultChangeListener) {
        this.mResultChangeListener = mResultChangeListener;
        mResultChangeListener.resultChange(mModels);
    }

    public void setmUnlimitItemPosition(int mUnlimitItemPosition) {
        this.mUnlimitItemPosition = mUnlimitItemPosition;
    }
}
