/*
 * Gives typed access to the views of the fragment_layout_view layout, whose root is a
 * NestedScrollView. inflate inflates the layout and passes its root to bind, and bind can also be
 * used on a root that is already inflated. bind fetches twelve views by ID in a fixed order and
 * throws at the first one that is absent. The instance is built only after all of them are found,
 * so no field is ever null.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class FragmentLayoutViewBinding implements ViewBinding {
  /**
   * getRoot returns this NestedScrollView. bind's cast means a root of any other type fails during
   * binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView activityImage;

  @NonNull
  public final TableRow activityTab;

  @NonNull
  public final TableRow scanTab;

  @NonNull
  public final RelativeLayout tmTab;

  @NonNull
  public final ImageView domainFireImage;

  @NonNull
  public final LinearLayout scheduleLayout;

  @NonNull
  public final TextView scheduleText;

  @NonNull
  public final ImageView tmImage;

  @NonNull
  public final TextView tmNameText;

  @NonNull
  public final TableRow brokerTab;

  @NonNull
  public final TableRow scheduledTab;

  private FragmentLayoutViewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout actionLayout, @NonNull ImageView activityImage,
      @NonNull TableRow activityTab, @NonNull TableRow scanTab, @NonNull RelativeLayout tmTab,
      @NonNull ImageView domainFireImage, @NonNull LinearLayout scheduleLayout,
      @NonNull TextView scheduleText, @NonNull ImageView tmImage, @NonNull TextView tmNameText,
      @NonNull TableRow brokerTab, @NonNull TableRow scheduledTab) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.activityImage = activityImage;
    this.activityTab = activityTab;
    this.scanTab = scanTab;
    this.tmTab = tmTab;
    this.domainFireImage = domainFireImage;
    this.scheduleLayout = scheduleLayout;
    this.scheduleText = scheduleText;
    this.tmImage = tmImage;
    this.tmNameText = tmNameText;
    this.brokerTab = brokerTab;
    this.scheduledTab = scheduledTab;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root. When attachToParent
    // is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutViewBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with 'id' is missing.
    int id;
    // Only the first missing ID in this order is reported. If both find_scan_tab and tm_name are
    // absent, the message names find_scan_tab.
    missingId: {
      // The ID is spelled actiion_ll. The field is named actionLayout, but the lookup uses this
      // resource name, and that is what appears in the exception text.
      id = R.id.actiion_ll;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.activity_image;
      ImageView activityImage = ViewBindings.findChildViewById(rootView, id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.find_activity_tab;
      TableRow activityTab = ViewBindings.findChildViewById(rootView, id);
      if (activityTab == null) {
        break missingId;
      }

      id = R.id.find_scan_tab;
      TableRow scanTab = ViewBindings.findChildViewById(rootView, id);
      if (scanTab == null) {
        break missingId;
      }

      id = R.id.find_tm_tab;
      RelativeLayout tmTab = ViewBindings.findChildViewById(rootView, id);
      if (tmTab == null) {
        break missingId;
      }

      id = R.id.img_domain_fire;
      ImageView domainFireImage = ViewBindings.findChildViewById(rootView, id);
      if (domainFireImage == null) {
        break missingId;
      }

      id = R.id.schedule_view;
      LinearLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      // The field scheduleText is filled from the resource ID textView10. A missing view is
      // reported under that ID, not the field name.
      id = R.id.textView10;
      TextView scheduleText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.tm_image;
      ImageView tmImage = ViewBindings.findChildViewById(rootView, id);
      if (tmImage == null) {
        break missingId;
      }

      id = R.id.tm_name;
      TextView tmNameText = ViewBindings.findChildViewById(rootView, id);
      if (tmNameText == null) {
        break missingId;
      }

      id = R.id.trans_brokerTab;
      TableRow brokerTab = ViewBindings.findChildViewById(rootView, id);
      if (brokerTab == null) {
        break missingId;
      }

      id = R.id.trans_scheduledTab;
      TableRow scheduledTab = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTab == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The cast requires the root to be a
      // NestedScrollView.
      return new FragmentLayoutViewBinding((NestedScrollView) rootView, actionLayout, activityImage,
          activityTab, scanTab, tmTab, domainFireImage, scheduleLayout, scheduleText, tmImage,
          tmNameText, brokerTab, scheduledTab);
    }
    // id still holds the failed lookup's ID. getResourceName makes it readable, for example a name
    // ending in id/trans_brokerTab, and the exception thrown next carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
