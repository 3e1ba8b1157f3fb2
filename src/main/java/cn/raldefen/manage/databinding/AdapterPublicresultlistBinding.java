/*
 * Inflates the adapter_publicresultlist layout and binds its LinearLayout root and five child
 * views into final fields. inflate creates the view tree and delegates to bind. bind finds each
 * child by id beneath the root and builds the binding only when all are present; otherwise it
 * throws, naming the missing id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class AdapterPublicresultlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView failResultText;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TableRow tableRow;

  private AdapterPublicresultlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView failResultText, @NonNull ImageView line, @NonNull TextView leftText,
      @NonNull TextView rightText, @NonNull TableRow tableRow) {
    this.rootView = rootView;
    this.failResultText = failResultText;
    this.line = line;
    this.leftText = leftText;
    this.rightText = rightText;
    this.tableRow = tableRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPublicresultlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublicresultlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation and must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_publicresultlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublicresultlistBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    // For example, a layout with adapter_publicline but no adapter_publicfailresult fails on the
    // first lookup and reports adapter_publicfailresult, because that id is checked first.
    missingId: {
      id = R.id.adapter_publicfailresult;
      TextView failResultText = ViewBindings.findChildViewById(rootView, id);
      if (failResultText == null) {
        break missingId;
      }

      id = R.id.adapter_publicline;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.adapter_publicresult_tv_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.adapter_publicresult_tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.adapter_tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another type raises ClassCastException
      // rather than the missing-view exception.
      return new AdapterPublicresultlistBinding((LinearLayout) rootView, failResultText, line,
          leftText, rightText, tableRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the full resource name, for example one ending in id/adapter_tableRow when only
    // the table row is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
