/*
 * Groups twelve child views of the tree inflated from R.layout.activity_enameadvice_details behind
 * final fields, rooted in a ConstraintLayout. The two inflate overloads produce the tree and
 * forward it to bind. Bind checks each id in a fixed order and reaches the private constructor
 * only when all twelve are present. The first missing id aborts the process with an exception
 * naming it. Once built, the object only hands out these references; it keeps no other state and
 * changes none of the views.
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
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.raldefen.manage.R;

public final class ActivityEnameadviceDetailsBinding implements ViewBinding {
  /**
   * Bind casts the received root to ConstraintLayout, so a layout with a different top element
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnIsOk;

  @NonNull
  public final Button btnSend;

  /**
   * Also a ConstraintLayout, but a descendant found by id, distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etCustomerTalk;

  @NonNull
  public final ImageView ivCustomerEmo;

  @NonNull
  public final ImageView ivCustomerPhoto;

  /**
   * A plain LinearLayout looked up by the id points; this class adds no children to it.
   */
  @NonNull
  public final LinearLayout points;

  @NonNull
  public final RelativeLayout rlCustomerTalk;

  @NonNull
  public final RecyclerView rvAdvice;

  @NonNull
  public final TableRow trKeyboard;

  /**
   * A ViewPager from the androidx.viewpager library; the caller must supply its adapter, since
   * nothing here sets one.
   */
  @NonNull
  public final ViewPager vpCustomerTalk;

  /**
   * Receives all twelve views only from bind, after each has been confirmed non-null, so every
   * field stays non-null for the object's lifetime.
   */
  private ActivityEnameadviceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnIsOk, @NonNull Button btnSend,
      @NonNull ConstraintLayout clBottom, @NonNull EditText etCustomerTalk,
      @NonNull ImageView ivCustomerEmo, @NonNull ImageView ivCustomerPhoto,
      @NonNull LinearLayout points, @NonNull RelativeLayout rlCustomerTalk,
      @NonNull RecyclerView rvAdvice, @NonNull TableRow trKeyboard, @NonNull ViewPager vpCustomerTalk) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnIsOk = btnIsOk;
    this.btnSend = btnSend;
    this.clBottom = clBottom;
    this.etCustomerTalk = etCustomerTalk;
    this.ivCustomerEmo = ivCustomerEmo;
    this.ivCustomerPhoto = ivCustomerPhoto;
    this.points = points;
    this.rlCustomerTalk = rlCustomerTalk;
    this.rvAdvice = rvAdvice;
    this.trKeyboard = trKeyboard;
    this.vpCustomerTalk = vpCustomerTalk;
  }

  /**
   * Returns the ConstraintLayout root itself, not a copy; this is the view a screen would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnameadviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnameadviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to compute layout params for the root; the tree is
    // attached on the next lines, if at all.
    View root = inflater.inflate(R.layout.activity_enameadvice_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnameadviceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return, with id holding the
    // id just searched for.
    missingId: {
      // Order matters for error reporting: if, say, both btn_send and tr_keyboard are missing,
      // only btn_send is named.
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_is_ok;
      Button btnIsOk = ViewBindings.findChildViewById(rootView, id);
      if (btnIsOk == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The lookup searches the root's descendants by id, so this id must not also be the root's
      // own id if the root is meant to differ from this child.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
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

      id = R.id.points;
      LinearLayout points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.rl_customer_talk;
      RelativeLayout rlCustomerTalk = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerTalk == null) {
        break missingId;
      }

      id = R.id.rv_advice;
      RecyclerView rvAdvice = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvice == null) {
        break missingId;
      }

      id = R.id.tr_keyboard;
      TableRow trKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (trKeyboard == null) {
        break missingId;
      }

      // Last lookup; passing it means all twelve views exist under the root.
      id = R.id.vp_customer_talk;
      ViewPager vpCustomerTalk = ViewBindings.findChildViewById(rootView, id);
      if (vpCustomerTalk == null) {
        break missingId;
      }

      // The root is cast here only after all lookups succeed, so a missing child is reported
      // before any mismatch in the root's type.
      return new ActivityEnameadviceDetailsBinding((ConstraintLayout) rootView, btnBack, btnIsOk,
          btnSend, clBottom, etCustomerTalk, ivCustomerEmo, ivCustomerPhoto, points, rlCustomerTalk,
          rvAdvice, trKeyboard, vpCustomerTalk);
    }
    // Resolves the failing id to a name in the form package:id/entry, for example ending in
    // id/vp_customer_talk if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Aborts with a NullPointerException carrying that name; no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
