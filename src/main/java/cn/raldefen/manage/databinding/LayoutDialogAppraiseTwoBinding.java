/*
 * Binds the layout_dialog_appraise_two layout: a ConstraintLayout root and seventeen child views.
 * These include a Button, an ImageView, an EditText, nine TextViews and nested ConstraintLayout
 * and LinearLayout containers. The inflate overloads build the tree and pass its root to bind,
 * which resolves each child by id in declaration order. The first id that yields no view ends the
 * search and raises a NullPointerException carrying that id's resource name, so a returned binding
 * always has every field set.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class LayoutDialogAppraiseTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAppraiseSubmit;

  /**
   * Declared as ImageView, not Button. bind requires that hierarchy, so a Button placed under this
   * id would fail the cast.
   */
  @NonNull
  public final ImageView btnAppriseClose;

  /**
   * There are six TextView fields from here to btnWorse. bind accepts any TextView subclass under
   * their ids, including Button, since the cast only checks the declared type.
   */
  @NonNull
  public final TextView btnExcellent;

  @NonNull
  public final TextView btnGood;

  @NonNull
  public final TextView btnNormal;

  @NonNull
  public final TextView btnResolved;

  @NonNull
  public final TextView btnUnresolved;

  @NonNull
  public final TextView btnWorse;

  /**
   * Both containers are ConstraintLayouts, the same type as the root, and are found by id beneath
   * it.
   */
  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etContent;

  /**
   * These three are typed LinearLayout, so bind requires a LinearLayout or a subclass under each
   * id.
   */
  @NonNull
  public final LinearLayout rgQuestionOne;

  @NonNull
  public final LinearLayout rgQuestionTwo;

  @NonNull
  public final LinearLayout rgQuestionTwoTwo;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvQuestionOne;

  @NonNull
  public final TextView tvQuestionTwo;

  /**
   * Many parameters share a type, so the argument order in bind's return must mirror this list. A
   * swap would compile and bind views to the wrong fields.
   */
  private LayoutDialogAppraiseTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAppraiseSubmit, @NonNull ImageView btnAppriseClose,
      @NonNull TextView btnExcellent, @NonNull TextView btnGood, @NonNull TextView btnNormal,
      @NonNull TextView btnResolved, @NonNull TextView btnUnresolved, @NonNull TextView btnWorse,
      @NonNull ConstraintLayout clCancel, @NonNull ConstraintLayout clContent,
      @NonNull EditText etContent, @NonNull LinearLayout rgQuestionOne,
      @NonNull LinearLayout rgQuestionTwo, @NonNull LinearLayout rgQuestionTwoTwo,
      @NonNull TextView tvContentCount, @NonNull TextView tvQuestionOne,
      @NonNull TextView tvQuestionTwo) {
    this.rootView = rootView;
    this.btnAppraiseSubmit = btnAppraiseSubmit;
    this.btnAppriseClose = btnAppriseClose;
    this.btnExcellent = btnExcellent;
    this.btnGood = btnGood;
    this.btnNormal = btnNormal;
    this.btnResolved = btnResolved;
    this.btnUnresolved = btnUnresolved;
    this.btnWorse = btnWorse;
    this.clCancel = clCancel;
    this.clContent = clContent;
    this.etContent = etContent;
    this.rgQuestionOne = rgQuestionOne;
    this.rgQuestionTwo = rgQuestionTwo;
    this.rgQuestionTwoTwo = rgQuestionTwoTwo;
    this.tvContentCount = tvContentCount;
    this.tvQuestionOne = tvQuestionOne;
    this.tvQuestionTwo = tvQuestionTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAppraiseTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAppraiseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root instead of parent, which is
    // what bind expects. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_appraise_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAppraiseTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, with id reassigned before each one. When several views are
      // missing, the message names the earliest in this sequence.
      id = R.id.btn_appraise_submit;
      Button btnAppraiseSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAppraiseSubmit == null) {
        break missingId;
      }

      id = R.id.btn_apprise_close;
      ImageView btnAppriseClose = ViewBindings.findChildViewById(rootView, id);
      if (btnAppriseClose == null) {
        break missingId;
      }

      id = R.id.btn_excellent;
      TextView btnExcellent = ViewBindings.findChildViewById(rootView, id);
      if (btnExcellent == null) {
        break missingId;
      }

      id = R.id.btn_good;
      TextView btnGood = ViewBindings.findChildViewById(rootView, id);
      if (btnGood == null) {
        break missingId;
      }

      id = R.id.btn_normal;
      TextView btnNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnNormal == null) {
        break missingId;
      }

      id = R.id.btn_resolved;
      TextView btnResolved = ViewBindings.findChildViewById(rootView, id);
      if (btnResolved == null) {
        break missingId;
      }

      id = R.id.btn_unresolved;
      TextView btnUnresolved = ViewBindings.findChildViewById(rootView, id);
      if (btnUnresolved == null) {
        break missingId;
      }

      id = R.id.btn_worse;
      TextView btnWorse = ViewBindings.findChildViewById(rootView, id);
      if (btnWorse == null) {
        break missingId;
      }

      id = R.id.cl_cancel;
      ConstraintLayout clCancel = ViewBindings.findChildViewById(rootView, id);
      if (clCancel == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The cast to EditText on assignment throws ClassCastException if another widget type
      // carries this id.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rg_question_one;
      LinearLayout rgQuestionOne = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestionOne == null) {
        break missingId;
      }

      id = R.id.rg_question_two;
      LinearLayout rgQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestionTwo == null) {
        break missingId;
      }

      // rgQuestionTwoTwo has its own id, separate from rgQuestionTwo, so both must exist in the
      // layout for bind to succeed.
      id = R.id.rg_question_two_two;
      LinearLayout rgQuestionTwoTwo = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestionTwoTwo == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_question_one;
      TextView tvQuestionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionOne == null) {
        break missingId;
      }

      id = R.id.tv_question_two;
      TextView tvQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTwo == null) {
        break missingId;
      }

      // All seventeen lookups succeeded. The root is cast to ConstraintLayout, which throws if the
      // layout's top view is of another type.
      return new LayoutDialogAppraiseTwoBinding((ConstraintLayout) rootView, btnAppraiseSubmit,
          btnAppriseClose, btnExcellent, btnGood, btnNormal, btnResolved, btnUnresolved, btnWorse,
          clCancel, clContent, etContent, rgQuestionOne, rgQuestionTwo, rgQuestionTwoTwo,
          tvContentCount, tvQuestionOne, tvQuestionTwo);
    }
    // Only reached by a break, with id holding the absent view's id; getResourceName then resolves
    // it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
