/*
 * Binds activity_modify_oneprice_result, whose root is a ConstraintLayout, to two round buttons
 * and a RecyclerView. inflate builds the tree and delegates to bind, which resolves btn_my_domain,
 * btn_oneprice and recycler_view in that order and throws naming the first one absent. The id
 * recycler_view is also used by the activity_modify_oneprice binding, but each lookup searches
 * only the root passed in, so the two do not interfere.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.roundview.HKaiRoundButton;
import cn.raldefen.manage.R;

public final class ActivityModifyOnepriceResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons use the HKaiRoundButton class from the lib_common package, so the views under
   * these ids must be that class; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final HKaiRoundButton btnMyDomain;

  @NonNull
  public final HKaiRoundButton btnOneprice;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityModifyOnepriceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull HKaiRoundButton btnMyDomain, @NonNull HKaiRoundButton btnOneprice,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnMyDomain = btnMyDomain;
    this.btnOneprice = btnOneprice;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyOnepriceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyOnepriceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_oneprice_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyOnepriceResultBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // If btn_oneprice and recycler_view are both missing, btn_oneprice is checked first and is the
    // one named in the exception.
    missingId: {
      id = R.id.btn_my_domain;
      HKaiRoundButton btnMyDomain = ViewBindings.findChildViewById(rootView, id);
      if (btnMyDomain == null) {
        break missingId;
      }

      id = R.id.btn_oneprice;
      HKaiRoundButton btnOneprice = ViewBindings.findChildViewById(rootView, id);
      if (btnOneprice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout means a root of any other type fails here, after all three
      // children were found.
      return new ActivityModifyOnepriceResultBinding((ConstraintLayout) rootView, btnMyDomain,
          btnOneprice, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
