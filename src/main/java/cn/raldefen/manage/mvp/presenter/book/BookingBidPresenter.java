/*
 * Builds the filter option lists for a bidding-reservation list screen and loads pages of that
 * list. Each option list is a list of SearchModel.ChildModel entries with a display tagName and a
 * tagId, built from paired string-array resources, from JSON cached in shared preferences, or from
 * fixed values in code. loadPage turns the chosen SearchModel filters into a request map with the
 * page, a fixed page size of 20 and the tranEnd flag, sends it through BookApi, and hands either
 * the returned list or an error to BookingBidView. tranEnd is the only state kept between calls,
 * so setTranEnd must run before loadPage for a new value to be sent.
 */
package cn.raldefen.manage.mvp.presenter.book;

import android.content.Context;
import android.text.TextUtils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.buydomain.MyBookbid;
import cn.raldefen.manage.mvp.mvpview.book.BookingBidView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.utils.CommonFunction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import api.BookApi;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 竞价预定
 */

public class BookingBidPresenter extends BasePresenter<BookingBidView, BookApi> {

    /**
     * Mode flag read by loadPage: "-1" is sent only while this equals "-1", and any other value is
     * sent as "1", so "0" and "2" both become "1".
     */
    private String tranEnd = "-1";

    @Override
    public BookApi createModel() {
        // Supplies the BookApi that BasePresenter exposes as model and that loadPage uses for its
        // request.
        return new BookApi();
    }

