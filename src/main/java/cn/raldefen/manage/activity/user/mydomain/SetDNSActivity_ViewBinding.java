/*
 * Connects SetDNSActivity's annotated fields to the views with matching ids under the given root,
 * failing if any view is missing or of the wrong type. It also routes submit-button clicks through
 * a debouncing listener to target.onClick. unbind undoes this exactly once: it clears every field
 * and the click listener, and a second call throws.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class SetDNSActivity_ViewBinding implements Unbinder {
    private SetDNSActivity target;

    private View submitView;

    @UiThread
    public SetDNSActivity_ViewBinding(SetDNSActivity target) {
        // With only an activity given, lookups start from the window's decor view, so the content
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetDNSActivity_ViewBinding(SetDNSActivity target, View source) {
        this.target = target;

        target.setdnsTvDomain = Utils.findRequiredViewAsType(source, R.id.setdns_tv_domain, "field 'setdnsTvDomain'", TextView.class);
        target.rvDns = Utils.findRequiredViewAsType(source, R.id.rv_dns, "field 'rvDns'", RecyclerView.class);
        target.dnsCheckBox = Utils.findRequiredViewAsType(source, R.id.dns_checkBox, "field 'dnsCheckBox'", CheckBox.class);
        target.dnsXieyi = Utils.findRequiredViewAsType(source, R.id.dns_xieyi, "field 'dnsXieyi'", TextView.class);
        target.xieyiRow = Utils.findRequiredViewAsType(source, R.id.xieyi_row, "field 'xieyiRow'", TableRow.class);
        View view;
        // The same view is cast into the button field and kept in submitView, so unbind can detach
        // its listener after the field is nulled.
        view = Utils.findRequiredView(source, R.id.setDNS_btn_submit, "field 'setDNSBtnSubmit' and method 'onClick'");
        target.setDNSBtnSubmit = Utils.castView(view, R.id.setDNS_btn_submit, "field 'setDNSBtnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rgDns = Utils.findRequiredViewAsType(source, R.id.rg_dns, "field 'rgDns'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied and then nulled, so a second unbind finds null and throws instead of
        // clearing the fields again.
        SetDNSActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.setdnsTvDomain = null;
        target.rvDns = null;
        target.dnsCheckBox = null;
        target.dnsXieyi = null;
        target.xieyiRow = null;
        target.setDNSBtnSubmit = null;
        target.rgDns = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
