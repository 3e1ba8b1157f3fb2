/*
 * Gives typed access to the views of the activity_identity_verification layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and a caller that already holds the inflated
 * view can call bind directly. bind looks up eight required children by id in a fixed order. It
 * builds the object only when every one is present; otherwise it throws a NullPointerException
 * naming the first id that was not found. The public fields are final and set once in the private
 * constructor, so a binding stays tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityIdentityVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView clearAnswer;

  @NonNull
  public final EditText edAnswer;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so instances come only from bind, which has already checked every view argument
   * against null before calling here.
   */
  private ActivityIdentityVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView clearAnswer, @NonNull EditText edAnswer,
      @NonNull EditText edCode, @NonNull LinearLayout llQuestion, @NonNull TextView tvGetcode,
      @NonNull TextView tvPhone, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clearAnswer = clearAnswer;
    this.edAnswer = edAnswer;
    this.edCode = edCode;
    this.llQuestion = llQuestion;
    this.tvGetcode = tvGetcode;
    this.tvPhone = tvPhone;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, but attachToRoot
    // stays false and attaching is done by addView below. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_identity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clear_answer;
      ImageView clearAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clearAnswer == null) {
        break missingId;
      }

      id = R.id.ed_answer;
      EditText edAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edAnswer == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout,
      // even when all eight children were found.
      return new ActivityIdentityVerificationBinding((LinearLayout) rootView, btnNext, clearAnswer,
          edAnswer, edCode, llQuestion, tvGetcode, tvPhone, tvQuestion);
    }
    // Reached only through a break, so id holds the first id in lookup order that was missing. For
    // example, if both ed_code and tv_phone are absent, the message names ed_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
