/*
 * Finds the bidder detail screen's views by id and stores them in the activity's fields, then
 * routes clicks from five views to the activity's single onViewClicked handler. Every lookup is
 * required, so the constructor must run after the activity's content view is set; a missing id or
 * a view of the wrong type throws. unbind later clears the stored views and detaches the
 * listeners, and it may run only once for each instance.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public class BidderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; unbind sets it to null and uses that null to
     * reject a second call.
     */
    private BidderDetailActivity target;

    /**
     * Kept so unbind can remove the listener set on the pay view; the four fields below follow the
     * same pattern.
     */
    private View viewPay;

    private View viewGotoServices;

    private View viewAddCoupon;

    /**
     * The coupon-modify and coupon-delete views get a listener but no activity field, so these two
     * references are the only way unbind can reach them.
     */
    private View viewCouponModify;

    private View viewCouponDelete;

    /**
     * Searches the window's decor view, which covers the activity's whole view tree;
     * setContentView must already have run or the required lookups fail.
     */
    @UiThread
    public BidderDetailActivity_ViewBinding(BidderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root that is searched; each description string only appears in the exception
     * message when its view is missing or has another type.
     */
    @UiThread
    public BidderDetailActivity_ViewBinding(final BidderDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds and casts, so a view with this id that is not an
        // ImageTextView fails just as a missing one does.
        target.domainName = Utils.findRequiredViewAsType(source, R.id.domain, "field 'domainName'", ImageTextView.class);
        target.price_final = Utils.findRequiredViewAsType(source, R.id.price, "field 'price_final'", TextView.class);
        target.bondPrice = Utils.findRequiredViewAsType(source, R.id.bond_price, "field 'bondPrice'", TextView.class);
        target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
        target.balancepayRow = Utils.findRequiredViewAsType(source, R.id.balance_pay_row, "field 'balancepayRow'", TableRow.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.cashPrice = Utils.findRequiredViewAsType(source, R.id.cash_price, "field 'cashPrice'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.balance_pay_price = Utils.findRequiredViewAsType(source, R.id.balance_pay_price, "field 'balance_pay_price'", TextView.class);
        target.lefttime = Utils.findRequiredViewAsType(source, R.id.lefttime, "field 'lefttime'", TextView.class);
        target.leftTimeTab = Utils.findRequiredViewAsType(source, R.id.lefttime_tab, "field 'leftTimeTab'", TableRow.class);
        // Bound as a plain View, so only its presence is checked, not its class.
        target.line_ttime_tab = Utils.findRequiredView(source, R.id.line_ttime_tab, "field 'line_ttime_tab'");
        // For clickable views the view is found once, cast for the field, kept for unbind and then
        // given a listener; the local view variable is reused by each such block.
        view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
        target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
        viewPay = view;
        // All five listeners forward to the same onViewClicked, so the activity tells them apart
        // by the clicked view's id. The debouncing base class drops further clicks until a
        // runnable posted on the first click has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvThirdPrice = Utils.findRequiredViewAsType(source, R.id.tv_third_price, "field 'tvThirdPrice'", TextView.class);
        target.tabThirdPrice = Utils.findRequiredViewAsType(source, R.id.tab_thirdPrice, "field 'tabThirdPrice'", TableRow.class);
        target.line_thirdPrice = Utils.findRequiredView(source, R.id.line_thirdPrice, "field 'line_thirdPrice'");
        target.tvChargeBack = Utils.findRequiredViewAsType(source, R.id.tv_charge_back, "field 'tvChargeBack'", TextView.class);
        target.tabChargeBack = Utils.findRequiredViewAsType(source, R.id.tab_chargeback, "field 'tabChargeBack'", TableRow.class);
        target.line_chargeback = Utils.findRequiredView(source, R.id.line_chargeback, "field 'line_chargeback'");
        target.cl_bottom_pay = Utils.findRequiredViewAsType(source, R.id.cl_bottom_pay, "field 'cl_bottom_pay'", ConstraintLayout.class);
        target.bottom_pay_value = Utils.findRequiredViewAsType(source, R.id.bottom_pay_value, "field 'bottom_pay_value'", TextView.class);
        target.bottom_now_value = Utils.findRequiredViewAsType(source, R.id.bottom_now_value, "field 'bottom_now_value'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goto_services, "field 'gotoServices' and method 'onViewClicked'");
        target.gotoServices = Utils.castView(view, R.id.goto_services, "field 'gotoServices'", Button.class);
        viewGotoServices = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEmailBidder = Utils.findRequiredViewAsType(source, R.id.tv_email_bidder, "field 'tvEmailBidder'", TextView.class);
        target.llCashBack = Utils.findRequiredView(source, R.id.ll_cashback, "field 'llCashBack'");
        view = Utils.findRequiredView(source, R.id.cl_add_coupon, "field 'cl_add_coupon' and method 'onViewClicked'");
        target.cl_add_coupon = Utils.castView(view, R.id.cl_add_coupon, "field 'cl_add_coupon'", ConstraintLayout.class);
        viewAddCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cl_coupon_tip = Utils.findRequiredViewAsType(source, R.id.cl_coupon_tip, "field 'cl_coupon_tip'", ConstraintLayout.class);
        target.tv_coupon_tip = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tip, "field 'tv_coupon_tip'", TextView.class);
        target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
        // Listener only: no field is assigned, so the activity keeps no reference to this view.
        view = Utils.findRequiredView(source, R.id.tv_coupon_modify, "method 'onViewClicked'");
        viewCouponModify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_coupon_delete, "method 'onViewClicked'");
        viewCouponDelete = view;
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
        BidderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the view tree be collected even if the activity object
        // is still held elsewhere.
        target.domainName = null;
        target.price_final = null;
        target.bondPrice = null;
        target.payPrice = null;
        target.balancepayRow = null;
        target.time = null;
        target.cashPrice = null;
        target.status = null;
        target.balance_pay_price = null;
        target.lefttime = null;
        target.leftTimeTab = null;
        target.line_ttime_tab = null;
        target.pay = null;
        target.tvThirdPrice = null;
        target.tabThirdPrice = null;
        target.line_thirdPrice = null;
        target.tvChargeBack = null;
        target.tabChargeBack = null;
        target.line_chargeback = null;
        target.cl_bottom_pay = null;
        target.bottom_pay_value = null;
        target.bottom_now_value = null;
        target.gotoServices = null;
        target.tvEmailBidder = null;
        target.llCashBack = null;
        target.cl_add_coupon = null;
        target.cl_coupon_tip = null;
        target.tv_coupon_tip = null;
        target.tv_order_price = null;

        // Each anonymous listener captures target, so leaving it on a view would keep the activity
        // reachable and let late clicks reach it after unbind.
        viewPay.setOnClickListener(null);
        viewPay = null;
        viewGotoServices.setOnClickListener(null);
        viewGotoServices = null;
        viewAddCoupon.setOnClickListener(null);
        viewAddCoupon = null;
        viewCouponModify.setOnClickListener(null);
        viewCouponModify = null;
        viewCouponDelete.setOnClickListener(null);
        viewCouponDelete = null;
    }
}
