/*
 * Binds UserInfoActivity's avatar image and two text views, and sends clicks on three rows to the
 * one onViewClicked handler, which tells them apart by view id. unbind clears the fields and the
 * click listeners.
 */
package cn.raldefen.manage.mvp.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CircleCornerImageView;

public class UserInfoActivity_ViewBinding
    implements Unbinder
{
    private UserInfoActivity               target;
    
    private View                           userinfoRlImageView;
    
    private View                           userinfoRlNicknameView;
    
    private View                           twoDimessionView;
    
    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Searches the window's decor view, so it must run once the activity's layout has been
        // set.
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;
        
        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another class, so a
        // layout missing any of these views fails at bind time.
        target.userIcon =
            Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleCornerImageView.class);
        target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
        target.enameId = Utils.findRequiredViewAsType(source, R.id.enameId, "field 'enameId'", TextView.class);
        // The three row views are kept only so unbind can remove their listeners; they are not
        // assigned to activity fields.
        view = Utils.findRequiredView(source, R.id.userinfo_rl_image, "method 'onViewClicked'");
        userinfoRlImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, since onViewClicked switches on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.userinfo_rl_nickname, "method 'onViewClicked'");
        userinfoRlNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.two_dimession, "method 'onViewClicked'");
        twoDimessionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
    
    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity target = this.target;
        // Guards against a second unbind after target has been nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.userIcon = null;
        target.nickName = null;
        target.enameId = null;
        
        // Clearing the listeners drops the references the anonymous listeners hold to the
        // activity.
        userinfoRlImageView.setOnClickListener(null);
        userinfoRlImageView = null;
        userinfoRlNicknameView.setOnClickListener(null);
        userinfoRlNicknameView = null;
        twoDimessionView.setOnClickListener(null);
        twoDimessionView = null;
    }
}
