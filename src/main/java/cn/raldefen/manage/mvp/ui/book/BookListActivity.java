/*
 * Shows a paged, searchable list of domains open for booking, lets the user tick up to 100
 * unbooked rows and sends them to the booking confirmation screen. Pull-to-refresh and load-more
 * set pageNo and ask the presenter for a page, which answers through setBookList or onError. Those
 * fill scheduleDomains, the one list shared by the adapter, the check-all control and the submit
 * button. Selection lives in each ScheduleDomain's check flag, and updateSubmitButton recounts it.
 * Booking from one row or from the batch button goes through BreachHandler.handleOverDay;
 * handlerOverDay then sends a batch to startBooking, a "GD过期" row to a status check answered in
 * setGDStatus, and any other row straight to EnsureBookActivity.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.logic.buydomain.BreachHandler;
import cn.raldefen.manage.model.buydomain.BookListModel;
import cn.raldefen.manage.model.buydomain.ScheduleDomain;
import cn.raldefen.manage.mvp.mvpview.book.BookListView;
import cn.raldefen.manage.mvp.mvpview.book.BreachView;
import cn.raldefen.manage.mvp.presenter.book.BookSearchPresenter;
import cn.raldefen.manage.rework.base.SearchActivity;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.base.recylerview.decoration.RecycleViewDivider;
import cn.raldefen.manage.rework.domain.models.GroupTwoItemModel;
import cn.raldefen.manage.rework.me.models.GDdomainStatus;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.views.ImageTextView;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class BookListActivity extends SearchActivity<BookSearchPresenter> implements BookListView, BreachView {
    @BindView(R.id.book_list)
    RecyclerView bookList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_check_all)
    CheckTextView tvCheckAll;
    @BindView(R.id.batch_operation)
    LinearLayout batchOperation;
    @BindView(R.id.schedule_submit)
    Button scheduleSubmit;
    /**
     * Current page; starts at 0, set to 1 by every refresh and raised by each load-more.
     */
    private int pageNo;
    /**
     * Rows of every page loaded so far; cleared only when page 1 arrives.
     */
    private final List<ScheduleDomain> scheduleDomains = new ArrayList<>();
    private BaseQuickAdapter domainAdapter;
    /**
     * Upper limit on how many rows can be ticked at once, enforced by the row check, the check-all
     * control and startBooking.
     */
    private final int maxSelectCount = 100;
    /**
     * Number of rows whose isBooked is "N", capped at maxSelectCount; recomputed by
     * updateSubmitButton and compared against the checked count to decide the check-all state.
     */
    private int selectableCount = 0;
    /**
     * Ends both refresh and load-more animations, because onError cannot tell which one was
     * running once it has read the state.
     */
    private void finishLoading() {
        dismissDialog();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }
    /**
     * Recounts checked rows and rows open for booking (isBooked "N") in one pass, writes the count
     * into the submit label and returns it. Example: 3 checked among 150 open rows gives label
     * "立即预订(3)", returns 3, and selectableCount becomes 100 after the cap.
     */
    private int updateSubmitButton() {
        int checkCount = 0;
        selectableCount = 0;
        for (ScheduleDomain domain : scheduleDomains) {
            if (domain.isCheck()) {
                checkCount++;
            }
            if (domain.getIsBooked().equals("N")) {
                selectableCount++;
            }
        }
        if (selectableCount > maxSelectCount) {
            selectableCount = maxSelectCount;
        }
        scheduleSubmit.setText(checkCount > 0 ? String.format("立即预订(%d)",checkCount) : "立即预订");
        return checkCount;
    }
    /**
     * Check-all shows as checked once the count reaches selectableCount; with no open rows 0 >= 0
     * also marks it checked.
     */
    private void updateCheckAll(int count) {
        final boolean checkedState = count >= selectableCount;
        tvCheckAll.setChecked(checkedState);
    }
    private boolean reachedLimit(int count) {
        return count >= maxSelectCount;
    }
    /**
     * Builds the row adapter over scheduleDomains itself, so every change to that list needs a
     * notify call before it shows.
     */
    private void initAdapter() {
        domainAdapter = new BaseQuickAdapter<ScheduleDomain, BaseViewHolder>(R.layout.adapter_scheduledomainlist, scheduleDomains) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ScheduleDomain scheduleDomain) {
                final ImageTextView domainV = helper.getView(R.id.tv_domain);
                domainV.setText(scheduleDomain.getDomain());
                domainV.setZero(scheduleDomain.getIsZero(), scheduleDomain.getIsBooked());
                domainV.setBookIcon(scheduleDomain.getDomainWall(), scheduleDomain.getQqaq(), scheduleDomain.getWxaq());
                final TextView typeV = helper.getView(R.id.tv_type);
                typeV.setText(TextUtils.isEmpty(scheduleDomain.getType()) ? "" : scheduleDomain.getType());
                final TextView tvDate = helper.getView(R.id.tv_date);
                tvDate.setText(DateUtils2.formatUnixDateDash(scheduleDomain.getEndTime()));
                final TextView tvTime = helper.getView(R.id.tv_time);
                tvTime.setText(scheduleDomain.getLeftTime());
                final CheckTextView checkView = helper.getView(R.id.iv_check);
                // The listener is set again on each bind because view holders are recycled, and it
                // has to capture the row now bound.
                checkView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        // Starts from a fresh recount rather than a stored number, which also
                        // refreshes selectableCount before the check-all comparison below.
                        int checkCount = updateSubmitButton();
                        final boolean originalChecked = checkView.isChecked();
                        if(originalChecked){
                            checkCount--;
                            checkView.toggle();
                            scheduleDomain.setCheck(false);
                        }else{
                            // Ticking is refused once 100 rows are already checked; unticking is
                            // always allowed.
                            if (reachedLimit(checkCount)){
                                CommonFunction.showToast("每次最多选择" + maxSelectCount + "个域名");
                                return;
                            }
                            checkCount++;
                            checkView.toggle();
                            scheduleDomain.setCheck(true);
                        }
                        tvCheckAll.setChecked(checkCount >= selectableCount);
                        scheduleSubmit.setText(checkCount > 0 ? String.format("立即预订(%d)",checkCount) : "立即预订");
                    }
                });
                // Only rows with isBooked "N" can be ticked or clicked; other rows are greyed and
                // shown unchecked, while their stored check flag is left as is.
                if (scheduleDomain.getIsBooked().equals("N")) {
                    helper.itemView.setBackgroundResource(R.drawable.press_funcolum_selector);
                    checkView.setEnabled(true);
                    checkView.setChecked(scheduleDomain.isCheck());
                    helper.itemView.setEnabled(true);
                    domainV.setTextColor(getResources().getColor(R.color.primary_blue, null));
                    typeV.setTextColor(Color.parseColor("#333333"));
                    tvDate.setTextColor(Color.parseColor("#333333"));
                    tvTime.setTextColor(Color.parseColor("#333333"));
                } else {
                    helper.itemView.setBackgroundResource(R.drawable.textcolor_white);
                    checkView.setEnabled(false);
                    checkView.setChecked(false);
                    helper.itemView.setEnabled(false);
                    domainV.setTextColor(Color.parseColor("#999999"));
                    typeV.setTextColor(Color.parseColor("#999999"));
                    tvDate.setTextColor(Color.parseColor("#999999"));
                    tvTime.setTextColor(Color.parseColor("#999999"));
                }
            }
        };
        // A click on the row body, not the check box, books that single domain; the user must be
        // logged in, so an empty token opens LoginActivity instead.
        domainAdapter.setOnItemClickListener((adapter, view, position) -> {
            ScheduleDomain scheduleDomain = scheduleDomains.get(position);
            if (scheduleDomain.getIsBooked().equals("N")) {
                if (UserInfo.TOKEN.isEmpty()) {
                    CommonFunction.showToast("请先登录");
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                bookingHelper.handleOverDay(this, false, scheduleDomain);
            }
        });
        bookList.setAdapter(domainAdapter);
    }
    private void initView() {
        // Refresh resets to page 1 and load-more asks for the next page; both results come back
        // through setBookList or onError.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                presenter.loadPage(pageNo);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                presenter.loadPage(pageNo);
            }
        });
        bookList.setLayoutManager(new LinearLayoutManager(this));
        bookList.setHasFixedSize(true);
        bookList.addItemDecoration(new RecycleViewDivider(this, 0));
        // Must be created before any row or the submit button can be clicked, since both call
        // handleOverDay on it.
        bookingHelper = new BreachHandler(this);
        // Flips between clearing every open row and filling open rows up to the limit, then
        // redraws the whole list.
        tvCheckAll.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                int checkCount;
                // Clearing: every open row is unticked, so the label falls back to plain "立即预订".
                if(tvCheckAll.isChecked()){
                    checkCount = 0 ;
                    for (ScheduleDomain scheduleDomain : scheduleDomains) {
                        if(scheduleDomain.getIsBooked().equals("N")){
                            if(scheduleDomain.isCheck()){
                                scheduleDomain.setCheck(false);
                            }
                        }
                    }
                }else{
                    // Filling: remain is the room left under the limit. Example: 3 already checked
                    // gives remain 97; ticking 10 more leaves 87, so checkCount = 100 - 87 = 13.
                    // When remain hits 0 while rows are still left to visit, the loop stops and
                    // shows the limit toast.
                    int remain= maxSelectCount -updateSubmitButton();
                    for (ScheduleDomain scheduleDomain : scheduleDomains) {
                        if (remain == 0) {
                            CommonFunction.showToast("每次最多选择" + maxSelectCount + "个域名");
                            break;
                        }
                        if(scheduleDomain.getIsBooked().equals("N")){
                            if(!scheduleDomain.isCheck()){
                                scheduleDomain.setCheck(true);
                                remain--;
                            }
                        }
                    }
                    checkCount = maxSelectCount - remain;
                }
                tvCheckAll.toggle();
                domainAdapter.notifyDataSetChanged();
                scheduleSubmit.setText(checkCount > 0 ? String.format("立即预订(%d)", checkCount) : "立即预订");
            }
        });
        // setTitle also hands the search parameters to the presenter, so it runs before any page
        // is loaded.
        setTitle();
        setSearchList(presenter.buildSearchModels());
    }
    /**
     * Joins the checked domains with "#", drops the trailing separator and opens
     * EnsureBookActivity with request code 1. Example: a.com and b.com checked gives
     * "a.com#b.com"; hasGD turns true if any checked row's type is "GD-Pre", ignoring case.
     */
    public void startBooking() {
        StringBuilder stringBuilder = new StringBuilder();
        int checkCount = 0;
        boolean hasGD = false;
        for (ScheduleDomain scheduleDomain : scheduleDomains) {
            if (scheduleDomain.isCheck()) {
                stringBuilder.append(scheduleDomain.getDomain());
                stringBuilder.append("#");
                checkCount++;
                if (scheduleDomain.getType().equalsIgnoreCase("GD-Pre")) {
                    hasGD = true;
                }
            }
        }
        if (checkCount > maxSelectCount) {
            CommonFunction.showToast("每次最多选择" + maxSelectCount + "个域名");
            return;
        }
        // Stops when nothing is checked, which also keeps the substring below from getting a
        // length of -1.
        if (stringBuilder.toString().isEmpty()) {
            CommonFunction.showToast("请选择要预订的域名");
            return;
        }
        StringBuilder strBuilder = new StringBuilder(stringBuilder.substring(0, stringBuilder.length() - 1));

        Intent intent = new Intent(this, EnsureBookActivity.class);
        intent.putExtra("batchDomain", strBuilder.toString());
        intent.putExtra("hasGD",hasGD);
        startActivityForResult(intent, 1);
    }
    /**
     * Picks the title from the launch extras in this order: isZero 1, then bookType, then GD, then
     * owner. Example: isZero 0, bookType -1, isGD false, isOwner 1 gives "自有过期域名". Any isZero
     * other than 0 or 1, or a bookType matching none of the three branches, leaves the title
     * unset.
     */
    private void setTitle() {
        String keyword = getIntent().getStringExtra("keyword");
        if (keyword == null) {
            keyword = "";
        }
        int bookType = getIntent().getIntExtra("bookType", -1);
        // 零元预约
        int isZero = getIntent().getIntExtra("isZero", 0);
        // GD 过期域名
        boolean isGD = getIntent().getBooleanExtra("isGD", false);

        int isOwner = getIntent().getIntExtra("isOwner", 0);
        if (isZero == 1) {
            setTitle2("0元预订");
        } else if (isZero == 0) {
            if (bookType == BookDomainActivity.BOOK_TYPE_DOMESTIC) {
                setTitle2("可预订国内域名");
            } else if (bookType == BookDomainActivity.BOOK_TYPE_INTERNATIONAL) {
                setTitle2("可预订国际域名");
            } else if (bookType == -1) {
                if (isGD) {
                    setTitle2("GD过期");
                } else if (isOwner == 1) {
                    setTitle2("自有过期域名");
                } else {
                    setTitle2("可预订域名");
                }
            }
        }
        presenter.setSearchParams(keyword, bookType, isZero, isGD, isOwner);
    }
    /**
     * Reads the refresh state before finishLoading resets it, since that state is the only sign
     * that a load-more failed.
     */
    @Override
    public void onError(String msg, int code) {
        final boolean loadingMore = refresh.getState() == RefreshState.Loading;
        finishLoading();
        // Code -10000 on the first page swaps in the error layout; any other failure only shows a
        // toast and keeps the rows already shown.
        if (pageNo == 1 && code == -10000) {
            setErrorVisible(true);
        } else {
            CommonFunction.showToast(msg);
        }
        // A failed load-more steps back so the same page is requested again.
        if (loadingMore && pageNo > 1) {
            pageNo--;
        }
    }
    /**
     * Order matters: initView sets the refresh listener, bookingHelper and the presenter's search
     * parameters before initAdapter attaches the list, and only then is the ensure button clicked.
     */
    @Override
    public void initData2() {
        bindContentLayout(R.layout.activity_scheduledomainlist);
        initView();
        initAdapter();
        getEnsureButton().performClick();
    }
    @Override
    public BookSearchPresenter createPresenter() {
        return new BookSearchPresenter();
    }
    /**
     * Page 1 replaces the list and re-enables load-more; a later page with fewer than 20 rows is
     * treated as the last and turns load-more off.
     */
    @Override
    public void setBookList(BookListModel bookListModel) {
        hideNoData();
        setErrorVisible(false);
        if (pageNo == 1) {
            scheduleDomains.clear();
            refresh.finishRefresh();
            refresh.resetNoMoreData();
        } else {
            int size = bookListModel.getData().getData().getList().size();
            if (size < 20) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
            }
        }
        scheduleDomains.addAll(bookListModel.getData().getData().getList());
        // Selection flags carried by rows already in the list survive a load-more, so the label
        // and check-all are recounted over the full list.
        int checkCount = updateSubmitButton();
        updateCheckAll(checkCount);
        batchOperation.setVisibility(View.VISIBLE);
        domainAdapter.notifyDataSetChanged();
        if (scheduleDomains.isEmpty()) {
            showNoData();
        }
    }
    /**
     * Answer to the status request made for a "GD过期" row. A flag of "true" with domain status "2"
     * opens the detail screen by aid; any other status goes to the confirmation screen, and a
     * false flag only shows the message.
     */
    @Override
    public void setGDStatus(GDdomainStatus gDdomainStatus, ScheduleDomain scheduleDomain) {
        if (gDdomainStatus.getFlag().equals("true")) {
            if ("2".equals(gDdomainStatus.getData().getDomainStatus())) {
                Intent intent = new Intent(this, BookDetailActivity.class);
                intent.putExtra("DomainId", gDdomainStatus.getData().getAid());
                intent.putExtra("domainName", scheduleDomain.getDomain());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, EnsureBookActivity.class);
                intent.putExtra("batchDomain", scheduleDomain.getDomain());
                intent.putExtra("hasGD",scheduleDomain.getType().equalsIgnoreCase("GD-Pre"));
                startActivityForResult(intent, 1);
            }
        } else {
            CommonFunction.showToast(gDdomainStatus.getMsg());
        }
    }
    /**
     * isMutilple true means the batch button, so the row argument may be null and is not read on
     * that path.
     */
    @Override
    public void handlerOverDay(boolean isMutilple, ScheduleDomain scheduleDomain) {
        if (isMutilple) {
            startBooking();
        } else if (scheduleDomain.getType().equals("GD过期")) {
            presenter.loadDomainStatus(scheduleDomain);
        } else {
            Intent intent = new Intent(this, EnsureBookActivity.class);
            intent.putExtra("batchDomain", scheduleDomain.getDomain());
            intent.putExtra("hasGD",scheduleDomain.getType().equalsIgnoreCase("GD-Pre")) ;
            startActivityForResult(intent, 1);
        }
    }
    @Override
    public void handlerDismiss() {
// do nothing
    }
    /**
     * A search rebuilds the query parameters and then triggers a refresh, which starts again from
     * page 1.
     */
    @Override
    public SearchListener createListener() {
        return new SearchListener() {
            @Override
            public void onSearch(ArrayList<SearchModel> searchModels) {
                presenter.buildQueryParams(searchModels);
                refresh.autoRefresh();
            }
            @Override
            public void onReset() {
            }
        };
    }
    /**
     * Flips canUsed on the last search model, or on the one before it when the last itself was
     * clicked. Example: 4 models and position 3 updates index 2.
     */
    @Override
    public void onButtonClick(boolean status, int position) {
        super.onButtonClick(status, position);
        int updatePosition = getSearchModels().size() - 1;
        if (position == updatePosition) {
            updatePosition--;
        }
        getSearchModels().get(updatePosition).canUsed = !status;
        refreshItem(updatePosition);
    }
    /**
     * Models inserted after position by an earlier click are removed first; both removals use
     * position + 1 because the list shifts after the first. New group-two and group-three models
     * are then inserted, the second going one slot further when a group-two model sits before it,
     * and the two flags record what is present for the next click.
     */
    @Override
    public void onChildClick(int preIndex, int curIndex, int type, GroupTwoItemModel model, int position) {
        super.onChildClick(preIndex, curIndex, type, model, position);
        if (hasSearchInput()) {
            removeSearchModel(position + 1);
            setHasSearchInput(false);
        }
        if (canRefresh()) {
            removeSearchModel(position + 1);
            setCanRefresh(false);
        }
        if (preIndex != 0) {
            SearchModel searchModel = presenter.buildGroupTwoModel(preIndex, model);
            if (searchModel.childs != null && !searchModel.childs.isEmpty()) {
                addSearchModel(searchModel, position + 1);
                setHasSearchInput(true);
            }
        }
        if (curIndex != 0) {
            SearchModel searchModel = presenter.buildGroupThreeModel(curIndex, type);
            if (searchModel.childs != null && !searchModel.childs.isEmpty()) {
                if (hasSearchInput()) {
                    addSearchModel(searchModel, (position + 1) + 1);
                } else {
                    addSearchModel(searchModel, position + 1);
                }
                setCanRefresh(true);
            }
        }
    }
    @Override
    public void refresh() {
        refresh.autoRefresh();
    }
    /**
     * Request code 1 is used by every launch of EnsureBookActivity here; a RESULT_OK return
     * reloads the list from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            refresh.autoRefresh();
        }
    }
    @Override
    public RxAppCompatActivity getmContext() {
        return this;
    }
    /**
     * Batch booking of all checked rows, which also requires a login token.
     */
    @OnClick(R.id.schedule_submit)
    public void onViewClicked() {
        if (UserInfo.TOKEN.isEmpty()) {
            CommonFunction.showToast("请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        bookingHelper.handleOverDay(this, true, null);
    }
    @Override
    public void handlerOverDay() {
// nothing
    }
    /**
     * Shared booking helper for single-row and batch booking; stays null until initView runs.
     */
    private BreachHandler bookingHelper;
    @Override
    public void resetTitle() {
        setTitle2("可预订域名");
    }
}