    /**
     * 获取时间戳
     */
    private String getDayTimestamp(int day) {
        // Returns, in epoch seconds, the last second of the local day that lies day days after
        // today; the value is formatted as a string and is empty if parsing fails.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // Adds one full day plus day more days to now, so day 0 points at tomorrow and day 2 at
        // three days ahead.
        long deltaTimeTamp = System.currentTimeMillis() + 1000L * 60 * 60 * 24 + (1000 * 60 * 60 * 24 * day);
        // Keeps only the calendar date of that instant and appends "000000", giving local midnight
        // at the start of that date.
        String date = sdf.format(new Date(deltaTimeTamp)) + "000000";
        SimpleDateFormat sdf_all = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            c.setTime(sdf_all.parse(date));
            // Midnight is converted to whole seconds and one second is taken off, so for day 0 the
            // result is 23:59:59 today in the device time zone.
            long expireDay = c.getTimeInMillis() / 1000 - 1;
            return String.valueOf(expireDay);
        } catch (ParseException e) {
            // A parse failure yields the empty string rather than an exception.
            return "";
        }
    }

    /**
     * Formats the local date delta days from now as yyyy-MM-dd, so delta 0 is today and delta 2
     * the day after tomorrow; getDateOptions uses the result as both label and id.
     */
    private String formatDate(int delta) {
        SimpleDateFormat sdf_all = new SimpleDateFormat("yyyy-MM-dd");
        long deltaTimeTamp = System.currentTimeMillis() + (1000 * 60 * 60 * 24 * delta);
        return sdf_all.format(new Date(deltaTimeTamp));
    }

    /**
     * 获取除了的条件
     */
    public List<SearchModel.ChildModel> getExcludeOptions(String codes, Context context) {

        // Null or empty codes becomes "", whose split gives a single empty entry, so no non-empty
        // name is marked checked; codes is a comma-separated list matched against tagName, not
        // tagId.
        String[] select = (TextUtils.isEmpty(codes) ? "" : codes).split(",");
        List<String> selectCode = Arrays.asList(select);
        List<SearchModel.ChildModel> optionList = new ArrayList<>();
        // The name and id arrays are paired by index, so the id array must be at least as long as
        // the name array.
        String[] shceduleType = context.getResources().getStringArray(R.array.mybook_biding_exclude_name);
        String[] shcedules = context.getResources().getStringArray(R.array.mybook_biding_exclude_id);
        for (int i = 0; i < shceduleType.length; i++) {
            SearchModel.ChildModel childModel = new SearchModel.ChildModel();
            childModel.tagName = shceduleType[i];
            childModel.tagId = shcedules[i];
            // Entries named 开头 and 结尾 only get the start or end marker and are never preselected;
            // every other entry is checked when its name appears in codes, so codes "a,b" checks
            // the entries named "a" and "b".
            if (childModel.tagName.equals("开头")) {
                childModel.isStart = true;
            } else if (childModel.tagName.equals("结尾")) {
                childModel.isEnd = true;
            } else {
                if (selectCode.contains(childModel.tagName)) {
                    childModel.isCheck = true;
                }
            }
            optionList.add(childModel);
        }
        return optionList;
    }

    /**
     * 获取预定结果状态列表
     */
    public List<SearchModel.ChildModel> getBidResultOptions(Context context) {
        List<SearchModel.ChildModel> optionList = new ArrayList<>();
        // Result names and ids come from two resource arrays paired by index, and the list keeps
        // resource order.
        String[] statusName = context.getResources().getStringArray(R.array.mybook_bidding_result);
        String[] statusId = context.getResources().getStringArray(R.array.mybook_bidding_result_id);
        for (int i = 0; i < statusName.length; i++) {
            SearchModel.ChildModel childModel = new SearchModel.ChildModel();
            childModel.tagId = statusId[i];
            childModel.tagName = statusName[i];
            optionList.add(childModel);
        }
        return optionList;
    }

    /**
     * 获取品质
     */
    public List<SearchModel.ChildModel> getCategoryOptions(Context context) {
        // Category options cached as JSON under "shceduleType" take priority; a null value means
        // nothing is cached yet.
        String catgOption = CommonFunction.getPreferences().getString("shceduleType", null);
        List<SearchModel.ChildModel> optionList = new ArrayList<>();
        if (catgOption == null) {
            // Without a cached value, fetchScheduleConfig is called, and this call builds the list
            // from the bundled name and id resource arrays paired by index.
            CommonFunction.fetchScheduleConfig();
            String[] shceduleType = context.getResources().getStringArray(R.array.mydomain_category);
            String[] shcedules = context.getResources().getStringArray(R.array.mybiddomain_category_id);
            for (int i = 0; i < shceduleType.length; i++) {
                SearchModel.ChildModel childModel = new SearchModel.ChildModel();
                childModel.tagName = shceduleType[i];
                childModel.tagId = shcedules[i];
                optionList.add(childModel);
            }
        } else {
            Type type = new TypeToken<List<SearchModel.ChildModel>>() {
            }.getType();
            // With a cached value, the empty list is replaced by the list Gson parses from that
            // JSON.
            optionList = new Gson().fromJson(catgOption, type);
        }
        return optionList;
    }

    /**
     * 加载竞价预定列表
     *
     * @param page 当前页面
     */
    public void loadPage(int page, List<SearchModel> searchList) {
        // A new map is built on each call, so filters from an earlier page request never carry
        // over.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // The page size is fixed at 20.
        params.put("epage", 20);
        // The stored flag is normalised so that only "-1" or "1" is ever sent.
        if (tranEnd.equals("-1")) {
            params.put("tranEnd", "-1");
        } else {
            params.put("tranEnd", "1");
        }

        for (SearchModel searchModel : searchList) {
            // Each filter adds its uploadKey and value, and a later filter with the same key
            // overwrites an earlier one; INPUT_GRIDE filters also add their range start and end
            // under separate keys.
            params.put(searchModel.uploadKey, searchModel.uploadValue);
            if (searchModel.currentType == SearchModel.TYPE.INPUT_GRIDE) {
                params.put(searchModel.startUplodKey, searchModel.start);
                params.put(searchModel.endUploadKey, searchModel.end);
            }
        }
        model.loadBookBids(new EntityObserver<MyBookbid>() {
            @Override
            protected void showError(String errorMsg, int errorcode) {
                // Request failures are passed to the view with the message and code as received.
                getView().onError(errorMsg, errorcode);
            }

            @Override
            protected void handleData(MyBookbid entity) {
                // Only a non-null list at data.data.list reaches setBookBidData; when any level
                // along that path is missing, the entity's msg and code go to onError instead.
                if (entity != null) {
                    if (entity.getData() != null) {
                        if (entity.getData().getData() != null) {
                            if (entity.getData().getData().getList() != null) {
                                getView().setBookBidData(entity.getData().getData().getList());
                            } else {
                                getView().onError(entity.getMsg(), entity.getCode());
                            }
                        } else {
                            getView().onError(entity.getMsg(), entity.getCode());
                        }
                    } else {
                        getView().onError(entity.getMsg(), entity.getCode());
                    }
                } else {
                    getView().onError(entity.getMsg(), entity.getCode());
                }
            }
        }, params);
    }

    /**
     * 获取当前日期加长度列表
     * 获取数据条数 4
     */
    public List<SearchModel.ChildModel> getDateOptions() {
        // Returns four entries in this order: 不限 with an empty id for no date limit, then today,
        // tomorrow and the day after, each using its yyyy-MM-dd date as both name and id.
        List<SearchModel.ChildModel> dateList = new ArrayList<>();
        SearchModel.ChildModel currentModel = new SearchModel.ChildModel();
        currentModel.tagName = "不限";
        currentModel.tagId = "";
        dateList.add(0, currentModel);

        SearchModel.ChildModel zeroModel = new SearchModel.ChildModel();
        zeroModel.tagName = formatDate(0);
        zeroModel.tagId = formatDate(0);
        dateList.add(1, zeroModel);

        SearchModel.ChildModel firstModel = new SearchModel.ChildModel();
        firstModel.tagName = formatDate(1);
        firstModel.tagId = formatDate(1);
        dateList.add(2, firstModel);
        SearchModel.ChildModel secondModel = new SearchModel.ChildModel();
        secondModel.tagName = formatDate(2);
        secondModel.tagId = formatDate(2);
        dateList.add(3, secondModel);
        return dateList;
    }

    /**
     * 获取开头结尾
     */
    public List<SearchModel.ChildModel> getStartEndOptions() {
        // Returns two fixed, unchecked entries: the start entry with id "1" and the end entry with
        // id "2".
        List<SearchModel.ChildModel> optionList = new ArrayList<>();
        SearchModel.ChildModel startModel = new SearchModel.ChildModel();
        startModel.tagName = "开头";
        startModel.tagId = "1";
        startModel.isStart = true;
        startModel.isCheck = false;
        optionList.add(startModel);
        SearchModel.ChildModel endModel = new SearchModel.ChildModel();
        endModel.tagName = "结尾";
        endModel.tagId = "2";
        endModel.isEnd = true;
        endModel.isCheck = false;
        optionList.add(endModel);
        return optionList;
    }

    /**
     * 获取状态
     */
    public List<SearchModel.ChildModel> getStatusOptions() {
        // Returns four fixed status entries whose ids "0" to "3" match their positions, with 所有 as
        // id "0".
        List<SearchModel.ChildModel> optionList = new ArrayList<>();
        SearchModel.ChildModel allModel = new SearchModel.ChildModel();
        allModel.tagName = "所有";
        allModel.tagId = "0";
        optionList.add(0, allModel);
        SearchModel.ChildModel firstModel = new SearchModel.ChildModel();
        firstModel.tagName = "领先";
        firstModel.tagId = "1";
        optionList.add(1, firstModel);
        SearchModel.ChildModel secondModel = new SearchModel.ChildModel();
        secondModel.tagName = "落后";
        secondModel.tagId = "2";
        optionList.add(2, secondModel);
        SearchModel.ChildModel threeModel = new SearchModel.ChildModel();
        threeModel.tagName = "未出价";
        threeModel.tagId = "3";
        optionList.add(3, threeModel);
        return optionList;
    }

    /**
     * 获取域名后缀
     */
    public List<SearchModel.ChildModel> getSuffixOptions(Context context) {
        // Follows the same cache-or-resources path as getCategoryOptions, using the
        // "shceduleSuffix" preference and the suffix resource arrays.
        String shceduleSuffix = CommonFunction.getPreferences().getString("shceduleSuffix", null);
        List<SearchModel.ChildModel> optionList = new ArrayList<>();
        if (shceduleSuffix == null) {
            CommonFunction.fetchScheduleConfig();
            String[] shceduleType = context.getResources().getStringArray(R.array.schedule_suffix);
            String[] shcedules = context.getResources().getStringArray(R.array.schedule_id_suffix);
            for (int i = 0; i < shceduleType.length; i++) {
                SearchModel.ChildModel childModel = new SearchModel.ChildModel();
                childModel.tagId = shcedules[i];
                childModel.tagName = shceduleType[i];
                optionList.add(childModel);
            }
        } else {
            Type type = new TypeToken<List<SearchModel.ChildModel>>() {
            }.getType();
            optionList = new Gson().fromJson(shceduleSuffix, type);
        }
        return optionList;
    }

    /**
     * Stores the mode for the next loadPage call; it does not start a request.
     */
    public void setTranEnd(String tranEnd) {
        this.tranEnd = tranEnd;
    }
}
