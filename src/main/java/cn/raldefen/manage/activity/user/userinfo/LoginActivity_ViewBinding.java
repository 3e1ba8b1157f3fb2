/*
 * Binds a LoginActivity to its layout. Twelve views go into the activity's fields, and six views
 * share one debounced listener that passes clicks to onViewClicked. Two of the six, the id-row
 * icon and the try-again text, are also fields. The QQ, Sina, register and forgot-password views
 * are kept only here, so unbind() can clear their listeners. unbind() nulls the fields, removes
 * the six listeners and marks the binding as used up.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ClearEditText;

/**
 * Connects the layout views and the clicks of onViewClicked to a LoginActivity; unbind() undoes
 * this exactly once.
 */
public class LoginActivity_ViewBinding implements Unbinder {

    /**
     * Set while the binding is live; unbind() treats null as "already unbound".
     */
    private LoginActivity target;

    /**
     * The six views with click listeners, kept so unbind() can remove those listeners.
     */
    private View idRowView;
    private View tryAgainView;
    private View qqView;
    private View sinaView;
    private View registerView;
    private View forgetView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;
        // One listener instance serves all six views, and onViewClicked gets the view that was
        // clicked. Debouncing drops a click that comes right after another one.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        // findRequiredView throws if the id is missing, then castView checks the type for the
        // field. The string names the field and the method in any error message.
        View view = Utils.findRequiredView(source, R.id.login_id_row, "field 'imgIdRow' and method 'onViewClicked'");
        target.imgIdRow = Utils.castView(view, R.id.login_id_row, "field 'imgIdRow'", ImageView.class);
        idRowView = view;
        view.setOnClickListener(click);
        // Plain fields like this one are looked up and type-checked in one step, with no listener
        // attached.
        target.idLIstview = Utils.findRequiredViewAsType(source, R.id.login_id_listviewew, "field 'idLIstview'", RecyclerView.class);
        target.idEditText = Utils.findRequiredViewAsType(source, R.id.login_edt_id, "field 'idEditText'", ClearEditText.class);
        // The try-again text is set up like the id row: it is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.login_tryagin_tv, "field 'textViewTryAgin' and method 'onViewClicked'");
        target.textViewTryAgin = Utils.castView(view, R.id.login_tryagin_tv, "field 'textViewTryAgin'", TextView.class);
        tryAgainView = view;
        view.setOnClickListener(click);
        target.linearLayoutVliaCode = Utils.findRequiredViewAsType(source, R.id.login_valicode_lin, "field 'linearLayoutVliaCode'", LinearLayout.class);
        target.imageViewValiCodeImage = Utils.findRequiredViewAsType(source, R.id.login_imgvalicodeimage_iv, "field 'imageViewValiCodeImage'", ImageView.class);
        target.editTextImageValiCode = Utils.findRequiredViewAsType(source, R.id.login_imgvalicode_ed, "field 'editTextImageValiCode'", EditText.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.login_edt_password, "field 'passwordEditText'", ClearEditText.class);
        target.loginLayout = Utils.findRequiredViewAsType(source, R.id.thirdlogin_ll, "field 'loginLayout'", LinearLayout.class);
        target.loginProtocolView = Utils.findRequiredViewAsType(source, R.id.login_protocol, "field 'loginProtocolView'", TextView.class);
        target.loginProtocolBox = Utils.findRequiredViewAsType(source, R.id.login_cb_protocol, "field 'loginProtocolBox'", CheckBox.class);
        target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_bn_login, "field 'loginButton'", Button.class);
        // These four views are click targets only and have no field on the activity.
        qqView = Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
        qqView.setOnClickListener(click);
        sinaView = Utils.findRequiredView(source, R.id.iv_sina, "method 'onViewClicked'");
        sinaView.setOnClickListener(click);
        registerView = Utils.findRequiredView(source, R.id.login_regist_tv, "method 'onViewClicked'");
        registerView.setOnClickListener(click);
        forgetView = Utils.findRequiredView(source, R.id.login_forget_tv, "method 'onViewClicked'");
        forgetView.setOnClickListener(click);
    }

    @CallSuper
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // The target is read and then cleared before any other work, so a second call stops at
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgIdRow = null;
        target.idLIstview = null;
        target.idEditText = null;
        target.textViewTryAgin = null;
        target.linearLayoutVliaCode = null;
        target.imageViewValiCodeImage = null;
        target.editTextImageValiCode = null;
        target.passwordEditText = null;
        target.loginLayout = null;
        target.loginProtocolView = null;
        target.loginProtocolBox = null;
        target.loginButton = null;

        // The array lets one loop remove all six listeners; the view fields are still set here and
        // are nulled just after.
        for (View view : new View[]{idRowView, tryAgainView, qqView, sinaView, registerView, forgetView}) {
            view.setOnClickListener(null);
        }
        idRowView = null;
        tryAgainView = null;
        qqView = null;
        sinaView = null;
        registerView = null;
        forgetView = null;
    }
}
