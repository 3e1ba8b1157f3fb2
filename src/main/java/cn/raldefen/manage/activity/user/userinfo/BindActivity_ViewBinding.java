/*
 * Copies the views of BindActivity's layout into its fields and routes taps on the login button to
 * onViewClicked; unbind reverses this. The constructor looks up each view by id and fails if a
 * view is missing or has the wrong type. unbind clears the fields and the listener and may run
 * only once.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ClearEditText;

public class BindActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind; null means the bindings are already cleared.
     */
    private BindActivity target;

    /**
     * Kept so that unbind can detach the click listener it set.
     */
    private View loginView;


    @UiThread
    public BindActivity_ViewBinding(BindActivity target) {
        // Binds against the window's whole decor view, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindActivity_ViewBinding(final BindActivity target, View source) {
        this.target = target;
        target.bindName = Utils.findRequiredViewAsType(source, R.id.bind_name, "field 'bindName'", TextView.class);
        target.enameId = Utils.findRequiredViewAsType(source, R.id.enameId, "field 'enameId'", ClearEditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", ClearEditText.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
        target.tvAgreementBind = Utils.findRequiredViewAsType(source, R.id.tv_agreement_bind, "field 'tvAgreementBind'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
        loginView = view;
        // The debouncing listener drops rapid repeated taps, so one burst of taps produces at most
        // one bind attempt.
        loginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View topActivity) {
                target.onViewClicked(topActivity);
            }
        });
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BindActivity target = this.target;
        // A second unbind call throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bindName = null;
        target.enameId = null;
        target.password = null;
        target.check = null;
        target.tvAgreementBind = null;
        target.login = null;
        target.image = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // view.
        loginView.setOnClickListener(null);
        loginView = null;
    }

}
