/*
 * Holds direct references to the views of the mytrade_activity layout, so callers read fields
 * instead of repeating id lookups. Both inflate overloads end in bind, which checks each of the
 * six required children in a fixed order and builds the instance only when all of them are found.
 * Otherwise bind throws, naming the first missing id. The root must be a LinearLayout, because
 * bind casts it during construction.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.raldefen.manage.R;

public final class MytradeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton buyer;

  @NonNull
  public final ViewPager mytradeContentview;

  @NonNull
  public final RadioGroup mytradeRadiogroup;

  @NonNull
  public final RadioButton seller;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvSellNum;

  private MytradeActivityBinding(@NonNull LinearLayout rootView, @NonNull RadioButton buyer,
      @NonNull ViewPager mytradeContentview, @NonNull RadioGroup mytradeRadiogroup,
      @NonNull RadioButton seller, @NonNull TextView tvBuyNum, @NonNull TextView tvSellNum) {
    this.rootView = rootView;
    this.buyer = buyer;
    this.mytradeContentview = mytradeContentview;
    this.mytradeRadiogroup = mytradeRadiogroup;
    this.seller = seller;
    this.tvBuyNum = tvBuyNum;
    this.tvSellNum = tvSellNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MytradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MytradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done separately below, so
    // attachToParent true needs a non-null parent for addView to work.
    View root = inflater.inflate(R.layout.mytrade_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MytradeActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.mytrade_buyer;
      RadioButton buyer = ViewBindings.findChildViewById(rootView, id);
      if (buyer == null) {
        break missingId;
      }

      id = R.id.mytrade_contentview;
      ViewPager mytradeContentview = ViewBindings.findChildViewById(rootView, id);
      if (mytradeContentview == null) {
        break missingId;
      }

      id = R.id.mytrade_radiogroup;
      RadioGroup mytradeRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (mytradeRadiogroup == null) {
        break missingId;
      }

      id = R.id.mytrade_seller;
      RadioButton seller = ViewBindings.findChildViewById(rootView, id);
      if (seller == null) {
        break missingId;
      }

      id = R.id.tv_buyNum;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_sellNum;
      TextView tvSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNum == null) {
        break missingId;
      }

      return new MytradeActivityBinding((LinearLayout) rootView, buyer, mytradeContentview,
          mytradeRadiogroup, seller, tvBuyNum, tvSellNum);
    }
    // id still holds the lookup that broke out of the block. For example, if buyer and
    // mytradeContentview were found but mytrade_radiogroup was not, the message carries
    // mytrade_radiogroup's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
