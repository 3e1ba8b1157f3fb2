/*
 * Binds item_search_input_gride, a LinearLayout holding an exclude check box, a domain EditText, a
 * line image and a RecyclerView. bind, called directly or through inflate, checks four ids in
 * order. It stops at the first one that is absent and reports it by resource name.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ItemSearchInputGrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox excludeCheckBox;

  @NonNull
  public final EditText domainInput;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * Private; only bind calls it, and only after all four views were found.
   */
  private ItemSearchInputGrideBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox excludeCheckBox, @NonNull EditText domainInput,
      @NonNull ImageView lineImage, @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.excludeCheckBox = excludeCheckBox;
    this.domainInput = domainInput;
    this.lineImage = lineImage;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchInputGrideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchInputGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView afterwards, which
    // throws if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.item_search_input_gride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchInputGrideBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id set for the error message.
    int id;
    // The order here is exclude_check, input_domain, line, search_view. For example, a layout
    // lacking input_domain and line fails on input_domain.
    missingId: {
      id = R.id.exclude_check;
      CheckBox excludeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (excludeCheckBox == null) {
        break missingId;
      }

      id = R.id.input_domain;
      // findChildViewById takes its result type from this assignment; a non-EditText view under
      // input_domain throws ClassCastException.
      EditText domainInput = ViewBindings.findChildViewById(rootView, id);
      if (domainInput == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.search_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ItemSearchInputGrideBinding((LinearLayout) rootView, excludeCheckBox, domainInput,
          lineImage, searchRecyclerView);
    }
    // id still holds the lookup that failed, so the message names exactly that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
