/*
 * Binds the activity_default_model layout, holding one submit button and four text views as final
 * public fields. The layout is always inflated detached, added to a parent only on request, and
 * then passed to bind. bind resolves the five children in declaration order and builds the binding
 * only after every lookup succeeds. Otherwise it throws a NullPointerException with the resource
 * name of the first missing view.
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

public final class ActivityDefaultModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button setdefalutBtSubmit;

  @NonNull
  public final TextView setdefultPushCh;

  @NonNull
  public final TextView setdefultRegisterCh;

  @NonNull
  public final TextView setdefultTradeCh;

  @NonNull
  public final TextView setdefultTurninCh;

  /**
   * Private; only bind calls it, after all five lookups have returned non-null views.
   */
  private ActivityDefaultModelBinding(@NonNull LinearLayout rootView,
      @NonNull Button setdefalutBtSubmit, @NonNull TextView setdefultPushCh,
      @NonNull TextView setdefultRegisterCh, @NonNull TextView setdefultTradeCh,
      @NonNull TextView setdefultTurninCh) {
    this.rootView = rootView;
    this.setdefalutBtSubmit = setdefalutBtSubmit;
    this.setdefultPushCh = setdefultPushCh;
    this.setdefultRegisterCh = setdefultRegisterCh;
    this.setdefultTradeCh = setdefultTradeCh;
    this.setdefultTurninCh = setdefultTurninCh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root, not the parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.activity_default_model, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultModelBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Example: a layout lacking only setdefult_trade_ch gets through the first three lookups,
      // then breaks out with id set to that entry and throws.
      id = R.id.setdefalut_bt_submit;
      Button setdefalutBtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (setdefalutBtSubmit == null) {
        break missingId;
      }

      id = R.id.setdefult_push_ch;
      TextView setdefultPushCh = ViewBindings.findChildViewById(rootView, id);
      if (setdefultPushCh == null) {
        break missingId;
      }

      id = R.id.setdefult_register_ch;
      TextView setdefultRegisterCh = ViewBindings.findChildViewById(rootView, id);
      if (setdefultRegisterCh == null) {
        break missingId;
      }

      id = R.id.setdefult_trade_ch;
      TextView setdefultTradeCh = ViewBindings.findChildViewById(rootView, id);
      if (setdefultTradeCh == null) {
        break missingId;
      }

      id = R.id.setdefult_turnin_ch;
      TextView setdefultTurninCh = ViewBindings.findChildViewById(rootView, id);
      if (setdefultTurninCh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDefaultModelBinding((LinearLayout) rootView, setdefalutBtSubmit,
          setdefultPushCh, setdefultRegisterCh, setdefultTradeCh, setdefultTurninCh);
    }
    // Turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
