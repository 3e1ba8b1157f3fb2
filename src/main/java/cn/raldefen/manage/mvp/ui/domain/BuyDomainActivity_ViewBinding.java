/*
 * Binds the domain purchase and search-filter screen to a BuyDomainActivity: each view is found by
 * id, cast to its widget type and written into the activity's fields. Eight views get a debouncing
 * click listener that calls the activity's shared onViewClicked(View), and private View fields
 * keep those views for unbind(). Construct once on the UI thread after the layout exists, then
 * call unbind() once. A second unbind() throws IllegalStateException.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.PullScrollView;

/**
 * Implements Unbinder so the activity can drop all view references and listeners through a single
 * unbind() call.
 */
public class BuyDomainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value means the bindings were already
   * released.
   */
  private BuyDomainActivity target;

  /**
   * The eight View fields below each keep one clickable view so that unbind() can remove its
   * listener.
   */
  private View quickTaoView;

  private View clearView;

  private View domainSortView;

  private View registerTimeView;

  private View domainTimeView;

  private View setTaoView;

  private View ensureView;

  private View twoSortView;

  /**
   * Searches the window's decor view, so the activity's layout must be set before this runs or the
   * required lookups throw.
   */
  @UiThread
  public BuyDomainActivity_ViewBinding(BuyDomainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups against source are required. If any id is missing or has the wrong widget type, the
   * constructor throws before binding the remaining views.
   */
  @UiThread
  public BuyDomainActivity_ViewBinding(final BuyDomainActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so that it is looked up once and then used as the field, the
    // stored reference and the listener target.
    View view;
    view = Utils.findRequiredView(source, R.id.quick_tao, "field 'quickTao' and method 'onViewClicked'");
    target.quickTao = Utils.castView(view, R.id.quick_tao, "field 'quickTao'", ImageView.class);
    quickTaoView = view;
    // The debouncing listener suppresses rapid repeat clicks and forwards to onViewClicked. All
    // eight clickable views share that method, which must tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name keeps the spelling buydomianEdtKeyword while the clear icon below uses
    // buydomain; each lookup goes by its own id.
    target.buydomianEdtKeyword = Utils.findRequiredViewAsType(source, R.id.buydomian_edt_keyword, "field 'buydomianEdtKeyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buydomain_img_edclear, "field 'buydomainImgEdclear' and method 'onViewClicked'");
    target.buydomainImgEdclear = Utils.castView(view, R.id.buydomain_img_edclear, "field 'buydomainImgEdclear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a FrameLayout; the cast fails with an exception if the layout declares another type
    // under this id.
    target.buydomainLlAmoy = Utils.findRequiredViewAsType(source, R.id.buydomain_ll_amoy, "field 'buydomainLlAmoy'", FrameLayout.class);
    target.keywordStart = Utils.findRequiredViewAsType(source, R.id.keyword_start, "field 'keywordStart'", CheckBox.class);
    target.keywordEnd = Utils.findRequiredViewAsType(source, R.id.keyword_end, "field 'keywordEnd'", CheckBox.class);
    // Only the RecyclerView instance is bound here. This class attaches no adapter or layout
    // manager to it.
    target.viewTransType = Utils.findRequiredViewAsType(source, R.id.view_transType, "field 'viewTransType'", RecyclerView.class);
    target.suffixTitle = Utils.findRequiredViewAsType(source, R.id.suffix_title, "field 'suffixTitle'", CheckBox.class);
    target.viewSuffix = Utils.findRequiredViewAsType(source, R.id.view_suffix, "field 'viewSuffix'", RecyclerView.class);
    target.domainSortTv = Utils.findRequiredViewAsType(source, R.id.domain_sort_tv, "field 'domainSortTv'", TextView.class);
    // The sort row is a TableRow that receives the click, while the TextView bound just above it
    // is kept separately to display the current choice.
    view = Utils.findRequiredView(source, R.id.domain_sort, "field 'domainSort' and method 'onViewClicked'");
    target.domainSort = Utils.castView(view, R.id.domain_sort, "field 'domainSort'", TableRow.class);
    domainSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.excludeCondition = Utils.findRequiredViewAsType(source, R.id.exclude_condition, "field 'excludeCondition'", EditText.class);
    target.viewExclude = Utils.findRequiredViewAsType(source, R.id.view_exclude, "field 'viewExclude'", RecyclerView.class);
    target.domainRegisterTimeTv = Utils.findRequiredViewAsType(source, R.id.domain_register_time_tv, "field 'domainRegisterTimeTv'", TextView.class);
    // The register-time row follows the same pattern: a clickable TableRow plus a separate
    // TextView field for its text.
    view = Utils.findRequiredView(source, R.id.domain_register_time, "field 'domainRegisterTime' and method 'onViewClicked'");
    target.domainRegisterTime = Utils.castView(view, R.id.domain_register_time, "field 'domainRegisterTime'", TableRow.class);
    registerTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.domainTimeTv = Utils.findRequiredViewAsType(source, R.id.domain_time_tv, "field 'domainTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.domain_time, "field 'domainTime' and method 'onViewClicked'");
    target.domainTime = Utils.castView(view, R.id.domain_time, "field 'domainTime'", TableRow.class);
    domainTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The price and length range inputs are bound as plain EditText fields with no listeners from
    // this class.
    target.priceStart = Utils.findRequiredViewAsType(source, R.id.price_start, "field 'priceStart'", EditText.class);
    target.priceEnd = Utils.findRequiredViewAsType(source, R.id.price_end, "field 'priceEnd'", EditText.class);
    target.lengthStart = Utils.findRequiredViewAsType(source, R.id.length_start, "field 'lengthStart'", EditText.class);
    target.lengthEnd = Utils.findRequiredViewAsType(source, R.id.length_end, "field 'lengthEnd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.set_tao, "field 'setTao' and method 'onViewClicked'");
    target.setTao = Utils.castView(view, R.id.set_tao, "field 'setTao'", TextView.class);
    setTaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pullScrollView = Utils.findRequiredViewAsType(source, R.id.pullScrollView, "field 'pullScrollView'", PullScrollView.class);
    // The ensure button goes to the same onViewClicked as the filter rows and is told apart by its
    // id.
    view = Utils.findRequiredView(source, R.id.ensure, "field 'ensure' and method 'onViewClicked'");
    target.ensure = Utils.castView(view, R.id.ensure, "field 'ensure'", Button.class);
    ensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.twoSortTv = Utils.findRequiredViewAsType(source, R.id.two_sort_tv, "field 'twoSortTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.two_sort, "field 'twoSort' and method 'onViewClicked'");
    target.twoSort = Utils.castView(view, R.id.two_sort, "field 'twoSort'", TableRow.class);
    twoSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining five views are bound without a click listener from this class, so unbind()
    // only nulls their fields.
    target.linCondition = Utils.findRequiredViewAsType(source, R.id.lin_condition, "field 'linCondition'", LinearLayout.class);
    target.rvCondition = Utils.findRequiredViewAsType(source, R.id.rv_condition, "field 'rvCondition'", RecyclerView.class);
    target.conditionTitle = Utils.findRequiredViewAsType(source, R.id.condition_title, "field 'conditionTitle'", CheckBox.class);
    target.mBtnClassReset = Utils.findRequiredViewAsType(source, R.id.btn_class_reset, "field 'mBtnClassReset'", Button.class);
    target.mClClassReset = Utils.findRequiredViewAsType(source, R.id.cl_class_reset, "field 'mClClassReset'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyDomainActivity target = this.target;
    // Once target has been nulled, a later call stops here with an exception instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-one activity fields that the constructor set, so any access to them after
    // this point yields null.
    target.quickTao = null;
    target.buydomianEdtKeyword = null;
    target.buydomainImgEdclear = null;
    target.buydomainLlAmoy = null;
    target.keywordStart = null;
    target.keywordEnd = null;
    target.viewTransType = null;
    target.suffixTitle = null;
    target.viewSuffix = null;
    target.domainSortTv = null;
    target.domainSort = null;
    target.excludeCondition = null;
    target.viewExclude = null;
    target.domainRegisterTimeTv = null;
    target.domainRegisterTime = null;
    target.domainTimeTv = null;
    target.domainTime = null;
    target.priceStart = null;
    target.priceEnd = null;
    target.lengthStart = null;
    target.lengthEnd = null;
    target.setTao = null;
    target.pullScrollView = null;
    target.ensure = null;
    target.twoSortTv = null;
    target.twoSort = null;
    target.linCondition = null;
    target.rvCondition = null;
    target.conditionTitle = null;
    target.mBtnClassReset = null;
    target.mClClassReset = null;

    // Detaches each listener before dropping its reference, because each anonymous listener holds
    // the final target activity.
    quickTaoView.setOnClickListener(null);
    quickTaoView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    domainSortView.setOnClickListener(null);
    domainSortView = null;
    registerTimeView.setOnClickListener(null);
    registerTimeView = null;
    domainTimeView.setOnClickListener(null);
    domainTimeView = null;
    setTaoView.setOnClickListener(null);
    setTaoView = null;
    ensureView.setOnClickListener(null);
    ensureView = null;
    twoSortView.setOnClickListener(null);
    twoSortView = null;
  }
}
