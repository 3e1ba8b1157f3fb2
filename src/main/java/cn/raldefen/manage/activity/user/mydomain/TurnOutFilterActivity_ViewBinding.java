/*
 * Connects TurnOutFilterActivity's view fields to views found by id under a source view, which
 * defaults to the window's decor view, and routes submit-button clicks to its onClick. A missing
 * required view makes the lookup throw. The button listener is a DebouncingOnClickListener, which
 * ignores clicks that arrive in quick succession. unbind nulls every bound field, detaches the
 * button listener and clears target, so a second call throws.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ForScrollListView;

public class TurnOutFilterActivity_ViewBinding implements Unbinder {
    private TurnOutFilterActivity target;
    /**
     * Kept so that unbind can remove the listener after the target's own field has been cleared.
     */
    private View getTurnSecrityView;

    @UiThread
    public TurnOutFilterActivity_ViewBinding(TurnOutFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TurnOutFilterActivity_ViewBinding(final TurnOutFilterActivity target, View source) {
        this.target = target;

        target.canntTurnout = Utils.findRequiredViewAsType(source, R.id.cannt_turnout, "field 'canntTurnout'", ForScrollListView.class);
        target.canTurnout = Utils.findRequiredViewAsType(source, R.id.can_turnout, "field 'canTurnout'", ForScrollListView.class);
        target.turnCheckBox = Utils.findRequiredViewAsType(source, R.id.turn_checkBox, "field 'turnCheckBox'", CheckBox.class);
        target.turnXieyi = Utils.findRequiredViewAsType(source, R.id.turn_xieyi, "field 'turnXieyi'", TextView.class);
        target.noTurnText = Utils.findRequiredViewAsType(source, R.id.no_turn_text, "field 'noTurnText'", TextView.class);
        target.turnText = Utils.findRequiredViewAsType(source, R.id.turn_text, "field 'turnText'", TextView.class);
        // The view is looked up once, then cast into the Button field and given the click
        // listener.
        View view = Utils.findRequiredView(source, R.id.getTurnSecrity, "field 'getTurnSecrity' and method 'onClick'");
        target.getTurnSecrity = Utils.castView(view, R.id.getTurnSecrity, "field 'getTurnSecrity'", Button.class);
        getTurnSecrityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.xieyiTab = Utils.findRequiredViewAsType(source, R.id.xieyi_tab, "field 'xieyiTab'", TableRow.class);
        target.tvDisCountTip = Utils.findRequiredViewAsType(source, R.id.tv_discount_tip, "field 'tvDisCountTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TurnOutFilterActivity target = this.target;
        // target doubles as the bound flag: clearing it first makes a repeat unbind fail instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.canntTurnout = null;
        target.canTurnout = null;
        target.turnCheckBox = null;
        target.turnXieyi = null;
        target.noTurnText = null;
        target.turnText = null;
        target.getTurnSecrity = null;
        target.xieyiTab = null;
        target.tvDisCountTip = null;

        getTurnSecrityView.setOnClickListener(null);
        getTurnSecrityView = null;
    }
}
