/*
 * Binds fragment_base: a LinearLayout root that also serves as container, a child_layout
 * LinearLayout, and two included layouts, one for network errors and one for no-data tips. bind
 * finds each child by id and wraps the two included roots in their own bindings,
 * LayoutNetstatserrorBinding and LayoutNodatatipBinding. A missing id throws with that id's name,
 * and a missing view inside an included layout fails in the nested bind instead.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childLayout;

  /**
   * Not looked up by id: bind assigns the root itself here, so container and getRoot() are the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LayoutNetstatserrorBinding layoutError;

  @NonNull
  public final LayoutNodatatipBinding layoutNodata;

  private FragmentBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout childLayout,
      @NonNull LinearLayout container, @NonNull LayoutNetstatserrorBinding layoutError,
      @NonNull LayoutNodatatipBinding layoutNodata) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.container = container;
    this.layoutError = layoutError;
    this.layoutNodata = layoutNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.child_layout;
      // child_layout is checked first, so when several ids are missing it is the one reported.
      LinearLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      // The root is used directly, so this step cannot break out, and id keeps R.id.child_layout
      // until the next lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.layout_error;
      // The included layout's root is found by the include's id and fetched as a plain View,
      // because its own binding types its children.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The nested bind runs before layout_nodata is searched. Its own missing-view exception
      // therefore escapes from here with the included layout's id name, not through the error path
      // below.
      LayoutNetstatserrorBinding binding_layoutError = LayoutNetstatserrorBinding.bind(layoutError);

      id = R.id.layout_nodata;
      View layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }
      // Same nested binding as for layout_error, here over the no-data tip include.
      LayoutNodatatipBinding binding_layoutNodata = LayoutNodatatipBinding.bind(layoutNodata);

      return new FragmentBaseBinding((LinearLayout) rootView, childLayout, container,
          binding_layoutError, binding_layoutNodata);
    }
    // Only ids from this layout reach here; failures inside the included layouts were thrown by
    // their own bind calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
