/*
 * Binds the template detail layout, whose top view is a ScrollView, to an object that exposes its
 * one required child, the LinearLayout under ll_template. inflate loads the layout without
 * attaching it and hands it to bind, which throws if that child is absent.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityTemplateDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout templateLayout;

  private ActivityTemplateDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout templateLayout) {
    this.rootView = rootView;
    this.templateLayout = templateLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own ScrollView rather than parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_template;
      LinearLayout templateLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateLayout == null) {
        break missingId;
      }

      // Reached once ll_template is found; the cast needs the layout's top element to be a
      // ScrollView and throws ClassCastException otherwise.
      return new ActivityTemplateDetailBinding((ScrollView) rootView, templateLayout);
    }
    // There is only one lookup, so at this point id is always R.id.ll_template and the message
    // always names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
