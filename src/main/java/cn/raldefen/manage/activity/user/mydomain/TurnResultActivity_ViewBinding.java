/*
 * Binds TurnResultActivity's text and button by id from a source view, which is the decor view by
 * default, and sends debounced button clicks to its no-argument onClick. unbind clears both fields
 * and the listener. Because target is nulled first, a second unbind throws.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class TurnResultActivity_ViewBinding implements Unbinder {
    private TurnResultActivity target;

    /**
     * Held separately from the activity field so that unbind can still detach the listener.
     */
    private View checkTurnlistView;

    @UiThread
    public TurnResultActivity_ViewBinding(TurnResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TurnResultActivity_ViewBinding(final TurnResultActivity target, View source) {
        this.target = target;

        target.turnResultText = Utils.findRequiredViewAsType(source, R.id.turn_result_text, "field 'turnResultText'", TextView.class);
        // A single lookup serves both the cast Button field and the click listener.
        View view = Utils.findRequiredView(source, R.id.check_turnlist, "field 'checkTurnlist' and method 'onClick'");
        target.checkTurnlist = Utils.castView(view, R.id.check_turnlist, "field 'checkTurnlist'", Button.class);
        checkTurnlistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TurnResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.turnResultText = null;
        target.checkTurnlist = null;

        checkTurnlistView.setOnClickListener(null);
        checkTurnlistView = null;
    }
}
