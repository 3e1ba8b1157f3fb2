/*
 * Binds the activity_public_trade_result layout. inflate builds the tree and hands its root to
 * bind, which requires two buttons and a RecyclerView found by id, plus a NestedScrollView root,
 * before calling the private constructor. Any missing id stops the binding with a
 * NullPointerException that names it, so a returned binding has all fields non-null.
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

public final class ActivityPublicTradeResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button publicresultBtnContinue;

  @NonNull
  public final Button publicresultBtnSeeDomain;

  @NonNull
  public final RecyclerView resultRecyclerView;

  private ActivityPublicTradeResultBinding(@NonNull NestedScrollView rootView,
      @NonNull Button publicresultBtnContinue, @NonNull Button publicresultBtnSeeDomain,
      @NonNull RecyclerView resultRecyclerView) {
    this.rootView = rootView;
    this.publicresultBtnContinue = publicresultBtnContinue;
    this.publicresultBtnSeeDomain = publicresultBtnSeeDomain;
    this.resultRecyclerView = resultRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicTradeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicTradeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the explicit addView, so
    // the root returned by inflate, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_public_trade_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicTradeResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // If both buttons are missing, only publicresult_btn_continue is reported, because it is
    // looked up first and id is assigned before each lookup.
    missingId: {
      id = R.id.publicresult_btn_continue;
      Button publicresultBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (publicresultBtnContinue == null) {
        break missingId;
      }

      id = R.id.publicresult_btn_seeDomain;
      Button publicresultBtnSeeDomain = ViewBindings.findChildViewById(rootView, id);
      if (publicresultBtnSeeDomain == null) {
        break missingId;
      }

      id = R.id.rv_public_result;
      RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView throws ClassCastException for a layout with any other
      // root type.
      return new ActivityPublicTradeResultBinding((NestedScrollView) rootView,
          publicresultBtnContinue, publicresultBtnSeeDomain, resultRecyclerView);
    }
    // This line is reached only by a break, with id still set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
