/*
 * Holds typed references to the two text views and two buttons of the activity_turnindomaindtail
 * layout, rooted at a LinearLayout. Both inflate overloads end in bind, which resolves the four
 * views in declaration order and hands them, with the cast root, to the private constructor. A
 * missing view ends the lookups at once and raises a NullPointerException carrying that view's
 * resource name. Callers therefore get either a fully populated binding or an exception.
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

public final class ActivityTurnindomaindtailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView turndomaindetailTvStatus;

  @NonNull
  public final Button turninBt1;

  @NonNull
  public final Button turninBt2;

  @NonNull
  public final TextView turnindomaindetailTvDomain;

  private ActivityTurnindomaindtailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView turndomaindetailTvStatus, @NonNull Button turninBt1,
      @NonNull Button turninBt2, @NonNull TextView turnindomaindetailTvDomain) {
    this.rootView = rootView;
    this.turndomaindetailTvStatus = turndomaindetailTvStatus;
    this.turninBt1 = turninBt1;
    this.turninBt2 = turninBt2;
    this.turnindomaindetailTvDomain = turnindomaindetailTvDomain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnindomaindtailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is left detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnindomaindtailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_turnindomaindtail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnindomaindtailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was absent.
    missingId: {
      id = R.id.turndomaindetail_tv_status;
      TextView turndomaindetailTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (turndomaindetailTvStatus == null) {
        break missingId;
      }

      id = R.id.turnin_bt_1;
      Button turninBt1 = ViewBindings.findChildViewById(rootView, id);
      if (turninBt1 == null) {
        break missingId;
      }

      id = R.id.turnin_bt_2;
      Button turninBt2 = ViewBindings.findChildViewById(rootView, id);
      if (turninBt2 == null) {
        break missingId;
      }

      id = R.id.turnindomaindetail_tv_domain;
      TextView turnindomaindetailTvDomain = ViewBindings.findChildViewById(rootView, id);
      if (turnindomaindetailTvDomain == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if it is not a LinearLayout.
      return new ActivityTurnindomaindtailBinding((LinearLayout) rootView,
          turndomaindetailTvStatus, turninBt1, turninBt2, turnindomaindetailTvDomain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
