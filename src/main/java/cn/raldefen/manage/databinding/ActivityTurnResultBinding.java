/*
 * Binds the activity_turn_result layout to a Button and a TextView under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind requires both children before the private
 * constructor runs, and throws with the missing id's name otherwise.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityTurnResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkTurnlist;

  @NonNull
  public final TextView turnResultText;

  private ActivityTurnResultBinding(@NonNull LinearLayout rootView, @NonNull Button checkTurnlist,
      @NonNull TextView turnResultText) {
    this.rootView = rootView;
    this.checkTurnlist = checkTurnlist;
    this.turnResultText = turnResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below; attachToParent true with a null parent
    // makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_turn_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnResultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // check_turnlist is checked first. If both views are absent, only check_turnlist appears in
    // the message.
    missingId: {
      id = R.id.check_turnlist;
      Button checkTurnlist = ViewBindings.findChildViewById(rootView, id);
      if (checkTurnlist == null) {
        break missingId;
      }

      id = R.id.turn_result_text;
      TextView turnResultText = ViewBindings.findChildViewById(rootView, id);
      if (turnResultText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // passed.
      return new ActivityTurnResultBinding((LinearLayout) rootView, checkTurnlist, turnResultText);
    }
    // Resolves the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
