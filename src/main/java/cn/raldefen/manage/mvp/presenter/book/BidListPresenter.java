/*
 * Builds the filter panel for a paged bid list and turns the user's choices into request
 * parameters. buildSearchModels assembles SearchModel sections from three sources: cached JSON
 * config in preferences, bundled string arrays and fixed values. The view then hands the sections
 * back to buildQueryParams, which fills the shared requestParams map. loadPage adds the page
 * number to that same map, asks BookApi for the list, and reports through the view's
 * beforeGetData, afterGetData, initData and onError. buildQueryParams must therefore run before
 * the first loadPage.
 */
package cn.raldefen.manage.mvp.presenter.book;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.buydomain.BidListModel;
import cn.raldefen.manage.mvp.mvpview.book.BidListView;
import cn.raldefen.manage.mvp.presenter.GroupSearchPresenter;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.rework.views.mutiselectitemlist.model.MultiSelectModel;
import cn.raldefen.manage.utils.CommonFunction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import api.BookApi;

public class BidListPresenter extends GroupSearchPresenter<BidListView, BookApi> {

    /**
     * Recreated by buildQueryParams and extended with "page" by loadPage; it stays null until
     * buildQueryParams has run.
     */
    private HashMap<String, Object> requestParams;

    /**
     * 获取今天之后第 i 天的日期，格式 yyyy-MM-dd
     */
    private String getEndTimeT(int i) {
        // Adds i whole days of 86,400,000 ms to the current time and formats the result in the
        // default time zone, so i = 2 gives the date two days from now.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date(System.currentTimeMillis()+i*86400000L));
    }

    // 预订类型选项，优先读取缓存的配置
    private List<SearchModel.ChildModel> getBookTypeItems() {
        // Expects a JSON array of MultiSelectModel under this key; each entry's name becomes
        // tagName and its id becomes tagId, in array order.
        String typejson = CommonFunction.getPreferences().getString("shceduleBookType", null);
        Gson gson = new Gson();
        Type type = new TypeToken<List<MultiSelectModel>>() {
        }.getType();
        List<SearchModel.ChildModel> childs = new ArrayList<>();
        // With no cached config, fetchScheduleConfig is called and the bundled arrays are used. Ids and
        // names are paired by index, so both arrays must keep the same order and length.
        if (typejson == null) {
            CommonFunction.fetchScheduleConfig();
            String bookTypes[] = getView().getmContext().getResources().getStringArray(R.array.book_typeid);
            String types[] = getView().getmContext().getResources().getStringArray(R.array.book_type);
            for (int i = 0; i < bookTypes.length; i++) {
                SearchModel.ChildModel childModel = new SearchModel.ChildModel();
                childModel.tagName = types[i];
                childModel.tagId = bookTypes[i];
                childs.add(childModel);
            }
        } else {
            List<MultiSelectModel> multiSelectModels = gson.fromJson(typejson, type);
            for (int i = 0; i < multiSelectModels.size(); i++) {
                SearchModel.ChildModel childModel = new SearchModel.ChildModel();
                childModel.tagName = multiSelectModels.get(i).getName();
                childModel.tagId = multiSelectModels.get(i).getId();
                childs.add(childModel);
            }
        }
        return childs;
    }

    //关键字的开头、结尾选项
    private List<SearchModel.ChildModel> getStartEndItems() {
        List<SearchModel.ChildModel> childs = new ArrayList<>();
        // Two fixed options, both unchecked: start ("开头", id "1") and end ("结尾", id "2"); isStart
        // and isEnd mark which is which.
        SearchModel.ChildModel childModelStart = new SearchModel.ChildModel();
        childModelStart.tagName = "开头";
        childModelStart.tagId = "1";
        childModelStart.isStart = true;
        childModelStart.isCheck = false;
        childs.add(childModelStart);

        SearchModel.ChildModel childModelEnd = new SearchModel.ChildModel();
        childModelEnd.tagName = "结尾";
        childModelEnd.tagId = "2";
        childModelEnd.isEnd = true;
        childModelEnd.isCheck = false;
        childs.add(childModelEnd);
        return childs;
    }

