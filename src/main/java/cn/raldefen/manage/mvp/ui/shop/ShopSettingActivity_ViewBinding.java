/*
 * Connects ShopSettingActivity's annotated fields to views in its layout and sends clicks on the
 * logo, save and QR-code views to onViewClicked. The constructor looks up every view and attaches
 * listeners; unbind reverses this once, clearing fields and listeners.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class ShopSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ShopSettingActivity target;

  /**
   * The clicked views are kept only so unbind can detach their listeners.
   */
  private View viewLogo;

  private View viewSave;

  private View viewShopTwo;

  @UiThread
  public ShopSettingActivity_ViewBinding(ShopSettingActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSettingActivity_ViewBinding(final ShopSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.shopsetRg = Utils.findRequiredViewAsType(source, R.id.shopset_rg, "field 'shopsetRg'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", CheckBox.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", EditText.class);
    target.shopEmail = Utils.findRequiredViewAsType(source, R.id.shop_email, "field 'shopEmail'", EditText.class);
    target.shopPhone = Utils.findRequiredViewAsType(source, R.id.shop_phone, "field 'shopPhone'", EditText.class);
    target.shopQq = Utils.findRequiredViewAsType(source, R.id.shop_qq, "field 'shopQq'", EditText.class);
    target.shopWechat = Utils.findRequiredViewAsType(source, R.id.shop_wechat, "field 'shopWechat'", EditText.class);
    target.shopAnnounce = Utils.findRequiredViewAsType(source, R.id.shop_announce, "field 'shopAnnounce'", EditText.class);
    target.inputType = Utils.findRequiredViewAsType(source, R.id.input_type, "field 'inputType'", TextView.class);
    // The logo, save and QR-code views are bound for clicks only and set no activity field.
    view = Utils.findRequiredView(source, R.id.logo, "method 'onViewClicked'");
    viewLogo = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_two, "method 'onViewClicked'");
    viewShopTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSettingActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopsetRg = null;
    target.status = null;
    target.shopName = null;
    target.shopEmail = null;
    target.shopPhone = null;
    target.shopQq = null;
    target.shopWechat = null;
    target.shopAnnounce = null;
    target.inputType = null;

    // Removing listeners drops the views' references to the activity.
    viewLogo.setOnClickListener(null);
    viewLogo = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewShopTwo.setOnClickListener(null);
    viewShopTwo = null;
  }
}
