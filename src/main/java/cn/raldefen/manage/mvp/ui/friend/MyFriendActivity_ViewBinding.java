/*
 * Connects the friend list screen's views to the activity and releases them again. The constructor
 * finds nine views by id under the source view and assigns them to the activity's fields with a
 * type check. It also gives the search entry and the new-friend row debounced click listeners that
 * call onViewClicked. If any required id is missing from the layout, construction fails instead of
 * leaving a null field. unbind sets those fields to null and removes both listeners so the views
 * stop calling into the activity.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class MyFriendActivity_ViewBinding implements Unbinder {
    private MyFriendActivity target;

    private View searchView;
    private View newFriendView;

    @UiThread
    public MyFriendActivity_ViewBinding(MyFriendActivity target) {
        // Searches from the window's decor view, so every bound id must exist in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFriendActivity_ViewBinding(final MyFriendActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves as both the search field and its click target.
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view ,R.id.search , "field 'search'" , TextView.class);
        // Kept so unbind can detach this listener later.
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.new_friend, "field 'newFriend' and method 'onViewClicked'");
        target.newFriend = Utils.castView(view ,R.id.new_friend , "field 'newFriend'" , LinearLayout.class);
        newFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.friendList = Utils.findRequiredViewAsType(source, R.id.friend_list, "field 'friendList'", RecyclerView.class);
        target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", EditText.class);
        // The close view gets no listener here; MyFriendActivity sets its own in send mode.
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", TableRow.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFriendActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search = null;
        target.count = null;
        target.newFriend = null;
        target.friendList = null;
        target.searchEd = null;
        target.close = null;
        target.searchLayout = null;
        target.noData = null;
        target.tvTip = null;

        // Removing the listeners stops the views from keeping references to the activity after
        // unbinding.
        searchView.setOnClickListener(null);
        searchView = null;
        newFriendView.setOnClickListener(null);
        newFriendView = null;
    }
}
