/*
 * Wraps the priovincecity layout, exposing its LinearLayout root, a Button, two EditText fields
 * and four TextView fields. Callers get an instance from inflate, which inflates the layout
 * resource and passes the tree to bind, or by calling bind on an existing tree. bind resolves all
 * seven children in a fixed order and throws at the first one missing, so every field of a
 * returned binding is non-null.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

/**
 * Binds the `activity_priovincecity` layout.
 */
public final class ActivityPriovincecityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final EditText provinceInput;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView title1Text;

  @NonNull
  public final TextView title2Text;

  @NonNull
  public final TextView title3Text;

  /**
   * Private, so bind is the only caller, and every argument has passed its null check before being
   * stored.
   */
  private ActivityPriovincecityBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button submitButton, @NonNull EditText cityInput, @NonNull EditText provinceInput,
      @NonNull TextView countryText, @NonNull TextView title1Text, @NonNull TextView title2Text,
      @NonNull TextView title3Text) {
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.cityInput = cityInput;
    this.provinceInput = provinceInput;
    this.countryText = countryText;
    this.title1Text = title1Text;
    this.title2Text = title2Text;
    this.title3Text = title3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPriovincecityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriovincecityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent only supplies layout parameters,
    // and the addView below attaches on request, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_priovincecity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriovincecityBinding bind(@NonNull View rootView) {
      // id is assigned just before each lookup and read only by the throw, so after a break it
      // names the child that failed.
      int id;
      missingId: {
        // Order is submit button, city, province, country, then the three titles. If everything up
        // to tv_country resolves but tv_title1 does not, the message names R.id.tv_title1, and
        // tv_title2 and tv_title3 are never searched.
        id = R.id.btn_submit;
        Button submitButton = ViewBindings.findChildViewById(rootView, id);
        if (submitButton == null) {
          break missingId;
        }

        id = R.id.et_city;
        EditText cityInput = ViewBindings.findChildViewById(rootView, id);
        if (cityInput == null) {
          break missingId;
        }

        id = R.id.et_province;
        EditText provinceInput = ViewBindings.findChildViewById(rootView, id);
        if (provinceInput == null) {
          break missingId;
        }

        id = R.id.tv_country;
        TextView countryText = ViewBindings.findChildViewById(rootView, id);
        if (countryText == null) {
          break missingId;
        }

        id = R.id.tv_title1;
        TextView title1Text = ViewBindings.findChildViewById(rootView, id);
        if (title1Text == null) {
          break missingId;
        }

        id = R.id.tv_title2;
        TextView title2Text = ViewBindings.findChildViewById(rootView, id);
        if (title2Text == null) {
          break missingId;
        }

        id = R.id.tv_title3;
        TextView title3Text = ViewBindings.findChildViewById(rootView, id);
        if (title3Text == null) {
          break missingId;
        }

        // Requires the layout root to be a LinearLayout; another type throws ClassCastException
        // here, not the missing-view exception below.
        return new ActivityPriovincecityBinding((LinearLayout) rootView, submitButton, cityInput,
            provinceInput, countryText, title1Text, title2Text, title3Text);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
  }
}
