/*
 * Drives a booking-management screen: it binds its views, requests three counts from the book API
 * and writes any nonzero ones into labels, and reads a cached offline configuration from shared
 * preferences to show or hide a scrolling notice. Taps on the three table rows each open a
 * separate activity. onCreate must bind the views before initData or showAnnounce runs, because
 * both write into the bound view fields, and the count labels are filled only later, when the
 * request's callback fires.
 */
package cn.raldefen.manage.rework.me.activities.bookingmanager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.mvp.ui.book.MyBidderActivity;
import cn.raldefen.manage.mvp.ui.book.MyGoBookingBidActivity;
import cn.raldefen.manage.mvp.ui.book.MyGoBookingDomainActivity;
import cn.raldefen.manage.rework.domain.models.OfflineEntity;
import cn.raldefen.manage.rework.retrofit.BookApiClient;
import cn.raldefen.manage.rework.retrofit.callback.JsonCallback;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MarqueeTextView;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class BookingManagerActivity extends BaseActivity {

	@BindView(R.id.bookingmanager_tv_bidnum)
	TextView mTvBidnum;
	@BindView(R.id.bookingmanager_tr_bookingbid)
	TableRow mTrBookingbid;
	@BindView(R.id.bookingmanager_tv_domainnum)
	TextView mTvDomainnum;
	@BindView(R.id.bookingmanager_tr_bookingdomain)
	TableRow mTrBookingdomain;
	@BindView(R.id.bookingmanager_tv_domaintransfer)
	TextView mTvDomaintransfer;
	@BindView(R.id.bookingmanager_tr_domaintransfer)
	TableRow mTrDomaintransfer;

	@BindView(R.id.tv_announce)
	MarqueeTextView tvAnnounce;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayoutView(R.layout.activity_bookingmanager);
		// Binding has to happen here, before initData and showAnnounce, or the view fields they
		// touch are still null.
		ButterKnife.bind(this);
		setTitle(R.string.bookingmanager);
		CommonFunction.recordEvent(this, "bookManager");
		showBackButton(true);
		initData();

		// Show the notice from the cached offline configuration, if enabled
		SharedPreferences preferences = CommonFunction.getPreferences();
		OfflineEntity entity = null;
		// The null default makes a missing key behave like an empty string, so parsing is skipped
		// and the notice is hidden.
		String offlineEntity = preferences.getString(AppConstants.offlineEntityKey, null);
		if (!TextUtils.isEmpty(offlineEntity)) {
			Gson gson = new Gson();
			// Malformed JSON leaves entity null, which falls through to the hidden-notice branch
			// below.
			try {
				entity = gson.fromJson(offlineEntity, OfflineEntity.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The notice shows only when noticeBool is exactly 1; a value of 0, or missing data, hides
		// the marquee.
		if (entity != null && entity.getData() != null && entity.getData().getNoticeBool() == 1) {
			showAnnounce(true, entity.getData().getNotice());
		} else {
			showAnnounce(false, "");
		}

	}

	private void initData() {
		CommonFunction.fetchScheduleConfig();
		// The request runs asynchronously; the labels are updated only inside onSuccess.
		BookApiClient.getBookApi().getqzCount().enqueue(new JsonCallback() {
			@Override
			public void onSuccess(JSONObject result) {
				try {
					String flagString = result.getString("flag");
					// The flag is compared as the string "true"; any other value shows the
					// server's msg as a toast instead.
					if (flagString.equals("true")) {
						// The data field is itself a JSON string, so it is parsed a second time
						// into an object.
						JSONObject jsonObject = new JSONObject(result.getString("data"));
						String auction = jsonObject.getString("auction");
						String booked = jsonObject.getString("booked");
						String delivery = jsonObject.getString("delivery");
						// A count of "0" leaves the label with its layout text; for example,
						// auction "3" makes the label read "3" followed by the suffix.
						if (!auction.equals("0")) {
							mTvBidnum.setText(auction + "个正在竞价");
						}
						if (!booked.equals("0")) {
							mTvDomainnum.setText(booked + "个");
						}
						if (!delivery.equals("0")) {
							mTvDomaintransfer.setText(delivery + "个");
						}
					} else {
						String msg = result.getString("msg");
						CommonFunction.showToast(msg);
					}
				} catch (JSONException ignored) {

				}
			}

			@Override
			public void onError(Throwable t) {

			}
		});
	}

	/**
	 * Hiding also clears the text, so an earlier notice is not kept in the view.
	 */
	private void showAnnounce(boolean show, String announce) {
		tvAnnounce.setVisibility(show ? View.VISIBLE : View.GONE);
		tvAnnounce.setText(show ? announce : "");
	}

	@OnClick({R.id.bookingmanager_tr_bookingbid, R.id.bookingmanager_tr_bookingdomain, R.id.bookingmanager_tr_domaintransfer})
	public void onClick(View view) {
		// The view id picks the target activity; a click from any other id does nothing.
		switch (view.getId()) {
			case R.id.bookingmanager_tr_bookingbid: {
				Intent intent = new Intent(BookingManagerActivity.this, MyGoBookingBidActivity.class);
				startActivity(intent);
				break;
			}
			case R.id.bookingmanager_tr_bookingdomain: {
				Intent intent = new Intent(BookingManagerActivity.this, MyGoBookingDomainActivity.class);
				startActivity(intent);
				break;
			}
			case R.id.bookingmanager_tr_domaintransfer: {
				Intent intent = new Intent(BookingManagerActivity.this, MyBidderActivity.class);
				startActivity(intent);
				break;
			}
			default:
				break;
		}
	}

}
