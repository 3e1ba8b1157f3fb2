/*
 * Binds the fragment's view fields to views found by id in the inflated layout, with one required
 * lookup per field. unbind() clears the same fields and can run only once per binding.
 */
package cn.raldefen.manage.rework.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class AppraiseBottomTwoFragment_ViewBinding implements Unbinder {
  private AppraiseBottomTwoFragment target;

  /**
   * The lookups are required, so a missing id or a view of another type fails here instead of
   * leaving a field null.
   */
  @UiThread
  public AppraiseBottomTwoFragment_ViewBinding(AppraiseBottomTwoFragment target, View source) {
    this.target = target;

    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.btn_apprise_close, "field 'mBtnClose'", ImageView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_appraise_submit, "field 'mBtnSubmit'", Button.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvContentCount = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'mTvContentCount'", TextView.class);
    target.mBtnResolved = Utils.findRequiredViewAsType(source, R.id.btn_resolved, "field 'mBtnResolved'", TextView.class);
    target.mBtnUnResolved = Utils.findRequiredViewAsType(source, R.id.btn_unresolved, "field 'mBtnUnResolved'", TextView.class);
    target.mBtnExcellent = Utils.findRequiredViewAsType(source, R.id.btn_excellent, "field 'mBtnExcellent'", TextView.class);
    target.mBtnGood = Utils.findRequiredViewAsType(source, R.id.btn_good, "field 'mBtnGood'", TextView.class);
    target.mBtnNormal = Utils.findRequiredViewAsType(source, R.id.btn_normal, "field 'mBtnNormal'", TextView.class);
    target.mBtnWorse = Utils.findRequiredViewAsType(source, R.id.btn_worse, "field 'mBtnWorse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind call finds null and throws
    // instead of silently doing nothing.
    AppraiseBottomTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnClose = null;
    target.mBtnSubmit = null;
    target.mEtContent = null;
    target.mTvContentCount = null;
    target.mBtnResolved = null;
    target.mBtnUnResolved = null;
    target.mBtnExcellent = null;
    target.mBtnGood = null;
    target.mBtnNormal = null;
    target.mBtnWorse = null;
  }
}
