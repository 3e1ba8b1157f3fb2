/*
 * Fills thirteen view fields of ServiceChatWsActivity by id from a root view, checking each view's
 * class. unbind sets all of them back to null.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceChatWsActivity_ViewBinding implements Unbinder {
  private ServiceChatWsActivity target;

  @UiThread
  public ServiceChatWsActivity_ViewBinding(ServiceChatWsActivity target) {
    // With no explicit root, the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceChatWsActivity_ViewBinding(ServiceChatWsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view is of another class. Any
    // layout change must keep every id and type listed here.
    target.mEtCustomerTalk = Utils.findRequiredViewAsType(source, R.id.et_customer_talk, "field 'mEtCustomerTalk'", EditText.class);
    target.mRvTalk = Utils.findRequiredViewAsType(source, R.id.rv_talk, "field 'mRvTalk'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mIvCustomerEmo = Utils.findRequiredViewAsType(source, R.id.iv_customer_emo, "field 'mIvCustomerEmo'", ImageView.class);
    target.mIvCustomerPhoto = Utils.findRequiredViewAsType(source, R.id.iv_customer_photo, "field 'mIvCustomerPhoto'", ImageView.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'mBtnSend'", Button.class);
    // The pager and the relative layout are found under vp_customer_talk and rl_customer_talk.
    // Renaming either id in the layout means changing these lines too.
    target.vpCustomerEmo = Utils.findRequiredViewAsType(source, R.id.vp_customer_talk, "field 'vpCustomerEmo'", ViewPager.class);
    target.rlCustomerEmo = Utils.findRequiredViewAsType(source, R.id.rl_customer_talk, "field 'rlCustomerEmo'", RelativeLayout.class);
    target.llPoints = Utils.findRequiredViewAsType(source, R.id.points, "field 'llPoints'", LinearLayout.class);
    // The layout must provide ll_ok as a ConstraintLayout, and btn_satisfaction and btn_finish as
    // TextViews.
    target.mLlOK = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'mLlOK'", ConstraintLayout.class);
    target.mBtnSatisfaction = Utils.findRequiredViewAsType(source, R.id.btn_satisfaction, "field 'mBtnSatisfaction'", TextView.class);
    target.mBtnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'mBtnFinish'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceChatWsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled before the fields, so a second unbind throws "Bindings already cleared."
    // instead of repeating.
    this.target = null;

    // After this every bound field is null, so activity code that runs after unbind must not touch
    // them.
    target.mEtCustomerTalk = null;
    target.mRvTalk = null;
    target.mRefreshLayout = null;
    target.mIvCustomerEmo = null;
    target.mIvCustomerPhoto = null;
    target.mBtnSend = null;
    target.vpCustomerEmo = null;
    target.rlCustomerEmo = null;
    target.llPoints = null;
    target.mLlOK = null;
    target.mBtnSatisfaction = null;
    target.mBtnFinish = null;
    target.llBottom = null;
  }
}
