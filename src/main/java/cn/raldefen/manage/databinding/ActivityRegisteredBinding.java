/*
 * Binds the activity_registered layout to four required child views, among them a RecyclerView and
 * a search EditText, kept as final fields. An inflate overload builds the tree and passes its root
 * to bind. bind looks each view up by id in order and either returns a complete binding or throws
 * a NullPointerException naming the first id not found, so no field of a built instance is null.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityRegisteredBinding implements ViewBinding {
  /**
   * Cast from the bound root, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout buydomainLayout;

  @NonNull
  public final RecyclerView domainRegisterGridView;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchEditText;

  private ActivityRegisteredBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buydomainLayout, @NonNull RecyclerView domainRegisterGridView,
      @NonNull Button searchButton, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.buydomainLayout = buydomainLayout;
    this.domainRegisterGridView = domainRegisterGridView;
    this.searchButton = searchButton;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root rather than parent; attaching, when asked, is
    // done by addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisteredBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Order matters only for the error: if both buydomain_ll_amoy and register_ed_search were
      // missing, the message names buydomain_ll_amoy because it is checked first.
      id = R.id.buydomain_ll_amoy;
      FrameLayout buydomainLayout = ViewBindings.findChildViewById(rootView, id);
      if (buydomainLayout == null) {
        break missingId;
      }

      id = R.id.domain_register_gridview;
      RecyclerView domainRegisterGridView = ViewBindings.findChildViewById(rootView, id);
      if (domainRegisterGridView == null) {
        break missingId;
      }

      id = R.id.register_bt_search;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.register_ed_search;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      return new ActivityRegisteredBinding((LinearLayout) rootView, buydomainLayout,
          domainRegisterGridView, searchButton, searchEditText);
    }
    // Runs only after a break, when id is the resource that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
