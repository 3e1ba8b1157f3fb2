/*
 * Binds the myattention_activity layout to typed fields. inflate produces the views and hands the
 * root to bind, which finds one TableRow and three TextViews by ID in a fixed order. bind then
 * stores them with the LinearLayout root in a holder whose fields are final. The first absent
 * child stops the lookups and is named in a NullPointerException.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class MyattentionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableRow attentionShop;

  @NonNull
  public final TextView attentionShopnum;

  @NonNull
  public final TextView endTrade;

  @NonNull
  public final TextView trading;

  /**
   * Private, so only bind creates instances, after every lookup returned non-null; the three
   * TextView arguments share a type, so their positions must stay in step with bind's call.
   */
  private MyattentionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TableRow attentionShop, @NonNull TextView attentionShopnum,
      @NonNull TextView endTrade, @NonNull TextView trading) {
    this.rootView = rootView;
    this.attentionShop = attentionShop;
    this.attentionShopnum = attentionShopnum;
    this.endTrade = endTrade;
    this.trading = trading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyattentionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyattentionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; attaching happens below via addView so
    // the returned View is the layout root that bind casts.
    View root = inflater.inflate(R.layout.myattention_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyattentionActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.attention_shop;
      // The declared TableRow type decides the cast; a view with this ID of another class throws
      // ClassCastException instead of breaking out.
      TableRow attentionShop = ViewBindings.findChildViewById(rootView, id);
      if (attentionShop == null) {
        break missingId;
      }

      id = R.id.attention_shopnum;
      TextView attentionShopnum = ViewBindings.findChildViewById(rootView, id);
      if (attentionShopnum == null) {
        break missingId;
      }

      id = R.id.end_trade;
      TextView endTrade = ViewBindings.findChildViewById(rootView, id);
      if (endTrade == null) {
        break missingId;
      }

      id = R.id.trading;
      TextView trading = ViewBindings.findChildViewById(rootView, id);
      if (trading == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the layout's root must be a LinearLayout
      // for this cast.
      return new MyattentionActivityBinding((LinearLayout) rootView, attentionShop,
          attentionShopnum, endTrade, trading);
    }
    // If both end_trade and trading were missing, only end_trade is reported, since its lookup
    // comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
