/*
 * Holds typed references to the views of the activity_gooperate_validate layout, whose root is a
 * NestedScrollView. The fields cover a cancel button and a confirm button, three text inputs (one
 * a ClearEditText), an image, four text views and five table rows. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up all fifteen children by id in a fixed order and
 * builds the object only once every lookup has succeeded. Otherwise it throws a
 * NullPointerException naming the first missing id, so a caller gets either a complete binding or
 * none.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ClearEditText;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate. Each public field is final and is set once.
 */
public final class ActivityGooperateValidateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as NestedScrollView because bind casts
   * the root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText answerEdit;

  @NonNull
  public final EditText inputCodeEdit;

  /**
   * The view found under ed_psw must be a ClearEditText, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ClearEditText passwordEdit;

  @NonNull
  public final ImageView inputAnswerImage;

  @NonNull
  public final TextView optipsText;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final TableRow answerRow;

  @NonNull
  public final TableRow codeRow;

  @NonNull
  public final TableRow phoneRow;

  @NonNull
  public final TableRow passwordRow;

  @NonNull
  public final TableRow questionRow;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView userPhoneText;

  /**
   * Does no lookups or null checks of its own; it relies on bind having already found every view.
   */
  private ActivityGooperateValidateBinding(@NonNull NestedScrollView rootView,
      @NonNull Button cancelButton, @NonNull EditText answerEdit, @NonNull EditText inputCodeEdit,
      @NonNull ClearEditText passwordEdit, @NonNull ImageView inputAnswerImage,
      @NonNull TextView optipsText, @NonNull Button sureButton, @NonNull TableRow answerRow,
      @NonNull TableRow codeRow, @NonNull TableRow phoneRow, @NonNull TableRow passwordRow,
      @NonNull TableRow questionRow, @NonNull TextView getCodeText,
      @NonNull TextView questionText, @NonNull TextView userPhoneText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.answerEdit = answerEdit;
    this.inputCodeEdit = inputCodeEdit;
    this.passwordEdit = passwordEdit;
    this.inputAnswerImage = inputAnswerImage;
    this.optipsText = optipsText;
    this.sureButton = sureButton;
    this.answerRow = answerRow;
    this.codeRow = codeRow;
    this.phoneRow = phoneRow;
    this.passwordRow = passwordRow;
    this.questionRow = questionRow;
    this.getCodeText = getCodeText;
    this.questionText = questionText;
    this.userPhoneText = userPhoneText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGooperateValidateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGooperateValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here, yet a non-null parent still supplies layout params.
    // Attaching is done separately below so that the view returned is the inflated root itself,
    // not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_gooperate_validate, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any expected id surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityGooperateValidateBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Example: if ed_psw is absent, the first three lookups succeed and the break leaves id equal
    // to R.id.ed_psw. The message then names that resource, and the views already found are
    // discarded.
    missingId: {
      // Lookups stop at the first miss, so only one id is reported even when several views are
      // absent.
      id = R.id.cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ed_answer;
      EditText answerEdit = ViewBindings.findChildViewById(rootView, id);
      if (answerEdit == null) {
        break missingId;
      }

      id = R.id.ed_inputcode;
      EditText inputCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeEdit == null) {
        break missingId;
      }

      id = R.id.ed_psw;
      ClearEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.iv_inputAnswer;
      ImageView inputAnswerImage = ViewBindings.findChildViewById(rootView, id);
      if (inputAnswerImage == null) {
        break missingId;
      }

      id = R.id.optips;
      TextView optipsText = ViewBindings.findChildViewById(rootView, id);
      if (optipsText == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.tab_answer;
      TableRow answerRow = ViewBindings.findChildViewById(rootView, id);
      if (answerRow == null) {
        break missingId;
      }

      id = R.id.tab_code;
      TableRow codeRow = ViewBindings.findChildViewById(rootView, id);
      if (codeRow == null) {
        break missingId;
      }

      id = R.id.tab_phone;
      TableRow phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }

      id = R.id.tab_psw;
      TableRow passwordRow = ViewBindings.findChildViewById(rootView, id);
      if (passwordRow == null) {
        break missingId;
      }

      id = R.id.tab_question;
      TableRow questionRow = ViewBindings.findChildViewById(rootView, id);
      if (questionRow == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView getCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneText == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a NestedScrollView. Any other root type
      // throws ClassCastException here, after every lookup has succeeded.
      return new ActivityGooperateValidateBinding((NestedScrollView) rootView, cancelButton,
          answerEdit, inputCodeEdit, passwordEdit, inputAnswerImage, optipsText, sureButton,
          answerRow, codeRow, phoneRow, passwordRow, questionRow, getCodeText, questionText,
          userPhoneText);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
