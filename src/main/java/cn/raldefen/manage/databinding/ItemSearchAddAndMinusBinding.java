/*
 * Binds the item_search_add_and_minus layout: a LinearLayout root holding a button, three
 * ConstraintLayout sections, a line image and a content text. Instances come from bind, called
 * directly or through inflate. bind resolves six ids in the order listed and throws a
 * NullPointerException naming the first one it cannot find.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ItemSearchAddAndMinusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up from R.id.btn_no_all, so renaming that id in the layout also means changing the
   * lookup in bind.
   */
  @NonNull
  public final Button allButton;

  @NonNull
  public final ConstraintLayout addLayout;

  @NonNull
  public final ConstraintLayout allLayout;

  @NonNull
  public final ConstraintLayout minusLayout;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final TextView contentText;

  /**
   * Private; the only caller is bind, once all six lookups have returned non-null views.
   */
  private ItemSearchAddAndMinusBinding(@NonNull LinearLayout rootView, @NonNull Button allButton,
      @NonNull ConstraintLayout addLayout, @NonNull ConstraintLayout allLayout,
      @NonNull ConstraintLayout minusLayout, @NonNull ImageView lineImage,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.addLayout = addLayout;
    this.allLayout = allLayout;
    this.minusLayout = minusLayout;
    this.lineImage = lineImage;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAddAndMinusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAddAndMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves here only to supply layout params; attaching is done by addView
    // afterwards, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_search_add_and_minus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddAndMinusBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id set for the error message.
    int id;
    // Each lookup is guarded. At the first null the block is left with id still set to that view's
    // id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.btn_no_all;
      Button allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.cl_add;
      ConstraintLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.cl_all;
      ConstraintLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.cl_minus;
      ConstraintLayout minusLayout = ViewBindings.findChildViewById(rootView, id);
      if (minusLayout == null) {
        break missingId;
      }

      // The id line also appears in the flow and grid item bindings; each binding resolves it only
      // inside its own root view.
      id = R.id.line;
      ImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemSearchAddAndMinusBinding((LinearLayout) rootView, allButton, addLayout,
          allLayout, minusLayout, lineImage, contentText);
    }
    // For example, a missing cl_minus yields a message ending in its full resource name, of the
    // form package:id/cl_minus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
