/*
 * Binds the activity_shopsetting layout, whose root is a LinearLayout, to twelve typed child
 * views. These are six EditTexts, a TextView, a RelativeLayout, a TableRow, a Button, a CheckBox
 * and a CircleCornerImageView. inflate creates the tree and passes it to bind, which checks each
 * id in turn and builds the object only once all twelve are found. A missing view ends bind with a
 * NullPointerException naming the first absent id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CircleCornerImageView;

/**
 * @brief 店铺信息设置
 */

public final class ActivityShopsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView bound from R.id.input_type, unlike the shop_* fields below, which are EditTexts.
   */
  @NonNull
  public final TextView inputType;

  /**
   * Bound from R.id.logo. It is a RelativeLayout container, held separately from the shopsetImage
   * view.
   */
  @NonNull
  public final RelativeLayout logoLayout;

  /**
   * Bound from R.id.save. The same id name is used in activity_shop_two, which does not clash
   * because each lookup is limited to this binding's own root.
   */
  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText shopAnnounce;

  @NonNull
  public final EditText shopEmail;

  @NonNull
  public final EditText shopName;

  @NonNull
  public final EditText shopPhone;

  @NonNull
  public final EditText shopQq;

  /**
   * Bound from R.id.shop_two.
   */
  @NonNull
  public final TableRow shopTwoRow;

  @NonNull
  public final EditText shopWechat;

  /**
   * Bound from R.id.shopset_rg. The lookup result is assigned to CircleCornerImageView, so a view
   * of another type under that id would throw ClassCastException in bind.
   */
  @NonNull
  public final CircleCornerImageView shopsetImage;

  /**
   * Bound from R.id.status.
   */
  @NonNull
  public final CheckBox statusCheckBox;

  private ActivityShopsettingBinding(@NonNull LinearLayout rootView, @NonNull TextView inputType,
      @NonNull RelativeLayout logoLayout, @NonNull Button saveButton,
      @NonNull EditText shopAnnounce, @NonNull EditText shopEmail, @NonNull EditText shopName,
      @NonNull EditText shopPhone, @NonNull EditText shopQq, @NonNull TableRow shopTwoRow,
      @NonNull EditText shopWechat, @NonNull CircleCornerImageView shopsetImage,
      @NonNull CheckBox statusCheckBox) {
    this.rootView = rootView;
    this.inputType = inputType;
    this.logoLayout = logoLayout;
    this.saveButton = saveButton;
    this.shopAnnounce = shopAnnounce;
    this.shopEmail = shopEmail;
    this.shopName = shopName;
    this.shopPhone = shopPhone;
    this.shopQq = shopQq;
    this.shopTwoRow = shopTwoRow;
    this.shopWechat = shopWechat;
    this.shopsetImage = shopsetImage;
    this.statusCheckBox = statusCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params.
    // Attaching is left to the addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_shopsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopsettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves it pointing at the absent view. For
    // example, a missing shop_phone is reported after input_type, logo, save, shop_announce,
    // shop_email and shop_name were all found.
    missingId: {
      id = R.id.input_type;
      TextView inputType = ViewBindings.findChildViewById(rootView, id);
      if (inputType == null) {
        break missingId;
      }

      id = R.id.logo;
      RelativeLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shop_announce;
      EditText shopAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (shopAnnounce == null) {
        break missingId;
      }

      id = R.id.shop_email;
      EditText shopEmail = ViewBindings.findChildViewById(rootView, id);
      if (shopEmail == null) {
        break missingId;
      }

      id = R.id.shop_name;
      EditText shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_phone;
      EditText shopPhone = ViewBindings.findChildViewById(rootView, id);
      if (shopPhone == null) {
        break missingId;
      }

      id = R.id.shop_qq;
      EditText shopQq = ViewBindings.findChildViewById(rootView, id);
      if (shopQq == null) {
        break missingId;
      }

      id = R.id.shop_two;
      TableRow shopTwoRow = ViewBindings.findChildViewById(rootView, id);
      if (shopTwoRow == null) {
        break missingId;
      }

      id = R.id.shop_wechat;
      EditText shopWechat = ViewBindings.findChildViewById(rootView, id);
      if (shopWechat == null) {
        break missingId;
      }

      id = R.id.shopset_rg;
      CircleCornerImageView shopsetImage = ViewBindings.findChildViewById(rootView, id);
      if (shopsetImage == null) {
        break missingId;
      }

      id = R.id.status;
      CheckBox statusCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (statusCheckBox == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityShopsettingBinding((LinearLayout) rootView, inputType, logoLayout,
          saveButton, shopAnnounce, shopEmail, shopName, shopPhone, shopQq, shopTwoRow, shopWechat,
          shopsetImage, statusCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
