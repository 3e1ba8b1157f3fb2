/*
 * Shows one tag's shop listings in a two-column staggered grid and pages in more from the
 * presenter as the user scrolls. newInstance packs the first rows and the search inputs into the
 * arguments, and initRootViewData unpacks them and builds the adapter. Reaching the grid's end
 * calls loadMore, which asks ShopIndexPresenter for the current page. The presenter answers
 * through setShopView, which appends the rows, advances page and decides whether another load is
 * allowed, or through onError, which ends the loading state. Tapping a card opens a detail screen
 * chosen by the listing's type.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.UserInfoModel;
import cn.raldefen.manage.model.user.mytrade.TransNum;
import cn.raldefen.manage.model.user.shop.SearchTagModel;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.model.user.shop.ShopSearchModel;
import cn.raldefen.manage.mvp.mvpview.shop.ShopIndexView;
import cn.raldefen.manage.mvp.presenter.shop.ShopIndexPresenter;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;
import cn.raldefen.manage.rework.base.BaseMVPFragment;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.me.activities.mytrade.InquiryDetailActivity;
import cn.raldefen.manage.rework.me.models.ListNumResult;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.MyCommonAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

public class ShopListFragment extends BaseMVPFragment<ShopIndexPresenter> implements ShopIndexView {
    @BindView(R.id.shop_list)
    RecyclerView shopList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private ArrayList<ShopSearchModel.DataBean.SearchdataBean.TranslistBean> shopItems;
    private String tagId;
    /**
     * Next page number to request; it starts at 2, so the first load-more asks for the second page
     * while the arguments supply the initial rows. It only advances in setShopView when the
     * response has a non-empty searchdata list.
     */
    private int page = 2;
    /**
     * Sent to the presenter as the page size, but setLoadMoreEnabled compares against the literal
     * 20, so both must change together.
     */
    private int pageSize = 20;
    private ArrayList<SearchModel> searchModels;
    private String shopUid;

    private MyCommonAdapter adapter;

    /**
     * Keys here must match the ones read back in initRootViewData; the lists travel as
     * Serializable, so their elements must be serializable too.
     */
    public static BaseMVPFragment newInstance(String tagId,
                                              ArrayList<ShopSearchModel
                                                      .DataBean
                                                      .SearchdataBean
                                                      .TranslistBean>models,
                                              ArrayList<SearchModel> search,
                                              String shopUid) {
        ShopListFragment fragment = new ShopListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tagId", tagId);
        bundle.putSerializable("models", models);
        bundle.putSerializable("search", search);
        bundle.putString("shopUid", shopUid);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setLoadMoreEnabled(ArrayList<ShopSearchModel
            .DataBean
            .SearchdataBean
            .TranslistBean> models) {
        // A batch of at least 20 rows suggests another page exists: 20 rows enable load-more,
        // while 13 rows or a null batch disable it.
        adapter.setEnableLoadMore(null != models && models.size() >= 20);
    }

    private void initAdapter() {
        // The adapter is created once; later calls, after rows are appended, only tell it the data
        // changed.
        if (adapter == null) {
            adapter = new MyCommonAdapter<ShopSearchModel
                    .DataBean
                    .SearchdataBean
                    .TranslistBean>(context, R.layout.adapter_shoindexgridview, shopItems) {
                @Override
                protected void convert(@NonNull BaseViewHolder baseViewHolder, ShopSearchModel.DataBean.SearchdataBean.TranslistBean o) {
                    ImageTextView imageTextView = baseViewHolder.getView(R.id.shopindexgv_tv_domain);
                    imageTextView.setText(o.getDomain());
                    baseViewHolder.setText(R.id.shopindexgv_tv_desc,
                            o.getDesc());
                    // Lock flag and count are turned into strings by concatenation before they
                    // reach the view.
                    imageTextView.setLockAndPack(o.getLock() + "", o.getNum() + "");
                    // setGone(id, false) hides a view and setGone(id, true) shows it. Type 10
                    // hides price, remaining time and bid count; other types show price and time.
                    if (o.getType() == 10) {
                        baseViewHolder.setGone(R.id.shopindexgv_tv_price, false);
                        baseViewHolder.setGone(R.id.left_time, false);
                        baseViewHolder.setGone(R.id.bid_times, false);
                    } else {
                        baseViewHolder.setGone(R.id.shopindexgv_tv_price, true);
                        baseViewHolder.setGone(R.id.left_time, true);
                        // With more than one unit the total and the per-unit average both show,
                        // e.g. nowprice 300 and avgprice 100 give "300元(100元/个)"; a single unit
                        // shows only "300元".
                        if (o.getNum() > 1)
                            baseViewHolder.setText(R.id.shopindexgv_tv_price,
                                    o.getNowprice() + "元(" + o.getAvgprice() + "元/个)");
                        else
                            baseViewHolder.setText(R.id.shopindexgv_tv_price,
                                    o.getNowprice() + "元");
                        baseViewHolder.setText(R.id.left_time,
                                o.getLefttime());

                        // Type 1 hides the bid count; every other non-10 type shows it as the
                        // count followed by "次".
                        if (o.getType() == 1) {
                            baseViewHolder.setGone(R.id.bid_times, false);
                        } else {
                            baseViewHolder.setGone(R.id.bid_times, true);
                            baseViewHolder.setText(R.id.bid_times, o.getCount() + "次");
                        }
                    }
                }
            };

            shopList.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Each handled type passes the listing id as "DomainId" to its detail screen,
                    // and type 4 also passes type "3". Any other type ignores the tap.
                    switch (shopItems.get(position).getType()) {
                        case 1:
                            Intent intent = new Intent(context, ApriceDetailsActivity.class);
                            intent.putExtra("DomainId", shopItems.get(position).getId());
                            context.startActivity(intent);
                            break;
                        case 4:
                            Intent intents = new Intent(context, BidDetailActivity.class);
                            intents.putExtra("DomainId", shopItems.get(position).getId());
                            intents.putExtra("type", "3");
                            context.startActivity(intents);
                            break;
                        case 10:
                            Intent intent1 = new Intent(context, InquiryDetailActivity.class);
                            intent1.putExtra("DomainId", shopItems.get(position).getId());
                            context.startActivity(intent1);
                            break;
                    }
                }
            });

            // shopList is given so the adapter can watch that RecyclerView's scroll and fire
            // loadMore near the end.
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    loadMore();
                }
            }, shopList);
        } else
            adapter.notifyDataSetChanged();
    }

    @Override
    public void initRootViewData() {
        setLayoutView(R.layout.activity_shoplist);
        // The layout's own refresh and load-more are off, so paging happens only through the
        // adapter's load-more.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        // getArguments() is null unless the fragment came from newInstance, which would throw
        // here.
        tagId = getArguments().getString("tagId");
        shopItems = (ArrayList<ShopSearchModel
                .DataBean
                .SearchdataBean
                .TranslistBean>) getArguments().getSerializable("models");
        searchModels = (ArrayList<SearchModel>) getArguments().getSerializable("search");
        shopUid = getArguments().getString("shopUid");
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        shopList.setLayoutManager(layoutManager);
        // The adapter must exist before setLoadMoreEnabled, which calls a method on it.
        initAdapter();
        setLoadMoreEnabled(shopItems);
    }

    @Override
    public ShopIndexPresenter createPresenter() {
        return new ShopIndexPresenter();
    }

    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
        // Ending the loading state lets the user scroll to retry; page was not advanced, so the
        // retry asks for the same page.
        if (null != adapter)
            adapter.loadMoreComplete();
        CommonFunction.showToast(msg);
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    public void loadMore() {
        // With no presenter, the request is silently skipped.
        if (null != presenter) {
            ((ShopIndexPresenter) presenter).searchShops(searchModels, shopUid, tagId, page, pageSize);
        }
    }

    @Override
    public void setShopView(ShopSearchModel shopIndexModelModel, ArrayList<SearchModel> search) {
        if (null == shopItems)
            shopItems = new ArrayList<>();
        // Only the first searchdata entry's translist is used, and each null or empty level is
        // checked before it is read.
        if (null != shopIndexModelModel.getData() &&
                null != shopIndexModelModel.getData().getSearchdata() &&
                !shopIndexModelModel.getData().getSearchdata().isEmpty() &&
                null != shopIndexModelModel.getData().getSearchdata().get(0).getTranslist()) {
            shopItems.addAll(shopIndexModelModel.getData().getSearchdata().get(0).getTranslist());
        }
        initAdapter();
        // page advances whenever searchdata is non-empty, even if its translist was null;
        // setLoadMoreEnabled(null) then turns load-more off. An empty or missing searchdata also
        // turns it off, without advancing page.
        if (null != shopIndexModelModel.getData() &&
                null != shopIndexModelModel.getData().getSearchdata()
                && shopIndexModelModel.getData().getSearchdata().size() > 0) {
            if (null != adapter)
                adapter.loadMoreComplete();
            page++;
            setLoadMoreEnabled(shopIndexModelModel.getData().getSearchdata().get(0).getTranslist());
        } else {
            if (null != adapter)
                adapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void operate(OperationModel models, int position) {

    }

    @Override
    public void setListNum(ListNumResult.DataBean dataBean) {

    }

    @Override
    public void getContact(UserInfoModel model) {

    }

    @Override
    public void getSearchTag(SearchTagModel model) {

    }

    @Override
    public void setTransNum(TransNum.DataBean num) {

    }

    @Override
    public void getShopInfo(ShopInfoModel.DataBeanX dataXBean) {

    }

    @Override
    public RxAppCompatActivity getmContext() {
        return null;
    }
}
