/*
 * Gives typed access to the views of the quick_item layout, whose root is a SwipeItemLayout. Both
 * inflate overloads end in bind, which also accepts a view inflated elsewhere. bind looks up the
 * four required children by id and builds the binding only if every one is found; otherwise it
 * throws. All fields are final and set once, so a binding always points at one fixed view tree.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.views.ForScrollListView;

public final class QuickItemBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView itemTagName;

  @NonNull
  public final ForScrollListView quickItemContent;

  @NonNull
  public final RelativeLayout quickRl;

  private QuickItemBinding(@NonNull SwipeItemLayout rootView, @NonNull Button delete,
      @NonNull TextView itemTagName, @NonNull ForScrollListView quickItemContent,
      @NonNull RelativeLayout quickRl) {
    this.rootView = rootView;
    this.delete = delete;
    this.itemTagName = itemTagName;
    this.quickItemContent = quickItemContent;
    this.quickRl = quickRl;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's own root. The parent
    // only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.quick_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id naming the
    // first missing view for the message below.
    missingId: {
      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.item_tagName;
      TextView itemTagName = ViewBindings.findChildViewById(rootView, id);
      if (itemTagName == null) {
        break missingId;
      }

      id = R.id.quick_item_content;
      ForScrollListView quickItemContent = ViewBindings.findChildViewById(rootView, id);
      if (quickItemContent == null) {
        break missingId;
      }

      id = R.id.quick_rl;
      RelativeLayout quickRl = ViewBindings.findChildViewById(rootView, id);
      if (quickRl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a SwipeItemLayout.
      return new QuickItemBinding((SwipeItemLayout) rootView, delete, itemTagName, quickItemContent,
          quickRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
