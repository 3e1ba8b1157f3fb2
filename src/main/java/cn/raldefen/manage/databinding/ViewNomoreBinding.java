/*
 * Wraps the view_nomore layout, whose only view is a TextView root. Inflate creates that view, and
 * bind casts the given view to TextView and stores the one object both as the root and as the text
 * field. Bind does no child lookup, so it never fails on a missing id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.raldefen.manage.R;

/**
 * Binding for the view_nomore layout.
 *
 * Wraps the XML elements with the same ids of the layout file.
 * Gives access to all views with an id: `binding.someId`
 */
public final class ViewNomoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ViewNomoreBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNomoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_nomore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNomoreBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check, a null argument would
    // yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when rootView is not a TextView.
    TextView text = (TextView) rootView;

    return new ViewNomoreBinding((TextView) rootView, text);
  }
}
