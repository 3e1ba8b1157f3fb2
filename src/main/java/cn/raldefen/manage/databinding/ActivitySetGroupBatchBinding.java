/*
 * Binds the three required views of the activity_set_group_batch layout, a list, a submit button
 * and a group-name label, to public fields. inflate creates the tree and hands the root to bind.
 * bind checks each id in turn and builds the binding only when every lookup succeeds. Otherwise it
 * throws naming the missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivitySetGroupBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button setGroupbatchBtnSubmit;

  @NonNull
  public final TextView setGroupbatchTvGroupName;

  /**
   * Private so that bind, which has checked each view for null, is the only way to create an
   * instance.
   */
  private ActivitySetGroupBatchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Button setGroupbatchBtnSubmit,
      @NonNull TextView setGroupbatchTvGroupName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.setGroupbatchBtnSubmit = setGroupbatchBtnSubmit;
    this.setGroupbatchTvGroupName = setGroupbatchTvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGroupBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which never touches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGroupBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own LinearLayout rather than the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_set_group_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGroupBatchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any null lookup breaks to the throw with id still set to that view's constant. For example,
    // a missing setGroupbatch_btn_submit is reported even if the label would also be missing,
    // because the label is never checked.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.setGroupbatch_btn_submit;
      Button setGroupbatchBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (setGroupbatchBtnSubmit == null) {
        break missingId;
      }

      id = R.id.setGroupbatch_tv_groupName;
      TextView setGroupbatchTvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (setGroupbatchTvGroupName == null) {
        break missingId;
      }

      // Reached only with all three views found; the cast requires the root to be a LinearLayout.
      return new ActivitySetGroupBatchBinding((LinearLayout) rootView, recyclerView,
          setGroupbatchBtnSubmit, setGroupbatchTvGroupName);
    }
    // Turns the failed id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
