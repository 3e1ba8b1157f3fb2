/*
 * Connects ReceiverPushActivity's @BindView fields to views under a given root and routes clicks
 * on the refuse and receiver buttons to onViewClicked. The constructor looks up each view by id,
 * and Utils reports a view that is missing or of the wrong type. It keeps the two clickable views
 * so unbind can detach their listeners. unbind clears the target reference first, then every field
 * and both listeners, so a second call throws.
 */
package cn.raldefen.manage.mvp.ui.push;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class ReceiverPushActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ReceiverPushActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view later.
   */
  private View refuseView;

  private View receiverView;

  @UiThread
  public ReceiverPushActivity_ViewBinding(ReceiverPushActivity target) {
    // Every lookup is made under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiverPushActivity_ViewBinding(final ReceiverPushActivity target, View source) {
    this.target = target;

    // One local holds each clickable view long enough to cast it, store it and attach its
    // listener.
    View view;
    target.domainCount = Utils.findRequiredViewAsType(source, R.id.domain_count, "field 'domainCount'", TextView.class);
    target.domainList = Utils.findRequiredViewAsType(source, R.id.domain_list, "field 'domainList'", RecyclerView.class);
    target.tradingPushDetailsTab = Utils.findRequiredViewAsType(source, R.id.tradingPushDetails_tab, "field 'tradingPushDetailsTab'", LinearLayout.class);
    target.pushType = Utils.findRequiredViewAsType(source, R.id.push_type, "field 'pushType'", TextView.class);
    target.idType = Utils.findRequiredViewAsType(source, R.id.id_type, "field 'idType'", TextView.class);
    target.getId = Utils.findRequiredViewAsType(source, R.id.get_id, "field 'getId'", TextView.class);
    target.choiceTemplate = Utils.findRequiredViewAsType(source, R.id.choice_template, "field 'choiceTemplate'", TextView.class);
    target.tradingPushTempletab = Utils.findRequiredViewAsType(source, R.id.trading_push_templetab, "field 'tradingPushTempletab'", TableRow.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.tradingpushdetailLinRemark = Utils.findRequiredViewAsType(source, R.id.tradingpushdetail_lin_remark, "field 'tradingpushdetailLinRemark'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
    target.pushXieyiTab = Utils.findRequiredViewAsType(source, R.id.push_xieyi_tab, "field 'pushXieyiTab'", LinearLayout.class);
    target.getpushAgreeXieyi = Utils.findRequiredViewAsType(source, R.id.getpush_agree_xieyi, "field 'getpushAgreeXieyi'", CheckBox.class);
    target.agreeRelative = Utils.findRequiredViewAsType(source, R.id.agree_relative, "field 'agreeRelative'", RelativeLayout.class);
    // Clickable views are first found untyped, since the same view also gets a listener; castView
    // then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.refuse, "field 'refuse' and method 'onViewClicked'");
    target.refuse = Utils.castView(view, R.id.refuse, "field 'refuse'", Button.class);
    refuseView = view;
    // DebouncingOnClickListener filters repeated clicks before handing the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The receive button follows the same pattern; both listeners share onViewClicked.
    view = Utils.findRequiredView(source, R.id.receiver, "field 'receiver' and method 'onViewClicked'");
    target.receiver = Utils.castView(view, R.id.receiver, "field 'receiver'", Button.class);
    receiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.operateTab = Utils.findRequiredViewAsType(source, R.id.operate_tab, "field 'operateTab'", TableRow.class);
    target.tradingPushLlAll = Utils.findRequiredViewAsType(source, R.id.tradingPush_ll_all, "field 'tradingPushLlAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiverPushActivity target = this.target;
    // Checked first, so a second unbind fails loudly rather than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.domainCount = null;
    target.domainList = null;
    target.tradingPushDetailsTab = null;
    target.pushType = null;
    target.idType = null;
    target.getId = null;
    target.choiceTemplate = null;
    target.tradingPushTempletab = null;
    target.price = null;
    target.date = null;
    target.status = null;
    target.remark = null;
    target.tradingpushdetailLinRemark = null;
    target.checkBox = null;
    target.agree = null;
    target.pushXieyiTab = null;
    target.getpushAgreeXieyi = null;
    target.agreeRelative = null;
    target.refuse = null;
    target.receiver = null;
    target.operateTab = null;
    target.tradingPushLlAll = null;

    // Listeners are removed through the kept view references, because the target's button fields
    // are already null at this point.
    refuseView.setOnClickListener(null);
    refuseView = null;
    receiverView.setOnClickListener(null);
    receiverView = null;
  }
}
