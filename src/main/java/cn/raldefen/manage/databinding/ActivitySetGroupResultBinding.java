/*
 * Binds the activity_set_group_result layout, whose root is a NestedScrollView holding a
 * RecyclerView and two buttons. inflate builds the tree and calls bind. bind finds each of the
 * three children by id before constructing the binding. If any child is absent, the binding is
 * never built and a NullPointerException names that child's id. getRoot returns the scroll view
 * itself.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivitySetGroupResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView result;

  @NonNull
  public final Button setGroupResultBtnLookmydomain;

  @NonNull
  public final Button setGroupResultBtnReturn;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivitySetGroupResultBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView result, @NonNull Button setGroupResultBtnLookmydomain,
      @NonNull Button setGroupResultBtnReturn) {
    this.rootView = rootView;
    this.result = result;
    this.setGroupResultBtnLookmydomain = setGroupResultBtnLookmydomain;
    this.setGroupResultBtnReturn = setGroupResultBtnReturn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGroupResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGroupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the NestedScrollView itself; passing parent
    // still lets its LayoutParams apply. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_group_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGroupResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the order result, setGroupResult_btn_lookmydomain, setGroupResult_btn_return.
    // The first null one breaks out, and id keeps its constant for the message.
    missingId: {
      id = R.id.result;
      RecyclerView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.setGroupResult_btn_lookmydomain;
      Button setGroupResultBtnLookmydomain = ViewBindings.findChildViewById(rootView, id);
      if (setGroupResultBtnLookmydomain == null) {
        break missingId;
      }

      id = R.id.setGroupResult_btn_return;
      Button setGroupResultBtnReturn = ViewBindings.findChildViewById(rootView, id);
      if (setGroupResultBtnReturn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; another root type throws
      // ClassCastException even when all three children exist.
      return new ActivitySetGroupResultBinding((NestedScrollView) rootView, result,
          setGroupResultBtnLookmydomain, setGroupResultBtnReturn);
    }
    // getResourceName expands id to its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
