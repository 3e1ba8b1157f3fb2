/*
 * Search-and-browse screen for domain listings. It reads launch extras into a fixed, ordered list
 * of filter models, hands them to the search base class, and runs the first search by clicking the
 * ensure button during initData2. Each search passes the models to DomainTaoPresenter, which
 * answers through getTaoDataSuccess or onError. A successful reply drops empty result groups and
 * then picks one of two tab strips that share one view pager: a simple strip for a single group,
 * or a multiple strip with counts. Clicking a classification through onChildClick inserts or
 * removes the second- and third-level classification models right after it in the list.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.mvp.mvpview.domain.TaoView;
import cn.raldefen.manage.mvp.presenter.domain.DomainTaoPresenter;
import cn.raldefen.manage.rework.base.SearchActivity;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.domain.adapter.TaoMultipleListAdapter;
import cn.raldefen.manage.rework.domain.adapter.TaoSimpleListAdapter;
import cn.raldefen.manage.rework.domain.models.GroupTwoItemModel;
import cn.raldefen.manage.rework.domain.models.TaoDataModel;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.CustomViewPager;

import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class TaoActivity extends SearchActivity<DomainTaoPresenter> implements TaoView {
    /**
     * Pager adapters for the two layouts; setupSimpleTabs or setupMultipleTabs attaches one of
     * them to viewPager, replacing whatever adapter was there.
     */
    TaoSimpleListAdapter simpleAdapter;
    TaoMultipleListAdapter multipleAdapter;

    @BindView(R.id.tao_simple_tabLayout)
    TabLayout simpleTabLayout;

    @BindView(R.id.tao_multiple_tablayout)
    TabLayout multipleTabLayout;

    @BindView(R.id.tao_viewPager)
    CustomViewPager viewPager;
    /**
     * Shown before each search request and dismissed in getTaoDataSuccess and onError; it is
     * created in initView, so it is null before that runs.
     */
    private Dialog loadingDialog5;
    /**
     * Passed as the second argument of requestSearchPage on every search, so each new search
     * starts from 1.
     */
    private final int initialValue = 1;
    /**
     * Set from the "isNeedTypeItem" extra; when true, a trade-type filter is always placed at
     * index 1 of the search list and onSearch reads the type from it.
     */
    public boolean needTypeItem = false;

    /**
     * From the "bidStartOne" extra, default 0; it is passed both to the presenter and to the
     * simple list adapter.
     */
    private int bidStart = 0;

    /**
     * Filled in buildSearchModels; for type "4", setTitleByType compares it with "1" to choose
     * between two titles.
     */
    private String which;
    /**
     * Never null after initView, which turns a missing extra into an empty string, so the equals
     * calls and the switch in setTitleByType always get a value.
     */
    private String type = "";
    /**
     * Set only inside getTaoDataSuccess, when the reply had more than one group before empty
     * groups were dropped, and cleared again at the end of that method.
     */
    private boolean hasMultiPageList = false;
    /**
     * Cleared after the first successful reply; from then on onSearch resets the presenter's sort
     * type to 0, while the first search keeps any sort type set in buildSearchModels.
     */
    private boolean firstLoad = true;

    /**
     * Builds the filter models in a fixed order that other methods rely on: the keyword model is
     * always index 0, and the trade-type model, when present, is index 1, which onSearch reads.
     * initView must run first, since this uses type, needTypeItem and the presenter.
     */
    private void buildSearchModels() {
        List<SearchModel> searchModels = new ArrayList<>();
        //域名关键字
        SearchModel keyWord = new SearchModel();
        keyWord.titleName = "域名关键字-";
        keyWord.hint = "输入域名关键字；批量搜索用，分隔";
        String searchKeyWord = getIntent().getStringExtra("keyword");
        keyWord.inputContent = searchKeyWord;
        keyWord.closeSpan = true;
        keyWord.grideCount = 2;
        keyWord.currentType = SearchModel.TYPE.INPUT_GRIDE;
        keyWord.isSingeSelect = false;
        keyWord.uploadKey = "keyWord";
        keyWord.startUplodKey = "domainStart";
        keyWord.endUploadKey = "domainEnd";
        keyWord.uploadValue = searchKeyWord;
        keyWord.childs = buildKeyWordChildren();
        // start and end become the option's tagId "1" when that option is checked and "0"
        // otherwise; for example, only the ending option checked gives start "0" and end "1".
        if (keyWord.childs.get(0).isCheck) {
            keyWord.start = keyWord.childs.get(0).tagId;
        } else {
            keyWord.start = "0";
        }
        if (keyWord.childs.get(1).isCheck) {
            keyWord.end = keyWord.childs.get(1).tagId;
        } else {
            keyWord.end = "0";
        }
        // Joins the names of checked options with commas; with both checked, childCheck holds the
        // two names separated by one comma, and with none checked it is not assigned here.
        for (int i = 0; i < keyWord.childs.size(); i++) {
            if (keyWord.childs.get(i).isCheck) {
                if (TextUtils.isEmpty(keyWord.childCheck)) {
                    keyWord.childCheck = keyWord.childs.get(i).tagName;
                } else {
                    keyWord.childCheck = keyWord.childCheck + "," + keyWord.childs.get(i).tagName;
                }
            }
        }
        searchModels.add(keyWord);

        // Read here rather than in initView; setTitleByType in initData2 runs after this method
        // and depends on it.
        which = getIntent().getStringExtra("which");

        // With needTypeItem, the trade-type options come from the current type and that type is
        // uploaded as is. Without it, the model is added only for type "1", with uploadValue fixed
        // to "1" and sort type set to 1.
        if (needTypeItem) {
            SearchModel priceType = new SearchModel();
            priceType.titleName = "交易类型-";
            priceType.currentType = SearchModel.TYPE.GRIDE;
            priceType.grideCount = 2;
            priceType.isSingeSelect = false;
            priceType.uploadKey = "transType";
            priceType.childs = presenter.getPriceOptionTags(type);
            priceType.uploadValue = type;
            priceType.inputName = presenter.joinCheckedTagNames(priceType.childs, ",");
            searchModels.add(priceType);
        } else {
            if (type.equals("1")) {
                SearchModel priceType = new SearchModel();
                priceType.titleName = "交易类型-";
                priceType.currentType = SearchModel.TYPE.GRIDE;
                priceType.grideCount = 2;
                priceType.isSingeSelect = false;
                priceType.uploadKey = "transType";
                priceType.childs = presenter.getPriceTypeTags();
                priceType.uploadValue = "1";
                priceType.inputName = presenter.joinCheckedNames(priceType.childs, ",");
                searchModels.add(priceType);
                presenter.setSortType(1);
            }
        }

        //注册商
        if (type.equals("1")) {
            // Added only for type "1", after the trade-type model, so it lands at index 2 and
            // never at the index onSearch reads.
            SearchModel rigister = new SearchModel();
            rigister.titleName = "注册商-";
            rigister.currentType = SearchModel.TYPE.GRIDE;
            rigister.grideCount = 2;
            rigister.isSingeSelect = true;
            rigister.uploadKey = "registrar";
            rigister.childs = presenter.getDomainTypeTags();
            rigister.inputName = presenter.joinCheckedNames(rigister.childs, ",");
            searchModels.add(rigister);
            presenter.setSortType(1);
        }

        //域名后缀
        SearchModel suffix = new SearchModel();
        suffix.titleName = "域名后缀-";
        suffix.isSingeSelect = false;
        suffix.grideCount = 3;
        suffix.currentType = SearchModel.TYPE.GRIDE;
        String intentSuffix = getIntent().getStringExtra("suffix");
        // Options are pre-checked from the "suffix" extra, and the same raw extra is uploaded
        // unchanged.
        suffix.childs = presenter.getSuffixTagsChecked(intentSuffix);
        suffix.inputName = presenter.getSelectedSuffix(suffix.childs, ",");
        suffix.uploadKey = "domainTld";
        suffix.uploadValue = intentSuffix;
        searchModels.add(suffix);

        //域名分类
        SearchModel classification = new SearchModel();
        classification.titleName = "域名分类-";
        classification.grideCount = 3;
        classification.isSingeSelect = true;
        classification.currentType = SearchModel.TYPE.GRIDE;
        String intentClassification = getIntent().getStringExtra("classification");
        classification.childs = presenter.loadSortChildren(intentClassification);
        classification.containOperation = true;
        classification.inputName = presenter.joinCheckedTagNames(classification.childs, ",");
        classification.uploadKey = "domainGroup";
        classification.uploadValue = intentClassification;
        searchModels.add(classification);

        //域名二维分类
        SearchModel twoClassified = presenter.createClassTwoSearch();
        // A missing "grouptwo" extra defaults to -1, which is uploaded as the text "-1".
        int intentClasstwo = getIntent().getIntExtra("grouptwo", -1);
        twoClassified.childs = presenter.buildTwoChildren(twoClassified, String.valueOf(intentClasstwo));
        twoClassified.uploadValue = intentClasstwo + "";
        // Added only when the presenter yields options; setHasSearchInput(true) records that a
        // second-level model sits right after the classification model, so onChildClick knows to
        // remove it.
        if (twoClassified.childs != null && !twoClassified.childs.isEmpty()) {
            searchModels.add(twoClassified);
            setHasSearchInput(true);
        }

        //域名三维分类
        SearchModel threeClassified = presenter.createClassThreeSearch();
        String stringExtra = getIntent().getStringExtra("groupthree");
        threeClassified.uploadValue = stringExtra;
        threeClassified.childs = presenter.buildThreeChildren(threeClassified, stringExtra);
        // The third-level model also needs a non-empty "groupthree" extra; setCanRefresh(true)
        // marks its presence for onChildClick.
        if (threeClassified.childs != null && !threeClassified.childs.isEmpty()) {
            if (!TextUtils.isEmpty(stringExtra)) {
                searchModels.add(threeClassified);
                setCanRefresh(true);
            }
        }

        //域名排除
        SearchModel exculde = new SearchModel();
        exculde.titleName = "域名排除-";
        exculde.hint = "排除域名关键字，批量搜索用，分隔";
        exculde.isSingeSelect = false;
        exculde.grideCount = 3;
        exculde.currentType = SearchModel.TYPE.INPUT_GRIDE;
        String keyword = getIntent().getStringExtra("skipword1");
        String start = getIntent().getStringExtra("skipstart1");
        String end = getIntent().getStringExtra("skipend1");
        // An exclude extra such as "abc#x#y" splits at the first '#': "abc" becomes the typed text
        // and "x#y" becomes the child upload "x,y". Without a '#', the whole extra is the typed
        // text and childUpload is not set here.
        if (!TextUtils.isEmpty(keyword) && keyword.contains("#")) {
            exculde.inputContent = keyword.substring(0, keyword.indexOf("#"));
            exculde.childUpload = getIntent().getStringExtra("skipword1").substring(getIntent().getStringExtra("skipword1").indexOf("#") + 1);
            exculde.childUpload = exculde.childUpload.replace("#", ",");
        } else {
            exculde.inputContent = keyword;
        }
        // The checked options and childCheck are built from the same child upload plus the
        // "skipstart1" and "skipend1" extras, so both describe one selection.
        exculde.childs = presenter.getBiddingExcludeTagsChecked(exculde.childUpload, start, end);
        exculde.childCheck = presenter.appendStartEndTags(exculde.childUpload, start, end);
        exculde.uploadKey = "skipWords";
        exculde.startUplodKey = "skipStart";
        exculde.endUploadKey = "skipEnd";
        exculde.start = start;
        exculde.end = end;
        exculde.uploadValue = keyword;
        searchModels.add(exculde);

        //注册时间
        SearchModel registerTime = new SearchModel();
        registerTime.titleName = "注册时间-";
        registerTime.currentType = SearchModel.TYPE.ADD_AND_MINUS;
        int intentRegisterTime = getIntent().getIntExtra("registertime", 0);
        registerTime.childs = presenter.getYearTags(intentRegisterTime);
        registerTime.inputName = presenter.getSelectedYear(registerTime.childs, ",");
        // The "registertime" extra is used both to check a year option and as a list index, so it
        // must be smaller than the size of the list getYearTags returns; the default 0 uploads the
        // first option's tagId.
        registerTime.uploadValue = registerTime.childs.get(intentRegisterTime).tagId;
        registerTime.uploadKey = "regYear";
        searchModels.add(registerTime);

        //到期时间
        SearchModel exprieTime = new SearchModel();
        exprieTime.titleName = "到期时间-";
        exprieTime.currentType = SearchModel.TYPE.GRIDE;
        exprieTime.grideCount = 2;
        exprieTime.isSingeSelect = true;
        int exprie = getIntent().getIntExtra("exptime", 0);
        exprieTime.childs = presenter.getExpireTimeTags(exprie);
        exprieTime.inputName = presenter.getSelectedExpire(exprieTime.childs, ",");
        // The expiry option index is uploaded as its decimal text, for example 2 becomes "2".
        exprieTime.uploadValue = exprie + "";
        exprieTime.uploadKey = "expTime";
        searchModels.add(exprieTime);

        //价格区间
        SearchModel priceScreen = new SearchModel();
        priceScreen.titleName = "价格区间-";
        priceScreen.currentType = SearchModel.TYPE.TWO_INPUT;
        priceScreen.hint = "0";
        priceScreen.startUplodKey = "priceStart";
        priceScreen.endUploadKey = "priceEnd";
        // Price and length bounds come straight from extras; a missing extra leaves that bound
        // null.
        priceScreen.start = getIntent().getStringExtra("bidpricestart");
        priceScreen.end = getIntent().getStringExtra("bidpriceend");
        searchModels.add(priceScreen);

        //域名长度
        SearchModel domainLen = new SearchModel();
        domainLen.titleName = "域名长度-";
        domainLen.startUplodKey = "lenStart";
        domainLen.endUploadKey = "lenEnd";
        domainLen.hint = "1";
        domainLen.currentType = SearchModel.TYPE.TWO_INPUT;
        domainLen.start = getIntent().getStringExtra("domainlenstart");
        domainLen.end = getIntent().getStringExtra("domainlenend");
        searchModels.add(domainLen);

        // Hands the ordered list to the base class; onChildClick later edits it by position
        // through addSearchModel and removeSearchModel.
        setSearchList(searchModels);
    }

    /**
     * Builds the multi-group pager with one custom tab per group showing its name and its count in
     * parentheses; for example, a count of 12 shows "(12)".
     */
    private void setupMultipleTabs(List<TaoDataModel.DataBean> rightList) {
        multipleAdapter = new TaoMultipleListAdapter(getSupportFragmentManager(), rightList);
        viewPager.setAdapter(multipleAdapter);
        viewPager.setCurrentItem(0);
        // An offscreen limit equal to the group count keeps every group's page alive while
        // switching tabs.
        viewPager.setOffscreenPageLimit(rightList.size());
        // Tabs that setupWithViewPager created from the adapter are cleared and rebuilt with
        // custom views.
        multipleTabLayout.removeAllTabs();
        for (TaoDataModel.DataBean dataBean : rightList) {
            TabLayout.Tab tab = multipleTabLayout.newTab();
            // The tab is added before its custom view is set, and its two text views are then
            // looked up inside that inflated view.
            multipleTabLayout.addTab(tab);
            tab.setCustomView(R.layout.item_custom_tab);
            TextView tagName = tab.getCustomView().findViewById(R.id.tag_name);
            TextView tagNum = tab.getCustomView().findViewById(R.id.tag_num);
            tagName.setText(dataBean.getTabName());
            tagNum.setText("(" + dataBean.getCount() + ")");
        }
    }

    /**
     * Single-group pager with fixed, fill-width tabs and dividers between them, wired through
     * setupWithViewPager so the tab titles come from the simple adapter. It is called only with
     * exactly one group, which is read at index 0.
     */
    private void setupSimpleTabs(List<TaoDataModel.DataBean> rightList) {
        simpleTabLayout.setTabMode(TabLayout.MODE_FIXED);
        simpleTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The first child of a TabLayout is its tab strip layout, which is where the divider
        // drawable is drawn between tabs.
        LinearLayout linearLayout = (LinearLayout) simpleTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tab_divider));
        linearLayout.setDividerPadding(30);
        simpleAdapter = new TaoSimpleListAdapter(type, getSupportFragmentManager(), rightList, bidStart);
        viewPager.setAdapter(simpleAdapter);
        viewPager.setCurrentItem(0);
        // The offscreen limit depends on the group's trade type: 2 for type 1, 3 for type 4, and
        // any other type keeps the pager's current limit.
        if (rightList.get(0).getTransType() == 1) {
            viewPager.setOffscreenPageLimit(2);
        } else if (rightList.get(0).getTransType() == 4) {
            viewPager.setOffscreenPageLimit(3);
        }
        simpleTabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Maps the type code to the screen title; an unknown or empty type gets the default title. The
     * title text later selects the analytics event in getTaoDataSuccess.
     */
    private void setTitleByType(String type, String transType) {
        switch (type) {
            case "1":
                setTitle2("一口价");
                break;
            case "4":
                if (transType.equals("1")) {
                    setTitle2("一元起拍");
                } else {
                    setTitle2("竞价");
                }
                break;
            case "10":
                setTitle2("询价");
                break;
            case "11":
                setTitle2("打包一口价");
                break;
            case "12":
                setTitle2("打包竞价");
                break;
            case "3":
                setTitle2("合作方一口价");
                break;
            default:
                setTitle2("淘域名");
                break;
        }
    }

    /**
     * Two options for where the keyword must match, the starting one first and the ending one
     * second, each pre-checked from its boolean extra (default false).
     */
    private List<SearchModel.ChildModel> buildKeyWordChildren() {
        List<SearchModel.ChildModel> models = new ArrayList<>();
        SearchModel.ChildModel start = new SearchModel.ChildModel();
        start.tagName = "开头";
        start.tagId = "1";
        start.isStart = true;
        boolean startCheck = getIntent().getBooleanExtra("keyWordStart", false);
        start.isCheck = startCheck;
        models.add(start);
        SearchModel.ChildModel end = new SearchModel.ChildModel();
        end.tagName = "结尾";
        end.tagId = "1";
        end.isEnd = true;
        boolean endCheck = getIntent().getBooleanExtra("keyWordEnd", false);
        end.isCheck = endCheck;
        models.add(end);
        return models;
    }

    /**
     * A group counts as empty when its list is null or has no items; such groups are dropped
     * before tabs are built.
     */
    private static boolean isEmptyBean(TaoDataModel.DataBean bean) {
        return bean.getList() == null || bean.getList().isEmpty();
    }

    /**
     * Reads launch extras into fields and presenter settings before any search model is built. The
     * "groupfour" extra, default 0, goes into the shared AppConstants.classifyGroupFourKey, which
     * onChildClick may later reset to 0.
     */
    private void initView() {
        bidStart = getIntent().getIntExtra("bidStartOne", 0);
        needTypeItem = getIntent().getBooleanExtra("isNeedTypeItem", false);
        type = getIntent().getStringExtra("type") != null ? getIntent().getStringExtra("type") : "";
        presenter.setBidStartFlag(bidStart);
        presenter.setNoDefaultSort(needTypeItem);
        presenter.setTransType(type);
        AppConstants.classifyGroupFourKey = getIntent().getIntExtra("groupfour", 0);

        loadingDialog5 = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
    }

    @Override
    public DomainTaoPresenter createPresenter() {
        return new DomainTaoPresenter();
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was originally shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public SearchActivity.SearchListener createListener() {
        return new SearchActivity.SearchListener() {
            @Override
            public void onSearch(ArrayList<SearchModel> searchModels) {
                // Only searches after the first successful reply reset the sort type; the first
                // search keeps the value buildSearchModels may have set.
                if (!firstLoad) {
                    presenter.setSortType(0);
                }
                // With needTypeItem, index 1 is always the trade-type model, so it is read without
                // checking its key and the title follows the new type. Otherwise index 1 is read
                // only when its key is "transType", and the title is left unchanged.
                if (needTypeItem) {
                    type = searchModels.get(1).uploadValue;
                    presenter.setTransType(type);
                    setTitleByType(type, which);
                } else if (searchModels.get(1).uploadKey.equals("transType")) {
                    type = searchModels.get(1).uploadValue;
                    presenter.setTransType(type);
                }
                loadingDialog5.show();
                presenter.requestSearchPage(searchModels, initialValue);
            }

            @Override
            public void onReset() {

            }
        };
    }

    /**
     * Handles a search reply. It hides the keyboard and logs an event chosen by the current title
     * (other titles log nothing). It then clears the error and no-data views and picks the tab
     * layout from the group counts before and after empty groups are removed.
     */
    @Override
    public void getTaoDataSuccess(List<TaoDataModel.DataBean> rightList) {
        hideKeyboard(this, viewPager);
        switch (getTitleText()) {
            case "竞价":
                CommonFunction.recordEvent(this, "bidlist_search_success");
                break;
            case "询价":
                CommonFunction.recordEvent(this, "inquirylist_search_success");
                break;
            case "一口价":
                CommonFunction.recordEvent(this, "aprice_search_success");
                break;
            case "淘域名":
                CommonFunction.recordEvent(this, "taolist_search_success");
                break;
        }
        firstLoad = false;
        loadingDialog5.dismiss();
        setErrorVisible(false);
        hideNoData();
        // hasMultiPageList reflects the count before filtering; for example, three groups with one
        // empty still use the multiple strip, with two tabs.
        if (rightList.size() > 1) {
            hasMultiPageList = true;
        }
        rightList.removeIf(dataBean -> isEmptyBean(dataBean));
        // A one-group reply uses the simple strip, which is shown only for trade types 1 and 4;
        // every other case, including an empty result, shows the multiple strip.
        if (!hasMultiPageList && rightList.size() == 1) {
            if (rightList.get(0).getTransType() == 1 || rightList.get(0).getTransType() == 4) {
                simpleTabLayout.setVisibility(View.VISIBLE);
            } else {
                simpleTabLayout.setVisibility(View.GONE);
            }
            multipleTabLayout.setVisibility(View.GONE);
        } else {
            simpleTabLayout.setVisibility(View.GONE);
            multipleTabLayout.setVisibility(View.VISIBLE);
        }
        if (rightList.isEmpty()) {
            showNoDataText("暂时没有相关数据");
        }
        // In the multiple layout, one or two remaining groups get centered scrollable tabs and
        // three get fixed tabs; a multi-group reply left with no groups, or with more than three,
        // builds no new pager.
        if (hasMultiPageList && (rightList.size() == 2 || rightList.size() == 1)) {
            multipleTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
            multipleTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            multipleTabLayout.setupWithViewPager(viewPager);
            setupMultipleTabs(rightList);
        } else if (hasMultiPageList && rightList.size() == 3) {
            multipleTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
            multipleTabLayout.setTabMode(TabLayout.MODE_FIXED);
            multipleTabLayout.setupWithViewPager(viewPager);
            setupMultipleTabs(rightList);
        } else if (!hasMultiPageList && rightList.size() == 1) {
            setupSimpleTabs(rightList);
        }
        // Reset so that the next reply computes it afresh.
        hasMultiPageList = false;
    }

    /**
     * Keeps the second- and third-level classification models directly after the clicked model at
     * position: any existing ones are removed, then new ones are inserted for the new selection.
     */
    @Override
    public void onChildClick(int classId, int twoClassId, int threeClassId, GroupTwoItemModel item, int position) {
        super.onChildClick(classId, twoClassId, threeClassId, item, position);
        //移除域名二维分类
        if (hasSearchInput()) {
            // The second-level model sits at position + 1; once it is removed, a third-level model
            // shifts into the same slot, so both removals use position + 1.
            removeSearchModel(position + 1);
            setHasSearchInput(false);
        }
        //移除域名三维分类
        if (canRefresh()) {
            removeSearchModel(position + 1);
            setCanRefresh(false);
        }
        // A class id of 0 adds no second-level model.
        if (classId != 0) {
            SearchModel twoClassedModel = presenter.createClassTwoSearchWith(classId, item);
            if (twoClassedModel.childs != null && !twoClassedModel.childs.isEmpty()) {
                addSearchModel(twoClassedModel, position + 1);
                setHasSearchInput(true);
            }
        }
        // With no second- or third-level id, the shared group-four key is reset to 0. Otherwise
        // the third-level model goes after the second-level one when that exists; for example, a
        // click at 3 puts it at 5, or at 4 when there is no second-level model.
        if (twoClassId == 0 && threeClassId == 0) {
            AppConstants.classifyGroupFourKey = 0;
        } else {
            SearchModel threeClassedModel = presenter.createSearchWithSelection(twoClassId, threeClassId);
            if (threeClassedModel.childs != null && !threeClassedModel.childs.isEmpty()) {
                if (hasSearchInput()) {
                    addSearchModel(threeClassedModel, position + 2);
                } else {
                    addSearchModel(threeClassedModel, position + 1);
                }
                setCanRefresh(true);
            }
        }
    }

    /**
     * Code -1 is treated as an empty result and shows the no-data text, while any other code shows
     * the error view; the message is toasted either way.
     */
    @Override
    public void onError(String msg, int code) {
        loadingDialog5.dismiss();
        CommonFunction.showToast(msg);
        if (code == -1) {
            showNoDataText("暂时没有相关数据");
        } else {
            setErrorVisible(true);
        }
    }

    /**
     * Re-runs the search with the current filters by clicking the ensure button, the same way
     * initData2 starts the first load.
     */
    @Override
    public void refresh() {
        super.refresh();
        loadingDialog5.show();
        getEnsureButton().performClick();
    }

    /**
     * Order matters here. The content layout is bound first, then initView sets type, needTypeItem
     * and the dialog before buildSearchModels reads them. The title is set last because it uses
     * which, which buildSearchModels reads.
     */
    @Override
    public void initData2() {
        bindContentLayout(R.layout.activity_tao);
        hideSearchLayout();
        presenter.loadHotClasses("TaoActivity");
        initView();
        buildSearchModels();
        loadingDialog5.show();
        getEnsureButton().performClick();
        setTitleByType(type, which);
    }

    @Override
    public RxAppCompatActivity getmContext() {
        return this;
    }
}
