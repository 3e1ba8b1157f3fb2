/*
 * Gives typed access to the views of the activity_ensure_book layout, so callers need not look
 * each one up by ID. Either inflate overload builds the layout and hands its root to bind. bind
 * finds all fourteen child views, checks that each is present and passes them to the private
 * constructor. bind can also be called on a root that was inflated elsewhere. A binding keeps its
 * root and children in final fields, so it stays tied to the one view tree it was built from.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.R;

/**
 * Instances exist only through bind, so any binding a caller holds has already passed every
 * presence check.
 */
public final class ActivityEnsureBookBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor sets each public child field once from bind's lookups, so none of them is null
   * once a binding exists.
   */
  @NonNull
  public final TextView agreeDetail;

  @NonNull
  public final LinearLayout background;

  /**
   * This is the lib_common CheckTextView widget, not the platform CheckBox, so code that reads its
   * checked state goes by that widget's own API.
   */
  @NonNull
  public final CheckTextView checkBox;

  @NonNull
  public final RadioButton enameId;

  @NonNull
  public final TextView frozen;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TableRow selectChannelRow;

  @NonNull
  public final RadioButton nickName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final TextView passText;

  @NonNull
  public final TextView tipText;

  /**
   * Private so that only bind can call it. Every argument has already been checked for null by
   * bind.
   */
  private ActivityEnsureBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeDetail, @NonNull LinearLayout background,
      @NonNull CheckTextView checkBox, @NonNull RadioButton enameId, @NonNull TextView frozen,
      @NonNull LinearLayout bottomLayout, @NonNull TableRow selectChannelRow,
      @NonNull RadioButton nickName, @NonNull RecyclerView recyclerView, @NonNull Button submit,
      @NonNull TextView balanceText, @NonNull TextView channelText, @NonNull TextView passText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.agreeDetail = agreeDetail;
    this.background = background;
    this.checkBox = checkBox;
    this.enameId = enameId;
    this.frozen = frozen;
    this.bottomLayout = bottomLayout;
    this.selectChannelRow = selectChannelRow;
    this.nickName = nickName;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.balanceText = balanceText;
    this.channelText = channelText;
    this.passText = passText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a parent and is not attached
   * anywhere. This form suits handing the root to an activity's content view.
   */
  @NonNull
  public static ActivityEnsureBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnsureBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutInflater can build layout parameters for the root.
    // Attaching is done separately because inflating with attachToRoot true would return the
    // parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_ensure_book, parent, false);
    // When attachToParent is true, the parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnsureBookBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried, and success returns
    // from inside the block, so the code after it runs only on failure. For example, if check_box
    // and submit are both absent, check_box is tried first and is the one reported.
    missingId: {
      id = R.id.agree_detail;
      // findChildViewById searches the views beneath the root, not the root itself. A view with
      // this ID but of another class fails with ClassCastException at this assignment instead of
      // taking the break.
      TextView agreeDetail = ViewBindings.findChildViewById(rootView, id);
      if (agreeDetail == null) {
        break missingId;
      }

      id = R.id.bg;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckTextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.enameId;
      RadioButton enameId = ViewBindings.findChildViewById(rootView, id);
      if (enameId == null) {
        break missingId;
      }

      id = R.id.frozen;
      TextView frozen = ViewBindings.findChildViewById(rootView, id);
      if (frozen == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_channel;
      TableRow selectChannelRow = ViewBindings.findChildViewById(rootView, id);
      if (selectChannelRow == null) {
        break missingId;
      }

      id = R.id.nickName;
      RadioButton nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView channelText = ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView passText = ViewBindings.findChildViewById(rootView, id);
      if (passText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException. That
      // happens only after all fourteen children have been found.
      return new ActivityEnsureBookBinding((ConstraintLayout) rootView, agreeDetail, background,
          checkBox, enameId, frozen, bottomLayout, selectChannelRow, nickName, recyclerView, submit,
          balanceText, channelText, passText, tipText);
    }
    // getResourceName returns the full name in package:type/entry form, so the message says which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
