/*
 * Shows the domain booking hub. On creation it sets the layout and title, calls
 * CommonFunction.fetchScheduleConfig, shows or hides a scrolling notice built from a JSON entry
 * cached in preferences, and asks the BookCountPresenter to load counts. The presenter reports
 * back through the BookCountView callback setCountData, which fills the two count labels. Taps on
 * the menu rows all reach onViewClicked. It records a named event for most rows and opens either
 * BookListActivity, with extras that differ per row, or BookBidActivity.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.model.buydomain.BookCountEntity;
import cn.raldefen.manage.mvp.mvpview.book.BookCountView;
import cn.raldefen.manage.mvp.presenter.book.BookCountPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.models.OfflineEntity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MarqueeTextView;

import com.google.gson.Gson;

public class BookDomainActivity extends BaseMVPActivity<BookCountPresenter> implements BookCountView {

    @BindView(R.id.tb_owner)
    TableRow tbOwner;
    @BindView(R.id.tv_announce)
    MarqueeTextView tvAnnounce;
    @BindView(R.id.scheduledomain_tv_bookcount)
    TextView scheduledomainTvBookcount;
    @BindView(R.id.scheduleDomainCount)
    TextView scheduleDomainCount;
    @BindView(R.id.scheduleDomain_scheduleDomesticId)
    TextView scheduleDomainScheduleDomesticId;
    @BindView(R.id.scheduleDomain_scheduleInternationalId)
    TextView scheduleDomainScheduleInternationalId;
    @BindView(R.id.imageView)
    ImageView imageView;

    /**
     * Values sent in the bookType extra to BookListActivity.
     */
    public static final int BOOK_TYPE_DOMESTIC = 0;//国内
    public static final int BOOK_TYPE_INTERNATIONAL = 1;//国际

    @Override
    public BookCountPresenter createPresenter() {
        return new BookCountPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before showNotice, which writes to tvAnnounce. The count request goes
        // out last, and its result comes back through setCountData.
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_scheduledomain);
        setTitle(R.string.buyDomain_scheduleDomain);
        showBackButton(true);
        CommonFunction.fetchScheduleConfig();
        showNotice();
        presenter.loadBookCount();
    }

    private void showNotice() {
        // A missing key yields null, which TextUtils.isEmpty treats like an empty string, so
        // parsing is skipped and the banner is hidden.
        String json = CommonFunction.getPreferences().getString(AppConstants.offlineEntityKey, null);
        OfflineEntity noticeData = null;
        if (!TextUtils.isEmpty(json)) {
            // Any parse failure is printed and swallowed, leaving noticeData null, so a malformed
            // cached value only hides the banner.
            try {
                noticeData = new Gson().fromJson(json, OfflineEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The banner shows only when noticeBool is exactly 1. Any other value, or a missing data
        // object, hides it with GONE so it takes no layout space.
        if (noticeData != null && noticeData.getData() != null && noticeData.getData().getNoticeBool() == 1) {
            tvAnnounce.setVisibility(View.VISIBLE);
            tvAnnounce.setText(noticeData.getData().getNotice());
        } else {
            tvAnnounce.setVisibility(View.GONE);
        }
    }


    /**
     * One handler for seven ids, and each case builds its own Intent. The BookListActivity cases
     * differ only in extras: isOwner int 1, isGD boolean true, bookType 0 or 1, isZero int 1, or
     * none for the plain schedule list. An id not listed here does nothing.
     */
    @OnClick({R.id.tb_owner, R.id.scheduleDomain, R.id.scheduleDomain_scheduleDomesticId,
            R.id.scheduleDomain_scheduleInternationalId, R.id.scheduleDomain_zeroScheduel,
            R.id.scheduleDomain_scheduleBiddingId, R.id.scheduledomain_deadline})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // The owner row is the only case that records no event.
            case R.id.tb_owner:
                intent = new Intent(this, BookListActivity.class);
                intent.putExtra("isOwner", 1);
                startActivity(intent);
                break;

            case R.id.scheduledomain_deadline:
                CommonFunction.recordEvent(this, "bookdomain_gddealline");
                intent = new Intent(this, BookListActivity.class);
                intent.putExtra("isGD", true);
                startActivity(intent);
                break;

            case R.id.scheduleDomain_scheduleDomesticId:
                CommonFunction.recordEvent(this, "scheduleCountryDomain");
                intent = new Intent(this, BookListActivity.class);
                intent.putExtra("bookType", BOOK_TYPE_DOMESTIC);
                startActivity(intent);
                break;

            case R.id.scheduleDomain_scheduleInternationalId:
                CommonFunction.recordEvent(this, "scheduleIntentnetDomain");
                intent = new Intent(this, BookListActivity.class);
                intent.putExtra("bookType", BOOK_TYPE_INTERNATIONAL);
                startActivity(intent);
                break;

            case R.id.scheduleDomain_zeroScheduel:
                CommonFunction.recordEvent(this, "zeroDomain");
                intent = new Intent(this, BookListActivity.class);
                intent.putExtra("isZero", 1);
                startActivity(intent);
                break;

            // The only case that opens BookBidActivity, and it passes no extras.
            case R.id.scheduleDomain_scheduleBiddingId:
                CommonFunction.recordEvent(this, "bookBid");
                intent = new Intent(this, BookBidActivity.class);
                startActivity(intent);
                break;

            case R.id.scheduleDomain:
                CommonFunction.recordEvent(this, "scheduleDomain");
                intent = new Intent(this, BookListActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void setCountData(BookCountEntity data) {
        // Each count gets the 个 suffix, so an auction value of "12" becomes "12个". A null or empty
        // value clears the label rather than leaving an older count on screen.
        if (!TextUtils.isEmpty(data.getAuction())) {
            scheduledomainTvBookcount.setText(String.format("%s个", data.getAuction()));
        }else{
            scheduledomainTvBookcount.setText("");
        }
        if (!TextUtils.isEmpty(data.getBook())) {
            scheduleDomainCount.setText(String.format("%s个", data.getBook()));
        }else{
            scheduleDomainCount.setText("");
        }
    }

}
