/*
 * Connects the activity's fields to views in its layout by id and routes clicks on the confirm
 * button and the domain strip to onViewClicked. The one-argument constructor searches from the
 * window's decor view. Each lookup is required and fails with the given description if the view is
 * missing or has another type. The two clickable views are kept so that unbind can detach their
 * listeners after clearing every field.
 */
package cn.raldefen.manage.activity.user.mytrade;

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
import cn.raldefen.manage.views.ThreeTextLinearLayout;

public class EconomicTradeEnsureActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null so that a second call can be detected.
     */
    private EconomicTradeEnsureActivity target;

    /**
     * Kept only so unbind can remove the click listener that forwards to the activity.
     */
    private View ensureView;
    private View domainView;

    @UiThread
    public EconomicTradeEnsureActivity_ViewBinding(EconomicTradeEnsureActivity target) {
        // Binds against the whole window, so it must run after the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EconomicTradeEnsureActivity_ViewBinding(final EconomicTradeEnsureActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error raised when the view is not found.
        view = Utils.findRequiredView(source, R.id.ensure, "field 'ensure' and method 'onViewClicked'");
        target.ensure = Utils.castView(view, R.id.ensure, "field 'ensure'", Button.class);
        ensureView = view;
        // The debouncing listener swallows rapid repeat taps before forwarding the click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.domain_three, "field 'threeDomain' and method 'onViewClicked'");
        target.threeDomain = Utils.castView(view, R.id.domain_three, "field 'threeDomain'", ThreeTextLinearLayout.class);
        domainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are display-only, so they are looked up and cast without listeners.
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.agentPrice = Utils.findRequiredViewAsType(source, R.id.agentPrice, "field 'agentPrice'", TextView.class);
        target.otherCost = Utils.findRequiredViewAsType(source, R.id.otherCost, "field 'otherCost'", TextView.class);
        target.needPay = Utils.findRequiredViewAsType(source, R.id.needPay, "field 'needPay'", TextView.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        target.tvPayReceive = Utils.findRequiredViewAsType(source, R.id.tv_pay_receive, "field 'tvPayReceive'", TextView.class);
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
        target.tbAgentPrice = Utils.findRequiredViewAsType(source, R.id.tb_agentPrice, "field 'tbAgentPrice'", TableRow.class);
        target.tbOtherCost = Utils.findRequiredViewAsType(source, R.id.tb_otherCost, "field 'tbOtherCost'", TableRow.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EconomicTradeEnsureActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the activity is no longer referenced from here.
        this.target = null;

        target.ensure = null;
        target.threeDomain = null;
        target.price = null;
        target.agentPrice = null;
        target.otherCost = null;
        target.needPay = null;
        target.tvAgreement = null;
        target.tvPayReceive = null;
        target.cbAgreement = null;
        target.tbAgentPrice = null;
        target.tbOtherCost = null;

        // Removing the listeners drops the anonymous classes that still point at the activity.
        ensureView.setOnClickListener(null);
        ensureView = null;
        domainView.setOnClickListener(null);
        domainView = null;
    }
}
