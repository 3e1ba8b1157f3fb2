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

/**
 * Presenter for the booking search panel: builds the filter groups, turns the user's picks into
 * the request map and loads pages of bookings.
 */
public class BookSearchPresenter extends GroupSearchPresenter<BookListView, BookApi> {

    private String keyword;
    /**
     * Also picks the suffix resource: 0 reads domestic_domain, any other value reads
     * internet_domain.
     */
    private int domainKind = -1;//-1不区分 0国内 1国际
    private int mode;
    private Map<String, Object> queryParams;
    private int presetType;
    private boolean titleReset = false;
    private boolean onlyMyOrders = false;
    /**
     * Filled by buildSuffixOptions with the tag ids of suffixes left unchecked when domainKind is
     * not -1.
     */
    private ArrayList<String> uncheckedIds = new ArrayList<>();
    private ArrayList matchedIds;
    private boolean initialLoad = true;

    /* --- 域名后缀选项，按 domainKind 勾选 --- */
    private List<SearchModel.ChildModel> buildSuffixOptions() {
        String[] domesticSuffixes;
        if (domainKind == 0) {
            domesticSuffixes = getView().getmContext().getResources().getStringArray(R.array.domestic_domain);
        } else {
            domesticSuffixes = getView().getmContext().getResources().getStringArray(R.array.internet_domain);
        }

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

        // For each suffix in the resource array, only the first child with the same name is
        // checked. With -1 nothing is checked here and uncheckedIds is left as is.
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

    /**
     * The product is int arithmetic: offsets up to 24 stay within int range (24 × 86400000 =
     * 2,073,600,000).
     */
    private String formatShortDate(int dayOffset) {
        SimpleDateFormat fmt = new SimpleDateFormat("MM-dd");
        return fmt.format(new Date(System.currentTimeMillis() + dayOffset * 86400000));
    }

    /* --- 预订类型选项 --- */
    private List<SearchModel.ChildModel> buildBookTypeOptions() {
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
        SearchModel.ChildModel forever = new SearchModel.ChildModel();
        forever.tagName = "不限";
        forever.tagId = "";
        list.add(forever);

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
        return fmt.format(new Date(System.currentTimeMillis() + dayOffset * 86400000));
    }

    /* --- 第七组（注册日期） --- */
    private List<SearchModel.ChildModel> buildRegDateOptions() {
        List<SearchModel.ChildModel> list = new ArrayList<>();
        SearchModel.ChildModel all = new SearchModel.ChildModel();
        all.tagName = "不限";
        all.tagId = "";
        list.add(all);

        int startYear = Calendar.getInstance().get(Calendar.YEAR) - 2;
        for (int year = startYear; year >= 2006; year--) {
            SearchModel.ChildModel child = new SearchModel.ChildModel();
            child.tagName = year + "年之前";
            child.tagId = year + "-12-31";
            list.add(child);
        }
        return list;
    }

    /**
     * setSearchParams must run first: a null keyword throws at isEmpty. Group order matters,
     * because buildQueryParams writes keys in this order and later groups overwrite earlier ones.
     */
    public List<SearchModel> buildSearchModels() {
        List<SearchModel> groups = new ArrayList<>();

        // --- 第一组：域名关键字 ---
        SearchModel g1 = new SearchModel();
        g1.titleName = "域名关键字-";
        g1.hint = "域名关键字";
        g1.inputContent = keyword;
        if (!g1.inputContent.isEmpty()) {
            g1.setDefaultName(keyword);
        }
        g1.uploadValue = keyword;
        g1.closeSpan = true;
        g1.grideCount = 2;
        g1.currentType = SearchModel.TYPE.INPUT_GRIDE;
        g1.isSingeSelect = false;
        g1.uploadKey = "domain";
        g1.startUplodKey = "dBeg";
        g1.endUploadKey = "dEnd";
        g1.childs = buildStartEndOptions();
        groups.add(g1);

        // --- 第二组：域名后缀 ---
        SearchModel g2 = new SearchModel();
        g2.titleName = "域名后缀-";
        g2.currentType = SearchModel.TYPE.GRIDE;
        g2.grideCount = 3;
        g2.isSingeSelect = false;
        g2.uploadKey = "tld";
        g2.childs = buildSuffixOptions();
        if (domainKind == -1) {
            g2.childs.get(0).isCheck = true;
        } else {
            // The first child is unchecked before the join, so it never appears in the joined text
            // even if it matched a suffix. Example: checked "a" and "b" give inputName "a,b" and
            // the ids joined the same way.
            g2.childs.get(0).isCheck = false;
            String names = "", ids = "";
            for (int i = 0; i < g2.childs.size(); i++) {
                SearchModel.ChildModel c = g2.childs.get(i);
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
            // If no suffix matched, fall back to the first child and leave uploadValue unset.
            if (TextUtils.isEmpty(names)) {
                g2.inputName = g2.childs.get(0).tagName;
                g2.childs.get(0).isCheck = true;
            } else {
                g2.inputName = names;
                g2.uploadValue = ids;
            }
        }
        groups.add(g2);

        // --- 第三组：域名分类 ---
        SearchModel g3 = new SearchModel();
        g3.titleName = "域名分类-";
        g3.currentType = SearchModel.TYPE.GRIDE;
        g3.grideCount = 3;
        g3.containOperation = true;
        g3.isSingeSelect = true;
        g3.childs = buildChildModels();
        g3.childs.get(0).isCheck = true;
        g3.uploadValue = g3.childs.get(0).tagId;
        g3.uploadKey = "domainGroup";
        groups.add(g3);

        // --- 第四组：预订类型（隐藏仅我预订时） ---
        if (!onlyMyOrders) {
            SearchModel g4 = new SearchModel();
            g4.titleName = "预订类型-";
            g4.currentType = SearchModel.TYPE.GRIDE;
            g4.grideCount = 3;
            g4.isSingeSelect = false;
            g4.uploadKey = "type";
            g4.childs.addAll(buildBookTypeOptions());
            // If several children are named "Ename-Pre", the last one's tagId is sent.
            if (presetType == 1) {
                g4.inputName = "Ename-Pre";
                for (int i = 0; i < g4.childs.size(); i++) {
                    SearchModel.ChildModel c = g4.childs.get(i);
                    if (c.tagName.equals("Ename-Pre")) {
                        c.isCheck = true;
                        g4.uploadValue = c.tagId;
                    }
                }
            } else {
                g4.childs.get(0).isCheck = true;
                g4.uploadValue = g4.childs.get(0).tagId;
            }
            groups.add(g4);
        }

        // --- 第五组：域名长度 ---
        SearchModel g5 = new SearchModel();
        g5.titleName = "域名长度-";
        g5.startUplodKey = "lengthStart";
        g5.endUploadKey = "lengthEnd";
        // The hint doubles as the default: an empty start is sent as "1".
        g5.hint = "1";
        g5.currentType = SearchModel.TYPE.TWO_INPUT;
        g5.start = "";
        g5.end = "";
        groups.add(g5);

        // --- 第六组：删除日期 ---
        SearchModel g6 = new SearchModel();
        g6.titleName = "删除日期-";
        g6.currentType = SearchModel.TYPE.GRIDE;
        g6.grideCount = 2;
        g6.isSingeSelect = true;
        g6.uploadKey = "endTime";
        g6.childs = buildDeleteDateOptions();
        g6.childs.get(0).isCheck = true;
        g6.inputName = g6.childs.get(0).tagName;
        g6.uploadValue = g6.childs.get(0).tagId;
        groups.add(g6);

        // --- 第七组：注册日期 ---
        SearchModel g7 = new SearchModel();
        g7.titleName = "注册日期-";
        g7.currentType = SearchModel.TYPE.GRIDE;
        g7.grideCount = 2;
        g7.isSingeSelect = true;
        g7.uploadKey = "regDate";
        g7.childs = buildRegDateOptions();
        g7.childs.get(0).isCheck = true;
        g7.inputName = g7.childs.get(0).tagName;
        g7.uploadValue = g7.childs.get(0).tagId;
        groups.add(g7);

        // --- 第八组：域名排除 ---
        SearchModel g8 = new SearchModel();
        g8.titleName = "域名排除-";
        g8.hint = "可用,分隔";
        g8.isSingeSelect = false;
        g8.grideCount = 3;
        g8.currentType = SearchModel.TYPE.INPUT_GRIDE;
        g8.buttonTitle = "排除我已预订的域名";
        g8.buttonKey = "myOrderDeal";
        // Sent under myOrderDeal only when the button is checked and usable. Group 9 uses the same
        // key and comes later, so its "2" wins.
        g8.buttonValue = "1";
        g8.containOperation = true;
        g8.childs = buildExcludeOptions();
        g8.childCheck = "";
        g8.uploadKey = "unkeyword";
        g8.startUplodKey = "uBeg";
        g8.endUploadKey = "uEnd";
        g8.start = "";
        g8.end = "";
        groups.add(g8);

        // --- 第九组：只查我已预订域名 ---
        SearchModel g9 = new SearchModel();
        g9.titleName = "只查我已预订域名";
        g9.currentType = SearchModel.TYPE.CHECK;
        g9.uploadKey = "myOrderDeal";
        g9.uploadValue = "2";
        groups.add(g9);

        return groups;
    }


    public void setSearchParams(String keyword, int domainKind, int mode, boolean onlyMy, int presetType) {
        this.keyword = keyword;
        this.domainKind = domainKind;
        this.mode = mode;
        this.onlyMyOrders = onlyMy;
        this.presetType = presetType;
    }

    /**
     * Rebuilds queryParams from scratch on every call. loadPage needs this to have run at least
     * once.
     */
    public void buildQueryParams(List<SearchModel> groups) {
        List<String> selectedTlds = new ArrayList<>();
        queryParams = new HashMap<>();

        for (int i = 0; i < groups.size(); i++) {
            // 普通字段
            if (groups.get(i).currentType != SearchModel.TYPE.TWO_INPUT
                    && groups.get(i).currentType != SearchModel.TYPE.CHECK) {

                // The "groupThree" key is expanded by fillGroupParams instead of being sent as one
                // value.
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
                // A value of "0" is sent as an empty string, so the field does not filter.
                queryParams.put(groups.get(i).startUplodKey,
                        groups.get(i).start.equals("0") ? "" : groups.get(i).start);
                queryParams.put(groups.get(i).endUploadKey,
                        groups.get(i).end.equals("0") ? "" : groups.get(i).end);

                if (groups.get(i).containOperation && groups.get(i).canUsed && groups.get(i).buttonCheck) {
                    queryParams.put(groups.get(i).buttonKey, groups.get(i).buttonValue);
                }

            } else if (groups.get(i).currentType == SearchModel.TYPE.TWO_INPUT) {

                queryParams.put(groups.get(i).startUplodKey,
                        groups.get(i).start.equals("") ? groups.get(i).hint : groups.get(i).start);
                queryParams.put(groups.get(i).endUploadKey, groups.get(i).end);

            } else if (groups.get(i).currentType == SearchModel.TYPE.CHECK) {

                if (groups.get(i).canUsed && groups.get(i).buttonCheck) {
                    queryParams.put(groups.get(i).uploadKey, groups.get(i).uploadValue);
                }
            }
        }

        // 20 rows per page. These keys go in after the loop, so "type" 3 overrides group 4's value
        // when only my orders are shown.
        queryParams.put("epage", 20);
        if (onlyMyOrders) queryParams.put("type", "3");
        if (mode != 0) queryParams.put("IsZero", 1);

        /* ---------- 判断是否需要重置标题 ---------- */
        if (domainKind != -1 && !titleReset && !initialLoad) {
            // Collections.copy needs a destination at least as long as the source, so the list is
            // filled with nulls to that size first.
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

    /**
     * Marks later query builds as no longer the initial one, then adds the page number to the
     * shared map.
     */
    public void loadPage(int page) {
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
                super.showError(errorMsg, errorCode);
            }

            @Override
            protected void handleData(GDdomainStatus obj) {
                // The ScheduleDomain passed in is handed back with the status, so the view knows
                // which row the status belongs to.
                getView().setGDStatus(obj, scheduleDomain);
            }
        }, scheduleDomain.getBLid());

    }
}
