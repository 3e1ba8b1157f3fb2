/*
 * Holds typed references for the activity_set_privacy_result layout, whose root is a
 * NestedScrollView holding two buttons and a RecyclerView. inflate creates the tree unattached,
 * adds the root to a parent if asked, and then calls bind; bind can also be used on an existing
 * tree. Lookups go btn_lookmore, btn_returnmain, then result_recyclerview, and the first miss ends
 * the scan with an exception naming that id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivitySetPrivacyResultBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so callers of getRoot need no cast; the cast in bind makes sure the
   * layout root really is one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnLookmore;

  @NonNull
  public final Button btnReturnmain;

  @NonNull
  public final RecyclerView resultRecyclerview;

  private ActivitySetPrivacyResultBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnLookmore, @NonNull Button btnReturnmain,
      @NonNull RecyclerView resultRecyclerview) {
    this.rootView = rootView;
    this.btnLookmore = btnLookmore;
    this.btnReturnmain = btnReturnmain;
    this.resultRecyclerview = resultRecyclerview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are left to whoever adds it later, such as
   * setContentView.
   */
  @NonNull
  public static ActivitySetPrivacyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPrivacyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the inflater returns the new root rather than the
    // parent; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_set_privacy_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPrivacyResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_lookmore;
      Button btnLookmore = ViewBindings.findChildViewById(rootView, id);
      if (btnLookmore == null) {
        break missingId;
      }

      id = R.id.btn_returnmain;
      Button btnReturnmain = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnmain == null) {
        break missingId;
      }

      id = R.id.result_recyclerview;
      RecyclerView resultRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerview == null) {
        break missingId;
      }

      return new ActivitySetPrivacyResultBinding((NestedScrollView) rootView, btnLookmore,
          btnReturnmain, resultRecyclerview);
    }
    // Example: the tree has btn_lookmore but lacks btn_returnmain, so id is R.id.btn_returnmain,
    // result_recyclerview is never searched, and the message ends with package:id/btn_returnmain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
