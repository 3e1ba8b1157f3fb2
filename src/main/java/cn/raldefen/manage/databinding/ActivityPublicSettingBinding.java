/*
 * Wraps the activity_public_setting layout: a LinearLayout root with ten descendant views, among
 * them an EditText, two RadioButtons, a ListView, a RecyclerView and a NestedScrollView, each
 * exposed as a final field. inflate builds the tree from the layout and passes it to bind. bind
 * looks up the ten ids in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first absent id. Callers then use the fields and getRoot, which
 * returns the same LinearLayout that was passed to bind.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityPublicSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAppointId;

  @NonNull
  public final LinearLayout llAppointId;

  /**
   * Typed as plain View, so bind accepts whatever class the layout uses under
   * newPublicsetting_view_top without a cast failure.
   */
  @NonNull
  public final View newPublicsettingViewTop;

  @NonNull
  public final Button publicsettingBtPublic;

  @NonNull
  public final ListView publicsettingListDomain;

  @NonNull
  public final RadioButton rbHideId;

  @NonNull
  public final RadioButton rbShowId;

  @NonNull
  public final RecyclerView rvListDomain;

  /**
   * The layout id is scrollview, all lowercase, as the lookup in bind shows.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNotice;

  /**
   * Private; bind is the only caller and passes ten views it has already checked for null.
   */
  private ActivityPublicSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAppointId, @NonNull LinearLayout llAppointId,
      @NonNull View newPublicsettingViewTop, @NonNull Button publicsettingBtPublic,
      @NonNull ListView publicsettingListDomain, @NonNull RadioButton rbHideId,
      @NonNull RadioButton rbShowId, @NonNull RecyclerView rvListDomain,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.editAppointId = editAppointId;
    this.llAppointId = llAppointId;
    this.newPublicsettingViewTop = newPublicsettingViewTop;
    this.publicsettingBtPublic = publicsettingBtPublic;
    this.publicsettingListDomain = publicsettingListDomain;
    this.rbHideId = rbHideId;
    this.rbShowId = rbShowId;
    this.rvListDomain = rvListDomain;
    this.scrollView = scrollView;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only for layout parameters. The addView below
    // performs the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_public_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ten lookups run in this order, and the first null ends the block. If
    // publicsetting_list_domain is missing, the five lookups after it never run, and id still
    // holds R.id.publicsetting_list_domain for the message below.
    missingId: {
      id = R.id.edit_appoint_id;
      EditText editAppointId = ViewBindings.findChildViewById(rootView, id);
      if (editAppointId == null) {
        break missingId;
      }

      id = R.id.ll_appoint_id;
      LinearLayout llAppointId = ViewBindings.findChildViewById(rootView, id);
      if (llAppointId == null) {
        break missingId;
      }

      id = R.id.newPublicsetting_view_top;
      View newPublicsettingViewTop = ViewBindings.findChildViewById(rootView, id);
      if (newPublicsettingViewTop == null) {
        break missingId;
      }

      id = R.id.publicsetting_bt_public;
      Button publicsettingBtPublic = ViewBindings.findChildViewById(rootView, id);
      if (publicsettingBtPublic == null) {
        break missingId;
      }

      id = R.id.publicsetting_list_domain;
      ListView publicsettingListDomain = ViewBindings.findChildViewById(rootView, id);
      if (publicsettingListDomain == null) {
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

      id = R.id.rv_list_domain;
      // bind requires both the RecyclerView here and the ListView above, so removing either from
      // the layout breaks bind.
      RecyclerView rvListDomain = ViewBindings.findChildViewById(rootView, id);
      if (rvListDomain == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      return new ActivityPublicSettingBinding((LinearLayout) rootView, editAppointId, llAppointId,
          newPublicsettingViewTop, publicsettingBtPublic, publicsettingListDomain, rbHideId,
          rbShowId, rvListDomain, scrollView, tvNotice);
    }
    // Runs only after a break; getResourceName gives the full name of the missing id, which is
    // what the NullPointerException message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
