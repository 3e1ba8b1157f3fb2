/*
 * Binds the followed-shops screen: its search box, clear button, two lists with their section
 * headers, empty views and scroll container are assigned to the activity's fields. The clear
 * button is the only click source, and it calls the activity's onViewClicked. unbind nulls each of
 * those fields, removes that one listener and throws if called a second time.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class MyAttentStoreActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private MyAttentStoreActivity target;

    /**
     * Kept only so unbind can detach the clear button's listener.
     */
    private View closeView;

    @UiThread
    public MyAttentStoreActivity_ViewBinding(MyAttentStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAttentStoreActivity_ViewBinding(final MyAttentStoreActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has the wrong type.
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
        // The close view is fetched once and used as both the field and the click source.
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        closeView = view;
        // The debouncing listener drops repeat clicks until the main thread re-enables it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.starAttView = Utils.findRequiredViewAsType(source, R.id.star_att_view, "field 'starAttView'", RecyclerView.class);
        target.starAttentionTab = Utils.findRequiredViewAsType(source, R.id.star_attention_tab, "field 'starAttentionTab'", LinearLayout.class);
        target.attView = Utils.findRequiredViewAsType(source, R.id.att_view, "field 'attView'", RecyclerView.class);
        target.attentionTab = Utils.findRequiredViewAsType(source, R.id.attention_tab, "field 'attentionTab'", LinearLayout.class);
        target.nodataImg = Utils.findRequiredViewAsType(source, R.id.nodata_img, "field 'nodataImg'", ImageView.class);
        target.nodataText = Utils.findRequiredViewAsType(source, R.id.nodata_text, "field 'nodataText'", TextView.class);
        // searchNoData is the view setSearchView shows when a search finds nothing.
        target.searchNoData = Utils.findRequiredViewAsType(source, R.id.search_nodata, "field 'searchNoData'", LinearLayout.class);
        // content is the scroll container the activity hides whenever there is nothing to list.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAttentStoreActivity target = this.target;
        // this.target is cleared before the fields, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search = null;
        target.close = null;
        target.starAttView = null;
        target.starAttentionTab = null;
        target.attView = null;
        target.attentionTab = null;
        target.nodataImg = null;
        target.nodataText = null;
        target.searchNoData = null;
        target.content = null;

        // The listener captured target, so removing it keeps the clear button from holding the
        // activity.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
