/*
 * Builds the groups of a domain booking search form, turns the choices in those groups into a
 * query map, and loads result pages and domain status through BookApi for a BookListView.
 * setSearchParams comes first because the option builders read keyword, domainKind, mode,
 * onlyMyOrders and presetType. buildSearchModels then produces the groups, and buildQueryParams
 * fills queryParams from them. loadPage only adds the page number to that same map, so
 * buildQueryParams has to run before loadPage. Suffix ids left unchecked while building the form
 * are kept so that a later query selecting one of them can ask the view to reset its title, at
 * most once.
 */
package cn.raldefen.manage.mvp.presenter.book;

import android.text.TextUtils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.buydomain.BookListModel;
import cn.raldefen.manage.model.buydomain.ScheduleDomain;
import cn.raldefen.manage.mvp.mvpview.book.BookListView;
import cn.raldefen.manage.mvp.presenter.GroupSearchPresenter;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.me.models.GDdomainStatus;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.rework.views.mutiselectitemlist.model.MultiSelectModel;
import cn.raldefen.manage.utils.CommonFunction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.BookApi;

public class BookSearchPresenter extends GroupSearchPresenter<BookListView, BookApi> {

    private String keyword;
    private int domainKind = -1;//-1不区分 0国内 1国际
    /**
     * mode 1 drops the "Ename-Pre" book type from the options, and any non-zero mode adds IsZero=1
     * to the query.
     */
    private int mode;
    /**
     * Created anew by buildQueryParams and reused by each loadPage call, which only adds or
     * replaces the page key.
     */
    private Map<String, Object> queryParams;
    /**
     * presetType 1 preselects the "Ename-Pre" book type; any other value preselects the first book
     * type.
     */
    private int presetType;
    /**
     * Set once the view has been asked to reset its title, and never cleared here, so the reset
     * happens at most once.
     */
    private boolean titleReset = false;
    /**
     * When true, the book type group is left out of the form and the query forces type "3".
     */
    private boolean onlyMyOrders = false;
    /**
     * Ids of suffix options left unchecked for the current domainKind, appended by
     * buildSuffixOptions and compared against the selected suffixes in buildQueryParams.
     */
    private ArrayList<String> uncheckedIds = new ArrayList<>();
    private ArrayList matchedIds;
    /**
     * Cleared by the first loadPage, so the title check in buildQueryParams is skipped for queries
     * built before any page has loaded.
     */
    private boolean initialLoad = true;

    /* --- 域名后缀选项，按 domainKind 勾选 --- */
    private List<SearchModel.ChildModel> buildSuffixOptions() {
        // Suffix names to preselect come from the domestic array when domainKind is 0 and from the
        // international array otherwise; they are only used when domainKind is not -1.
        String[] domesticSuffixes;
        if (domainKind == 0) {
            domesticSuffixes = getView().getmContext().getResources().getStringArray(R.array.domestic_domain);
        } else {
            domesticSuffixes = getView().getmContext().getResources().getStringArray(R.array.internet_domain);
        }

        // Options come from the suffix list cached in preferences as JSON. When nothing is cached,
        // fetchScheduleConfig is called and the bundled id and name arrays are used for this
        // build, with names indexed by the ids array's length.
        String raw = CommonFunction.getPreferences().getString("shceduleSuffix", null);
        List<MultiSelectModel> stored;
        List<SearchModel.ChildModel> list = new ArrayList<>();

        if (raw == null) {
            CommonFunction.fetchScheduleConfig();
            String[] ids = getView().getmContext().getResources().getStringArray(R.array.schedule_id_suffix);
            String[] names = getView().getmContext().getResources().getStringArray(R.array.schedule_suffix);
            for (int i = 0; i < ids.length; i++) {
                SearchModel.ChildModel child = new SearchModel.ChildModel();
                child.tagName = names[i];
                child.tagId = ids[i];
                list.add(child);
            }
        } else {
            stored = new Gson().fromJson(raw, new TypeToken<List<MultiSelectModel>>() {
            }.getType());
            for (int i = 0; i < stored.size(); i++) {
                SearchModel.ChildModel child = new SearchModel.ChildModel();
                child.tagName = stored.get(i).getName();
                child.tagId = stored.get(i).getId();
                list.add(child);
            }
        }

        // Each option whose name matches a preset suffix is checked, and every other option's id
        // goes into uncheckedIds. Example: with domainKind 0, an option named in the domestic
        // array is checked and the rest are recorded as unchecked.
        if (domainKind != -1) {
            for (String suffix : domesticSuffixes) {
                for (int j = 0; j < list.size(); j++) {
                    if (suffix.equals(list.get(j).tagName)) {
                        list.get(j).isCheck = true;
                        break;
                    }
                }
            }
            for (int k = 0; k < list.size(); k++) {
                if (!list.get(k).isCheck) {
                    uncheckedIds.add(list.get(k).tagId);
                }
            }
        }
        return list;
    }

