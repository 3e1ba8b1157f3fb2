/*
 * Shows the shops the logged-in user follows, split into a starred section and a plain section,
 * and lets the user search, star, unstar, unfollow or open a shop. onCreate binds the views, sets
 * up both RecyclerViews and the search box, then asks AttentionPresenter to load. The presenter
 * answers through the AttentionView callbacks setShopView, setSearchView, operate and getShopInfo.
 * Loads and searches both end in updateLists, which refills starList and attentionList in place so
 * the adapters built on them see the new rows. Row actions go back to the presenter, and operate
 * reloads the whole screen when an action reports success.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.attention.MyAttentStoreModel;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.shop.AttentionView;
import cn.raldefen.manage.mvp.presenter.shop.AttentionPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.views.CircleCornerImageView;

import java.util.ArrayList;
import java.util.List;

public class MyAttentStoreActivity extends BaseMVPActivity<AttentionPresenter> implements AttentionView {

    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.star_att_view)
    RecyclerView starAttView;
    @BindView(R.id.star_attention_tab)
    LinearLayout starAttentionTab;
    @BindView(R.id.att_view)
    RecyclerView attView;
    @BindView(R.id.attention_tab)
    LinearLayout attentionTab;
    @BindView(R.id.nodata_img)
    ImageView nodataImg;
    @BindView(R.id.nodata_text)
    TextView nodataText;
    @BindView(R.id.search_nodata)
    LinearLayout searchNoData;
    @BindView(R.id.content)
    NestedScrollView content;

    /**
     * Applied to every row's SwipeItemLayout when the row is bound. Nothing in this class sets it
     * to false.
     */
    private boolean swipeEnabled = true;

    /**
     * Each adapter is created on the first non-empty result for its section and then reused. It
     * keeps a reference to starList or attentionList, so those lists must be refilled rather than
     * replaced.
     */
    private CommonAdapter<MyAttentStoreModel.DataBean.ListBean> starAdapter;
    private CommonAdapter<MyAttentStoreModel.DataBean.ListBean> attentionAdapter;

    /**
     * Must run after the layout is bound, because it uses the bound views.
     */
    private void init() {
        /*星标店铺*/
        LinearLayoutManager starLayout = new LinearLayoutManager(this);
        starLayout.setSmoothScrollbarEnabled(true);
        starLayout.setAutoMeasureEnabled(true);
        starAttView.setLayoutManager(starLayout);
        starAttView.setFocusableInTouchMode(false);
        // Nested scrolling is off and auto-measure is on so each list takes its full height. The
        // surrounding NestedScrollView then scrolls both sections as one page.
        starAttView.setNestedScrollingEnabled(false);
        starAttView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Lets a row slide open to reveal its star and delete buttons. buildAdapter closes the row
        // before acting on either button.
        starAttView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        /*关注店铺*/
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        attView.setLayoutManager(layoutManager);
        attView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        attView.setFocusableInTouchMode(false);
        attView.setNestedScrollingEnabled(false);
        attView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setSmoothScrollbarEnabled(true);
        layoutManager1.setAutoMeasureEnabled(true);

        // Enter on key down searches with the current text. Returning false leaves the key to the
        // EditText's own handling.
        search.setOnKeyListener((v, keyCode, event) -> {
            // 点击回车
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

                presenter.searchAttentionStores(search.getText().toString());

            }
            return false;
        });

        search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The clear button is shown only while the box holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    close.setVisibility(View.GONE);
                } else {
                    close.setVisibility(View.VISIBLE);
                }

                // A search runs on every change, including the empty text that onViewClicked sets,
                // so clearing the box runs a search with an empty query.
                presenter.searchAttentionStores(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Each call builds a new loading dialog and hands it to the presenter. operate calls this
     * again to reload after a change.
     */
    private void initData() {
        final Dialog dialog = CommonFunction.createLoadingDialogWithId(MyAttentStoreActivity.this, R.string.loading);
        presenter.loadMyAttention(dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be bound before init and initData, which use the bound views.
        setLayoutWiewKnife(R.layout.activity_myattentstore);
        setTitle(R.string.myAttentStore_title);
        showBackButton(true);
        setRightImageButtonIcon(R.drawable.icon_add);
        CommonFunction.requireLogin(this);

        init();
        initData();
    }

    @Override
    public void onRightImageButtonPress() {
        super.onRightImageButtonPress();
        Intent intent = new Intent(this, AddStoreAttentionActivity.class);
        startActivity(intent);
    }

    @Override
    public void setShopView(MyAttentStoreModel model) {
        // Null data, a missing list and an empty list all lead to the empty layout, with content
        // hidden so neither section shows.
        if (model != null && model.getData() != null && model.getData().getList() != null && !model.getData()
                .getList().isEmpty()) {
            // The title uses the server's count, not the list size. With count 25 and 10 rows, it
            // reads 关注的店铺(25).
            setTitle("关注的店铺(" + model.getData().getCount() + ")");

            updateLists(model.getData().getList());
            ((AttentionPresenter)presenter).cacheAttentionStores(model.getData().getList());
        } else {
            content.setVisibility(View.GONE);
            isShowNoDataLayout(true);
        }
    }

    /**
     * 更新关注列表和星标关注列表
     * @param list datalist
     */
    private void updateLists(List<MyAttentStoreModel.DataBean.ListBean> list) {
        // The lists are created once and then cleared and refilled, because an adapter built
        // earlier still reads the same list object.
        if (starList == null)
            starList = new ArrayList<>();
        if (attentionList == null)
            attentionList = new ArrayList<>();

        starList.clear();
        attentionList.clear();

        // Rows are split by isIsMark and keep their input order. For example, A (marked), B, C
        // (marked) give starList [A, C] and attentionList [B].
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIsMark()) {
                starList.add(list.get(i));
            } else {
                attentionList.add(list.get(i));
            }
        }

        content.setVisibility(View.VISIBLE);

        // An empty section is hidden. A non-empty one either builds its adapter or only notifies
        // it, since the adapter already holds this list.
        if (!starList.isEmpty()) {
            starAttentionTab.setVisibility(View.VISIBLE);
            if (starAdapter == null) {
                starAdapter = buildAdapter(starList, true);
                starAttView.setAdapter(starAdapter);
            } else {
                starAdapter.notifyDataSetChanged();
            }
        } else {
            starAttentionTab.setVisibility(View.GONE);
        }

        if (!attentionList.isEmpty()) {
            attentionTab.setVisibility(View.VISIBLE);
            if (attentionAdapter == null) {
                attentionAdapter = buildAdapter(attentionList, false);
                attView.setAdapter(attentionAdapter);
            } else {
                attentionAdapter.notifyDataSetChanged();
            }
        } else {
            attentionTab.setVisibility(View.GONE);
        }
    }

    private ArrayList<MyAttentStoreModel.DataBean.ListBean> starList;
    private ArrayList<MyAttentStoreModel.DataBean.ListBean> attentionList;

    @Override
    public void setSearchView(List<MyAttentStoreModel.DataBean.ListBean> list) {
        // An empty search result shows the search-specific empty view instead of the lists. A
        // non-empty one reuses updateLists, so both sections show only the matching rows.
        if (list.isEmpty()) {
            searchNoData.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
        } else {
            searchNoData.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);

            updateLists(list);
        }
    }

    @Override
    public void operate(OperationModel model) {
        // The message is shown whatever the outcome. Only the string flag "true" triggers a reload
        // through initData.
        CommonFunction.showToast(model.getData().getMsgX());
        if (model.getData().getFlag().equals("true")) {
            initData();
        }
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        // Setting empty text fires the TextWatcher, which also hides close and searches with an
        // empty query.
        search.setText("");
        close.setVisibility(View.GONE);
    }

    @Override
    public AttentionPresenter createPresenter() {
        return new AttentionPresenter();
    }

    @Override
    public void getShopInfo(ShopInfoModel model) {
        // Closes the dialog opened by a row click, now that the shop details have arrived.
        dismissDialog();
        // Only shop status 1 opens the shop page; any other status just shows a toast.
        if (model.getData().getData().getShopinfo().getStatus() != 1){
            CommonFunction.showToast("该用户未开启店铺");
        } else {
            CommonFunction.recordEvent(this, "attention_shop_click");
            Intent intent = new Intent(this, GoShopIndexActivity.class);
            // The details go to GoShopIndexActivity under the key shopInfo.
            intent.putExtra("shopInfo", model.getData());
            startActivity(intent);
        }
    }

    /**
     * Builds the adapter for either section, with isStar choosing the label and action of the
     * setTop button. The list passed in is kept by the adapter and read again when a row is
     * clicked.
     */
    private CommonAdapter<MyAttentStoreModel.DataBean.ListBean> buildAdapter(final List
            <MyAttentStoreModel.DataBean.ListBean> list, final boolean isStar) {
        return new CommonAdapter<MyAttentStoreModel.DataBean.ListBean>(this, R.layout.adapter_myattentstorelist,
                list) {
            @Override
            protected void convert(ViewHolder holder, final MyAttentStoreModel.DataBean.ListBean listBean, final int
                    i, boolean isScrolling) {
                CircleCornerImageView shopIcon = holder.getView(R.id.shop_icon);
                ImageLoadUtils.loadShopAvatar(MyAttentStoreActivity.this, listBean.getAvatar(), shopIcon);

                holder.setText(R.id.shop_name, listBean.getShopName());
                // Appending an empty string turns the numeric id and rate into text before
                // setText.
                holder.setText(R.id.enameId, listBean.getShopUid() + "");
                holder.setText(R.id.star_num, listBean.getSellerRate() + "");

                final SwipeItemLayout swipeItemLayout = holder.getView(R.id.swipe_item);
                RatingBar star1 = holder.getView(R.id.seller_star1);
                RatingBar star2 = holder.getView(R.id.seller_star2);
                RatingBar star3 = holder.getView(R.id.seller_star3);
                // rateIcon[0] picks which of the three RatingBars is shown and rateIcon[1] sets
                // its star count. For example, [2, 4] shows seller_star2 with 4 stars. Any other
                // value of rateIcon[0] hides all three. Cases 1 to 3 need at least two elements.
                switch (listBean.getRateIcon().get(0)) {
                    case 1:
                        star1.setVisibility(View.VISIBLE);
                        star2.setVisibility(View.GONE);
                        star3.setVisibility(View.GONE);
                        star1.setNumStars(listBean.getRateIcon().get(1));
                        break;
                    case 2:
                        star2.setVisibility(View.VISIBLE);
                        star1.setVisibility(View.GONE);
                        star3.setVisibility(View.GONE);
                        star2.setNumStars(listBean.getRateIcon().get(1));
                        break;
                    case 3:
                        star3.setVisibility(View.VISIBLE);
                        star1.setVisibility(View.GONE);
                        star2.setVisibility(View.GONE);
                        star3.setNumStars(listBean.getRateIcon().get(1));
                        break;
                    default:
                        star1.setVisibility(View.GONE);
                        star2.setVisibility(View.GONE);
                        star3.setVisibility(View.GONE);
                        break;
                }

                // Opening a shop shows a dialog first, which getShopInfo closes when the presenter
                // replies.
                holder.setOnClickListener(R.id.item_content, new SingleClickListener() {
                    @Override
                    public void singleClick(View v) {
                        swipeItemLayout.close();
                        showDialog();
                        // list.get(i) is read at click time, so the row comes from the list's
                        // current content at that index.
                        presenter.loadShopInfo(list.get(i).getShopUid()+"");
                    }
                });

                swipeItemLayout.setEnabled(swipeEnabled);
                // Starred rows offer unstar and send "0"; plain rows offer star and send "1".
                if (isStar) {
                    holder.setText(R.id.setTop, "取消星标");
                    holder.setOnClickListener(R.id.setTop, new SingleClickListener() {
                        @Override
                        public void singleClick(View v) {
                            swipeItemLayout.close();
                            presenter.followShop(list.get(i).getShopUid() + "", "0");
                        }
                    });
                } else {
                    holder.setText(R.id.setTop, "设为星标");
                    holder.setOnClickListener(R.id.setTop, new SingleClickListener() {
                        @Override
                        public void singleClick(View v) {
                            swipeItemLayout.close();
                            presenter.followShop(list.get(i).getShopUid() + "", "1");
                        }
                    });
                }

                // Delete unfollows the shop. Like the other actions, it closes the swiped row
                // first.
                holder.setOnClickListener(R.id.delete, new SingleClickListener() {
                    @Override
                    public void singleClick(View v) {
                        swipeItemLayout.close();
                        presenter.cancelAttention(list.get(i).getShopUid() + "");
                    }
                });

            }
        };
    }
}
