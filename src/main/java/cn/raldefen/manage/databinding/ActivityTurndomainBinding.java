/*
 * Binds the activity_turndomain layout to four required children under a LinearLayout root: a
 * plain View, a ViewPager and two RadioButtons. inflate builds the tree and passes its root to
 * bind. bind searches for each id in order, stops at the first absent one with an exception naming
 * it, and constructs the binding only when all four are present.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.raldefen.manage.R;

public final class ActivityTurndomainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying turn_domain_height satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View turnDomainHeight;

  @NonNull
  public final ViewPager turndomainVp;

  @NonNull
  public final RadioButton turndomianRbContent;

  @NonNull
  public final RadioButton turndomianRbContentlist;

  private ActivityTurndomainBinding(@NonNull LinearLayout rootView,
      @NonNull View turnDomainHeight, @NonNull ViewPager turndomainVp,
      @NonNull RadioButton turndomianRbContent, @NonNull RadioButton turndomianRbContentlist) {
    this.rootView = rootView;
    this.turnDomainHeight = turnDomainHeight;
    this.turndomainVp = turndomainVp;
    this.turndomianRbContent = turndomianRbContent;
    this.turndomianRbContentlist = turndomianRbContentlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurndomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurndomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_turndomain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurndomainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // id is updated before each search, so after a break it names the first missing view. For
    // example, if turndomain_vp is absent, the two RadioButton ids are never looked up.
    missingId: {
      id = R.id.turn_domain_height;
      View turnDomainHeight = ViewBindings.findChildViewById(rootView, id);
      if (turnDomainHeight == null) {
        break missingId;
      }

      id = R.id.turndomain_vp;
      ViewPager turndomainVp = ViewBindings.findChildViewById(rootView, id);
      if (turndomainVp == null) {
        break missingId;
      }

      // These ids and field names keep the turndomian spelling. The RadioButton lookups rely on
      // those exact ids, so match against them as written.
      id = R.id.turndomian_rb_content;
      RadioButton turndomianRbContent = ViewBindings.findChildViewById(rootView, id);
      if (turndomianRbContent == null) {
        break missingId;
      }

      id = R.id.turndomian_rb_contentlist;
      RadioButton turndomianRbContentlist = ViewBindings.findChildViewById(rootView, id);
      if (turndomianRbContentlist == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTurndomainBinding((LinearLayout) rootView, turnDomainHeight, turndomainVp,
          turndomianRbContent, turndomianRbContentlist);
    }
    // Reached only through a break. The message ends with the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
