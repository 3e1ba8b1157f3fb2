/*
 * Shows the bid records of one booked domain as a single refreshable page that load-more never
 * extends. The domain, id and alias come from launch extras; an alias of "-" shows a tip in place
 * of the list and loads nothing. Otherwise an automatic refresh asks the presenter for page 1, and
 * setBookRecord fills records, sets the second tip and adds a footer once 10 or more records are
 * shown.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.buydomain.BookBidLogModel;
import cn.raldefen.manage.mvp.adapter.book.BookRecordAdapter;
import cn.raldefen.manage.mvp.mvpview.book.BookRecordView;
import cn.raldefen.manage.mvp.presenter.book.BookRecordPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BookRecordActivity extends BaseMVPActivity<BookRecordPresenter> implements BookRecordView {
    private BookRecordAdapter adapter;
    /**
     * Stays at 1: load-more is turned off, so every load replaces the records.
     */
    private int pageNo = 1;
    private final List<BookBidLogModel> records = new ArrayList<>();
    private String domainName;
    private String bookId;
    @BindView(R.id.tv_tip)
    View viewTip;
    @BindView(R.id.tv_tip2)
    View viewTip2;
    private String advanceAlias;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private void initData() {
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Must run after the extras are read, since it tests advanceAlias.
     */
    private void initRecordList() {
        smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        smartRefreshLayout.setOnRefreshListener(this::onRefreshRecords);
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration());
        adapter = new BookRecordAdapter(records);
        recyclerView.setAdapter(adapter);
        if (advanceAlias.equals("-")) {
            viewTip.setVisibility(View.VISIBLE);
        } else {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            initData();
        }
    }

    private void onRefreshRecords(RefreshLayout refreshLayout) {
        pageNo = 1;
        presenter.loadBookRecord(pageNo, bookId, domainName);
    }

    @Override
    public BookRecordPresenter createPresenter() {
        return new BookRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_book_record);
        domainName = getIntent().getStringExtra("domain");
        bookId = getIntent().getStringExtra("id");
        advanceAlias = getIntent().getStringExtra("advanceAlias");
        // Defaulting to "" keeps the equals call in initRecordList from failing when the extra
        // is absent.
        if (advanceAlias == null) {
            advanceAlias = "";
        }
        setTitle(domainName);
        initRecordList();
    }

    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
        smartRefreshLayout.finishRefresh();
    }

    /**
     * The second tip appears only when maxNum is 1 and hasMore is true; maxNum and hasMore are
     * also passed to the adapter before the redraw.
     */
    @Override
    public void setBookRecord(int maxNum, boolean hasMore, List<BookBidLogModel> userBookRecord) {
        dismissDialog();
        if (maxNum == 1 && hasMore) {
            viewTip2.setVisibility(View.VISIBLE);
        } else {
            viewTip2.setVisibility(View.GONE);
        }
        if (pageNo == 1) {
            records.clear();
            smartRefreshLayout.finishRefresh();
        }
        records.addAll(userBookRecord);
        updateFooter();
        if (records.isEmpty()) {
            isShowNoDataLayout(true);
        }
        adapter.setMaxNum(maxNum);
        adapter.setHasMore(hasMore);
        adapter.notifyDataSetChanged();
    }

    /**
     * At 10 or more records a note footer is added, and the footer-count check stops a repeat load
     * from adding a second one; fewer records remove it.
     */
    private void updateFooter() {
        if (records.size() >= 10) {
            if (adapter.getFooterLayoutCount() == 0) {
                TextView footerView = new TextView(this);
                footerView.setText("最多只显示10条出价记录");
                footerView.setTextColor(getColor(R.color.textcolor_gray9));
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50));
                footerView.setLayoutParams(params);
                footerView.setGravity(Gravity.CENTER);
                adapter.addFooterView(footerView);
            }
        } else {
            adapter.removeAllFooterView();
        }
    }
}
