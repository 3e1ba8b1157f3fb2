/*
 * Connects EnameQuestionActivity's recycler view field and attaches click handlers to
 * find_customer and btn_topic that call onViewClicked and gotoTopic. The one-argument constructor
 * uses the window's decor view as the lookup root. unbind reverses every binding.
 */
package cn.raldefen.manage.rework.friend.activity.enameservice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class EnameQuestionActivity_ViewBinding implements Unbinder {
    private EnameQuestionActivity target;

    /**
     * Both clicked views are kept so that unbind can detach their listeners.
     */
    private View view2131296741;

    private View view2131297197;

    @UiThread
    public EnameQuestionActivity_ViewBinding(EnameQuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnameQuestionActivity_ViewBinding(final EnameQuestionActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.find_customer, "method 'onViewClicked'");
        view2131297197 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the chat
        // screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_topic, "method 'gotoTopic'");
        view2131296741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoTopic();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EnameQuestionActivity target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the field drops the activity's reference to the bound view.
        target.recyclerView = null;

        view2131297197.setOnClickListener(null);
        view2131297197 = null;
        view2131296741.setOnClickListener(null);
        view2131296741 = null;
    }
}
