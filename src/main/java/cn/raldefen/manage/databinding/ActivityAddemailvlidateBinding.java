/*
 * Binds the activity_addemailvlidate layout: a Button, an ImageView and an EditText under a root
 * LinearLayout, each found by bind and stored in a final field. The inflate overloads create the
 * hierarchy and then call bind, which throws on the first id it cannot find.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityAddemailvlidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addemailBtn;

  @NonNull
  public final ImageView addemailImgDel;

  @NonNull
  public final EditText addemailTvEmailaddress;

  private ActivityAddemailvlidateBinding(@NonNull LinearLayout rootView,
      @NonNull Button addemailBtn, @NonNull ImageView addemailImgDel,
      @NonNull EditText addemailTvEmailaddress) {
    this.rootView = rootView;
    this.addemailBtn = addemailBtn;
    this.addemailImgDel = addemailImgDel;
    this.addemailTvEmailaddress = addemailTvEmailaddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddemailvlidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddemailvlidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root comes back; when attaching is asked for,
    // addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_addemailvlidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddemailvlidateBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Success returns from inside the block; a break lands after it with id naming the absent
    // view, for example addemail_img_del when only that view is missing.
    missingId: {
      id = R.id.addemail_btn;
      Button addemailBtn = ViewBindings.findChildViewById(rootView, id);
      if (addemailBtn == null) {
        break missingId;
      }

      id = R.id.addemail_img_del;
      ImageView addemailImgDel = ViewBindings.findChildViewById(rootView, id);
      if (addemailImgDel == null) {
        break missingId;
      }

      id = R.id.addemail_tv_emailaddress;
      EditText addemailTvEmailaddress = ViewBindings.findChildViewById(rootView, id);
      if (addemailTvEmailaddress == null) {
        break missingId;
      }

      return new ActivityAddemailvlidateBinding((LinearLayout) rootView, addemailBtn,
          addemailImgDel, addemailTvEmailaddress);
    }
    // The message uses the full name from getResourceName, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
