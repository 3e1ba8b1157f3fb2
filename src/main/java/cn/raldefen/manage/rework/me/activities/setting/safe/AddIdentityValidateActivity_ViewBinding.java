/*
 * Binds AddIdentityValidateActivity's view fields to its layout with ButterKnife and sends eleven
 * clickable views to the activity's one onViewClicked handler. Each view is found by id under a
 * root view and stored in the matching activity field. Clickable views are also kept in private
 * fields here, so unbind can later remove their listeners. Every clickable view also has an
 * activity field, so unbind clears each of them on both sides. The lookups are required, so
 * binding fails at once if the layout lacks an id or holds a view of another type.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CountDownTextView;

public class AddIdentityValidateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until unbind, where null becomes the
   * mark that the bindings are already cleared.
   */
  private AddIdentityValidateActivity target;

  /**
   * Click views held by this binding. Each also sits in an activity field, but unbind nulls the
   * activity's copy first, so these references are the ones used to detach the listeners.
   */
  private View tvIdentityRequestView;

  private View ivPortraitView;

  private View ivNationalView;

  private View edEmailView;

  private View edTimeView;

  private View edAreaView;

  private View edStreetView;

  private View btnSubmitView;

  private View tvPortraitView;

  private View tvNationalView;

  private View tvCountDownView;

  @UiThread
  public AddIdentityValidateActivity_ViewBinding(AddIdentityValidateActivity target) {
    // Roots the search at the window's decor view, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddIdentityValidateActivity_ViewBinding(final AddIdentityValidateActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: found once, cast into its activity field,
    // saved here and given a listener.
    View view;
    // Finds and type-checks the view in one call. These fields get no listener, so they appear
    // only in the field-clearing part of unbind.
    target.firstCommitWarn = Utils.findRequiredViewAsType(source, R.id.first_commit_warn, "field 'firstCommitWarn'", TextView.class);
    target.edFirstname = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_firstname, "field 'edFirstname'", EditText.class);
    target.edLastname = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_lastname, "field 'edLastname'", EditText.class);
    target.edIdentitycode = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_identitycode, "field 'edIdentitycode'", EditText.class);
    target.edReidentitycode = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_reidentitycode, "field 'edReidentitycode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addidentityvalidate_tv_identityRequest, "field 'tvIdentityRequest' and method 'onViewClicked'");
    target.tvIdentityRequest = Utils.castView(view, R.id.addidentityvalidate_tv_identityRequest, "field 'tvIdentityRequest'", TextView.class);
    tvIdentityRequestView = view;
    // Every click goes to the same onViewClicked, which receives the clicked view and must branch
    // on it. The debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two image views carry their own click handlers, separate from the tvPortrait and
    // tvNational containers bound further down.
    view = Utils.findRequiredView(source, R.id.addidentityvalidate_iv_portrait, "field 'ivPortrait' and method 'onViewClicked'");
    target.ivPortrait = Utils.castView(view, R.id.addidentityvalidate_iv_portrait, "field 'ivPortrait'", ImageView.class);
    ivPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addidentityvalidate_iv_national, "field 'ivNational' and method 'onViewClicked'");
    target.ivNational = Utils.castView(view, R.id.addidentityvalidate_iv_national, "field 'ivNational'", ImageView.class);
    ivNationalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Email, time, area and street are typed as TextView and made clickable, unlike the EditText
    // fields. An EditText at these ids would still pass, since EditText extends TextView.
    view = Utils.findRequiredView(source, R.id.addidentityvalidate_ed_email, "field 'edEmail' and method 'onViewClicked'");
    target.edEmail = Utils.castView(view, R.id.addidentityvalidate_ed_email, "field 'edEmail'", TextView.class);
    edEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addidentityvalidate_ed_time, "field 'edTime' and method 'onViewClicked'");
    target.edTime = Utils.castView(view, R.id.addidentityvalidate_ed_time, "field 'edTime'", TextView.class);
    edTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addidentityvalidate_ed_area, "field 'edArea' and method 'onViewClicked'");
    target.edArea = Utils.castView(view, R.id.addidentityvalidate_ed_area, "field 'edArea'", TextView.class);
    edAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addidentityvalidate_ed_street, "field 'edStreet' and method 'onViewClicked'");
    target.edStreet = Utils.castView(view, R.id.addidentityvalidate_ed_street, "field 'edStreet'", TextView.class);
    edStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain EditText again, with no listener, so it is cleared only among the activity fields.
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_address, "field 'edAddress'", EditText.class);
    target.tvReminTop = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_tv_remin_top, "field 'tvReminTop'", TextView.class);
    target.tvReminBottom = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_tv_remin_bottom, "field 'tvReminBottom'", TextView.class);
    // Submit button, bound with the same shared handler as the other clickable views.
    view = Utils.findRequiredView(source, R.id.addidenntiity_bt_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.addidenntiity_bt_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_portrait, "field 'tvPortrait' and method 'onViewClicked'");
    // Cast to ConstraintLayout, so the whole container at this id is the click target. A different
    // view type at this id makes castView throw at bind time.
    target.tvPortrait = Utils.castView(view, R.id.tv_portrait, "field 'tvPortrait'", ConstraintLayout.class);
    tvPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_national, "field 'tvNational' and method 'onViewClicked'");
    target.tvNational = Utils.castView(view, R.id.tv_national, "field 'tvNational'", ConstraintLayout.class);
    tvNationalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Containers bound without listeners. Their LinearLayout and TableRow types are checked like
    // the other views.
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llFullName = Utils.findRequiredViewAsType(source, R.id.ll_fullName, "field 'llFullName'", TableRow.class);
    target.edFullName = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_name, "field 'edFullName'", EditText.class);
    target.edtZipCode = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_zipcode, "field 'edtZipCode'", EditText.class);
    target.edtTel = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_tele, "field 'edtTel'", EditText.class);
    // Cast to the app's CountDownTextView, so the layout must use that class at this id.
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onViewClicked'");
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", CountDownTextView.class);
    tvCountDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup. If any earlier required lookup threw, the constructor stops before reaching
    // this point and the binding is never returned.
    target.edtSmsCode = Utils.findRequiredViewAsType(source, R.id.edt_sms_code, "field 'edtSmsCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddIdentityValidateActivity target = this.target;
    // Guards against a second unbind: the first call nulled target, so a repeat throws instead of
    // touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-five activity view fields, including the eleven clickable ones, so the
    // activity holds no views after unbind.
    target.firstCommitWarn = null;
    target.edFirstname = null;
    target.edLastname = null;
    target.edIdentitycode = null;
    target.edReidentitycode = null;
    target.tvIdentityRequest = null;
    target.ivPortrait = null;
    target.ivNational = null;
    target.edEmail = null;
    target.edTime = null;
    target.edArea = null;
    target.edStreet = null;
    target.edAddress = null;
    target.tvReminTop = null;
    target.tvReminBottom = null;
    target.btnSubmit = null;
    target.tvPortrait = null;
    target.tvNational = null;
    target.llName = null;
    target.llFullName = null;
    target.edFullName = null;
    target.edtZipCode = null;
    target.edtTel = null;
    target.tvCountDown = null;
    target.edtSmsCode = null;

    // Removes each listener, which captures the final target, and drops the stored view. After
    // this, neither the views nor this binding keeps the activity reachable.
    tvIdentityRequestView.setOnClickListener(null);
    tvIdentityRequestView = null;
    ivPortraitView.setOnClickListener(null);
    ivPortraitView = null;
    ivNationalView.setOnClickListener(null);
    ivNationalView = null;
    edEmailView.setOnClickListener(null);
    edEmailView = null;
    edTimeView.setOnClickListener(null);
    edTimeView = null;
    edAreaView.setOnClickListener(null);
    edAreaView = null;
    edStreetView.setOnClickListener(null);
    edStreetView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvPortraitView.setOnClickListener(null);
    tvPortraitView = null;
    tvNationalView.setOnClickListener(null);
    tvNationalView = null;
    tvCountDownView.setOnClickListener(null);
    tvCountDownView = null;
  }
}
