/*
 * Shows a dialog built from a layout resource as a DialogFragment, set up by the nested Builder.
 * create() copies the builder's fields onto a new TDialog, and show() adds it under the tag
 * "TDialog" to the builder's FragmentManager. The fragment lifecycle applies the settings in two
 * places. onCreateView sets the title feature, the transparent background, the animation and the
 * outside-touch cancel, then inflates the layout, wires the click ids and runs the bind listener.
 * onStart sets the window size and gravity, and onDismiss passes the dismissal on to the optional
 * listener. The settings are plain fields, not fragment arguments, so a fragment recreated from
 * saved state has layoutRes 0 and closes itself.
 */
package cn.raldefen.lib_view.xdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.raldefen.lib_view.xdialog.base.BindViewHolder;
import cn.raldefen.lib_view.xdialog.listener.OnBindViewListener;
import cn.raldefen.lib_view.xdialog.listener.OnViewClickListener;

/**
 * Dialog built from a layout resource, shown as a DialogFragment. Its Builder sets the layout,
 * the window size as a fraction of the screen, the gravity and animation, whether a touch
 * outside closes it, the ids whose clicks go to the OnViewClickListener, and an
 * OnBindViewListener that fills the views before they show.
 */
public class TDialog extends DialogFragment {
    /**
     * Tag used by the add transaction in show(); FragmentManager.findFragmentByTag with this value
     * finds a shown dialog.
     */
    private static final String TAG = "TDialog";

    private FragmentManager fragmentManager;
    private int layoutRes;
    /**
     * Window size in pixels, worked out by the builder from screen fractions; 0, the default,
     * makes onStart use WRAP_CONTENT.
     */
    private int screenWidth;
    private int screenHeight;
    private int gravity = Gravity.CENTER;
    private boolean cancelableOutside = true;
    private int dialogAnimationRes;
    /**
     * Ids whose clicks are passed to onViewClickListener; null means no wiring. It is the same
     * array given to addOnClickListener, not a copy.
     */
    private int[] clickIds;
    private OnBindViewListener onBindViewListener;
    private OnViewClickListener onViewClickListener;
    private DialogInterface.OnDismissListener onDismissListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated by the system has lost its builder settings, so it is not shown again.
        if (savedInstanceState != null && layoutRes == 0) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With no layout set, this falls back to DialogFragment's own view creation and skips the
        // window setup, click wiring and binding below.
        if (layoutRes == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        if (getDialog() != null) {
            // Window features must be requested before the dialog's content is set, and the
            // inflated view becomes that content only after this method returns, so the request is
            // made here.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getDialog().getWindow();
            if (window != null) {
                // The transparent background lets the layout's own shape and corners show instead
                // of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // A value of 0 means no animation was set, so the window keeps its default.
                if (dialogAnimationRes != 0) {
                    window.setWindowAnimations(dialogAnimationRes);
                }
            }
            getDialog().setCanceledOnTouchOutside(cancelableOutside);
        }
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        View view = inflater.inflate(layoutRes, container, false);
        // One holder serves both the click wiring and the bind listener, so both work on the same
        // cached views.
        final BindViewHolder holder = new BindViewHolder(view);
        if (clickIds != null) {
            for (int id : clickIds) {
                View child = holder.getView(id);
                // An id that is not in the layout finds null and is skipped.
                if (child != null) {
                    child.setOnClickListener(v -> {
                        // The listener field is read when the click happens, so a null listener
                        // makes the click do nothing. The callback gets the holder so it can read
                        // other views, and the dialog so it can dismiss it.
                        if (onViewClickListener != null) {
                            onViewClickListener.onViewClick(holder, v, TDialog.this);
                        }
                    });
                }
            }
        }
        // This runs before the view is on screen, so text and images set here appear from the
        // first frame.
        if (onBindViewListener != null) {
            onBindViewListener.bindView(holder);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart() has shown the dialog by this point, so these attributes apply to the
        // window that is showing.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // A positive width from the builder is used as is; 0 falls back to WRAP_CONTENT.
        params.width = screenWidth > 0 ? screenWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = screenHeight > 0 ? screenHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        window.setAttributes(params);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base call runs first, so the fragment's own dismissal is handled before the caller's
        // listener sees the same DialogInterface.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /** Adds the dialog to the builder's FragmentManager; state loss is allowed. */
    public TDialog show() {
        // Needs a dialog made by Builder.create(), the only place fragmentManager is set.
        // commitAllowingStateLoss lets this run after the host has saved its state, but then the
        // add can be lost if that state is restored.
        fragmentManager.beginTransaction().add(this, TAG).commitAllowingStateLoss();
        return this;
    }

    /**
     * Collects the settings through chainable setters. Its defaults match TDialog's own: CENTER
     * gravity, cancel on outside touch, no size and no animation. Calling create() again makes
     * another dialog that shares the same listeners and id array.
     */
    public static class Builder {
        private final FragmentManager fragmentManager;
        private int layoutRes;
        private int screenWidth;
        private int screenHeight;
        private int gravity = Gravity.CENTER;
        private boolean cancelableOutside = true;
        private int dialogAnimationRes;
        private int[] clickIds;
        private OnBindViewListener onBindViewListener;
        private OnViewClickListener onViewClickListener;
        private DialogInterface.OnDismissListener onDismissListener;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** Window width as this fraction of the screen width, e.g. 0.75f. */
        public Builder setScreenWidthAspect(Context context, float widthAspect) {
            // The pixel size is fixed now from this context's display, so a later rotation does
            // not change it. Example: 1080 px × 0.75f = 810.0, cast to 810; the cast truncates
            // toward zero.
            this.screenWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * widthAspect);
            return this;
        }

        /** Window height as this fraction of the screen height. */
        public Builder setScreenHeightAspect(Context context, float heightAspect) {
            // Example: 1920 px × 0.5f gives 960. A fraction that is ≤ 0, or that truncates to 0,
            // gives WRAP_CONTENT in onStart.
            this.screenHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * heightAspect);
            return this;
        }

        /**
         * A Gravity constant for the window, for example Gravity.BOTTOM, applied in onStart.
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * false keeps the dialog open on outside touches. It only feeds setCanceledOnTouchOutside,
         * so cancelling with the back key is not affected.
         */
        public Builder setCancelableOutside(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        public Builder setDialogAnimationRes(int animationRes) {
            this.dialogAnimationRes = animationRes;
            return this;
        }

        /** Views whose clicks are passed to the OnViewClickListener. */
        public Builder addOnClickListener(int... ids) {
            // A later call replaces the earlier ids instead of adding to them.
            this.clickIds = ids;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener listener) {
            this.onBindViewListener = listener;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            this.onViewClickListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public TDialog create() {
            // Copies the fields one by one. A setting added to both classes must also be copied
            // here, or the dialog keeps TDialog's default.
            TDialog dialog = new TDialog();
            dialog.fragmentManager = fragmentManager;
            dialog.layoutRes = layoutRes;
            dialog.screenWidth = screenWidth;
            dialog.screenHeight = screenHeight;
            dialog.gravity = gravity;
            dialog.cancelableOutside = cancelableOutside;
            dialog.dialogAnimationRes = dialogAnimationRes;
            dialog.clickIds = clickIds;
            dialog.onBindViewListener = onBindViewListener;
            dialog.onViewClickListener = onViewClickListener;
            dialog.onDismissListener = onDismissListener;
            return dialog;
        }
    }
}
