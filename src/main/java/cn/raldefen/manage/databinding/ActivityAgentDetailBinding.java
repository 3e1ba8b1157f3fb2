/*
 * Binds the views of the activity_agent_detail layout, twenty-six required children plus the root,
 * to typed final fields. Either inflate method creates the layout and passes it to bind. bind
 * looks up each child in turn, stops at the first one missing and throws a NullPointerException
 * naming it, and otherwise hands everything to the private constructor. Besides platform widgets
 * it expects a RecyclerView and a ThreeTextLinearLayout under their ids, and their types are
 * checked only by the cast at each assignment. Instances hold just these references, fixed at
 * construction.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ThreeTextLinearLayout;

public final class ActivityAgentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final TextView contact;

  /**
   * Typed as ThreeTextLinearLayout from the views package, so the view under R.id.domain in the
   * layout must be that class or a subclass of it.
   */
  @NonNull
  public final ThreeTextLinearLayout domain;

  @NonNull
  public final TextView email;

  @NonNull
  public final Button ensure;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView poundage;

  @NonNull
  public final TextView price;

  /**
   * Only the RecyclerView itself is bound; this class attaches no adapter to it, so items appear
   * only once a caller sets one.
   */
  @NonNull
  public final RecyclerView progressContent;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final TextView qq;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView status;

  @NonNull
  public final TableRow tabPrice;

  @NonNull
  public final TableRow tbAccept;

  @NonNull
  public final TableRow tbOther;

  @NonNull
  public final TableRow tbPhone;

  @NonNull
  public final TableRow tbPoundage;

  @NonNull
  public final TableRow tbQq;

  @NonNull
  public final TableRow tbRemark;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvMoreAgent;

  @NonNull
  public final TextView type;

  /**
   * Called only from bind after all twenty-six lookups have succeeded. The argument order must
   * match the order used at the return in bind: many arguments share the TextView or TableRow
   * type, so a swap would still compile.
   */
  private ActivityAgentDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView accept,
      @NonNull TextView contact, @NonNull ThreeTextLinearLayout domain, @NonNull TextView email,
      @NonNull Button ensure, @NonNull LinearLayout llMore, @NonNull TextView mobile,
      @NonNull TextView other, @NonNull TextView phone, @NonNull TextView poundage,
      @NonNull TextView price, @NonNull RecyclerView progressContent,
      @NonNull LinearLayout progressView, @NonNull TextView qq, @NonNull TextView remark,
      @NonNull TextView status, @NonNull TableRow tabPrice, @NonNull TableRow tbAccept,
      @NonNull TableRow tbOther, @NonNull TableRow tbPhone, @NonNull TableRow tbPoundage,
      @NonNull TableRow tbQq, @NonNull TableRow tbRemark, @NonNull TextView time,
      @NonNull TextView tvMoreAgent, @NonNull TextView type) {
    this.rootView = rootView;
    this.accept = accept;
    this.contact = contact;
    this.domain = domain;
    this.email = email;
    this.ensure = ensure;
    this.llMore = llMore;
    this.mobile = mobile;
    this.other = other;
    this.phone = phone;
    this.poundage = poundage;
    this.price = price;
    this.progressContent = progressContent;
    this.progressView = progressView;
    this.qq = qq;
    this.remark = remark;
    this.status = status;
    this.tabPrice = tabPrice;
    this.tbAccept = tbAccept;
    this.tbOther = tbOther;
    this.tbPhone = tbPhone;
    this.tbPoundage = tbPoundage;
    this.tbQq = tbQq;
    this.tbRemark = tbRemark;
    this.time = time;
    this.tvMoreAgent = tvMoreAgent;
    this.type = type;
  }

  /**
   * Returns the same root instance on every call, narrowed to LinearLayout from the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place, such as with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than the parent; the
    // parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_agent_detail, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this label skips the return and leaves id set to the lookup that failed; the
    // block can't simply fall through, because it ends in a return.
    missingId: {
      id = R.id.accept;
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.domain;
      // A view found under this id that is not a ThreeTextLinearLayout fails with a
      // ClassCastException on assignment instead of reaching the null check.
      ThreeTextLinearLayout domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.ensure;
      Button ensure = ViewBindings.findChildViewById(rootView, id);
      if (ensure == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.poundage;
      TextView poundage = ViewBindings.findChildViewById(rootView, id);
      if (poundage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progress_content;
      RecyclerView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.progress_view;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.qq;
      TextView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tab_price;
      TableRow tabPrice = ViewBindings.findChildViewById(rootView, id);
      if (tabPrice == null) {
        break missingId;
      }

      id = R.id.tb_accept;
      TableRow tbAccept = ViewBindings.findChildViewById(rootView, id);
      if (tbAccept == null) {
        break missingId;
      }

      id = R.id.tb_other;
      TableRow tbOther = ViewBindings.findChildViewById(rootView, id);
      if (tbOther == null) {
        break missingId;
      }

      id = R.id.tb_phone;
      TableRow tbPhone = ViewBindings.findChildViewById(rootView, id);
      if (tbPhone == null) {
        break missingId;
      }

      id = R.id.tb_poundage;
      TableRow tbPoundage = ViewBindings.findChildViewById(rootView, id);
      if (tbPoundage == null) {
        break missingId;
      }

      id = R.id.tb_qq;
      TableRow tbQq = ViewBindings.findChildViewById(rootView, id);
      if (tbQq == null) {
        break missingId;
      }

      id = R.id.tb_remark;
      TableRow tbRemark = ViewBindings.findChildViewById(rootView, id);
      if (tbRemark == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_more_agent;
      TextView tvMoreAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAgent == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a LinearLayout; otherwise bind
      // throws a ClassCastException after all the child lookups have passed.
      return new ActivityAgentDetailBinding((LinearLayout) rootView, accept, contact, domain, email,
          ensure, llMore, mobile, other, phone, poundage, price, progressContent, progressView, qq,
          remark, status, tabPrice, tbAccept, tbOther, tbPhone, tbPoundage, tbQq, tbRemark, time,
          tvMoreAgent, type);
    }
    // Example: if the layout lacked both tb_qq and time, the lookups stop at tb_qq because it
    // comes first. id is then R.id.tb_qq, only that name appears in the message, and time is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
