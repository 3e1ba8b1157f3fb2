/*
 * Binds the pop_model_manage layout, a LinearLayout root with two TableRow entries, tr_addModel
 * and tr_setDefaultModel. Both inflate overloads end in bind, which requires the two rows in that
 * order and then builds the instance. If a row is absent, the thrown NullPointerException names
 * it, so a layout edit that renames either id shows up on first inflation.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class PopModelManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableRow trAddModel;

  @NonNull
  public final TableRow trSetDefaultModel;

  private PopModelManageBinding(@NonNull LinearLayout rootView, @NonNull TableRow trAddModel,
      @NonNull TableRow trSetDefaultModel) {
    this.rootView = rootView;
    this.trAddModel = trAddModel;
    this.trSetDefaultModel = trSetDefaultModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopModelManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopModelManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true, the root is added to
    // parent before bind checks its children, so a failing bind leaves it attached.
    View root = inflater.inflate(R.layout.pop_model_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopModelManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tr_addModel;
      TableRow trAddModel = ViewBindings.findChildViewById(rootView, id);
      if (trAddModel == null) {
        break missingId;
      }

      id = R.id.tr_setDefaultModel;
      TableRow trSetDefaultModel = ViewBindings.findChildViewById(rootView, id);
      if (trSetDefaultModel == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a different root type throws ClassCastException
      // here.
      return new PopModelManageBinding((LinearLayout) rootView, trAddModel, trSetDefaultModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
