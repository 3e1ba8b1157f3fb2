/*
 * Binds HollandDetailActivity's view fields to the views in its layout, and routes clicks from
 * five of those views to the activity's single onViewClicked(View) handler. The constructor looks
 * up each id in the source view, casts it to the field's type and stores it into the activity. The
 * five clickable views are also kept in this object so that unbind can detach their listeners.
 * unbind must be called once, on teardown: it nulls every view field of the activity and removes
 * the click listeners, and a second call throws.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HollandDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HollandDetailActivity target;

  /**
   * Clickable views are kept here, as in the four fields below, only so unbind can remove the
   * listeners set on them after the activity's own fields have been cleared.
   */
  private View viewTvCare;

  private View viewTvWhois;

  private View viewBtnPay;

  private View viewBtnLogin;

  private View viewLlCheckWall;

  @UiThread
  public HollandDetailActivity_ViewBinding(HollandDetailActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HollandDetailActivity_ViewBinding(final HollandDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the activity field,
    // stored in its own field here and then given the listener.
    View view;
    // Each required lookup throws an exception naming the field when the id is absent from the
    // layout or the view is not of the given class, so the layout and these fields must stay in
    // step.
    target.tvDomain = Utils.findRequiredViewAsType(source, R.id.tv_holland_Domain, "field 'tvDomain'", ImageTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_care, "field 'tvCare' and method 'onViewClicked'");
    target.tvCare = Utils.castView(view, R.id.tv_care, "field 'tvCare'", TextView.class);
    viewTvCare = view;
    // All five listeners pass the clicked view straight through, so the activity has to tell them
    // apart from that argument. The debouncing base class drops clicks that arrive while an
    // earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_whois_holland, "field 'tvWhois' and method 'onViewClicked'");
    target.tvWhois = Utils.castView(view, R.id.tv_whois_holland, "field 'tvWhois'", TextView.class);
    viewTvWhois = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_holland_price, "field 'tvPrice'", TextView.class);
    target.llNextPrice = Utils.findRequiredViewAsType(source, R.id.ll_nextPrice, "field 'llNextPrice'", LinearLayout.class);
    target.tvNoticePrice = Utils.findRequiredViewAsType(source, R.id.tv_notice_price, "field 'tvNoticePrice'", TextView.class);
    target.btnCountDown = Utils.findRequiredViewAsType(source, R.id.btn_count_down, "field 'btnCountDown'", Button.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.tvRegistertime = Utils.findRequiredViewAsType(source, R.id.tv_registertime, "field 'tvRegistertime'", TextView.class);
    target.tvDeletetime = Utils.findRequiredViewAsType(source, R.id.tv_deletetime, "field 'tvDeletetime'", TextView.class);
    target.tvLefttime = Utils.findRequiredViewAsType(source, R.id.tv_lefttime, "field 'tvLefttime'", TextView.class);
    target.tvFirstDate = Utils.findRequiredViewAsType(source, R.id.tv_first_date, "field 'tvFirstDate'", TextView.class);
    target.tvLastDate = Utils.findRequiredViewAsType(source, R.id.tv_last_date, "field 'tvLastDate'", TextView.class);
    target.cbXieyi = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "field 'cbXieyi'", CheckBox.class);
    target.tvXieyiContent = Utils.findRequiredViewAsType(source, R.id.tv_xieyi_content, "field 'tvXieyiContent'", TextView.class);
    target.trXieyi = Utils.findRequiredViewAsType(source, R.id.tr_xieyi, "field 'trXieyi'", TableRow.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll_holland, "field 'scroll'", NestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.holland_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tvConsumption'", TextView.class);
    target.llLogined = Utils.findRequiredViewAsType(source, R.id.ll_logined, "field 'llLogined'", LinearLayout.class);
    // The pay and login buttons feed the same handler as the two text views above, so adding a
    // branch for them means changing onViewClicked in the activity.
    view = Utils.findRequiredView(source, R.id.btn_immediatelyPay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_immediatelyPay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llNologin = Utils.findRequiredViewAsType(source, R.id.ll_nologin, "field 'llNologin'", LinearLayout.class);
    target.mLlNextPrice = Utils.findRequiredViewAsType(source, R.id.ll_holland_price_next, "field 'mLlNextPrice'", LinearLayout.class);
    target.mLlAllPrice = Utils.findRequiredViewAsType(source, R.id.ll_holland_price_all, "field 'mLlAllPrice'", LinearLayout.class);
    target.mTvNextPrice = Utils.findRequiredViewAsType(source, R.id.tv_holland_price_next, "field 'mTvNextPrice'", TextView.class);
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_holland_price_all, "field 'mTvAllPrice'", TextView.class);
    target.mLineNextPrice = Utils.findRequiredViewAsType(source, R.id.line_holland_price_next, "field 'mLineNextPrice'", ImageView.class);
    target.mLineAllPrice = Utils.findRequiredViewAsType(source, R.id.line_holland_price_all, "field 'mLineAllPrice'", ImageView.class);
    // The check-wall row is a LinearLayout rather than a button, yet it still takes clicks, so it
    // is bound as a plain View first and then cast.
    view = Utils.findRequiredView(source, R.id.ll_check_wall, "field 'llCheckWall' and method 'onViewClicked'");
    target.llCheckWall = Utils.castView(view, R.id.ll_check_wall, "field 'llCheckWall'", LinearLayout.class);
    viewLlCheckWall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvWallStatus = Utils.findRequiredViewAsType(source, R.id.tv_wall_status, "field 'tvWallStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HollandDetailActivity target = this.target;
    // Because target is cleared before anything else, any later unbind call fails on this check
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its view tree once it is torn down.
    target.tvDomain = null;
    target.tvCare = null;
    target.tvWhois = null;
    target.tvPrice = null;
    target.llNextPrice = null;
    target.tvNoticePrice = null;
    target.btnCountDown = null;
    target.tvChannel = null;
    target.tvRegistertime = null;
    target.tvDeletetime = null;
    target.tvLefttime = null;
    target.tvFirstDate = null;
    target.tvLastDate = null;
    target.cbXieyi = null;
    target.tvXieyiContent = null;
    target.trXieyi = null;
    target.hintText = null;
    target.scroll = null;
    target.refresh = null;
    target.tvBalance = null;
    target.tvConsumption = null;
    target.llLogined = null;
    target.btnPay = null;
    target.btnLogin = null;
    target.llNologin = null;
    target.mLlNextPrice = null;
    target.mLlAllPrice = null;
    target.mTvNextPrice = null;
    target.mTvAllPrice = null;
    target.mLineNextPrice = null;
    target.mLineAllPrice = null;
    target.llCheckWall = null;
    target.tvWallStatus = null;

    // Listeners are removed through the views stored here, since the matching activity fields were
    // nulled above. Each listener holds the activity, so leaving them in place would keep the
    // activity reachable from the views.
    viewTvCare.setOnClickListener(null);
    viewTvCare = null;
    viewTvWhois.setOnClickListener(null);
    viewTvWhois = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewLlCheckWall.setOnClickListener(null);
    viewLlCheckWall = null;
  }
}
