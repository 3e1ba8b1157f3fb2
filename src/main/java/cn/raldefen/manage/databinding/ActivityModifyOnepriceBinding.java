/*
 * Binds activity_modify_oneprice, a LinearLayout root with seven required children, to typed final
 * fields. Both inflate overloads lead into bind, which looks up btn_submit through view_top in a
 * fixed order. bind stops at the first missing id and throws with its name; otherwise it passes
 * every view to the private constructor. viewTop is typed as plain View, so any widget class under
 * that id is accepted.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityModifyOnepriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbClause;

  /**
   * rbHideId and rbShowId are separate fields, and nothing in this binding links their checked
   * states.
   */
  @NonNull
  public final RadioButton rbHideId;

  @NonNull
  public final RadioButton rbShowId;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClause;

  /**
   * Declared as View, so bind accepts whatever class carries view_top, and callers must cast it to
   * use anything beyond View's methods.
   */
  @NonNull
  public final View viewTop;

  /**
   * The two RadioButton parameters sit next to each other, so swapping rbHideId and rbShowId in a
   * call would still compile; bind passes them in declaration order.
   */
  private ActivityModifyOnepriceBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbClause, @NonNull RadioButton rbHideId, @NonNull RadioButton rbShowId,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClause, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbClause = cbClause;
    this.rbHideId = rbHideId;
    this.rbShowId = rbShowId;
    this.recyclerView = recyclerView;
    this.tvClause = tvClause;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyOnepriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyOnepriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_oneprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyOnepriceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // Order matters for the report: with cb_clause and tv_clause both missing, the exception names
    // cb_clause.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_clause;
      CheckBox cbClause = ViewBindings.findChildViewById(rootView, id);
      if (cbClause == null) {
        break missingId;
      }

      id = R.id.rb_hide_id;
      RadioButton rbHideId = ViewBindings.findChildViewById(rootView, id);
      if (rbHideId == null) {
        break missingId;
      }

      id = R.id.rb_show_id;
      RadioButton rbShowId = ViewBindings.findChildViewById(rootView, id);
      if (rbShowId == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_clause;
      TextView tvClause = ViewBindings.findChildViewById(rootView, id);
      if (tvClause == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views, and the root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityModifyOnepriceBinding((LinearLayout) rootView, btnSubmit, cbClause,
          rbHideId, rbShowId, recyclerView, tvClause, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
