/*
 * Gives typed access to the views of the fragment_can_push layout, so callers reach each view once
 * instead of looking it up again. An instance comes either from inflate, which inflates the layout
 * and passes its root to bind, or from bind called directly on a root that is already inflated.
 * bind resolves every required child by ID in a fixed order and wraps the included layout_empty
 * view in its own binding. It throws as soon as one view is absent, so a returned instance has
 * every field set.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CheckStopInputEditText;

/**
 * The constructor is private, so bind is the only way to create an instance. Every field is final,
 * so a binding keeps pointing at the same views for its whole life.
 */
public final class FragmentCanPushBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the supplied root to FrameLayout, so
   * a root of any other type fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final EditText friendEmailEdit;

  @NonNull
  public final EditText friendIdEdit;

  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final CheckStopInputEditText remarkEdit;

  @NonNull
  public final FrameLayout discountTipLayout;

  @NonNull
  public final ImageView clearTipImage;

  /**
   * A nested binding, not a plain view. bind finds the include with ID layout_empty and wraps it
   * with LayoutNodatatipBinding.bind.
   */
  @NonNull
  public final LayoutNodatatipBinding emptyLayout;

  @NonNull
  public final TableRow ydCountRow;

  @NonNull
  public final RadioButton clearRadio;

  @NonNull
  public final RadioButton notClearRadio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView discountTipText;

  @NonNull
  public final TextView pushTipText;

  @NonNull
  public final TextView ydCountText;

  @NonNull
  public final TextView ydUnitText;

  /**
   * Only stores the views and checks nothing. It relies on bind never passing null.
   */
  private FragmentCanPushBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull CheckBox agreementCheckBox, @NonNull EditText friendEmailEdit,
      @NonNull EditText friendIdEdit, @NonNull EditText moneyEdit,
      @NonNull CheckStopInputEditText remarkEdit, @NonNull FrameLayout discountTipLayout,
      @NonNull ImageView clearTipImage, @NonNull LayoutNodatatipBinding emptyLayout,
      @NonNull TableRow ydCountRow, @NonNull RadioButton clearRadio,
      @NonNull RadioButton notClearRadio, @NonNull RecyclerView recyclerView,
      @NonNull Button submitButton, @NonNull TextView agreementText,
      @NonNull TextView discountTipText, @NonNull TextView pushTipText,
      @NonNull TextView ydCountText, @NonNull TextView ydUnitText) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.agreementCheckBox = agreementCheckBox;
    this.friendEmailEdit = friendEmailEdit;
    this.friendIdEdit = friendIdEdit;
    this.moneyEdit = moneyEdit;
    this.remarkEdit = remarkEdit;
    this.discountTipLayout = discountTipLayout;
    this.clearTipImage = clearTipImage;
    this.emptyLayout = emptyLayout;
    this.ydCountRow = ydCountRow;
    this.clearRadio = clearRadio;
    this.notClearRadio = notClearRadio;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.agreementText = agreementText;
    this.discountTipText = discountTipText;
    this.pushTipText = pushTipText;
    this.ydCountText = ydCountText;
    this.ydUnitText = ydUnitText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. As with any null root passed to LayoutInflater, the
   * root's layout_* attributes then have no parent to apply to.
   */
  @NonNull
  public static FragmentCanPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means the parent still supplies layout params
    // during inflation, while bind receives the layout's own root rather than the parent. If
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_can_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root inflated from fragment_can_push, because it is cast to FrameLayout
   * once every child has been found.
   */
  @NonNull
  public static FragmentCanPushBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with 'id' is missing.
    int id;
    // Lookups stop at the first miss, so only the earliest missing view in this sequence is
    // reported. For example, if both cb_xieyi and edt_money are absent, the message names cb_xieyi
    // and edt_money is never looked up.
    missingId: {
      id = R.id.bg;
      // findChildViewById searches the children of rootView, so the root itself is never matched,
      // even if it carries this ID.
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.cb_xieyi;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.edt_friend_email;
      EditText friendEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (friendEmailEdit == null) {
        break missingId;
      }

      id = R.id.edt_friend_id;
      EditText friendIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (friendIdEdit == null) {
        break missingId;
      }

      id = R.id.edt_money;
      EditText moneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      CheckStopInputEditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.fl_discount_tip;
      FrameLayout discountTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountTipLayout == null) {
        break missingId;
      }

      id = R.id.iv_clear_tip;
      ImageView clearTipImage = ViewBindings.findChildViewById(rootView, id);
      if (clearTipImage == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The include is first found as a plain View so that a missing layout_empty still takes the
      // missingId path. Only then is it passed to the nested binding's bind.
      LayoutNodatatipBinding emptyLayout = LayoutNodatatipBinding.bind(emptyView);

      id = R.id.ll_yd_count;
      TableRow ydCountRow = ViewBindings.findChildViewById(rootView, id);
      if (ydCountRow == null) {
        break missingId;
      }

      id = R.id.rb_clear;
      RadioButton clearRadio = ViewBindings.findChildViewById(rootView, id);
      if (clearRadio == null) {
        break missingId;
      }

      id = R.id.rb_not_clear;
      RadioButton notClearRadio = ViewBindings.findChildViewById(rootView, id);
      if (notClearRadio == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tv_discount_tip;
      TextView discountTipText = ViewBindings.findChildViewById(rootView, id);
      if (discountTipText == null) {
        break missingId;
      }

      id = R.id.tv_push_tip;
      TextView pushTipText = ViewBindings.findChildViewById(rootView, id);
      if (pushTipText == null) {
        break missingId;
      }

      id = R.id.tv_yd_count;
      TextView ydCountText = ViewBindings.findChildViewById(rootView, id);
      if (ydCountText == null) {
        break missingId;
      }

      id = R.id.tv_yd_unit;
      TextView ydUnitText = ViewBindings.findChildViewById(rootView, id);
      if (ydUnitText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so no argument here is null.
      return new FragmentCanPushBinding((FrameLayout) rootView, bgLayout, agreementCheckBox,
          friendEmailEdit, friendIdEdit, moneyEdit, remarkEdit, discountTipLayout, clearTipImage,
          emptyLayout, ydCountRow, clearRadio, notClearRadio, recyclerView, submitButton,
          agreementText, discountTipText, pushTipText, ydCountText, ydUnitText);
    }
    // Reached only through a break, with id still holding the ID whose lookup failed.
    // getResourceName turns that number into a qualified name, for example one ending in
    // id/edt_remark, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no throws clause, and a broken layout fails
    // here at bind time rather than at a later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
