/*
 * Binds the five TextViews of the adapter_book_record layout, whose root is a LinearLayout, to
 * public fields so record rows can be filled directly. Inflating goes through inflate, which
 * creates the layout and hands it to bind. bind looks up the views in field order and constructs
 * the holder only when none is missing. The first missing id is turned into a NullPointerException
 * that names the resource.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class AdapterBookRecordBinding implements ViewBinding {
  /**
   * The root view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBidtimeRecord;

  @NonNull
  public final TextView tvIsBreakRecord;

  @NonNull
  public final TextView tvIsagentRecord;

  @NonNull
  public final TextView tvPriceRecord;

  @NonNull
  public final TextView tvUserId;

  /**
   * Only bind calls this, and it does so after all five lookups returned non-null views.
   */
  private AdapterBookRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBidtimeRecord, @NonNull TextView tvIsBreakRecord,
      @NonNull TextView tvIsagentRecord, @NonNull TextView tvPriceRecord,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.tvBidtimeRecord = tvBidtimeRecord;
    this.tvIsBreakRecord = tvIsBreakRecord;
    this.tvIsagentRecord = tvIsagentRecord;
    this.tvPriceRecord = tvPriceRecord;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBookRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; adding to it is a separate step,
    // taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_book_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBookRecordBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order bid time, isBreak, isagent, price, user id; when several
    // are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.tv_bidtime_record;
      TextView tvBidtimeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBidtimeRecord == null) {
        break missingId;
      }

      id = R.id.tv_isBreak_record;
      TextView tvIsBreakRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvIsBreakRecord == null) {
        break missingId;
      }

      id = R.id.tv_isagent_record;
      TextView tvIsagentRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvIsagentRecord == null) {
        break missingId;
      }

      id = R.id.tv_price_record;
      TextView tvPriceRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRecord == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root changes type breaks here with
      // ClassCastException.
      return new AdapterBookRecordBinding((LinearLayout) rootView, tvBidtimeRecord,
          tvIsBreakRecord, tvIsagentRecord, tvPriceRecord, tvUserId);
    }
    // id still holds the id of the lookup that broke out, for example R.id.tv_price_record when
    // only that view is absent, and its resource name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
