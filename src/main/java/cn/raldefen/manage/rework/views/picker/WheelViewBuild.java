/*
 * Shows a bottom popup with a single wheel of strings and reports the confirmed index through
 * OnWheelViewChangeListener. It can also swap an icon on the view that opens it: setShowView(view,
 * resId, newResId) applies resId at once and stores newResId, and the dismiss listener puts that
 * icon back when the popup closes. The constructor inflates R.layout.picker. setSingleChoiceItems
 * must then supply the items before show, and a show view or Button must be set so create has an
 * anchor. The selected item's text is drawn larger and darker than the others.
 */
package cn.raldefen.manage.rework.views.picker;

import android.app.Service;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.picker.adapter.OnWheelChangedListener;
import cn.raldefen.manage.rework.views.picker.adapter.SimpleWheelViewAdapter;

import java.util.ArrayList;

/**
 *
 *WheelView单项数据点击弹窗
 */
public class WheelViewBuild implements OnWheelChangedListener,View.OnClickListener, OnWheelScrollListener {

    private WheelView wheelView;
    private InputMethodManager manager;
    private PopupWindow popupWindow;
    /**
     * showView anchors the popup and carries the swapped icon; view is the inflated popup content.
     */
    private View showView, view;
    private TextView sure, cancel;
    private RelativeLayout pick_rel;
    private SimpleWheelViewAdapter adapter;
    /**
     * 18 for the selected item's text, 14 for the rest.
     */
    private int maxSize = 18, minSize = 14;
    private String[] type;
    /**
     * Index reported on confirm; starts from setSingleChoiceItems and follows onChanged.
     */
    private int currentPosition;
    /**
     * Icon applied on dismiss; the three-argument setShowView replaces it with its newResId, and
     * setShowViewNoRes sets it to 0 to skip the restore.
     */
    private int resId = R.drawable.icon_gragdown;
    /**
     * Set only when the three-argument setShowView receives a Button; then the Button is both
     * anchor and icon holder whenever showView is null.
     */
    private Button rightButton;
    private Context context;
    private OnWheelViewChangeListener listener;
    /**
     * Background applied by the one-argument setShowView.
     */
    private int newResId = R.drawable.icon_gragup;
    /**
     * When true, a TextView show view gets its icon as a right compound drawable instead of a
     * background; it must be set before setShowView to affect it.
     */
    private boolean isRight;

    public WheelViewBuild(Context context) {

        this.context = context;
        manager = (InputMethodManager) context.getSystemService(Service.INPUT_METHOD_SERVICE);
        initPopuWindow();
    }