    private String formatShortDate(int dayOffset) {
        SimpleDateFormat fmt = new SimpleDateFormat("MM-dd");
        return fmt.format(new Date(System.currentTimeMillis() + dayOffset * 86400000));
    }

    /* --- 预订类型选项 --- */
    private List<SearchModel.ChildModel> buildBookTypeOptions() {
        // Same cache-or-bundled-arrays fallback as the suffix options, reading the book type list
        // instead; in mode 1 the option named "Ename-Pre" is skipped in either source.
        String raw = CommonFunction.getPreferences().getString("shceduleBookType", null);
        List<MultiSelectModel> stored;

        if (raw == null) {
            CommonFunction.fetchScheduleConfig();
            String[] ids = getView().getmContext().getResources().getStringArray(R.array.book_typeid);
            String[] names = getView().getmContext().getResources().getStringArray(R.array.book_type);

            List<SearchModel.ChildModel> list = new ArrayList<>();
            for (int i = 0; i < ids.length; i++) {
                if (mode == 1 && names[i].equals("Ename-Pre")) continue;
                SearchModel.ChildModel child = new SearchModel.ChildModel();
                child.tagName = names[i];
                child.tagId = ids[i];
                list.add(child);
            }
            return list;
        } else {
            stored = new Gson().fromJson(raw, new TypeToken<List<MultiSelectModel>>() {
            }.getType());
            List<SearchModel.ChildModel> list = new ArrayList<>();
            for (int i = 0; i < stored.size(); i++) {
                if (mode == 1 && stored.get(i).getName().equals("Ename-Pre")) continue;
                SearchModel.ChildModel child = new SearchModel.ChildModel();
                child.tagName = stored.get(i).getName();
                child.tagId = stored.get(i).getId();
                list.add(child);
            }
            return list;
        }
    }

    /* --- 关键字的开头/结尾选项 --- */
    private List<SearchModel.ChildModel> buildStartEndOptions() {
        // Both options share tag id "1" and differ only by isStart and isEnd, which mark the
        // keyword as matching at the start or the end; neither starts checked.
        List<SearchModel.ChildModel> list = new ArrayList<>();

        SearchModel.ChildModel start = new SearchModel.ChildModel();
        start.tagName = "开头";
        start.tagId = "1";
        start.isStart = true;
        start.isCheck = false;
        list.add(start);

        SearchModel.ChildModel end = new SearchModel.ChildModel();
        end.tagName = "结尾";
        end.tagId = "1";
        end.isEnd = true;
        end.isCheck = false;
        list.add(end);

        return list;
    }

    /* --- 域名排除选项 --- */
    private List<SearchModel.ChildModel> buildExcludeOptions() {
        List<SearchModel.ChildModel> list = new ArrayList<>();
        String[] names = getView().getmContext().getResources().getStringArray(R.array.schedule_exclude);
        String[] ids = getView().getmContext().getResources().getStringArray(R.array.schedule_id_exclude);
        for (int i = 0; i < ids.length; i++) {
            SearchModel.ChildModel child = new SearchModel.ChildModel();
            // Options named 开头 and 结尾 are flagged as start and end matchers for the exclusion
            // keyword, like the keyword group's own options.
            if (names[i].equals("开头")) child.isStart = true;
            if (names[i].equals("结尾")) child.isEnd = true;
            child.tagName = names[i];
            child.tagId = ids[i];
            list.add(child);
        }
        return list;
    }

