/*
 * Binds PrivacyActivity's two check boxes and blacklist row from a view tree and routes row clicks
 * to onViewClicked; unbind undoes all of it.
 */
package cn.raldefen.manage.mvp.ui.me;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TableRow;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class PrivacyActivity_ViewBinding
    implements Unbinder
{
    private PrivacyActivity                target;
    
    private View                           blackTabView;
    
    @UiThread
    public PrivacyActivity_ViewBinding(PrivacyActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
        this.target = target;
        
        View view;
        // Each lookup throws if the id is missing or the view is of another type, naming the field
        // in the message.
        target.setSendMessageBox = Utils.findRequiredViewAsType(source, R.id.privacy_setSendMessageId,
            "field 'setSendMessageBox'", CheckBox.class);
        target.setAddFriendBox =
            Utils.findRequiredViewAsType(source, R.id.privacy_setAddFriendId, "field 'setAddFriendBox'",
                CheckBox.class);
        view = Utils.findRequiredView(source, R.id.black_tab, "field 'blackTab' and method 'onViewClicked'");
        target.blackTab = Utils.castView(view, R.id.black_tab, "field 'blackTab'", TableRow.class);
        blackTabView = view;
        // DebouncingOnClickListener drops clicks that follow too closely, so a double tap does not
        // open BlackListActivity twice.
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
        PrivacyActivity target = this.target;
        // A second unbind fails loudly rather than silently nulling already cleared state.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.setSendMessageBox = null;
        target.setAddFriendBox = null;
        target.blackTab = null;
        
        // Removing the listener drops the reference to the activity that the anonymous listener
        // holds through the row.
        blackTabView.setOnClickListener(null);
        blackTabView = null;
    }
}