    /**
     * //弹出弹出框，根据控件判断弹出框所在位置
     */
    private void create() {
        // Falls back to rightButton when no showView is set, so one of the two must exist.
        if (showView != null) {
            popupWindow.showAtLocation(showView, Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.showAtLocation(rightButton, Gravity.BOTTOM, 0, 0);
        }
    }

    private void initPopuWindow() {
        view = LayoutInflater.from(context).inflate(R.layout.picker, null);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        popupWindow.setBackgroundDrawable(dw);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // resId 0 turns the restore off. Otherwise the checks run in order: an ImageButton
                // gets an image resource, a TextView with isRight gets a right drawable, and any
                // other view gets a background.
                if (resId != 0) {

                    if (showView == null) {
                        if (rightButton != null) {
                            setButtonBackground(resId);
                        }
                    } else {
                        if (showView instanceof ImageButton) {
                            ((ImageButton) showView).setImageResource(resId);
                        } else if ((isRight && showView instanceof TextView)) {
                            setButtonBackground((TextView) showView , resId);
                        } else {
                            showView.setBackgroundResource(resId);
                        }
                    }
                }
            }
        });
        initView();
    }

    /**
     * //初始化界面控件
     */
    private void initView() {
        sure = (TextView) view.findViewById(R.id.confirm);
        cancel = (TextView) view.findViewById(R.id.cancel);
        wheelView = (WheelView) view.findViewById(R.id.id_province);
        pick_rel = (RelativeLayout) view.findViewById(R.id.pick_rel);
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);
        pick_rel.setOnClickListener(this);
    }

    /**
     * 设置按钮右侧图标
     * @param value 图标资源id
     */
    private void setButtonBackground(int value) {
        // Compound drawables are drawn only within explicit bounds; for a 24x24 drawable these are
        // (5, 4, 24, 24). The drawable goes in the right slot, and the other three slots are
        // cleared.
        Drawable left = context.getResources().getDrawable(value);
        left.setBounds(5, 4, left.getMinimumWidth(), left.getMinimumHeight());
        rightButton.setCompoundDrawables(null, null, left, null);
    }


    /**
     * 选中内容变大变色
     */
    private void setTextSize(String curriteItemText, SimpleWheelViewAdapter adapter) {

        // The view whose text equals the selected text gets maxSize and dark grey; the others get
        // minSize and a lighter grey.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textvew.setTextSize(maxSize);
                textvew.setTextColor(0xff333333);
            } else {
                textvew.setTextSize(minSize);
                textvew.setTextColor(0xff666666);
            }
        }
    }

    /**
     * //初始化wheel条目数据
     */
    public void initWheelView() {
        adapter = new SimpleWheelViewAdapter(context, type, currentPosition, maxSize, minSize);
        wheelView.setVisibleItems(7);
        wheelView.setItemDrawHeight(2.9f);
        wheelView.setViewAdapter(adapter);
        wheelView.setCurrentItem(currentPosition);

        // With an empty type array, no highlight is posted and no listeners are added, so
        // onChanged and onScrollingFinished never run.
        if(type.length > 0){

            // Posted so the initial highlight runs on a later UI pass, once the adapter holds item
            // views.
            wheelView.post(new Runnable() {
                @Override
                public void run() {

                    String curriteItemText = (String) adapter.getItemText(wheelView.getCurrentItem());
                    setTextSize(curriteItemText, adapter);
                }
            });
            wheelView.addChangingListener(this);
            wheelView.addScrollingListener(this);
        }

    }

    public WheelViewBuild setRight(boolean isRight) {

        this.isRight = isRight;
        return this;
    }

    /**
     * 设置显示弹窗的view
     * @param view 显示弹窗的view
     * @param resId 弹窗显示时的图标
     * @param newResId 弹窗关闭后恢复的图标
     */
    public WheelViewBuild setShowView(View view, int resId, int newResId) {

        // Example: with an ImageButton, showView is set, resId is shown now and newResId is
        // stored; with a Button, only rightButton is set and it gets resId as a right drawable.
        if (view instanceof ImageButton) {

            this.showView = view;
            ((ImageButton) view).setImageResource(resId);
        } else if (view instanceof Button) {
            rightButton = (Button) view;
            setButtonBackground(resId);
        } else {
            this.showView = view;
            if(isRight && view instanceof TextView){
                setButtonBackground((TextView)view,resId);
            }else{
                view.setBackgroundResource(resId);
            }
        }
        // From here on, resId holds the icon the dismiss listener restores.
        this.resId = newResId;
        return this;
    }


    /**
     * 设置显示弹窗的view,关闭后不恢复状态
     */
    public WheelViewBuild setShowViewNoRes(View view) {

        this.showView = view;
        // 0 makes the dismiss listener leave the view unchanged.
        resId = 0;
        return this;
    }

    public WheelViewBuild setShowView(View showView) {
        this.showView = showView;
        // Applies the newResId field as the background at once; on dismiss, the current non-zero
        // resId is applied.
        showView.setBackgroundResource(newResId);
        return this;
    }

    /**
     * wheelView 的数据源
     */
    public WheelViewBuild setSingleChoiceItems(String[] type, int currentItem, OnWheelViewChangeListener listener) {

        this.type = type;
        this.currentPosition = currentItem;
        // Only negative indexes are clamped, e.g. -1 becomes 0.
        if (currentPosition < 0) currentPosition = 0;
        this.listener = listener;
        initWheelView();
        return this;
    }

    /**
     * 弹出弹窗
     */
    public WheelViewBuild show() {

        // The keyboard is hidden only while InputMethodManager reports it active, using the window
        // token of whichever anchor is set.
        if (manager.isActive()) {

            if (showView == null) {
                if (rightButton != null) {
                    manager.hideSoftInputFromWindow(rightButton.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } else {
                manager.hideSoftInputFromWindow(showView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        create();
        return this;
    }

    /**
     * //设置父布局显示
     * @param parentView 父布局
     */
    public WheelViewBuild showWithParentView(View parentView) {

        if (manager.isActive()) {
            if (showView == null) {
                if (rightButton != null) {
                    manager.hideSoftInputFromWindow(rightButton.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } else {
                manager.hideSoftInputFromWindow(showView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        // Same keyboard handling as show, but the popup is placed on parentView, so no show view
        // is needed for placement.
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        return this;
    }


    private void setButtonBackground(TextView mTextView, int value) {

        Drawable left = context.getResources().getDrawable(value);
        left.setBounds(5, 4, left.getMinimumWidth(), left.getMinimumHeight());
        mTextView.setCompoundDrawables(null, null, left, null);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        // Stores the new index so confirm reports the latest selection.
        currentPosition = newValue;
        String curriteItemText = (String) adapter.getItemText(wheel.getCurrentItem());
        setTextSize(curriteItemText, adapter);
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {

        // Restyles using the item where scrolling stopped.
        String curriteItemText = (String) adapter.getItemText(wheel.getCurrentItem());
        setTextSize(curriteItemText, adapter);
    }

    @Override
    public void onClick(View view) {

        popupWindow.dismiss();
        if (view.getId() == R.id.confirm) {

            // Nothing is reported when the items are null or empty, though the popup still closes.
            if(type != null && type.length > 0){

                listener.onChanged(currentPosition);
            }
        }
    }

    /**
     * Receives the confirmed index into the array passed to setSingleChoiceItems.
     */
    public interface OnWheelViewChangeListener {
        void onChanged(int mPosition);

    }
}
