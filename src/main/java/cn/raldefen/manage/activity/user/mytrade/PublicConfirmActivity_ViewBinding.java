/*
 * Binds PublicConfirmActivity's annotated fields to views looked up under a root view and routes
 * next-button clicks to onViewClicked. The one-argument constructor uses the window's decor view
 * as that root. unbind clears every field and the click listener, and a second call throws.
 */
package cn.raldefen.manage.activity.user.mytrade;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class PublicConfirmActivity_ViewBinding implements Unbinder {
    private PublicConfirmActivity target;

    /**
     * Kept so unbind can detach the click listener from the next button.
     */
    private View viewNextButton;

    @UiThread
    public PublicConfirmActivity_ViewBinding(PublicConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublicConfirmActivity_ViewBinding(final PublicConfirmActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required, so a layout missing any of these ids fails during binding
        // rather than later.
        target.unableLayout = Utils.findRequiredViewAsType(source, R.id.layout_unenable, "field 'unableLayout'", LinearLayout.class);
        target.enableLayout = Utils.findRequiredViewAsType(source, R.id.layout_enable, "field 'enableLayout'", LinearLayout.class);
        target.rvEnable = Utils.findRequiredViewAsType(source, R.id.rv_public_enable, "field 'rvEnable'", RecyclerView.class);
        target.rvAble = Utils.findRequiredViewAsType(source, R.id.rv_public_able, "field 'rvAble'", RecyclerView.class);
        target.cbXieyi = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "field 'cbXieyi'", CheckBox.class);
        target.tvXyContent = Utils.findRequiredViewAsType(source, R.id.tv_xieyi_content, "field 'tvXyContent'", TextView.class);
        target.tvHintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'tvHintText'", TextView.class);
        // The button is looked up once and then cast, so the same view serves both the field and
        // the click wiring.
        view = Utils.findRequiredView(source, R.id.public_confirm_bt_next, "field 'nextButton' and method 'onViewClicked'");
        target.nextButton = Utils.castView(view, R.id.public_confirm_bt_next, "field 'nextButton'", Button.class);
        viewNextButton = view;
        // The debouncing listener forwards taps to onViewClicked, which checks the id again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicConfirmActivity target = this.target;
        // target is nulled on the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unableLayout = null;
        target.enableLayout = null;
        target.rvEnable = null;
        target.rvAble = null;
        target.cbXieyi = null;
        target.tvXyContent = null;
        target.tvHintText = null;
        target.nextButton = null;

        // Removing the listener drops its reference to the activity along with the fields above.
        viewNextButton.setOnClickListener(null);
        viewNextButton = null;
    }
}
