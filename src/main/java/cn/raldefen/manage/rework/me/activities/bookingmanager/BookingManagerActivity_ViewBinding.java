/*
 * Attaches BookingManagerActivity's annotated fields to views found under a root view, and wires
 * the three rows' clicks to the activity's onClick. It then undoes all of this in unbind. The
 * one-argument constructor uses the window's decor view as that root. The row views are kept in
 * fields so that unbind can detach their listeners. unbind may run only once per binding.
 */
package cn.raldefen.manage.rework.me.activities.bookingmanager;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.MarqueeTextView;

public class BookingManagerActivity_ViewBinding implements Unbinder {
	private BookingManagerActivity target;

	private View view2131296625;
	private View view2131296626;
	private View view2131296627;

	@UiThread
	public BookingManagerActivity_ViewBinding(BookingManagerActivity target) {
		// Passing the decor view means the lookups search the activity's whole window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BookingManagerActivity_ViewBinding(final BookingManagerActivity target, View source) {
		this.target = target;

		View view;
		// The lookup throws if no view has this id or the view has the wrong type, and the error
		// names the field.
		target.mTvBidnum = Utils.findRequiredViewAsType(source, R.id.bookingmanager_tv_bidnum, "field 'mTvBidnum'", TextView.class);
		view = Utils.findRequiredView(source, R.id.bookingmanager_tr_bookingbid, "field 'mTrBookingbid' and method 'onClick'");
		target.mTrBookingbid = Utils.castView(view, R.id.bookingmanager_tr_bookingbid, "field 'mTrBookingbid'", TableRow.class);
		// Kept so unbind can remove this row's listener later.
		view2131296625 = view;
		// The debouncing listener drops clicks that come in quick succession, then forwards to the
		// shared onClick, which dispatches by view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		target.mTvDomainnum = Utils.findRequiredViewAsType(source, R.id.bookingmanager_tv_domainnum, "field 'mTvDomainnum'", TextView.class);
		view = Utils.findRequiredView(source, R.id.bookingmanager_tr_bookingdomain, "field 'mTrBookingdomain' and method 'onClick'");
		target.mTrBookingdomain = Utils.castView(view, R.id.bookingmanager_tr_bookingdomain, "field 'mTrBookingdomain'", TableRow.class);
		view2131296626 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		target.mTvDomaintransfer = Utils.findRequiredViewAsType(source, R.id.bookingmanager_tv_domaintransfer, "field 'mTvDomaintransfer'", TextView.class);
		view = Utils.findRequiredView(source, R.id.bookingmanager_tr_domaintransfer, "field 'mTrDomaintransfer' and method 'onClick'");
		target.mTrDomaintransfer = Utils.castView(view, R.id.bookingmanager_tr_domaintransfer, "field 'mTrDomaintransfer'", TableRow.class);
		view2131296627 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		target.tvAnnounce = Utils.findRequiredViewAsType(source, R.id.tv_announce, "field 'tvAnnounce'", MarqueeTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		BookingManagerActivity target = this.target;
		// A null target marks the binding as already cleared, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvBidnum = null;
		target.mTrBookingbid = null;
		target.mTvDomainnum = null;
		target.mTrBookingdomain = null;
		target.mTvDomaintransfer = null;
		target.mTrDomaintransfer = null;
		target.tvAnnounce = null;

		// Removing the listeners stops row taps from reaching an activity whose fields are now
		// null.
		view2131296625.setOnClickListener(null);
		view2131296625 = null;
		view2131296626.setOnClickListener(null);
		view2131296626 = null;
		view2131296627.setOnClickListener(null);
		view2131296627 = null;
	}
}
