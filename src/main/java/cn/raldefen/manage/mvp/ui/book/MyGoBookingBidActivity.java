/*
 * Hosts two tabs of MyGoBookingBidFragment, with "-1" for ongoing bids and "1" for finished ones,
 * in a ViewPager2 with matching tab titles. Each tab has its own filter list, and selecting a page
 * swaps the search panel's list and sets the presenter's tranEnd. Searching, and returning to the
 * activity, refresh or reload whichever fragment is shown. initData2 binds the layout before
 * initData because initData uses the bound views, and the filters are built before the fragments,
 * which receive getSearchModels() when they are created.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.buydomain.MyBookbid;
import cn.raldefen.manage.mvp.mvpview.book.BookingBidView;
import cn.raldefen.manage.mvp.presenter.book.BookingBidPresenter;
import cn.raldefen.manage.rework.base.BaseMVPFragment;
import cn.raldefen.manage.rework.base.SearchActivity;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.utils.CommonFunction;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class MyGoBookingBidActivity extends SearchActivity<BookingBidPresenter>
        implements BookingBidView {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;

    /**
     * Indexes match the order of the fragments list and the position test in onPageSelected.
     */
    private final String[] tabTitles = new String[] { "正在竞价","竞价结束" };

    private final List<SearchModel> homeFilters = new ArrayList<>();
    private final List<SearchModel> bidFilters = new ArrayList<>();
    private final List<BaseMVPFragment> fragments = new ArrayList<>();

    /**
     * Stays false through the first onResume, so only later resumes reload the shown fragment.
     */
    private boolean resumed = false;

    private void buildHomeFilters(){

        SearchModel searchModel = new SearchModel();
        searchModel.titleName = "域名关键字-";
        searchModel.hint = "域名关键字";
        searchModel.inputContent = "";
        searchModel.closeSpan = true;
        searchModel.grideCount = 2;
        searchModel.currentType = SearchModel.TYPE.INPUT_GRIDE;
        searchModel.isSingeSelect = false;
        searchModel.uploadKey = "domain";
        searchModel.startUplodKey = "ssType";
        searchModel.endUploadKey = "seType";
        searchModel.childs = presenter.getStartEndOptions();
        homeFilters.add(searchModel);

        SearchModel suffixModel = new SearchModel();
        suffixModel.titleName = "域名后缀-";
        suffixModel.currentType = SearchModel.TYPE.GRIDE;
        suffixModel.grideCount = 3;
        suffixModel.isSingeSelect = false;
        suffixModel.childs = presenter.getSuffixOptions(this);
        // The first suffix and category options start checked, which requires the presenter's
        // option lists to be non-empty.
        suffixModel.childs.get(0).isCheck = true;
        suffixModel.uploadKey = "suffix";
        homeFilters.add(suffixModel);

        SearchModel categoryModel = new SearchModel();
        categoryModel.titleName = "域名分类-";
        categoryModel.currentType = SearchModel.TYPE.GRIDE;
        categoryModel.grideCount = 3;
        categoryModel.isSingeSelect = true;
        categoryModel.childs = presenter.getCategoryOptions(this);
        categoryModel.childs.get(0).isCheck = true;
        categoryModel.uploadKey = "dType";
        homeFilters.add(categoryModel);

        SearchModel mLead = new SearchModel();
        mLead.titleName = "竞价状态-";
        mLead.currentType = SearchModel.TYPE.GRIDE;
        mLead.isSingeSelect = true;
        // Unlike suffix and category, the status grid has no preselected option.
        mLead.childs = presenter.getStatusOptions();
        mLead.uploadKey = "lead";
        homeFilters.add(mLead);

        SearchModel excludeModel = new SearchModel();
        excludeModel.titleName = "域名排除-";
        excludeModel.hint = "可用,分隔";
        excludeModel.isSingeSelect = false;
        excludeModel.grideCount = 3;
        excludeModel.currentType = SearchModel.TYPE.INPUT_GRIDE;
        excludeModel.childs = presenter.getExcludeOptions(excludeModel.childUpload,this);
        excludeModel.uploadKey = "skipWord";
        excludeModel.startUplodKey = "skipsType";
        excludeModel.endUploadKey = "skipeType";
        homeFilters.add(excludeModel);

        // The home filters go live at once because page 0 is shown first.
        setSearchList(homeFilters);

    }

    /**
     * Adds bid-result and end-time grids to the home filters; they go live only when page 1 is
     * selected.
     */
    private void buildBidFilters(){

        SearchModel searchModel = new SearchModel();
        searchModel.titleName = "域名关键字-";
        searchModel.hint = "域名关键字";
        searchModel.inputContent = "";
        searchModel.closeSpan = true;
        searchModel.grideCount = 2;
        searchModel.currentType = SearchModel.TYPE.INPUT_GRIDE;
        searchModel.isSingeSelect = false;
        searchModel.uploadKey = "domain";
        searchModel.startUplodKey = "ssType";
        searchModel.endUploadKey = "seType";
        searchModel.childs = presenter.getStartEndOptions();
        bidFilters.add(searchModel);

        SearchModel suffixModel = new SearchModel();
        suffixModel.titleName = "域名后缀-";
        suffixModel.currentType = SearchModel.TYPE.GRIDE;
        suffixModel.grideCount = 3;
        suffixModel.isSingeSelect = false;
        suffixModel.childs = presenter.getSuffixOptions(this);
        suffixModel.childs.get(0).isCheck = true;
        suffixModel.uploadKey = "suffix";
        bidFilters.add(suffixModel);

        SearchModel categoryModel = new SearchModel();
        categoryModel.titleName = "域名分类-";
        categoryModel.currentType = SearchModel.TYPE.GRIDE;
        categoryModel.grideCount = 3;
        categoryModel.isSingeSelect = true;
        categoryModel.childs = presenter.getCategoryOptions(this);
        categoryModel.childs.get(0).isCheck = true;
        categoryModel.uploadKey = "dType";
        bidFilters.add(categoryModel);

        SearchModel mLead = new SearchModel();
        mLead.titleName = "竞价结果-";
        mLead.currentType = SearchModel.TYPE.GRIDE;
        mLead.uploadKey = "biddingStatus";
        mLead.grideCount = 3;
        mLead.isSingeSelect = true;
        mLead.childs = presenter.getBidResultOptions(this);
        bidFilters.add(mLead);

        SearchModel mEndTime = new SearchModel();
        mEndTime.titleName = "结束时间-";
        mEndTime.currentType = SearchModel.TYPE.GRIDE;
        mEndTime.grideCount = 2;
        mEndTime.isSingeSelect = true;
        mEndTime.childs = presenter.getDateOptions();
        mEndTime.uploadKey = "endTime";
        bidFilters.add(mEndTime);

        SearchModel excludeModel = new SearchModel();
        excludeModel.titleName = "域名排除-";
        excludeModel.hint = "可用,分隔";
        excludeModel.isSingeSelect = false;
        excludeModel.grideCount = 3;
        excludeModel.currentType = SearchModel.TYPE.INPUT_GRIDE;
        excludeModel.childs = presenter.getExcludeOptions(excludeModel.childUpload,this);
        excludeModel.uploadKey = "skipWord";
        excludeModel.startUplodKey = "skipsType";
        excludeModel.endUploadKey = "skipeType";
        bidFilters.add(excludeModel);

    }

    private void bindTabTitle(TabLayout.Tab tab, int position){
        tab.setText(tabTitles[position]);
    }

    private void initData(){
        buildHomeFilters();
        buildBidFilters();

        // Both fragments get whatever getSearchModels() returns at this point, which is the home
        // list set in buildHomeFilters.
        fragments.add(MyGoBookingBidFragment.newInstance("-1",getSearchModels()));
        fragments.add(MyGoBookingBidFragment.newInstance("1",getSearchModels()));
        FragmentStateAdapter stateAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instances, so each position maps to one fixed fragment
                // object.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        viewPager.setAdapter(stateAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 pairs tranEnd "-1" with the home filters, and any other page pairs "1"
                // with the bid filters.
                if (position == 0){
                    presenter.setTranEnd("-1");
                    setSearchList(homeFilters);
                }else {
                    presenter.setTranEnd("1");
                    setSearchList(bidFilters);
                }
            }
        });
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) ->bindTabTitle(tab,position)).attach();
        // Casts the tab strip, TabLayout's first child, to LinearLayout so dividers can be drawn
        // between tabs; setDividerPadding takes 30 in pixels.
        LinearLayout linearLayout=(LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tab_divider));
        linearLayout.setDividerPadding(30);
    }

    @Override
    public BookingBidPresenter createPresenter() {
        return new BookingBidPresenter();
    }

    /** The page the pager shows; after a recreation that is the restored fragment, not the new list entry. */
    private Fragment currentFragment() {
        // Looks up the attached fragment by the "f" + position tag and falls back to the list
        // entry when none is found.
        Fragment shown = getSupportFragmentManager().findFragmentByTag("f" + viewPager.getCurrentItem());
        return shown != null ? shown : fragments.get(viewPager.getCurrentItem());
    }

    @Override
    public SearchListener createListener() {
        return new SearchListener() {
            @Override
            public void onSearch(ArrayList<SearchModel> searchs) {
                // Guards against running before the fragments and pager exist; the cast assumes
                // every page is a MyGoBookingBidFragment.
                if (fragments != null && !fragments.isEmpty() && viewPager != null){
                    ((MyGoBookingBidFragment)currentFragment()).triggerRefresh();
                }
            }

            @Override
            public void onReset() {

            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the activity after the first resume reloads only the visible tab.
        if (resumed && fragments != null && !fragments.isEmpty() && viewPager != null){
            ((MyGoBookingBidFragment)currentFragment()).reload();
        }
        resumed = true;
    }

    @Override
    public void initData2() {
        // The layout must be bound before initData, which reads tabLayout and viewPager.
        setTitle2("我的预订竞价");
        bindContentLayout(R.layout.activity_base_tab);
        CommonFunction.recordEvent(this, "myBookBid");
        initData();
    }

    @Override
    public RxAppCompatActivity getmContext() {
        return this;
    }

    @Override
    public void setBookBidData(List<MyBookbid.DataBeanX.DataBean.ListBean> beans) {

    }
}
