/*
 * Wraps the layout_mydialog layout in seven typed child references: three LinearLayout sections,
 * title and content1 TextViews, and positive and negative Buttons. A caller either inflates the
 * layout through one of the two inflate overloads or hands an already inflated root to bind. Every
 * path ends in bind, which resolves the ids in a fixed order. The constructor runs only after all
 * seven lookups succeed, so a partly filled binding is never returned.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class LayoutMydialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnView;

  @NonNull
  public final TextView content1;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topView;

  private LayoutMydialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnView,
      @NonNull TextView content1, @NonNull LinearLayout contentView, @NonNull Button negative,
      @NonNull Button positive, @NonNull TextView title, @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.content1 = content1;
    this.contentView = contentView;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMydialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMydialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater itself never attaches. The root is attached
    // only by the addView below, and a null parent with attachToParent true makes that call throw.
    View root = inflater.inflate(R.layout.layout_mydialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMydialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order shown, from btn_view to top_view. If a layout lacked both
    // content1 and title, the exception would name content1, because the block is left at the
    // first failure.
    missingId: {
      id = R.id.btn_view;
      LinearLayout btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.negative;
      Button negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned a view. The cast still demands a
      // LinearLayout root and throws ClassCastException otherwise.
      return new LayoutMydialogBinding((LinearLayout) rootView, btnView, content1, contentView,
          negative, positive, title, topView);
    }
    // Only ids that failed a lookup get here. The id was assigned before its search, so it always
    // names the view that was just looked for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