    /**
     * Pairs bundled names and ids by index. The loop runs over the ids, so the names array must be
     * at least as long. Items named "开头" or "结尾" also get isStart or isEnd, the same flags
     * getStartEndItems sets.
     */
    private List<SearchModel.ChildModel> getExcludeItems() {
        List<SearchModel.ChildModel> childs = new ArrayList<>();

        String types[] = getView().getmContext().getResources().getStringArray(R.array.schedule_exclude);
        String ids[] = getView().getmContext().getResources().getStringArray(R.array.schedule_id_exclude);
        for (int i = 0; i < ids.length; i++) {
            SearchModel.ChildModel childModel = new SearchModel.ChildModel();
            if (types[i].equals("开头")) childModel.isStart = true;
            if (types[i].equals("结尾")) childModel.isEnd = true;
            childModel.tagName = types[i];
            childModel.tagId = ids[i];
            childs.add(childModel);
        }
        return childs;
    }

    // 获取第 i 天 23:59:59 的时间戳(秒)
    private String getEndTimestamp(int i) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // Takes the date i days ahead, appends 235959 and parses it back in the default time zone,
        // giving the last second of that local day in epoch seconds; i = 0 gives today at
        // 23:59:59. If parsing fails the id is an empty string, the same id as the "不限" option.
        String time = dateFormat.format(new Date(System.currentTimeMillis()+i*86400000L)) + "235959";
        try {
            calendar.setTime(sdf.parse(time));
            long endTimeSess = calendar.getTimeInMillis() / 1000;
            return String.valueOf(endTimeSess);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Four single-select choices in fixed slots. Index 0 is "不限" (no limit) with an empty id,
     * followed by today, tomorrow and the day after. Each date is shown as yyyy-MM-dd, while its
     * id is the end-of-day timestamp.
     */
    private ArrayList<SearchModel.ChildModel> getEndTimeItems() {
        ArrayList<SearchModel.ChildModel> childs = new ArrayList<>();
        SearchModel.ChildModel childModel = new SearchModel.ChildModel();
        childModel.tagName = "不限";
        childModel.tagId = "";
        childs.add(0, childModel);

        // 传值是时间戳
        SearchModel.ChildModel childModel_01 = new SearchModel.ChildModel();
        childModel_01.tagName = getEndTimeT(0);
        childModel_01.tagId = getEndTimestamp(0);
        childs.add(1, childModel_01);

        SearchModel.ChildModel childModel_02 = new SearchModel.ChildModel();
        childModel_02.tagName = getEndTimeT(1);
        childModel_02.tagId = getEndTimestamp(1);
        childs.add(2, childModel_02);

        SearchModel.ChildModel childModel_031 = new SearchModel.ChildModel();
        childModel_031.tagName = getEndTimeT(2);
        childModel_031.tagId = getEndTimestamp(2);
        childs.add(3, childModel_031);

        return childs;
    }

    private List<SearchModel.ChildModel> getSuffixItems() {
        // Same pattern as getBookTypeItems, but for domain suffixes: read from the
        // "shceduleSuffix" key, or from the schedule_id_suffix and schedule_suffix arrays paired
        // by index.
        String typejson = CommonFunction.getPreferences().getString("shceduleSuffix", null);
        Gson gson = new Gson();
        Type type = new TypeToken<List<MultiSelectModel>>() {
        }.getType();
        List<SearchModel.ChildModel> childs = new ArrayList<>();
        if (typejson == null) {
            CommonFunction.fetchScheduleConfig();
            String bookSuffixs[] = getView().getmContext().getResources().getStringArray(R.array.schedule_id_suffix);
            String suffixs[] = getView().getmContext().getResources().getStringArray(R.array.schedule_suffix);
            for (int i = 0; i < bookSuffixs.length; i++) {
                SearchModel.ChildModel childModel = new SearchModel.ChildModel();
                childModel.tagName = suffixs[i];
                childModel.tagId = bookSuffixs[i];
                childs.add(childModel);
            }
        } else {
            List<MultiSelectModel> multiSelectModels = gson.fromJson(typejson, type);
            for (int i = 0; i < multiSelectModels.size(); i++) {
                SearchModel.ChildModel childModel = new SearchModel.ChildModel();
                childModel.tagName = multiSelectModels.get(i).getName();
                childModel.tagId = multiSelectModels.get(i).getId();
                childs.add(childModel);
            }
        }
        return childs;
    }


    /**
     * Starts a new map, so values from an earlier search never carry over. Each non-TWO_INPUT
     * section contributes uploadKey → uploadValue and so needs a non-null uploadKey. The
     * "groupThree" key goes to fillGroupParams instead.
     */
    public void buildQueryParams(List<SearchModel> searchModels, String sort) {
        requestParams = new HashMap<>();
        for (int i = 0; i < searchModels.size(); i++) {
            if (searchModels.get(i).currentType != SearchModel.TYPE.TWO_INPUT) {
                if (searchModels.get(i).uploadKey.equals("groupThree")) {
                    fillGroupParams(requestParams,searchModels.get(i));
                } else {
                    requestParams.put(searchModels.get(i).uploadKey, searchModels.get(i).uploadValue);
                }
            }

            // Input-with-grid sections also send their start and end values, with "0" sent as an
            // empty string; start "0" and end "1" give ssType "" and seType "1".
            if (searchModels.get(i).currentType == SearchModel.TYPE.INPUT_GRIDE) {
                requestParams.put(searchModels.get(i).startUplodKey, searchModels.get(i).start.equals("0")?"":searchModels.get(i).start);
                requestParams.put(searchModels.get(i).endUploadKey, searchModels.get(i).end.equals("0")?"":searchModels.get(i).end);
            } else if (searchModels.get(i).currentType == SearchModel.TYPE.TWO_INPUT) {
                // Two-input sections send only their range keys. An empty start falls back to the
                // hint, so a blank length minimum becomes lStart "1".
                requestParams.put(searchModels.get(i).startUplodKey, searchModels.get(i).start.isEmpty() ? searchModels.get(i).hint : searchModels.get(i).start);
                requestParams.put(searchModels.get(i).endUploadKey, searchModels.get(i).end);
            }

        }
        // These fixed fields are written after the sections, so they overwrite any section using
        // the same key. sort comes from the caller and epage is always 20.
        requestParams.put("sort", sort);
        requestParams.put("epage", 20);
        requestParams.put("partIn", "");
        requestParams.put("orderBidTimes", "");

    }

    @Override
    public BookApi createModel() {
        return new BookApi();
    }

    public void loadPage(int pageNum) {
        // Only page 1 triggers beforeGetData. The page number replaces the previous one in the
        // shared map while every filter value is kept.
        if(pageNum == 1) getView().beforeGetData();
        requestParams.put("page", pageNum);

        model.getBidList(new EntityObserver<BidListModel>() {
            // afterGetData runs on both outcomes before the result reaches the view, so whatever
            // beforeGetData started is closed either way.
            @Override
            protected void showError(String error, int code) {
                super.showError(error, code);
                BidListPresenter.this.getView().afterGetData();
                getView().onError(error, code);
            }

            @Override
            protected void handleData(BidListModel bidListModel) {
                BidListPresenter.this.getView().afterGetData();
                getView().initData(bidListModel);
            }
        },requestParams);
    }

    /**
     * Builds seven sections: keyword, suffix, group, booking type, length, end time and exclusion.
     * buildQueryParams walks them in list order.
     */
    public List<SearchModel> buildSearchModels() {

        List<SearchModel> models = new ArrayList<>();
        SearchModel firstType = new SearchModel();
        firstType.titleName = "域名关键字-";
        firstType.hint = "关键字";
        firstType.inputContent = "";
        firstType.closeSpan = true;
        firstType.grideCount = 2;
        firstType.currentType = SearchModel.TYPE.INPUT_GRIDE;
        firstType.isSingeSelect = false;
        firstType.uploadKey = "domain";
        firstType.startUplodKey = "ssType";
        firstType.endUploadKey = "seType";
        firstType.childs = getStartEndItems();
        models.add(firstType);

        //域名后缀
        SearchModel suffixType = new SearchModel();
        suffixType.titleName = "域名后缀-";
        suffixType.currentType = SearchModel.TYPE.GRIDE;
        suffixType.grideCount = 3;
        suffixType.isSingeSelect = false;
        suffixType.uploadKey = "suffix";
        suffixType.childs = getSuffixItems();
        int i = 0;
        // The first suffix is preselected and its id copied into uploadValue, so the suffix list
        // must not be empty. The same holds for the group, booking type and end time sections
        // below.
        suffixType.childs.get(i).isCheck = true;
        suffixType.uploadValue = suffixType.childs.get(i).tagId;
        models.add(suffixType);

        //域名分类
        SearchModel groupModel = new SearchModel();
        groupModel.titleName = "域名分类-";
        groupModel.currentType = SearchModel.TYPE.GRIDE;
        groupModel.grideCount = 3;
        groupModel.isSingeSelect = true;
        groupModel.containOperation = true;
        // Group options come from buildChildModels, and the first one is preselected as the single
        // choice.
        groupModel.childs = buildChildModels();
        int j = 0;
        groupModel.childs.get(j).isCheck = true;
        groupModel.uploadValue = groupModel.childs.get(j).tagId;
        groupModel.uploadKey = "domainGroup";
        models.add(groupModel);

        //预订类型
        SearchModel orderType = new SearchModel();
        orderType.titleName = "预订类型-";
        orderType.currentType = SearchModel.TYPE.GRIDE;
        orderType.grideCount = 3;
        orderType.isSingeSelect = false;
        orderType.uploadKey = "orderType";
        orderType.childs = getBookTypeItems();
        int k = 0;
        orderType.childs.get(k).isCheck = true;
        orderType.uploadValue = orderType.childs.get(k).tagId;
        models.add(orderType);

        //域名长度
        SearchModel sbaName = new SearchModel();
        // Length has no uploadKey; as a TWO_INPUT section it only sends lStart and lEnd, and its
        // hint "1" doubles as the default minimum.
        sbaName.titleName = "域名长度-";
        sbaName.startUplodKey = "lStart";
        sbaName.endUploadKey = "lEnd";
        sbaName.hint = "1";
        sbaName.currentType = SearchModel.TYPE.TWO_INPUT;
        sbaName.start = "";
        sbaName.end = "";
        models.add(sbaName);

        //结束时间
        SearchModel endTime = new SearchModel();
        endTime.titleName = "结束时间-";
        endTime.currentType = SearchModel.TYPE.GRIDE;
        endTime.grideCount = 2;
        endTime.isSingeSelect = true;
        endTime.uploadKey = "endTime";
        endTime.childs = getEndTimeItems();
        int defaultIndex = 0;
        // Index 0 is "不限", so endTime is sent as an empty string by default.
        endTime.childs.get(defaultIndex).isCheck = true;
        endTime.uploadValue = endTime.childs.get(defaultIndex).tagId;
        models.add(endTime);

        //域名排除
        SearchModel exclude = new SearchModel();
        exclude.titleName = "域名排除-";
        exclude.hint = "可用,分隔";
        exclude.isSingeSelect = false;
        exclude.grideCount = 3;
        exclude.currentType = SearchModel.TYPE.INPUT_GRIDE;
        exclude.childs = getExcludeItems();
        exclude.childCheck = "";
        // Exclusion words go under skipWord with skipsType and skipeType as start and end keys.
        // Like the keyword section, it begins with empty start and end values.
        exclude.uploadKey = "skipWord";
        exclude.startUplodKey = "skipsType";
        exclude.endUploadKey = "skipeType";
        exclude.start = "";
        exclude.end = "";
        models.add(exclude);
        return models;
    }
}
