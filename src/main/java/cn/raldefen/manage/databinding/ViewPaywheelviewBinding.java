/*
 * Binds the view_paywheelview layout: a RelativeLayout root holding cancel and confirm text views,
 * a content LinearLayout, two WheelView pickers and a nested RelativeLayout. The inflate overloads
 * create the tree and delegate to bind, which looks up six children by id in order and builds the
 * instance through the private constructor. The root itself is reused as pickerLayout rather than
 * searched for, so pickerLayout and getRoot return the same object.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.picker.WheelView;

/**
 * Binding for the view_paywheelview layout.
 *
 * Wraps the XML elements with the same ids of the layout file.
 * Gives access to all views with an id: `binding.someId`
 */
public final class ViewPaywheelviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout content;

  /**
   * A WheelView from the project's picker package; the inflated view must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final WheelView personal;

  @NonNull
  public final WheelView personalInfo;

  @NonNull
  public final RelativeLayout pickerLayout;

  @NonNull
  public final RelativeLayout pickerRl;

  /**
   * Bind passes the same object as rootView and pickerLayout.
   */
  private ViewPaywheelviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull LinearLayout content, @NonNull WheelView personal,
      @NonNull WheelView personalInfo, @NonNull RelativeLayout pickerLayout,
      @NonNull RelativeLayout pickerRl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.personal = personal;
    this.personalInfo = personalInfo;
    this.pickerLayout = pickerLayout;
    this.pickerRl = pickerRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaywheelviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaywheelviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; attaching, if requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_paywheelview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaywheelviewBinding bind(@NonNull View rootView) {
    // Holds the id being resolved; after a break, it is the first id that was missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.personal;
      WheelView personal = ViewBindings.findChildViewById(rootView, id);
      if (personal == null) {
        break missingId;
      }

      id = R.id.personal_info;
      WheelView personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up, and a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout pickerLayout = (RelativeLayout) rootView;

      id = R.id.picker_rl;
      RelativeLayout pickerRl = ViewBindings.findChildViewById(rootView, id);
      if (pickerRl == null) {
        break missingId;
      }

      return new ViewPaywheelviewBinding((RelativeLayout) rootView, cancel, confirm, content,
          personal, personalInfo, pickerLayout, pickerRl);
    }
    // For example, if picker_rl is absent, the first five lookups succeed and the message names
    // picker_rl's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
