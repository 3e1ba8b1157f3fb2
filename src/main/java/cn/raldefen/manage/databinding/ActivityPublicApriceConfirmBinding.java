/*
 * Wraps the activity_public_aprice_confirm layout: a LinearLayout root holding a ListView, two
 * Buttons and a TextView, each kept in a final field. Both inflate methods end in bind, which
 * checks the four ids one after another. It constructs the binding only when all four are present;
 * otherwise it throws with the name of the first absent id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityPublicApriceConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView apriceConfirmList;

  /**
   * Field names here differ from the layout ids: as bind shows, apriceConfirmBtnLeft and
   * apriceConfirmBtnRight come from apriceconfirm_btn_left and apriceconfirm_btn_right.
   */
  @NonNull
  public final Button apriceConfirmBtnLeft;

  @NonNull
  public final Button apriceConfirmBtnRight;

  @NonNull
  public final TextView tvReleaseWarm;

  private ActivityPublicApriceConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ListView apriceConfirmList, @NonNull Button apriceConfirmBtnLeft,
      @NonNull Button apriceConfirmBtnRight, @NonNull TextView tvReleaseWarm) {
    this.rootView = rootView;
    this.apriceConfirmList = apriceConfirmList;
    this.apriceConfirmBtnLeft = apriceConfirmBtnLeft;
    this.apriceConfirmBtnRight = apriceConfirmBtnRight;
    this.tvReleaseWarm = tvReleaseWarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicApriceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicApriceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment is a separate addView, so with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_public_aprice_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicApriceConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.aprice_confirm_list;
      ListView apriceConfirmList = ViewBindings.findChildViewById(rootView, id);
      if (apriceConfirmList == null) {
        break missingId;
      }

      id = R.id.apriceconfirm_btn_left;
      Button apriceConfirmBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (apriceConfirmBtnLeft == null) {
        break missingId;
      }

      id = R.id.apriceconfirm_btn_right;
      Button apriceConfirmBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (apriceConfirmBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_release_warm;
      TextView tvReleaseWarm = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseWarm == null) {
        break missingId;
      }

      return new ActivityPublicApriceConfirmBinding((LinearLayout) rootView, apriceConfirmList,
          apriceConfirmBtnLeft, apriceConfirmBtnRight, tvReleaseWarm);
    }
    // Reached only through a break, so id names a view the layout lacks. The NullPointerException
    // carries its full resource name; for example, it names tv_release_warm when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
