/*
 * Finds the tag editing screen's views inside a root view, stores them in the activity's fields,
 * and sends clicks on the save button to the activity's onViewClicked. The one-argument
 * constructor uses the activity window's decor view as that root. unbind undoes the binding: it
 * nulls every field it set and removes the save listener. It can run only once per binding.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class AddorEditeTagActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. Null afterwards marks the binding as cleared, which is how
     * a second unbind call is detected.
     */
    private AddorEditeTagActivity target;

    /**
     * Kept only so unbind can detach the save button's listener, since the activity has no field
     * for this view.
     */
    private View saveView;

    @UiThread
    public AddorEditeTagActivity_ViewBinding(AddorEditeTagActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddorEditeTagActivity_ViewBinding(final AddorEditeTagActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if the id is missing from the
        // layout or the view has another type. A layout change therefore fails here, at bind time.
        target.tagName = Utils.findRequiredViewAsType(source, R.id.tag_name, "field 'tagName'", EditText.class);
        target.tagCustom = Utils.findRequiredViewAsType(source, R.id.tag_custom, "field 'tagCustom'", RadioButton.class);
        target.tagSystem = Utils.findRequiredViewAsType(source, R.id.tag_system, "field 'tagSystem'", RadioButton.class);
        target.tradeType = Utils.findRequiredViewAsType(source, R.id.trade_type, "field 'tradeType'", TextView.class);
        target.domainType = Utils.findRequiredViewAsType(source, R.id.domain_type, "field 'domainType'", TextView.class);
        target.suffix = Utils.findRequiredViewAsType(source, R.id.suffix, "field 'suffix'", TextView.class);
        target.tagCondiction = Utils.findRequiredViewAsType(source, R.id.tag_condiction, "field 'tagCondiction'", LinearLayout.class);
        target.auction = Utils.findRequiredViewAsType(source, R.id.auction, "field 'auction'", RadioButton.class);
        target.inquiry = Utils.findRequiredViewAsType(source, R.id.inquiry, "field 'inquiry'", RadioButton.class);
        target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", RadioButton.class);
        target.noshow = Utils.findRequiredViewAsType(source, R.id.noshow, "field 'noshow'", RadioButton.class);
        target.tagTypeGroup = Utils.findRequiredViewAsType(source, R.id.tag_type_group, "field 'tagTypeGroup'", RadioGroup.class);
        target.tradeTypeTab = Utils.findRequiredViewAsType(source, R.id.trade_type_tab, "field 'tradeTypeTab'", LinearLayout.class);
        target.tagTypeTab = Utils.findRequiredViewAsType(source, R.id.tag_type_tab, "field 'tagTypeTab'", TableRow.class);
        // The save view gets no activity field. The description string appears only in the error
        // raised when the id is absent.
        view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
        saveView = view;
        // The debouncing listener drops further clicks until the main thread re-enables it, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddorEditeTagActivity target = this.target;
        // this.target is cleared before the fields, so a second call throws instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tagName = null;
        target.tagCustom = null;
        target.tagSystem = null;
        target.tradeType = null;
        target.domainType = null;
        target.suffix = null;
        target.tagCondiction = null;
        target.auction = null;
        target.inquiry = null;
        target.show = null;
        target.noshow = null;
        target.tagTypeGroup = null;
        target.tradeTypeTab = null;
        target.tagTypeTab = null;

        // The anonymous listener captured target, so detaching it stops the save view from keeping
        // the activity reachable.
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
