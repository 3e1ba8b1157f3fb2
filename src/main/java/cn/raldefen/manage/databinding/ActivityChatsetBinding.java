/*
 * Wraps the views of the activity_chatset layout in typed final fields, so callers reach the
 * CheckBox and three TextViews without doing their own lookups. Both inflate overloads end in
 * bind. bind resolves every required view by id and only then calls the private constructor, so
 * each instance holds all four views under a LinearLayout root.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityChatsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox addTop;

  @NonNull
  public final TextView addTopText;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView llReport;

  /**
   * Private, so bind is the only way to build an instance; it stores the references without
   * checking them and relies on bind's null checks.
   */
  private ActivityChatsetBinding(@NonNull LinearLayout rootView, @NonNull CheckBox addTop,
      @NonNull TextView addTopText, @NonNull TextView clear, @NonNull TextView llReport) {
    this.rootView = rootView;
    this.addTop = addTop;
    this.addTopText = addTopText;
    this.clear = clear;
    this.llReport = llReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): there is no parent, so the root comes back
    // detached for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand, so the
    // method always returns the new root. attachToParent true needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_chatset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatsetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_top;
      CheckBox addTop = ViewBindings.findChildViewById(rootView, id);
      if (addTop == null) {
        break missingId;
      }

      id = R.id.add_top_text;
      TextView addTopText = ViewBindings.findChildViewById(rootView, id);
      if (addTopText == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.ll_report;
      TextView llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityChatsetBinding((LinearLayout) rootView, addTop, addTopText, clear,
          llReport);
    }
    // The message names the resource, for example "cn.raldefen.manage:id/add_top" when the first
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
