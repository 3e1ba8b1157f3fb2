/*
 * Wraps the layout_mydomain_listviewtop layout and exposes typed references to an expired-notice
 * group and four LinearLayout entries. The expired-notice group is an ImageView, a RelativeLayout
 * and a TextView. Callers get a binding from an inflate overload or from bind on an existing root.
 * Either way bind resolves all seven ids in sequence and constructs the holder only after every
 * lookup has succeeded. A missing id stops binding with a NullPointerException that names the
 * resource, instead of returning a binding with null fields.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class LayoutMydomainListviewtopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mydomainExpiredImg;

  @NonNull
  public final RelativeLayout mydomainExpiredLayout;

  @NonNull
  public final TextView mydomainExpiredTv;

  @NonNull
  public final LinearLayout mydomainModelmanage;

  @NonNull
  public final LinearLayout mydomainPushdomain;

  @NonNull
  public final LinearLayout mydomainTurnindomain;

  @NonNull
  public final LinearLayout mydomainTurnoutdomain;

  private LayoutMydomainListviewtopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mydomainExpiredImg, @NonNull RelativeLayout mydomainExpiredLayout,
      @NonNull TextView mydomainExpiredTv, @NonNull LinearLayout mydomainModelmanage,
      @NonNull LinearLayout mydomainPushdomain, @NonNull LinearLayout mydomainTurnindomain,
      @NonNull LinearLayout mydomainTurnoutdomain) {
    this.rootView = rootView;
    this.mydomainExpiredImg = mydomainExpiredImg;
    this.mydomainExpiredLayout = mydomainExpiredLayout;
    this.mydomainExpiredTv = mydomainExpiredTv;
    this.mydomainModelmanage = mydomainModelmanage;
    this.mydomainPushdomain = mydomainPushdomain;
    this.mydomainTurnindomain = mydomainTurnindomain;
    this.mydomainTurnoutdomain = mydomainTurnoutdomain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMydomainListviewtopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMydomainListviewtopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // Attachment happens only below, through addView, when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_mydomain_listviewtop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMydomainListviewtopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The seven ids are tried in the order the fields are declared, starting with
    // mydomain_expired_img. The first failing lookup ends the block, so with several ids absent
    // only the earliest one is reported.
    missingId: {
      id = R.id.mydomain_expired_img;
      ImageView mydomainExpiredImg = ViewBindings.findChildViewById(rootView, id);
      if (mydomainExpiredImg == null) {
        break missingId;
      }

      id = R.id.mydomain_expired_layout;
      // The lookup's generic result is cast to the declared type at this assignment. An id that
      // pointed at a view of another class would therefore fail with a ClassCastException rather
      // than reach the missing-view path.
      RelativeLayout mydomainExpiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (mydomainExpiredLayout == null) {
        break missingId;
      }

      id = R.id.mydomain_expired_tv;
      TextView mydomainExpiredTv = ViewBindings.findChildViewById(rootView, id);
      if (mydomainExpiredTv == null) {
        break missingId;
      }

      id = R.id.mydomain_modelmanage;
      LinearLayout mydomainModelmanage = ViewBindings.findChildViewById(rootView, id);
      if (mydomainModelmanage == null) {
        break missingId;
      }

      id = R.id.mydomain_pushdomain;
      LinearLayout mydomainPushdomain = ViewBindings.findChildViewById(rootView, id);
      if (mydomainPushdomain == null) {
        break missingId;
      }

      id = R.id.mydomain_turnindomain;
      LinearLayout mydomainTurnindomain = ViewBindings.findChildViewById(rootView, id);
      if (mydomainTurnindomain == null) {
        break missingId;
      }

      id = R.id.mydomain_turnoutdomain;
      LinearLayout mydomainTurnoutdomain = ViewBindings.findChildViewById(rootView, id);
      if (mydomainTurnoutdomain == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A root of any other class throws ClassCastException
      // even though every child was found.
      return new LayoutMydomainListviewtopBinding((LinearLayout) rootView, mydomainExpiredImg,
          mydomainExpiredLayout, mydomainExpiredTv, mydomainModelmanage, mydomainPushdomain,
          mydomainTurnindomain, mydomainTurnoutdomain);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the error reads as the
    // layout id, for example mydomain_turnoutdomain, rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
