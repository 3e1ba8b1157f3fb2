/*
 * Copies the views of GoOperateValidateActivity's layout into its fields and routes taps on the
 * clear-answer icon and the cancel button to the activity's onViewClicked. Lookups fail if a
 * required view is missing or has the wrong type. unbind nulls every field and removes the two
 * listeners, and may run only once. The sure button is bound only as a field here; the activity
 * sets its own click listener on it in getData.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class GoOperateValidateActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null marks the bindings as cleared.
     */
    private GoOperateValidateActivity target;

    /**
     * The two views that get click listeners are kept so that unbind can detach them.
     */
    private View ivInputAnswerView;

    private View cancelView;

    @UiThread
    public GoOperateValidateActivity_ViewBinding(GoOperateValidateActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoOperateValidateActivity_ViewBinding(final GoOperateValidateActivity target, View source) {
        this.target = target;
        target.optips = Utils.findRequiredViewAsType(source, R.id.optips, "field 'optips'", TextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.tabQuestion = Utils.findRequiredViewAsType(source, R.id.tab_question, "field 'tabQuestion'", TableRow.class);
        target.edAnswer = Utils.findRequiredViewAsType(source, R.id.ed_answer, "field 'edAnswer'", EditText.class);
        target.tabAnswer = Utils.findRequiredViewAsType(source, R.id.tab_answer, "field 'tabAnswer'", TableRow.class);
        target.edPsw = Utils.findRequiredViewAsType(source, R.id.ed_psw, "field 'edPsw'", EditText.class);
        target.tabPsw = Utils.findRequiredViewAsType(source, R.id.tab_psw, "field 'tabPsw'", TableRow.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
        target.tvGetcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
        target.tabPhone = Utils.findRequiredViewAsType(source, R.id.tab_phone, "field 'tabPhone'", TableRow.class);
        target.edInputcode = Utils.findRequiredViewAsType(source, R.id.ed_inputcode, "field 'edInputcode'", EditText.class);
        target.tabCode = Utils.findRequiredViewAsType(source, R.id.tab_code, "field 'tabCode'", TableRow.class);
        // The clear icon and cancel share one handler, onViewClicked, which tells them apart by
        // view id.
        View view = Utils.findRequiredView(source, R.id.iv_inputAnswer, "field 'ivInputAnswer' and method 'onViewClicked'");
        target.ivInputAnswer = Utils.castView(view, R.id.iv_inputAnswer, "field 'ivInputAnswer'", ImageView.class);
        ivInputAnswerView = view;
        // Debounced, so rapid repeated taps on the icon act once.
        ivInputAnswerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View topActivity) {
                target.onViewClicked(topActivity);
            }
        });
        // The view variable is reused for the cancel button after the icon's listener is attached.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
        cancelView = view;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View topActivity) {
                target.onViewClicked(topActivity);
            }
        });
        // Only assigned here, with no listener, because the activity attaches a debounced click
        // listener to it itself.
        target.btnSure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'btnSure'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoOperateValidateActivity target = this.target;
        // A second unbind call throws rather than clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.optips = null;
        target.tvQuestion = null;
        target.tabQuestion = null;
        target.edAnswer = null;
        target.tabAnswer = null;
        target.edPsw = null;
        target.tabPsw = null;
        target.userPhone = null;
        target.tvGetcode = null;
        target.tabPhone = null;
        target.edInputcode = null;
        target.tabCode = null;
        target.ivInputAnswer = null;
        target.cancel = null;
        target.btnSure = null;

        // Detaching the listeners removes the views' references to the activity through the
        // anonymous classes.
        ivInputAnswerView.setOnClickListener(null);
        ivInputAnswerView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
