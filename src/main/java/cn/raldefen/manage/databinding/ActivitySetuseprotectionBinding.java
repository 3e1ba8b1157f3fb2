/*
 * Binds the activity_setuseprotection layout to typed fields. inflate turns the layout resource
 * into a view tree. bind then looks up five required child views by id, casts the root to
 * LinearLayout and hands them all to the private constructor. The resulting object only holds
 * those references, and getRoot returns the tree's top view. If any id is absent, bind stops at
 * the first missing one and throws a NullPointerException naming that id's resource entry.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

/**
 * @brief 账号保护设置
 */

public final class ActivitySetuseprotectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addoppSetButton;

  @NonNull
  public final EditText answerEdit;

  @NonNull
  public final EditText questionEdit;

  @NonNull
  public final LinearLayout protectRow;

  @NonNull
  public final TextView questionText;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so it is
   * never a separate child view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ActivitySetuseprotectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button addoppSetButton, @NonNull EditText answerEdit,
      @NonNull EditText questionEdit, @NonNull LinearLayout protectRow,
      @NonNull TextView questionText, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.addoppSetButton = addoppSetButton;
    this.answerEdit = answerEdit;
    this.questionEdit = questionEdit;
    this.protectRow = protectRow;
    this.questionText = questionText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetuseprotectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetuseprotectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params.
    // Attaching happens in the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setuseprotection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetuseprotectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id still holds
    // the view that was not found. For example, a missing setprotect_ed_question is reported by
    // that name even though the two earlier lookups succeeded.
    missingId: {
      id = R.id.addopp_bt_set;
      Button addoppSetButton = ViewBindings.findChildViewById(rootView, id);
      if (addoppSetButton == null) {
        break missingId;
      }

      id = R.id.setprotect_ed_answer;
      EditText answerEdit = ViewBindings.findChildViewById(rootView, id);
      if (answerEdit == null) {
        break missingId;
      }

      id = R.id.setprotect_ed_question;
      EditText questionEdit = ViewBindings.findChildViewById(rootView, id);
      if (questionEdit == null) {
        break missingId;
      }

      id = R.id.setprotect_tr;
      LinearLayout protectRow = ViewBindings.findChildViewById(rootView, id);
      if (protectRow == null) {
        break missingId;
      }

      id = R.id.setprotect_tv_question;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivitySetuseprotectionBinding((LinearLayout) rootView, addoppSetButton,
          answerEdit, questionEdit, protectRow, questionText, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
