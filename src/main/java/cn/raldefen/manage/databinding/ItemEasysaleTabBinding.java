/*
 * Inflates the item_easysale_tab layout, or wraps one already inflated, and exposes its
 * LinearLayout root and two TextViews. Both inflate overloads route into bind. Bind looks up
 * easysale_tag_name and then easysale_tag_num, and throws a NullPointerException naming the first
 * missing id. After both succeed, it takes container from the root itself.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ItemEasysaleTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView easysaleTagName;

  @NonNull
  public final TextView easysaleTagNum;

  /**
   * Not a looked-up child; bind assigns the root view, so this is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * container comes last here, after the two TextViews, so the call in bind must keep that order.
   */
  private ItemEasysaleTabBinding(@NonNull LinearLayout rootView, @NonNull TextView easysaleTagName,
      @NonNull TextView easysaleTagNum, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.easysaleTagName = easysaleTagName;
    this.easysaleTagNum = easysaleTagNum;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEasysaleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEasysaleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_easysale_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEasysaleTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.easysale_tag_name;
      TextView easysaleTagName = ViewBindings.findChildViewById(rootView, id);
      if (easysaleTagName == null) {
        break missingId;
      }

      id = R.id.easysale_tag_num;
      TextView easysaleTagNum = ViewBindings.findChildViewById(rootView, id);
      if (easysaleTagNum == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a root of the
      // wrong type.
      LinearLayout container = (LinearLayout) rootView;

      // Passes rootView both as the private root and as container, so the two fields hold one
      // view.
      return new ItemEasysaleTabBinding((LinearLayout) rootView, easysaleTagName, easysaleTagNum,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