    /* --- 第六组（删除日期） --- */
    private List<SearchModel.ChildModel> buildDeleteDateOptions() {
        List<SearchModel.ChildModel> list = new ArrayList<>();
        // The first option, 不限, has an empty id, so no end-time limit is uploaded while it stays
        // selected.
        SearchModel.ChildModel forever = new SearchModel.ChildModel();
        forever.tagName = "不限";
        forever.tagId = "";
        list.add(forever);

        // Ten more options follow for one through ten days ahead, each using the same yyyy-MM-dd
        // string as label and uploaded value, so the list always has 11 entries.
        for (int i = 1; i <= 10; i++) {
            SearchModel.ChildModel day = new SearchModel.ChildModel();
            day.tagName = formatDayString(i);
            day.tagId = formatDayString(i);
            list.add(day);
        }
        return list;
    }

    private String formatDayString(int dayOffset) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        // dayOffset * 86400000 converts days to milliseconds in int arithmetic; for the offsets 1
        // to 10 used here the largest product, 864000000, stays within int range.
        return fmt.format(new Date(System.currentTimeMillis() + dayOffset * 86400000));
    }

    /* --- 第七组（注册日期） --- */
    private List<SearchModel.ChildModel> buildRegDateOptions() {
        List<SearchModel.ChildModel> list = new ArrayList<>();
        SearchModel.ChildModel all = new SearchModel.ChildModel();
        all.tagName = "不限";
        all.tagId = "";
        list.add(all);

        // Years run downward from two years before the current one to 2006, and each option
        // uploads December 31 of its year as the upper bound. For current year Y the list holds 不限
        // plus Y-2007 year entries.
        int startYear = Calendar.getInstance().get(Calendar.YEAR) - 2;
        for (int year = startYear; year >= 2006; year--) {
            SearchModel.ChildModel child = new SearchModel.ChildModel();
            child.tagName = year + "年之前";
            child.tagId = year + "-12-31";
            list.add(child);
        }
        return list;
    }

    public List<SearchModel> buildSearchModels() {
        List<SearchModel> groups = new ArrayList<>();

        // --- 第一组：域名关键字 ---
        SearchModel keywordGroup = new SearchModel();
        keywordGroup.titleName = "域名关键字-";
        keywordGroup.hint = "域名关键字";
        keywordGroup.inputContent = keyword;
        if (!keywordGroup.inputContent.isEmpty()) {
            keywordGroup.setDefaultName(keyword);
        }
        keywordGroup.uploadValue = keyword;
        keywordGroup.closeSpan = true;
        keywordGroup.grideCount = 2;
        keywordGroup.currentType = SearchModel.TYPE.INPUT_GRIDE;
        keywordGroup.isSingeSelect = false;
        // The keyword uploads under domain, with its start and end matcher values under dBeg and
        // dEnd.
        keywordGroup.uploadKey = "domain";
        keywordGroup.startUplodKey = "dBeg";
        keywordGroup.endUploadKey = "dEnd";
        keywordGroup.childs = buildStartEndOptions();
        groups.add(keywordGroup);

        // --- 第二组：域名后缀 ---
        SearchModel suffixGroup = new SearchModel();
        suffixGroup.titleName = "域名后缀-";
        suffixGroup.currentType = SearchModel.TYPE.GRIDE;
        suffixGroup.grideCount = 3;
        suffixGroup.isSingeSelect = false;
        suffixGroup.uploadKey = "tld";
        suffixGroup.childs = buildSuffixOptions();
        // With domainKind -1 only the first suffix option is checked and no tld value is set here.
        // Otherwise the checked options' names and ids are joined with commas, e.g. names a and b
        // with ids 1 and 2 give "a,b" and "1,2"; if nothing matched, the first option is checked
        // instead.
        if (domainKind == -1) {
            suffixGroup.childs.get(0).isCheck = true;
        } else {
            suffixGroup.childs.get(0).isCheck = false;
            String names = "", ids = "";
            for (int i = 0; i < suffixGroup.childs.size(); i++) {
                SearchModel.ChildModel c = suffixGroup.childs.get(i);
                if (c.isCheck) {
                    if (TextUtils.isEmpty(names)) {
                        names = c.tagName;
                        ids = c.tagId;
                    } else {
                        names = names + "," + c.tagName;
                        ids = ids + "," + c.tagId;
                    }
                }
            }
            if (TextUtils.isEmpty(names)) {
                suffixGroup.inputName = suffixGroup.childs.get(0).tagName;
                suffixGroup.childs.get(0).isCheck = true;
            } else {
                suffixGroup.inputName = names;
                suffixGroup.uploadValue = ids;
            }
        }
        groups.add(suffixGroup);

        // --- 第三组：域名分类 ---
        SearchModel categoryGroup = new SearchModel();
        categoryGroup.titleName = "域名分类-";
        categoryGroup.currentType = SearchModel.TYPE.GRIDE;
        categoryGroup.grideCount = 3;
        categoryGroup.containOperation = true;
        categoryGroup.isSingeSelect = true;
        // buildChildModels comes from GroupSearchPresenter; its first option starts selected and
        // its id is the initial domainGroup value.
        categoryGroup.childs = buildChildModels();
        categoryGroup.childs.get(0).isCheck = true;
        categoryGroup.uploadValue = categoryGroup.childs.get(0).tagId;
        categoryGroup.uploadKey = "domainGroup";
        groups.add(categoryGroup);

        // --- 第四组：预订类型（隐藏仅我预订时） ---
        if (!onlyMyOrders) {
            SearchModel bookTypeGroup = new SearchModel();
            bookTypeGroup.titleName = "预订类型-";
            bookTypeGroup.currentType = SearchModel.TYPE.GRIDE;
            bookTypeGroup.grideCount = 3;
            bookTypeGroup.isSingeSelect = false;
            bookTypeGroup.uploadKey = "type";
            bookTypeGroup.childs.addAll(buildBookTypeOptions());
            // With presetType 1 every option named "Ename-Pre" is checked and the last match's id
            // becomes the upload value; otherwise the first option is preselected.
            if (presetType == 1) {
                bookTypeGroup.inputName = "Ename-Pre";
                for (int i = 0; i < bookTypeGroup.childs.size(); i++) {
                    SearchModel.ChildModel c = bookTypeGroup.childs.get(i);
                    if (c.tagName.equals("Ename-Pre")) {
                        c.isCheck = true;
                        bookTypeGroup.uploadValue = c.tagId;
                    }
                }
            } else {
                bookTypeGroup.childs.get(0).isCheck = true;
                bookTypeGroup.uploadValue = bookTypeGroup.childs.get(0).tagId;
            }
            groups.add(bookTypeGroup);
        }

        // --- 第五组：域名长度 ---
        SearchModel lengthGroup = new SearchModel();
        lengthGroup.titleName = "域名长度-";
        lengthGroup.startUplodKey = "lengthStart";
        lengthGroup.endUploadKey = "lengthEnd";
        // The hint "1" doubles as the default lower length: buildQueryParams sends the hint under
        // lengthStart when start is empty.
        lengthGroup.hint = "1";
        lengthGroup.currentType = SearchModel.TYPE.TWO_INPUT;
        lengthGroup.start = "";
        lengthGroup.end = "";
        groups.add(lengthGroup);

        // --- 第六组：删除日期 ---
        SearchModel deleteDateGroup = new SearchModel();
        deleteDateGroup.titleName = "删除日期-";
        deleteDateGroup.currentType = SearchModel.TYPE.GRIDE;
        deleteDateGroup.grideCount = 2;
        deleteDateGroup.isSingeSelect = true;
        deleteDateGroup.uploadKey = "endTime";
        deleteDateGroup.childs = buildDeleteDateOptions();
        deleteDateGroup.childs.get(0).isCheck = true;
        deleteDateGroup.inputName = deleteDateGroup.childs.get(0).tagName;
        deleteDateGroup.uploadValue = deleteDateGroup.childs.get(0).tagId;
        groups.add(deleteDateGroup);

        // --- 第七组：注册日期 ---
        SearchModel regDateGroup = new SearchModel();
        regDateGroup.titleName = "注册日期-";
        regDateGroup.currentType = SearchModel.TYPE.GRIDE;
        regDateGroup.grideCount = 2;
        regDateGroup.isSingeSelect = true;
        regDateGroup.uploadKey = "regDate";
        regDateGroup.childs = buildRegDateOptions();
        regDateGroup.childs.get(0).isCheck = true;
        regDateGroup.inputName = regDateGroup.childs.get(0).tagName;
        regDateGroup.uploadValue = regDateGroup.childs.get(0).tagId;
        groups.add(regDateGroup);

        // --- 第八组：域名排除 ---
        SearchModel excludeGroup = new SearchModel();
        excludeGroup.titleName = "域名排除-";
        excludeGroup.hint = "可用,分隔";
        excludeGroup.isSingeSelect = false;
        excludeGroup.grideCount = 3;
        excludeGroup.currentType = SearchModel.TYPE.INPUT_GRIDE;
        // The button adds myOrderDeal=1 to the query only when containOperation, canUsed and
        // buttonCheck are all true.
        excludeGroup.buttonTitle = "排除我已预订的域名";
        excludeGroup.buttonKey = "myOrderDeal";
        excludeGroup.buttonValue = "1";
        excludeGroup.containOperation = true;
        excludeGroup.childs = buildExcludeOptions();
        excludeGroup.childCheck = "";
        excludeGroup.uploadKey = "unkeyword";
        excludeGroup.startUplodKey = "uBeg";
        excludeGroup.endUploadKey = "uEnd";
        excludeGroup.start = "";
        excludeGroup.end = "";
        groups.add(excludeGroup);

        // --- 第九组：只查我已预订域名 ---
        SearchModel myOrdersOnlyGroup = new SearchModel();
        myOrdersOnlyGroup.titleName = "只查我已预订域名";
        myOrdersOnlyGroup.currentType = SearchModel.TYPE.CHECK;
        // Shares the myOrderDeal key with the exclusion button; because this group comes later in
        // the list, a checked value "2" overwrites the button's "1" in buildQueryParams.
        myOrdersOnlyGroup.uploadKey = "myOrderDeal";
        myOrdersOnlyGroup.uploadValue = "2";
        groups.add(myOrdersOnlyGroup);

        return groups;
    }


    /**
     * Must be called before buildSearchModels, whose option builders read these values.
     */
    public void setSearchParams(String keyword, int domainKind, int mode, boolean onlyMy, int presetType) {
        this.keyword = keyword;
        this.domainKind = domainKind;
        this.mode = mode;
        this.onlyMyOrders = onlyMy;
        this.presetType = presetType;
    }

    /**
     * Rebuilds queryParams from scratch on each call, so earlier values, including the page
     * number, are dropped until loadPage sets the page again.
     */
    public void buildQueryParams(List<SearchModel> groups) {
        List<String> selectedTlds = new ArrayList<>();
        queryParams = new HashMap<>();

        for (int i = 0; i < groups.size(); i++) {
            // 普通字段
            if (groups.get(i).currentType != SearchModel.TYPE.TWO_INPUT
                    && groups.get(i).currentType != SearchModel.TYPE.CHECK) {

                // A group keyed groupThree is expanded by fillGroupParams; others put uploadKey to
                // uploadValue, and comma-separated tld values are collected for the comparison
                // with uncheckedIds below.
                if (groups.get(i).uploadKey.equals("groupThree")) {
                    fillGroupParams(queryParams, groups.get(i));
                } else {
                    queryParams.put(groups.get(i).uploadKey, groups.get(i).uploadValue);
                    if (groups.get(i).uploadKey.equals("tld") && !TextUtils.isEmpty(groups.get(i).uploadValue)) {
                        selectedTlds.addAll(Arrays.asList(groups.get(i).uploadValue.split(",")));
                    }
                }
            }

            // 范围字段（键-键）
            if (groups.get(i).currentType == SearchModel.TYPE.INPUT_GRIDE) {
                // A start or end of "0" is sent as an empty string.
                queryParams.put(groups.get(i).startUplodKey,
                        groups.get(i).start.equals("0") ? "" : groups.get(i).start);
                queryParams.put(groups.get(i).endUploadKey,
                        groups.get(i).end.equals("0") ? "" : groups.get(i).end);

                if (groups.get(i).containOperation && groups.get(i).canUsed && groups.get(i).buttonCheck) {
                    queryParams.put(groups.get(i).buttonKey, groups.get(i).buttonValue);
                }

            } else if (groups.get(i).currentType == SearchModel.TYPE.TWO_INPUT) {

                // An empty start falls back to the hint; for the length group that sends
                // lengthStart=1.
                queryParams.put(groups.get(i).startUplodKey,
                        groups.get(i).start.equals("") ? groups.get(i).hint : groups.get(i).start);
                queryParams.put(groups.get(i).endUploadKey, groups.get(i).end);

            } else if (groups.get(i).currentType == SearchModel.TYPE.CHECK) {

                // CHECK groups send their fixed value only when both canUsed and buttonCheck are
                // true; otherwise the key is absent.
                if (groups.get(i).canUsed && groups.get(i).buttonCheck) {
                    queryParams.put(groups.get(i).uploadKey, groups.get(i).uploadValue);
                }
            }
        }

        // These are put after the loop, so type "3" for onlyMyOrders replaces any book type value
        // a group put in; results come 20 per page.
        queryParams.put("epage", 20);
        if (onlyMyOrders) queryParams.put("type", "3");
        if (mode != 0) queryParams.put("IsZero", 1);

        /* ---------- 判断是否需要重置标题 ---------- */
        if (domainKind != -1 && !titleReset && !initialLoad) {
            // Collections.copy needs a destination at least as long as the source, so a list of
            // nulls of the same size is made first. retainAll then keeps only selected suffix ids
            // that were unchecked when the form was built. Example: selected tlds 1 and 5 with 5
            // unchecked leaves [5], which triggers resetTitle.
            matchedIds = new ArrayList(Arrays.asList(new Object[selectedTlds.size()]));
            Collections.copy(matchedIds, selectedTlds);
            matchedIds.retainAll(uncheckedIds);
            if (!matchedIds.isEmpty()) {
                getView().resetTitle();
                titleReset = true;
            }
        }

    }


    @Override
    public BookApi createModel() {
        return new BookApi();
    }

    public void loadPage(int page) {
        // Marks the first load done, enabling the title check in later buildQueryParams calls; the
        // page number is then written into the map built by buildQueryParams.
        initialLoad = false;
        queryParams.put("page", page);
        model.getBookList(new EntityObserver<BookListModel>() {
            @Override
            protected void showError(String errorMsg, int errorCode) {
                if (getView() != null) {
                    getView().onError(errorMsg, errorCode);
                }
            }

            @Override
            protected void handleData(BookListModel data) {
                if (getView() != null) {
                    getView().setBookList(data);
                }
            }
        }, queryParams);
    }

    public void loadDomainStatus(final ScheduleDomain scheduleDomain) {
        model.getDomainStatus(new EntityObserver<GDdomainStatus>() {
            @Override
            protected void showError(String errorMsg, int errorCode) {
                // Errors go to the observer's default handling rather than to the view's onError.
                super.showError(errorMsg, errorCode);
            }

            @Override
            protected void handleData(GDdomainStatus obj) {
                // The status is delivered together with the scheduleDomain whose BLid was queried.
                getView().setGDStatus(obj, scheduleDomain);
            }
        }, scheduleDomain.getBLid());

    }
}
