/*
 * Holds typed references to eight child views of the tree inflated from
 * R.layout.activity_enameadvice. A caller either inflates through one of the two inflate overloads
 * or passes an existing root straight to bind. Bind resolves every id in a fixed order and builds
 * the object only if none is missing, so every field is non-null once construction succeeds. A
 * failed lookup raises an exception that names the missing id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityEnameadviceBinding implements ViewBinding {
  /**
   * Bind casts the root to LinearLayout, so this layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etAdviceDesp;

  @NonNull
  public final EditText etAdviceTitle;

  /**
   * This child is a LinearLayout like the root, but it is found by id under the root, not taken
   * from the root itself.
   */
  @NonNull
  public final LinearLayout llAdviceType;

  /**
   * Bound as a RecyclerView; any adapter or layout manager must be set by the caller, since
   * nothing here configures it.
   */
  @NonNull
  public final RecyclerView lvImg;

  @NonNull
  public final TextView tvAdviceType;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvTitleCount;

  /**
   * Only bind calls this, and only after all eight lookups have returned views.
   */
  private ActivityEnameadviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull EditText etAdviceDesp, @NonNull EditText etAdviceTitle,
      @NonNull LinearLayout llAdviceType, @NonNull RecyclerView lvImg,
      @NonNull TextView tvAdviceType, @NonNull TextView tvContentCount,
      @NonNull TextView tvTitleCount) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etAdviceDesp = etAdviceDesp;
    this.etAdviceTitle = etAdviceTitle;
    this.llAdviceType = llAdviceType;
    this.lvImg = lvImg;
    this.tvAdviceType = tvAdviceType;
    this.tvContentCount = tvContentCount;
    this.tvTitleCount = tvTitleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnameadviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnameadviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only shapes the root's layout
    // params here.
    View root = inflater.inflate(R.layout.activity_enameadvice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnameadviceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Breaking out of this block skips the constructor call and leaves id set to the first id that
    // was not found.
    missingId: {
      // The order of these lookups decides which id is reported when more than one is missing.
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_advice_desp;
      EditText etAdviceDesp = ViewBindings.findChildViewById(rootView, id);
      if (etAdviceDesp == null) {
        break missingId;
      }

      id = R.id.et_advice_title;
      EditText etAdviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAdviceTitle == null) {
        break missingId;
      }

      id = R.id.ll_advice_type;
      LinearLayout llAdviceType = ViewBindings.findChildViewById(rootView, id);
      if (llAdviceType == null) {
        break missingId;
      }

      id = R.id.lv_img;
      RecyclerView lvImg = ViewBindings.findChildViewById(rootView, id);
      if (lvImg == null) {
        break missingId;
      }

      id = R.id.tv_advice_type;
      TextView tvAdviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviceType == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      // Every local passed here is non-null at this point, since each one was checked before
      // reaching this line.
      return new ActivityEnameadviceBinding((LinearLayout) rootView, btnSure, etAdviceDesp,
          etAdviceTitle, llAdviceType, lvImg, tvAdviceType, tvContentCount, tvTitleCount);
    }
    // The message uses the resource name rather than the raw integer, for example ending in
    // id/lv_img if the RecyclerView lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no caller ever holds an object with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
