/*
 * Assigns PrivacyTpActivity's seven @BindView fields from its layout and can clear them again. The
 * constructors look up each id under a root view and cast it to the field's type. unbind nulls the
 * fields and may run only once.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class PrivacyTpActivity_ViewBinding implements Unbinder {
    private PrivacyTpActivity target;

    /**
     * Uses the window decor view as the root, so the content layout must be set before this runs.
     */
    @UiThread
    public PrivacyTpActivity_ViewBinding(PrivacyTpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyTpActivity_ViewBinding(PrivacyTpActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another class, so no field is
        // left null after construction succeeds.
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
        target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyTpActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnCommit = null;
        target.tvRegister = null;
        target.tvContact = null;
        target.tvAddress = null;
        target.tvPhone = null;
        target.tvTel = null;
        target.tvEmail = null;
    }
}
