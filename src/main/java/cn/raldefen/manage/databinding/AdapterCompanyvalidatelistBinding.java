/*
 * Holds typed references to the seven required views of the adapter_companyvalidatelist layout,
 * whose root is a SwipeItemLayout. inflate creates the layout and always passes it on to bind.
 * bind resolves the barrier, the two buttons and the four TextViews in a fixed order. It returns a
 * holder only when every one is found; otherwise it throws, naming the first id that was missing.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.SwipeItemLayout;

public final class AdapterCompanyvalidatelistBinding implements ViewBinding {
  /**
   * Root SwipeItemLayout, given to bind and returned by getRoot.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  /**
   * The Barrier is looked up like every other field, so the layout must give it the id barrier or
   * binding fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView tvCompanyId;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private and only called by bind, after all seven lookups returned views.
   */
  private AdapterCompanyvalidatelistBinding(@NonNull SwipeItemLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnAction, @NonNull Button delete,
      @NonNull TextView tvCompanyId, @NonNull TextView tvCompanyName, @NonNull TextView tvExpire,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAction = btnAction;
    this.delete = delete;
    this.tvCompanyId = tvCompanyId;
    this.tvCompanyName = tvCompanyName;
    this.tvExpire = tvExpire;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCompanyvalidatelistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCompanyvalidatelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the parent only supplies layout params; addView
    // attaches the root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_companyvalidatelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCompanyvalidatelistBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is barrier, action button, delete button, company id, company name, expiry,
    // status; the first null one breaks out with its id kept.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.tv_company_id;
      TextView tvCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyId == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast to SwipeItemLayout throws ClassCastException if the layout root is of another
      // type.
      return new AdapterCompanyvalidatelistBinding((SwipeItemLayout) rootView, barrier, btnAction,
          delete, tvCompanyId, tvCompanyName, tvExpire, tvStatus);
    }
    // For example, if both tv_expire and tv_status are absent, binding stops at tv_expire and only
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
