/*
 * Wraps the view tree inflated from R.layout.activity_buydomain in an object whose final fields
 * point straight at its 31 child views, so callers avoid repeated findViewById calls. Both inflate
 * overloads end in bind, and bind is the only place the private constructor is called, after every
 * one of the 31 ids has been found, so a partial binding never exists. The instance holds only
 * these references and the root, each set once and never changed, so it shares no other state and
 * needs no call order beyond being built before use.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.PullScrollView;

public final class ActivityBuydomainBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root it is given to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is final and non-null: each is assigned once in the constructor
   * from a lookup that bind has already checked against null.
   */
  @NonNull
  public final Button btnClassReset;

  @NonNull
  public final ImageView buydomainImgEdclear;

  @NonNull
  public final FrameLayout buydomainLlAmoy;

  @NonNull
  public final EditText buydomianEdtKeyword;

  @NonNull
  public final ConstraintLayout clClassReset;

  @NonNull
  public final CheckBox conditionTitle;

  @NonNull
  public final TableRow domainRegisterTime;

  @NonNull
  public final TextView domainRegisterTimeTv;

  @NonNull
  public final TableRow domainSort;

  @NonNull
  public final TextView domainSortTv;

  @NonNull
  public final TableRow domainTime;

  @NonNull
  public final TextView domainTimeTv;

  @NonNull
  public final Button ensure;

  @NonNull
  public final EditText excludeCondition;

  @NonNull
  public final CheckBox keywordEnd;

  @NonNull
  public final CheckBox keywordStart;

  @NonNull
  public final EditText lengthEnd;

  @NonNull
  public final EditText lengthStart;

  @NonNull
  public final LinearLayout linCondition;

  @NonNull
  public final EditText priceEnd;

  @NonNull
  public final EditText priceStart;

  /**
   * Declared with the app's own PullScrollView class, so the view carrying this id in the layout
   * has to be that class or a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final PullScrollView pullScrollView;

  @NonNull
  public final ImageView quickTao;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final TextView setTao;

  @NonNull
  public final CheckBox suffixTitle;

  @NonNull
  public final TableRow twoSort;

  @NonNull
  public final TextView twoSortTv;

  @NonNull
  public final RecyclerView viewExclude;

  @NonNull
  public final RecyclerView viewSuffix;

  @NonNull
  public final RecyclerView viewTransType;

  /**
   * Private so that only bind can build an instance. Several parameters share a type, for example
   * six EditText, five TextView and four each of CheckBox, TableRow and RecyclerView, so swapping
   * two of them in the call from bind still compiles but binds each field to the wrong widget; the
   * argument order there has to follow this parameter list.
   */
  private ActivityBuydomainBinding(@NonNull LinearLayout rootView, @NonNull Button btnClassReset,
      @NonNull ImageView buydomainImgEdclear, @NonNull FrameLayout buydomainLlAmoy,
      @NonNull EditText buydomianEdtKeyword, @NonNull ConstraintLayout clClassReset,
      @NonNull CheckBox conditionTitle, @NonNull TableRow domainRegisterTime,
      @NonNull TextView domainRegisterTimeTv, @NonNull TableRow domainSort,
      @NonNull TextView domainSortTv, @NonNull TableRow domainTime, @NonNull TextView domainTimeTv,
      @NonNull Button ensure, @NonNull EditText excludeCondition, @NonNull CheckBox keywordEnd,
      @NonNull CheckBox keywordStart, @NonNull EditText lengthEnd, @NonNull EditText lengthStart,
      @NonNull LinearLayout linCondition, @NonNull EditText priceEnd, @NonNull EditText priceStart,
      @NonNull PullScrollView pullScrollView, @NonNull ImageView quickTao,
      @NonNull RecyclerView rvCondition, @NonNull TextView setTao, @NonNull CheckBox suffixTitle,
      @NonNull TableRow twoSort, @NonNull TextView twoSortTv, @NonNull RecyclerView viewExclude,
      @NonNull RecyclerView viewSuffix, @NonNull RecyclerView viewTransType) {
    this.rootView = rootView;
    this.btnClassReset = btnClassReset;
    this.buydomainImgEdclear = buydomainImgEdclear;
    this.buydomainLlAmoy = buydomainLlAmoy;
    this.buydomianEdtKeyword = buydomianEdtKeyword;
    this.clClassReset = clClassReset;
    this.conditionTitle = conditionTitle;
    this.domainRegisterTime = domainRegisterTime;
    this.domainRegisterTimeTv = domainRegisterTimeTv;
    this.domainSort = domainSort;
    this.domainSortTv = domainSortTv;
    this.domainTime = domainTime;
    this.domainTimeTv = domainTimeTv;
    this.ensure = ensure;
    this.excludeCondition = excludeCondition;
    this.keywordEnd = keywordEnd;
    this.keywordStart = keywordStart;
    this.lengthEnd = lengthEnd;
    this.lengthStart = lengthStart;
    this.linCondition = linCondition;
    this.priceEnd = priceEnd;
    this.priceStart = priceStart;
    this.pullScrollView = pullScrollView;
    this.quickTao = quickTao;
    this.rvCondition = rvCondition;
    this.setTao = setTao;
    this.suffixTitle = suffixTitle;
    this.twoSort = twoSort;
    this.twoSortTv = twoSortTv;
    this.viewExclude = viewExclude;
    this.viewSuffix = viewSuffix;
    this.viewTransType = viewTransType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, already cast to LinearLayout, not a fresh
    // inflation.
    return rootView;
  }

  @NonNull
  public static ActivityBuydomainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params generated from a container and is
    // not attached anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuydomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root from it;
    // attaching is always false here and done by hand below, which keeps the returned view the
    // inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_buydomain, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this line throws a NullPointerException, so
      // callers that attach must supply a parent.
      parent.addView(root);
    }
    // Inflation succeeds even if ids are missing; only bind checks them, so a layout lacking one
    // of the 31 ids fails at this call rather than during inflation.
    return bind(root);
  }

  /**
   * Also usable on a root that was inflated elsewhere, as long as it is a LinearLayout containing
   * every id below; the view is not inflated again.
   */
  @NonNull
  public static ActivityBuydomainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it with
    // break, leaving id set to the id that failed; the label and the later local variable share a
    // name but live in separate Java namespaces.
    missingId: {
      id = R.id.btn_class_reset;
      // findChildViewById is generic, so Java inserts the cast to Button at this assignment: a
      // view of another class under this id raises ClassCastException rather than giving null.
      Button btnClassReset = ViewBindings.findChildViewById(rootView, id);
      if (btnClassReset == null) {
        break missingId;
      }

      id = R.id.buydomain_img_edclear;
      ImageView buydomainImgEdclear = ViewBindings.findChildViewById(rootView, id);
      if (buydomainImgEdclear == null) {
        break missingId;
      }

      id = R.id.buydomain_ll_amoy;
      FrameLayout buydomainLlAmoy = ViewBindings.findChildViewById(rootView, id);
      if (buydomainLlAmoy == null) {
        break missingId;
      }

      id = R.id.buydomian_edt_keyword;
      EditText buydomianEdtKeyword = ViewBindings.findChildViewById(rootView, id);
      if (buydomianEdtKeyword == null) {
        break missingId;
      }

      id = R.id.cl_class_reset;
      ConstraintLayout clClassReset = ViewBindings.findChildViewById(rootView, id);
      if (clClassReset == null) {
        break missingId;
      }

      id = R.id.condition_title;
      CheckBox conditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionTitle == null) {
        break missingId;
      }

      id = R.id.domain_register_time;
      TableRow domainRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (domainRegisterTime == null) {
        break missingId;
      }

      id = R.id.domain_register_time_tv;
      TextView domainRegisterTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (domainRegisterTimeTv == null) {
        break missingId;
      }

      id = R.id.domain_sort;
      TableRow domainSort = ViewBindings.findChildViewById(rootView, id);
      if (domainSort == null) {
        break missingId;
      }

      id = R.id.domain_sort_tv;
      TextView domainSortTv = ViewBindings.findChildViewById(rootView, id);
      if (domainSortTv == null) {
        break missingId;
      }

      id = R.id.domain_time;
      TableRow domainTime = ViewBindings.findChildViewById(rootView, id);
      if (domainTime == null) {
        break missingId;
      }

      id = R.id.domain_time_tv;
      TextView domainTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (domainTimeTv == null) {
        break missingId;
      }

      id = R.id.ensure;
      Button ensure = ViewBindings.findChildViewById(rootView, id);
      if (ensure == null) {
        break missingId;
      }

      id = R.id.exclude_condition;
      EditText excludeCondition = ViewBindings.findChildViewById(rootView, id);
      if (excludeCondition == null) {
        break missingId;
      }

      id = R.id.keyword_end;
      CheckBox keywordEnd = ViewBindings.findChildViewById(rootView, id);
      if (keywordEnd == null) {
        break missingId;
      }

      id = R.id.keyword_start;
      CheckBox keywordStart = ViewBindings.findChildViewById(rootView, id);
      if (keywordStart == null) {
        break missingId;
      }

      id = R.id.length_end;
      EditText lengthEnd = ViewBindings.findChildViewById(rootView, id);
      if (lengthEnd == null) {
        break missingId;
      }

      id = R.id.length_start;
      EditText lengthStart = ViewBindings.findChildViewById(rootView, id);
      if (lengthStart == null) {
        break missingId;
      }

      id = R.id.lin_condition;
      LinearLayout linCondition = ViewBindings.findChildViewById(rootView, id);
      if (linCondition == null) {
        break missingId;
      }

      id = R.id.price_end;
      EditText priceEnd = ViewBindings.findChildViewById(rootView, id);
      if (priceEnd == null) {
        break missingId;
      }

      id = R.id.price_start;
      EditText priceStart = ViewBindings.findChildViewById(rootView, id);
      if (priceStart == null) {
        break missingId;
      }

      id = R.id.pullScrollView;
      PullScrollView pullScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pullScrollView == null) {
        break missingId;
      }

      id = R.id.quick_tao;
      ImageView quickTao = ViewBindings.findChildViewById(rootView, id);
      if (quickTao == null) {
        break missingId;
      }

      id = R.id.rv_condition;
      RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition == null) {
        break missingId;
      }

      id = R.id.set_tao;
      TextView setTao = ViewBindings.findChildViewById(rootView, id);
      if (setTao == null) {
        break missingId;
      }

      id = R.id.suffix_title;
      CheckBox suffixTitle = ViewBindings.findChildViewById(rootView, id);
      if (suffixTitle == null) {
        break missingId;
      }

      id = R.id.two_sort;
      TableRow twoSort = ViewBindings.findChildViewById(rootView, id);
      if (twoSort == null) {
        break missingId;
      }

      id = R.id.two_sort_tv;
      TextView twoSortTv = ViewBindings.findChildViewById(rootView, id);
      if (twoSortTv == null) {
        break missingId;
      }

      id = R.id.view_exclude;
      RecyclerView viewExclude = ViewBindings.findChildViewById(rootView, id);
      if (viewExclude == null) {
        break missingId;
      }

      id = R.id.view_suffix;
      RecyclerView viewSuffix = ViewBindings.findChildViewById(rootView, id);
      if (viewSuffix == null) {
        break missingId;
      }

      // Last of the 31 lookups; reaching the return below means none of them came back null.
      id = R.id.view_transType;
      RecyclerView viewTransType = ViewBindings.findChildViewById(rootView, id);
      if (viewTransType == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a different root class throws
      // ClassCastException here, after all children were found.
      return new ActivityBuydomainBinding((LinearLayout) rootView, btnClassReset,
          buydomainImgEdclear, buydomainLlAmoy, buydomianEdtKeyword, clClassReset, conditionTitle,
          domainRegisterTime, domainRegisterTimeTv, domainSort, domainSortTv, domainTime,
          domainTimeTv, ensure, excludeCondition, keywordEnd, keywordStart, lengthEnd, lengthStart,
          linCondition, priceEnd, priceStart, pullScrollView, quickTao, rvCondition, setTao,
          suffixTitle, twoSort, twoSortTv, viewExclude, viewSuffix, viewTransType);
    }
    // Reached only through a break, so id still holds the first id whose lookup failed;
    // getResourceName turns it into the package:type/entry form of its name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if both ensure and price_end are absent, ensure is checked earlier, so the
    // message names only ensure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
