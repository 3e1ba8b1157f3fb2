/*
 * Binds the views of the activity_services_chat_ws layout, rooted at a ConstraintLayout, to typed
 * final fields. Both inflate overloads inflate that layout and pass the root to bind. bind
 * resolves fifteen child ids in declaration order and constructs the binding only if all of them
 * are present. The first absent id stops the search and is reported in a NullPointerException, so
 * a partly filled binding is never returned.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityServicesChatWsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView despite the btn prefix, matching the type bind looks up for btn_finish;
   * btnSatisfaction is typed the same way.
   */
  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView btnSatisfaction;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etCustomerTalk;

  @NonNull
  public final ImageView ivCustomerEmo;

  @NonNull
  public final ImageView ivCustomerPhoto;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * A ConstraintLayout nested inside the tree, separate from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout llOk;

  @NonNull
  public final LinearLayout points;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCustomerTalk;

  @NonNull
  public final RecyclerView rvTalk;

  @NonNull
  public final ImageView settingLineLeft;

  @NonNull
  public final TextView tvIWant;

  @NonNull
  public final ViewPager vpCustomerTalk;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private ActivityServicesChatWsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFinish, @NonNull TextView btnSatisfaction, @NonNull Button btnSend,
      @NonNull EditText etCustomerTalk, @NonNull ImageView ivCustomerEmo,
      @NonNull ImageView ivCustomerPhoto, @NonNull LinearLayout llBottom,
      @NonNull ConstraintLayout llOk, @NonNull LinearLayout points,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlCustomerTalk,
      @NonNull RecyclerView rvTalk, @NonNull ImageView settingLineLeft, @NonNull TextView tvIWant,
      @NonNull ViewPager vpCustomerTalk) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnSatisfaction = btnSatisfaction;
    this.btnSend = btnSend;
    this.etCustomerTalk = etCustomerTalk;
    this.ivCustomerEmo = ivCustomerEmo;
    this.ivCustomerPhoto = ivCustomerPhoto;
    this.llBottom = llBottom;
    this.llOk = llOk;
    this.points = points;
    this.refreshLayout = refreshLayout;
    this.rlCustomerTalk = rlCustomerTalk;
    this.rvTalk = rvTalk;
    this.settingLineLeft = settingLineLeft;
    this.tvIWant = tvIWant;
    this.vpCustomerTalk = vpCustomerTalk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicesChatWsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesChatWsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false so the inflater returns the layout root, not the parent. The parent
    // still supplies the root's layout parameters when given.
    View root = inflater.inflate(R.layout.activity_services_chat_ws, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicesChatWsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step assigns id first, so breaking out leaves id naming the view that was not found.
    // For instance, a layout without btn_send stops at the third check, and the error names
    // btn_send without searching the remaining twelve ids.
    missingId: {
      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_satisfaction;
      TextView btnSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (btnSatisfaction == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_customer_talk;
      EditText etCustomerTalk = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerTalk == null) {
        break missingId;
      }

      id = R.id.iv_customer_emo;
      ImageView ivCustomerEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerEmo == null) {
        break missingId;
      }

      id = R.id.iv_customer_photo;
      ImageView ivCustomerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerPhoto == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      ConstraintLayout llOk = ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.points;
      LinearLayout points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // This id is written in camel case, unlike its neighbours, and must match the layout's id
      // exactly for the lookup to succeed.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_customer_talk;
      RelativeLayout rlCustomerTalk = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerTalk == null) {
        break missingId;
      }

      id = R.id.rv_talk;
      RecyclerView rvTalk = ViewBindings.findChildViewById(rootView, id);
      if (rvTalk == null) {
        break missingId;
      }

      id = R.id.setting_line_left;
      ImageView settingLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (settingLineLeft == null) {
        break missingId;
      }

      id = R.id.tv_i_want;
      TextView tvIWant = ViewBindings.findChildViewById(rootView, id);
      if (tvIWant == null) {
        break missingId;
      }

      id = R.id.vp_customer_talk;
      ViewPager vpCustomerTalk = ViewBindings.findChildViewById(rootView, id);
      if (vpCustomerTalk == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. A root that is not a ConstraintLayout
      // fails this cast with a ClassCastException.
      return new ActivityServicesChatWsBinding((ConstraintLayout) rootView, btnFinish,
          btnSatisfaction, btnSend, etCustomerTalk, ivCustomerEmo, ivCustomerPhoto, llBottom,
          llOk, points, refreshLayout, rlCustomerTalk, rvTalk, settingLineLeft, tvIWant,
          vpCustomerTalk);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
