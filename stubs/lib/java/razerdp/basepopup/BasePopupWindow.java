// Stand-in for BasePopup 3.x (razerdp.basepopup), written for this app from its calls.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A full-width popup over a dimmed screen, wrapping an android PopupWindow. Subclasses set the
 * content with setContentView and may give show and dismiss animations.
 */
public abstract class BasePopupWindow {

    /** How eagerly the popup is shown next to other popups; kept as given. */
    public enum Priority {
        LOW, NORMAL, HIGH
    }

    private final Context context;
    private final PopupWindow popup;
    private final FrameLayout root;
    private View contentView;
    private int gravity = Gravity.CENTER;
    private Priority priority = Priority.NORMAL;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        root.setBackgroundColor(Color.parseColor("#99000000"));
        root.setOnClickListener(v -> dismiss());
        popup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
    }

    public Context getContext() {
        return context;
    }

    public void setContentView(int layoutResId) {
        setContentView(LayoutInflater.from(context).inflate(layoutResId, root, false));
    }

    public void setContentView(View view) {
        root.removeAllViews();
        contentView = view;
        view.setClickable(true);
        root.addView(view, layoutParams(view));
    }

    private FrameLayout.LayoutParams layoutParams(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = gravity;
        return params;
    }

    public BasePopupWindow setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    /** Where the content sits in the popup (Gravity.BOTTOM, CENTER, ...). */
    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        if (contentView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            params.gravity = gravity;
            contentView.setLayoutParams(params);
        }
        return this;
    }

    /** Shows the popup over the window that holds this view. */
    public void showPopupWindow(View anchorView) {
        if (popup.isShowing()) return;
        dismissing = false;
        popup.showAtLocation(anchorView.getRootView(), Gravity.NO_GRAVITY, 0, 0);
        Animation show = onCreateShowAnimation();
        if (show != null && contentView != null) contentView.startAnimation(show);
    }

    public void dismiss() {
        if (!popup.isShowing() || dismissing) return;
        Animation hide = onCreateDismissAnimation();
        if (hide == null || contentView == null) {
            popup.dismiss();
            return;
        }
        dismissing = true;
        hide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                root.post(popup::dismiss);
                dismissing = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentView.startAnimation(hide);
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }
}
