/*
 * Binds the views of the activity_public_trade layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up nine required views by id and
 * passes them, with the root, to the private constructor. If the layout lacks any of those ids or
 * its root is not a LinearLayout, bind fails, so every field of a returned binding is non-null.
 * Callers reach the tree through getRoot and the public fields.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityPublicTradeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the root to it; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText newPublicEdtTop;

  @NonNull
  public final Button publicBtNext;

  @NonNull
  public final CheckBox publictradeCheckAprice;

  @NonNull
  public final CheckBox publictradeCheckBidding;

  @NonNull
  public final CheckBox publictradeCheckEasybuy;

  @NonNull
  public final CheckBox publictradeCheckInquiry;

  @NonNull
  public final CheckBox publictradeCheckSubjectsell;

  @NonNull
  public final TextView publictradeTvRule;

  @NonNull
  public final ScrollView testScroll;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references without
   * further checks.
   */
  private ActivityPublicTradeBinding(@NonNull LinearLayout rootView, @NonNull EditText newPublicEdtTop,
      @NonNull Button publicBtNext, @NonNull CheckBox publictradeCheckAprice,
      @NonNull CheckBox publictradeCheckBidding, @NonNull CheckBox publictradeCheckEasybuy,
      @NonNull CheckBox publictradeCheckInquiry, @NonNull CheckBox publictradeCheckSubjectsell,
      @NonNull TextView publictradeTvRule, @NonNull ScrollView testScroll) {
    this.rootView = rootView;
    this.newPublicEdtTop = newPublicEdtTop;
    this.publicBtNext = publicBtNext;
    this.publictradeCheckAprice = publictradeCheckAprice;
    this.publictradeCheckBidding = publictradeCheckBidding;
    this.publictradeCheckEasybuy = publictradeCheckEasybuy;
    this.publictradeCheckInquiry = publictradeCheckInquiry;
    this.publictradeCheckSubjectsell = publictradeCheckSubjectsell;
    this.publictradeTvRule = publictradeTvRule;
    this.testScroll = testScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted: a given parent still
    // supplies layout params for the root, and the explicit addView below attaches it, so bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_public_trade, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicTradeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The lookups run in this fixed order, so when several ids are absent only the first is
    // reported; for example, publictrade_check_aprice is named before publictrade_tv_rule.
    missingId: {
      id = R.id.newpublic_edt_top;
      // findChildViewById searches the views below rootView, and its generic result is cast on
      // assignment, so a view with this id but another widget type throws ClassCastException
      // instead of breaking out.
      EditText newPublicEdtTop = ViewBindings.findChildViewById(rootView, id);
      if (newPublicEdtTop == null) {
        break missingId;
      }

      id = R.id.public_bt_next;
      Button publicBtNext = ViewBindings.findChildViewById(rootView, id);
      if (publicBtNext == null) {
        break missingId;
      }

      id = R.id.publictrade_check_aprice;
      CheckBox publictradeCheckAprice = ViewBindings.findChildViewById(rootView, id);
      if (publictradeCheckAprice == null) {
        break missingId;
      }

      id = R.id.publictrade_check_bidding;
      CheckBox publictradeCheckBidding = ViewBindings.findChildViewById(rootView, id);
      if (publictradeCheckBidding == null) {
        break missingId;
      }

      id = R.id.publictrade_check_easybuy;
      CheckBox publictradeCheckEasybuy = ViewBindings.findChildViewById(rootView, id);
      if (publictradeCheckEasybuy == null) {
        break missingId;
      }

      id = R.id.publictrade_check_inquiry;
      CheckBox publictradeCheckInquiry = ViewBindings.findChildViewById(rootView, id);
      if (publictradeCheckInquiry == null) {
        break missingId;
      }

      id = R.id.publictrade_check_subjectsell;
      CheckBox publictradeCheckSubjectsell = ViewBindings.findChildViewById(rootView, id);
      if (publictradeCheckSubjectsell == null) {
        break missingId;
      }

      id = R.id.publictrade_tv_rule;
      TextView publictradeTvRule = ViewBindings.findChildViewById(rootView, id);
      if (publictradeTvRule == null) {
        break missingId;
      }

      id = R.id.test_scroll;
      ScrollView testScroll = ViewBindings.findChildViewById(rootView, id);
      if (testScroll == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityPublicTradeBinding((LinearLayout) rootView, newPublicEdtTop, publicBtNext,
          publictradeCheckAprice, publictradeCheckBidding, publictradeCheckEasybuy,
          publictradeCheckInquiry, publictradeCheckSubjectsell, publictradeTvRule, testScroll);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
