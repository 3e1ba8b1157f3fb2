/*
 * Binds a GoPhoneVerifityActivity to its views. The constructor looks the views up by id, stores
 * them in the activity's fields and sends two debounced clicks to onViewClicked. unbind() clears
 * those fields and listeners. The two clicked views are also kept in this class's own fields, so
 * unbind() can remove their listeners after the activity's fields are nulled.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

/**
 * Connects the layout views and the submit and send-code clicks to a GoPhoneVerifityActivity;
 * unbind() undoes this exactly once.
 */
public class GoPhoneVerifityActivity_ViewBinding implements Unbinder {
    /**
     * Set while the binding is live; unbind() treats null as "already unbound".
     */
    private GoPhoneVerifityActivity target;

    private View submitView;

    private View tvSendSmsView;

    @UiThread
    public GoPhoneVerifityActivity_ViewBinding(GoPhoneVerifityActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoPhoneVerifityActivity_ViewBinding(final GoPhoneVerifityActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error message.
        target.phoneTvPhonenumber = Utils.findRequiredViewAsType(source, R.id.phone_tv_phonenumber, "field 'phoneTvPhonenumber'", TextView.class);
        target.phoneEdtNumber = Utils.findRequiredViewAsType(source, R.id.phone_edt_number, "field 'phoneEdtNumber'", EditText.class);
        // The send-code text is both a field and a click target; both clicks go to onViewClicked,
        // which tells them apart by id.
        View view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvSendSms' and method 'onViewClicked'");
        target.tvSendSms = Utils.castView(view, R.id.tv_getcode, "field 'tvSendSms'", TextView.class);
        tvSendSmsView = view;
        tvSendSmsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit button has no field on the activity and is kept only here, so its listener
        // can be removed later.
        view = Utils.findRequiredView(source, R.id.phoneVerification_btn_submit, "method 'onViewClicked'");
        submitView = view;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GoPhoneVerifityActivity target = this.target;
        // A second call to unbind() throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneTvPhonenumber = null;
        target.phoneEdtNumber = null;
        target.tvSendSms = null;

        // Removing the listeners stops the views from holding a reference to the activity.
        tvSendSmsView.setOnClickListener(null);
        tvSendSmsView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
