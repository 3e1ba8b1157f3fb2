/*
 * Binds the single WebView with id news in the activity_newsh5 layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind, which throws before construction if that
 * view is absent.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityNewsh5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final WebView news;

  /**
   * Private, so only bind builds an instance, and only after news was found.
   */
  private ActivityNewsh5Binding(@NonNull RelativeLayout root, @NonNull WebView news) {
    this.root = root;
    this.news = news;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewsh5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsh5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true adds it to parent afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_newsh5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsh5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.news;
      WebView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here.
      return new ActivityNewsh5Binding((RelativeLayout) rootView, news);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
