/*
 * Binds footer_complete_view, whose root is itself a TextView with no children to look up. bind
 * checks for null, casts the root, and stores the same object in both rootView and textView, so
 * getRoot() and textView always refer to one view.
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

public final class FooterCompleteViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same instance as rootView, because bind passes the one cast view for both.
   */
  @NonNull
  public final TextView textView;

  private FooterCompleteViewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_complete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterCompleteViewBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, there is no id lookup here, so a null root is the only case
    // reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView textView = (TextView) rootView;

    return new FooterCompleteViewBinding((TextView) rootView, textView);
  }
}
