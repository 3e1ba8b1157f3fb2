/*
 * Hosts the book-bid list: its presenter builds the cascading search filters, and one
 * BookBidFragment sits under a tab bar and reloads whenever a tab is chosen or a search runs.
 * initData2 sets the search list, binds the layout and then calls initView, which creates the
 * fragment and the tab listener. Tab position 0 maps to sort "1" and any other position to "4".
 * The last search list is kept, so a tab change repeats that search with the new sort.
 * onChildClick adds and removes dependent filter rows as cascade choices change.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.buydomain.BidListModel;
import cn.raldefen.manage.mvp.mvpview.book.BidListView;
import cn.raldefen.manage.mvp.presenter.book.BidListPresenter;
import cn.raldefen.manage.rework.base.SearchActivity;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.domain.models.GroupTwoItemModel;

import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

public class BookBidActivity extends SearchActivity<BidListPresenter> implements BidListView {

    @BindView(R.id.tag_layout)
    TabLayout tagLayout;
    @BindView(R.id.fragment_container)
    FrameLayout frameLayout;

    private BookBidFragment bidFragment;
    /**
     * The filters that a tab change reloads with; every search replaces it with a copy, so it
     * holds the last search's models.
     */
    private ArrayList<SearchModel> currentSearchModels;

    private void initView() {
        // Shallow copy, so later changes to the activity's own search list do not alter the list
        // used by the tab listener below until a search replaces it.
        ArrayList<SearchModel> searchModels = new ArrayList<>(getSearchModels());
        currentSearchModels = searchModels;
        // newInstance returns the base fragment type, hence the cast; the fragment reads the list
        // and sort back from its arguments when it builds its views.
        bidFragment = (BookBidFragment) BookBidFragment.newInstance(searchModels, "1");
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, bidFragment).commit();
        // A TabLayout's first child is its tab strip, a LinearLayout, so these divider settings
        // draw a divider between adjacent tabs.
        LinearLayout linearLayout = (LinearLayout) tagLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tab_divider));
        linearLayout.setDividerPadding(30);
        tagLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tagLayout.getSelectedTabPosition();
                String sort = position == 0 ? "1" : "4";
                bidFragment.reloadWithSearch(currentSearchModels, sort);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public BidListPresenter createPresenter() {
        return new BidListPresenter();
    }

    @Override
    public SearchListener createListener() {
        return new SearchListener() {
            @Override
            public void onSearch(ArrayList<SearchModel> searchModelArrayList) {
                // Skips a search that fires before initView has created the fragment.
                if (bidFragment != null) {
                    int position = tagLayout.getSelectedTabPosition();
                    String sort = position == 0 ? "1" : "4";
                    // A copy is stored, so later changes to the caller's list do not alter what a
                    // tab switch reloads with.
                    currentSearchModels = new ArrayList<>(searchModelArrayList);
                    bidFragment.reloadWithSearch(searchModelArrayList, sort);
                }
            }

            @Override
            public void onReset() {

            }
        };
    }

    /**
     * Keeps at most one group-two row and one group-three row just after the clicked row;
     * hasSearchInput marks an inserted group-two model and canRefresh marks an inserted
     * group-three model.
     */
    @Override
    public void onChildClick(int fid, int gid, int cid, GroupTwoItemModel itemModel, int adapterPosition) {
        super.onChildClick(fid, gid, cid, itemModel, adapterPosition);
        if (hasSearchInput()) {
            //要先删除上一个级联对象,如果有的话
            removeSearchModel(adapterPosition + 1);
            setHasSearchInput(false);
        }
        // Both removals use the same index: with the clicked row at 3, group two at 4 and group
        // three at 5, the first removal takes 4, group three moves down to 4, and this one removes
        // it.
        if (canRefresh()) {
            removeSearchModel(adapterPosition + 1);
            setCanRefresh(false);
        }
        if (fid != 0) {
            SearchModel model = presenter.buildGroupTwoModel(fid, itemModel);
            // A model without children is not inserted, and its flag stays false.
            if (model.childs != null && !model.childs.isEmpty()) {
                addSearchModel(model, adapterPosition + 1);
                setHasSearchInput(true);
            }
        }
        if (gid != 0) {
            SearchModel model = presenter.buildGroupThreeModel(gid, cid);
            if (model.childs != null && !model.childs.isEmpty()) {
                // Group three goes after group two when this same call inserted one; otherwise it
                // goes straight after the clicked row.
                if (hasSearchInput()) {
                    addSearchModel(model, adapterPosition + 2);
                }else {
                    addSearchModel(model, adapterPosition + 1);
                }
                setCanRefresh(true);
            }
        }
    }

    @Override
    public void initData(BidListModel listModel) {

    }

    @Override
    public RxAppCompatActivity getmContext() {
        return this;
    }

    @Override
    public void initData2() {
        setTitle2(getResources().getString(R.string.scheduleDomain_colunmnTitle1));
        //初始化级联的数据
        setSearchList(presenter.buildSearchModels());
        // initView uses the search list set above and the views of this layout, so it must run
        // last.
        bindContentLayout(R.layout.activity_book_list );
        initView();
    }
}
