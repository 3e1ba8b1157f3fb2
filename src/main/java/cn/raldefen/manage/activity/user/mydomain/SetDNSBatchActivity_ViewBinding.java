/*
 * Connects SetDNSBatchActivity's annotated fields to the views with matching ids under the given
 * root, failing if any view is missing or of the wrong type. No click listeners are attached here,
 * because the activity sets its own in initView. unbind clears every field once, and a second call
 * throws.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class SetDNSBatchActivity_ViewBinding implements Unbinder {
    private SetDNSBatchActivity target;

    @UiThread
    public SetDNSBatchActivity_ViewBinding(SetDNSBatchActivity target) {
        // With only an activity given, lookups start from the window's decor view, so the content
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetDNSBatchActivity_ViewBinding(SetDNSBatchActivity target, View source) {
        this.target = target;

        target.domainListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'domainListView'", RecyclerView.class);
        target.rvDns = Utils.findRequiredViewAsType(source, R.id.rv_dns, "field 'rvDns'", RecyclerView.class);
        target.rgDns = Utils.findRequiredViewAsType(source, R.id.rg_dns, "field 'rgDns'", RadioGroup.class);
        target.submitBtn = Utils.findRequiredViewAsType(source, R.id.setDNSbatch_btn_submit, "field 'submitBtn'", Button.class);
        target.canotSetdns = Utils.findRequiredViewAsType(source, R.id.canot_setdns, "field 'canotSetdns'", RecyclerView.class);
        target.canotLayout = Utils.findRequiredViewAsType(source, R.id.canot_layout, "field 'canotLayout'", LinearLayout.class);
        target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
        target.cansetDns = Utils.findRequiredViewAsType(source, R.id.canset_dns, "field 'cansetDns'", LinearLayout.class);
        target.xiyi = Utils.findRequiredViewAsType(source, R.id.dns_xieyi, "field 'xiyi'", TextView.class);
        target.dnsCheck = Utils.findRequiredViewAsType(source, R.id.dns_checkBox, "field 'dnsCheck'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied and then nulled, so a repeated unbind throws instead of silently
        // clearing the fields again.
        SetDNSBatchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.domainListView = null;
        target.rvDns = null;
        target.rgDns = null;
        target.submitBtn = null;
        target.canotSetdns = null;
        target.canotLayout = null;
        target.textView8 = null;
        target.cansetDns = null;
        target.xiyi = null;
        target.dnsCheck = null;
    }
}
