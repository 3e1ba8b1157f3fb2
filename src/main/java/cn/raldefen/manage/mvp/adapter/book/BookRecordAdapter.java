package cn.raldefen.manage.mvp.adapter.book;

import androidx.annotation.NonNull;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.BookBidLogModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One row per bid of a booking: bidder, price, time, whether it was an agent (proxy) bid and
 * whether it was cancelled. maxNum and hasMore are the record's Reserves and IsLead values.
 */
public class BookRecordAdapter extends BaseQuickAdapter<BookBidLogModel, BaseViewHolder> {

    private int maxNum;
    private boolean hasMore;

    public BookRecordAdapter(List<BookBidLogModel> records) {
        super(R.layout.adapter_book_record, records);
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BookBidLogModel item) {
        // The user's own bids are labelled instead of showing the id.
        helper.setText(R.id.tv_user_id, item.getEnameId().equals(UserInfo.EnameId) ? "我的出价" : item.getEnameId());
        helper.setText(R.id.tv_price_record, item.getOfferPrice() + "元");
        helper.setText(R.id.tv_bidtime_record, item.getCreatedTime());
        helper.setGone(R.id.tv_isagent_record, "1".equals(item.getIsAgent()));
        helper.setGone(R.id.tv_isBreak_record, item.getCancelBid());
        if (item.getCancelBid()) {
            helper.setText(R.id.tv_isBreak_record, item.getBidLogMsg());
        }
    }
}
