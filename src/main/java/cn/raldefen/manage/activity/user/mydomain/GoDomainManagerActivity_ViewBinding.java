/*
 * Binds views from GoDomainManagerActivity's layout to that activity's fields, wires click
 * handling, and can undo both. A constructor looks up each required view by id under a root view,
 * casts it to the field's type and stores it in the target. Eight of those views also get a
 * debouncing click listener, and every listener forwards to the single target.onViewClicked, which
 * must tell the views apart by the clicked view. The same eight views are also kept in this
 * object's own fields, so unbind can detach their listeners after it has cleared the target's
 * fields. unbind may run only once after construction; a second call throws.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

import me.codeboy.android.aligntextview.AlignTextView;

/**
 * 域名管理
 */
public class GoDomainManagerActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind nulls it, and a null value
     * marks the binding as already cleared.
     */
    private GoDomainManagerActivity target;

    /**
     * These keep the eight clickable views apart from the target's fields, because unbind nulls
     * those fields before it removes the listeners from these.
     */
    private View viewDomainAnalyze;
    private View viewPush;
    private View viewSetDns;
    private View viewChangeModel;
    private View viewAutoRenew;
    private View viewSaleDomain;
    private View viewToCharge;
    private View viewPrivacy;

    /**
     * Binds against the activity's window decor view, so the content layout must already be set on
     * the window or the required lookups throw.
     */
    @UiThread
    public GoDomainManagerActivity_ViewBinding(GoDomainManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: Utils throws with the quoted field description if an id is missing
     * or a view is of another class. The layout and the activity's field types must therefore
     * match these ids.
     */
    @UiThread
    public GoDomainManagerActivity_ViewBinding(final GoDomainManagerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView run as two steps so the same uncast View can go into the
        // typed field and also be kept in viewDomainAnalyze for unbind.
        view = Utils.findRequiredView(source, R.id.domainmanage_tr_domainanalysze, "field 'tableRowDomainAnalyze' and method 'onViewClicked'");
        target.tableRowDomainAnalyze = Utils.castView(view, R.id.domainmanage_tr_domainanalysze, "field 'tableRowDomainAnalyze'", TableRow.class);
        viewDomainAnalyze = view;
        // Each listener captures the final target, so it holds the activity until unbind removes
        // it. The debouncing base class drops rapid repeat clicks, and doClick passes the clicked
        // view on so onViewClicked can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.domainmanage_rl_push, "field 'tableRowPush' and method 'onViewClicked'");
        target.tableRowPush = Utils.castView(view, R.id.domainmanage_rl_push, "field 'tableRowPush'", RelativeLayout.class);
        viewPush = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.domainmanage_tr_setdns, "field 'tableRowSetDNS' and method 'onViewClicked'");
        target.tableRowSetDNS = Utils.castView(view, R.id.domainmanage_tr_setdns, "field 'tableRowSetDNS'", TableRow.class);
        viewSetDns = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.domainmanage_tr_changemodel, "field 'tableRowChangeModel' and method 'onViewClicked'");
        target.tableRowChangeModel = Utils.castView(view, R.id.domainmanage_tr_changemodel, "field 'tableRowChangeModel'", TableRow.class);
        viewChangeModel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Display-only views are bound in one step with findRequiredViewAsType, since they need no
        // listener and no separate reference.
        target.textViewDomainName = Utils.findRequiredViewAsType(source, R.id.domainmanage_tv_domainname, "field 'textViewDomainName'", ImageTextView.class);
        target.textViewDomainStatus = Utils.findRequiredViewAsType(source, R.id.domainmanage_tv_status, "field 'textViewDomainStatus'", TextView.class);
        target.textViewDomainOwner = Utils.findRequiredViewAsType(source, R.id.domainmanage_tv_owner, "field 'textViewDomainOwner'", TextView.class);
        target.textViewDomainConnector = Utils.findRequiredViewAsType(source, R.id.domainmanage_tv_connecter, "field 'textViewDomainConnector'", TextView.class);
        target.textViewDomainRegisterTime = Utils.findRequiredViewAsType(source, R.id.domainmanage_tv_registtime,  "field 'textViewDomainRegisterTime'", TextView.class);
        target.textViewDomainEndTime = Utils.findRequiredViewAsType(source, R.id.domainmanage_tv_endtime, "field 'textViewDomainEndTime'", TextView.class);
        target.textViewDomainModel = Utils.findRequiredViewAsType(source, R.id.domainmanage_tv_model, "field 'textViewDomainModel'", TextView.class);
        // This row is only bound. Clicks on the auto-renew setting are handled through the
        // checkbox below.
        target.domainmanageTrAutorenewset = Utils.findRequiredViewAsType(source, R.id.domainmanage_tr_autorenewset, "field 'domainmanageTrAutorenewset'", TableRow.class);
        target.textViewDns = Utils.findRequiredViewAsType(source, R.id.domainmanage_tv_dns, "field 'textViewDns'", TextView.class);
        // The checkbox gets a click listener, not a checked-change listener, so setChecked calls
        // made in code do not reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.domainmanage_cb_autorenew, "field 'checkBox' and method 'onViewClicked'");
        target.checkBox = Utils.castView(view, R.id.domainmanage_cb_autorenew, "field 'checkBox'", CheckBox.class);
        viewAutoRenew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.domainmanage_rl_sellerdomain, "field 'tableRowSaleDomain' and method 'onViewClicked'");
        target.tableRowSaleDomain = Utils.castView(view, R.id.domainmanage_rl_sellerdomain, "field 'tableRowSaleDomain'", RelativeLayout.class);
        viewSaleDomain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.domainmanage_rl_tocharge, "field 'tableRowToCharge' and method 'onViewClicked'");
        target.tableRowToCharge = Utils.castView(view, R.id.domainmanage_rl_tocharge, "field 'tableRowToCharge'", RelativeLayout.class);
        viewToCharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        //隐私保护
        view = Utils.findRequiredView(source, R.id.domainmanage_tr_privacy, "field 'tablePrivacy' and method 'onViewClicked'");
        target.tablePrivacy = Utils.castView(view, R.id.domainmanage_tr_privacy, "field 'tablePrivacy'", TableRow.class);
        viewPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These six views are required like the rest, so any layout used with this activity must
        // contain them, including the template and email-state views.
        target.tvPrivacyStatus = Utils.findRequiredViewAsType(source,R.id.domainmanage_tv_privacy_status,"field 'tvPrivacyStatus'", TextView.class);
        target.tvChannel = Utils.findRequiredViewAsType(source,R.id.domainmanage_tv_channel,"field 'tvChannel'", TextView.class);
        target.tvHintOther = Utils.findRequiredViewAsType(source,R.id.tv_hint_other,"field 'tvHintOther'", TextView.class);
        target.tvTemplate = Utils.findRequiredViewAsType(source,R.id.tv_template,"field 'tvTemplate'", AlignTextView.class);
        target.linTemplate = Utils.findRequiredViewAsType(source,R.id.lin_template,"field 'linTemplate'", LinearLayout.class);
        target.tvEmailDomainState = Utils.findRequiredViewAsType(source,R.id.tv_email_domain_state,"field 'tvEmailDomainState'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoDomainManagerActivity target = this.target;
        // target is read into a local and the field is nulled first, so a repeat call hits this
        // null check and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every field the constructor set, so the activity no longer holds views from this
        // layout.
        target.tableRowDomainAnalyze = null;
        target.tableRowPush = null;
        target.tableRowSetDNS = null;
        target.tableRowChangeModel = null;
        target.textViewDomainName = null;
        target.textViewDomainStatus = null;
        target.textViewDomainOwner = null;
        target.textViewDomainConnector = null;
        target.textViewDomainRegisterTime = null;
        target.textViewDomainEndTime = null;
        target.textViewDomainModel = null;
        target.domainmanageTrAutorenewset = null;
        target.textViewDns = null;
        target.checkBox = null;
        target.tableRowSaleDomain = null;
        target.tableRowToCharge = null;
        //隐私保护
        target.tablePrivacy = null;
        target.tvPrivacyStatus = null;
        target.tvChannel = null;
        target.tvHintOther = null;
        target.tvTemplate = null;
        target.linTemplate = null;
        target.tvEmailDomainState = null;

        // Removing the listeners drops the target they captured. None of these fields is null
        // here, because the constructor either set all eight or threw.
        viewDomainAnalyze.setOnClickListener(null);
        viewDomainAnalyze = null;
        viewPush.setOnClickListener(null);
        viewPush = null;
        viewSetDns.setOnClickListener(null);
        viewSetDns = null;
        viewChangeModel.setOnClickListener(null);
        viewChangeModel = null;
        viewAutoRenew.setOnClickListener(null);
        viewAutoRenew = null;
        viewSaleDomain.setOnClickListener(null);
        viewSaleDomain = null;
        viewToCharge.setOnClickListener(null);
        viewToCharge = null;
        viewPrivacy.setOnClickListener(null);
        viewPrivacy = null;
    }
}
