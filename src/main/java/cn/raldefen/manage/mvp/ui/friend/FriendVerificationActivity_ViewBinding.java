/*
 * Connects the verification screen's views and click handlers to the activity, and releases them
 * again. The constructor finds the input field and the clear button by id, stores them in the
 * activity's fields, and sends debounced clicks on the clear button and the empty-state area to
 * onViewClicked. unbind clears the same fields and listeners so the views stop calling back into
 * the activity.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class FriendVerificationActivity_ViewBinding implements Unbinder {
    private FriendVerificationActivity target;

    private View closeView;
    private View noDataView;

    @UiThread
    public FriendVerificationActivity_ViewBinding(FriendVerificationActivity target) {
        // Searches from the window's decor view, so every bound id must exist in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendVerificationActivity_ViewBinding(final FriendVerificationActivity target, View source) {
        this.target = target;

        View view;
        target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", EditText.class);
        // Looked up once and used both as the close field and as the click target.
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view ,R.id.close , "field 'close'" , ImageView.class);
        // Kept so unbind can detach this listener later.
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.no_data, "method 'onViewClicked'");
        noDataView = view;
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
        FriendVerificationActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.send = null;
        target.close = null;

        closeView.setOnClickListener(null);
        closeView = null;
        noDataView.setOnClickListener(null);
        noDataView = null;
    }
}
