/*
 * Gives typed access to the activity_set_remark layout, a LinearLayout root with a button_clear
 * Button and a setremark_edittext EditText. inflate creates the tree and passes it to bind, which
 * resolves the two ids in that order and either builds the binding or throws, naming the missing
 * id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivitySetRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final EditText setremarkEdittext;

  /**
   * Private, so instances exist only through bind, after both lookups returned non-null.
   */
  private ActivitySetRemarkBinding(@NonNull LinearLayout rootView, @NonNull Button buttonClear,
      @NonNull EditText setremarkEdittext) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.setremarkEdittext = setremarkEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySetRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_clear;
      Button buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.setremark_edittext;
      EditText setremarkEdittext = ViewBindings.findChildViewById(rootView, id);
      if (setremarkEdittext == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; any other root type raises ClassCastException rather
      // than the missing-view error below.
      return new ActivitySetRemarkBinding((LinearLayout) rootView, buttonClear, setremarkEdittext);
    }
    // Only one id is reported: if button_clear is missing, setremark_edittext is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
