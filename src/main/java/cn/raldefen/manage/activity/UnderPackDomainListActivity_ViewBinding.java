/*
 * Connects the two annotated view fields of UnderPackDomainListActivity to views in a given root,
 * and clears them again on unbind.
 */
package cn.raldefen.manage.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TableRow;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class UnderPackDomainListActivity_ViewBinding implements Unbinder {
    private UnderPackDomainListActivity target;

    @UiThread
    public UnderPackDomainListActivity_ViewBinding(UnderPackDomainListActivity target) {
        // With no root given, it searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnderPackDomainListActivity_ViewBinding(UnderPackDomainListActivity target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type makes this fail at once, with the field name
        // in the message.
        target.tabPackDomain = Utils.findRequiredViewAsType(source, R.id.tab_pack_domain, "field 'tabPackDomain'", TableRow.class);
        target.packDomainList = Utils.findRequiredViewAsType(source, R.id.pack_domain_list, "field 'packDomainList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnderPackDomainListActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabPackDomain = null;
        target.packDomainList = null;
    }
}
