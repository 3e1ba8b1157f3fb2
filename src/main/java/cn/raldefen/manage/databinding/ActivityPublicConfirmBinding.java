/*
 * Wraps the activity_public_confirm layout, whose LinearLayout root contains a CheckBox, two
 * TextViews, two nested LinearLayouts, a Button and two RecyclerViews. Inflation goes through
 * inflate, which passes the tree to bind. bind resolves the eight ids in a fixed order and then
 * hands them to the private constructor, so a binding exists only when every view was found. Each
 * lookup is cast to its field type on assignment, so a view of another class under the same id
 * fails with ClassCastException rather than the missing-view exception.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityPublicConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbXieyi;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout layoutEnable;

  @NonNull
  public final LinearLayout layoutUnenable;

  @NonNull
  public final Button publicConfirmBtNext;

  /**
   * rvPublicAble and rvPublicEnable map to rv_public_able and rv_public_enable. Both fields have
   * the RecyclerView type, so bind would not notice if the two ids were swapped in the layout.
   */
  @NonNull
  public final RecyclerView rvPublicAble;

  @NonNull
  public final RecyclerView rvPublicEnable;

  @NonNull
  public final TextView tvXieyiContent;

  /**
   * Private and called only from bind, after all eight lookups have returned non-null views.
   */
  private ActivityPublicConfirmBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbXieyi,
      @NonNull TextView hintText, @NonNull LinearLayout layoutEnable,
      @NonNull LinearLayout layoutUnenable, @NonNull Button publicConfirmBtNext,
      @NonNull RecyclerView rvPublicAble, @NonNull RecyclerView rvPublicEnable,
      @NonNull TextView tvXieyiContent) {
    this.rootView = rootView;
    this.cbXieyi = cbXieyi;
    this.hintText = hintText;
    this.layoutEnable = layoutEnable;
    this.layoutUnenable = layoutUnenable;
    this.publicConfirmBtNext = publicConfirmBtNext;
    this.rvPublicAble = rvPublicAble;
    this.rvPublicEnable = rvPublicEnable;
    this.tvXieyiContent = tvXieyiContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // When several views are missing, only the first in this order is reported: if hint_text and
    // tv_xieyi_content are both absent, bind stops at hint_text and never looks for the rest.
    missingId: {
      id = R.id.cb_xieyi;
      CheckBox cbXieyi = ViewBindings.findChildViewById(rootView, id);
      if (cbXieyi == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.layout_enable;
      LinearLayout layoutEnable = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnable == null) {
        break missingId;
      }

      id = R.id.layout_unenable;
      LinearLayout layoutUnenable = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnenable == null) {
        break missingId;
      }

      id = R.id.public_confirm_bt_next;
      Button publicConfirmBtNext = ViewBindings.findChildViewById(rootView, id);
      if (publicConfirmBtNext == null) {
        break missingId;
      }

      id = R.id.rv_public_able;
      RecyclerView rvPublicAble = ViewBindings.findChildViewById(rootView, id);
      if (rvPublicAble == null) {
        break missingId;
      }

      id = R.id.rv_public_enable;
      RecyclerView rvPublicEnable = ViewBindings.findChildViewById(rootView, id);
      if (rvPublicEnable == null) {
        break missingId;
      }

      id = R.id.tv_xieyi_content;
      TextView tvXieyiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyiContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. bind also accepts a root from another layout, as
      // long as it contains all eight ids.
      return new ActivityPublicConfirmBinding((LinearLayout) rootView, cbXieyi, hintText,
          layoutEnable, layoutUnenable, publicConfirmBtNext, rvPublicAble, rvPublicEnable,
          tvXieyiContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
