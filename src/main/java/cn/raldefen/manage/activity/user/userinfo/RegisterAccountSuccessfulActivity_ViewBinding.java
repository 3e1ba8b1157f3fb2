/*
 * Binds the registration-success screen's views to RegisterAccountSuccessfulActivity fields and
 * routes clicks on its three buttons to onViewClicked. The constructor looks up each view by ID in
 * the given root and fails on any missing one. It keeps the clickable views so that unbind can
 * remove their listeners. unbind clears the activity's view fields and listeners and may run only
 * once.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class RegisterAccountSuccessfulActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a second unbind call is detected.
     */
    private RegisterAccountSuccessfulActivity activity;
    /**
     * Clickable views are kept here only so unbind can remove their listeners.
     */
    private View safetyCertificationView;

    private View checkEmailView;
    private View visitorView;

    @UiThread
    public RegisterAccountSuccessfulActivity_ViewBinding(RegisterAccountSuccessfulActivity activity) {
        // Uses the window's decor view as the lookup root, so every bound ID must be inside the
        // activity's content.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public RegisterAccountSuccessfulActivity_ViewBinding(final RegisterAccountSuccessfulActivity target, View source) {
        this.activity = target;

        View view;
        target.tvEnameId = Utils.findRequiredViewAsType(source, R.id.registerAccount_enameIDId, "field 'tvEnameId'", TextView.class);
        // Throws if the ID is absent; the description naming the field and method ends up in that
        // error.
        view = Utils.findRequiredView(source, R.id.registerAccount_safetyCertificationBtnId, "field 'safetyCertificationBtn' and method 'onViewClicked'");
        target.safetyCertificationBtn = Utils.castView(view, R.id.registerAccount_safetyCertificationBtnId, "field 'safetyCertificationBtn'", Button.class);
        this.safetyCertificationView = view;
        // All three clickable views share onViewClicked, which tells them apart by view ID, and
        // the debouncing listener drops rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_email_activited, "field 'btnCheckEmail' and method 'onViewClicked'");
        target.btnCheckEmail = Utils.castView(view, R.id.check_email_activited, "field 'btnCheckEmail'", Button.class);
        this.checkEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_visitor, "field 'tvVistor' and method 'onViewClicked'");
        target.tvVistor = Utils.castView(view, R.id.tv_visitor, "field 'tvVistor'", TextView.class);
        this.visitorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.registerAccount_email, "field 'tvEmail'", TextView.class);
        target.imgHasBindEmail = Utils.findRequiredViewAsType(source, R.id.img_has_bind, "field 'imgHasBindEmail'", ImageView.class);
        target.realNameLayout = Utils.findRequiredViewAsType(source, R.id.realname_rl, "field 'realNameLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterAccountSuccessfulActivity target = this.activity;
        // A second unbind fails here instead of touching views that were already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.tvEnameId = null;
        target.safetyCertificationBtn = null;
        target.btnCheckEmail = null;
        target.tvVistor = null;
        target.tvEmail = null;
        target.imgHasBindEmail = null;
        target.realNameLayout = null;

        // Removing the listeners drops the views' references to the activity held through the
        // anonymous listeners.
        this.safetyCertificationView.setOnClickListener(null);
        this.safetyCertificationView = null;
        this.checkEmailView.setOnClickListener(null);
        this.checkEmailView = null;
        this.visitorView.setOnClickListener(null);
        this.visitorView = null;
    }
}
