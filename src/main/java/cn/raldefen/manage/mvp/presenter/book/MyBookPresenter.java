/*
 * Supplies the filter options for the user's own bookings list and loads pages of it. Unlike the
 * bidding presenter, filters live in a single params map created in createModel: fillParams writes
 * the selected SearchModel values into it and loadPage adds the page number. fillParams must
 * therefore run before loadPage for filters to apply, and keys stay in the map until they are
 * overwritten. Results reach BookingBidDomainView through setMyBookBidDomains or onError.
 */
package cn.raldefen.manage.mvp.presenter.book;

import android.content.Context;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.buydomain.MyBookDomain;
import cn.raldefen.manage.mvp.mvpview.book.BookingBidDomainView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;

import api.BookApi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的预定Present
 */

public class MyBookPresenter extends BasePresenter<BookingBidDomainView, BookApi> {
    //预定域名参数
    private Map<String, Object> params;

    @Override
    public BookApi createModel() {
        // params is created here rather than where it is declared, so fillParams and loadPage
        // depend on createModel having run first; each createModel call replaces the map.
        params = new HashMap<>();
        return new BookApi();
    }

    /**
     * 获取时间戳
     */
    private String getDayTimestamp(int day) {
        // Returns, in epoch seconds, the last second of the local day that lies day days after
        // today (day 0 gives 23:59:59 today), or an empty string if parsing fails.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        long deltaTimeTamp = System.currentTimeMillis() + 1000L * 60 * 60 * 24 + (1000 * 60 * 60 * 24 * day);
        String date = sdf.format(new Date(deltaTimeTamp)) + "000000";
        SimpleDateFormat sdf_all = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            c.setTime(sdf_all.parse(date));
            long expireDay = c.getTimeInMillis() / 1000 - 1;
            return String.valueOf(expireDay);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Formats the local date delta days from now as yyyy-MM-dd, which getDateOptions uses as both
     * name and id.
     */
    private String formatDate(int delta) {
        SimpleDateFormat sdf_all = new SimpleDateFormat("yyyy-MM-dd");
        long deltaTimeTamp = System.currentTimeMillis() + (1000 * 60 * 60 * 24 * delta);
        return sdf_all.format(new Date(deltaTimeTamp));
    }

    /**
     * 获取预定结果状态列表
     */
    public List<SearchModel.ChildModel> getStatusOptions(Context context) {
        List<SearchModel.ChildModel> optionList = new ArrayList<>();
        // Status names and ids are paired by index, and the list keeps resource order.
        String[] statuss = context.getResources().getStringArray(R.array.booking_status_name);
        String[] shceduls = context.getResources().getStringArray(R.array.booking_status_id);
        for (int i = 0; i < statuss.length; i++) {
            SearchModel.ChildModel childModel = new SearchModel.ChildModel();
            childModel.tagId = shceduls[i];
            childModel.tagName = statuss[i];
            optionList.add(childModel);
        }
        return optionList;
    }

    /**
     * 获取当前日期加长度列表
     * <p/>
     * 获取数据条数 11
     */
    public List<SearchModel.ChildModel> getDateOptions() {
        // Returns eleven entries: 不限 with an empty id, then the dates one to ten days ahead; today
        // is not included, unlike the bidding list, which starts at today.
        List<SearchModel.ChildModel> dateList = new ArrayList<>();
        SearchModel.ChildModel currentModel = new SearchModel.ChildModel();
        currentModel.tagName = "不限";
        currentModel.tagId = "";
        dateList.add(0, currentModel);
        SearchModel.ChildModel firstModel = new SearchModel.ChildModel();
        firstModel.tagName = formatDate(1);
        firstModel.tagId = formatDate(1);
        dateList.add(1, firstModel);
        SearchModel.ChildModel secondModel = new SearchModel.ChildModel();
        secondModel.tagName = formatDate(2);
        secondModel.tagId = formatDate(2);
        dateList.add(2, secondModel);
        SearchModel.ChildModel threeModel = new SearchModel.ChildModel();
        threeModel.tagName = formatDate(3);
        threeModel.tagId = formatDate(3);
        dateList.add(3, threeModel);
        SearchModel.ChildModel fourModel = new SearchModel.ChildModel();
        fourModel.tagName = formatDate(4);
        fourModel.tagId = formatDate(4);
        dateList.add(4, fourModel);
        SearchModel.ChildModel fiveModel = new SearchModel.ChildModel();
        fiveModel.tagName = formatDate(5);
        fiveModel.tagId = formatDate(5);
        dateList.add(5, fiveModel);
        SearchModel.ChildModel sixModel = new SearchModel.ChildModel();
        sixModel.tagName = formatDate(6);
        sixModel.tagId = formatDate(6);
        dateList.add(6, sixModel);
        SearchModel.ChildModel sevenModel = new SearchModel.ChildModel();
        sevenModel.tagName = formatDate(7);
        sevenModel.tagId = formatDate(7);
        dateList.add(7, sevenModel);
        SearchModel.ChildModel eightModel = new SearchModel.ChildModel();
        eightModel.tagName = formatDate(8);
        eightModel.tagId = formatDate(8);
        dateList.add(8, eightModel);
        SearchModel.ChildModel nineModel = new SearchModel.ChildModel();
        nineModel.tagName = formatDate(9);
        nineModel.tagId = formatDate(9);
        dateList.add(9, nineModel);
        SearchModel.ChildModel tenModel = new SearchModel.ChildModel();
        tenModel.tagName = formatDate(10);
        tenModel.tagId = formatDate(10);
        dateList.add(10, tenModel);
        return dateList;
    }

    /**
     * 加载列表
     *
     * @param page 当前页面
     */
    public void loadPage(int page) {
        // Only the page number changes here; filter values written by fillParams stay in the map.
        params.put("page", page);

        model.loadMyBookDomains(new EntityObserver<MyBookDomain>() {
            @Override
            protected void showError(String errorMsg, int errorcode) {
                getView().onError(errorMsg, errorcode);
            }

            @Override
            protected void handleData(MyBookDomain entity) {
                // Once data.data.list is non-null, setMyBookBidDomains receives the outer data
                // object, not the list; otherwise msg and code go to onError.
                if (entity != null) {
                    if (entity.getData().getData() != null) {
                        if (entity.getData().getData().getList() != null) {
                            getView().setMyBookBidDomains(entity.getData());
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
     * 获取开头结尾
     */
    public List<SearchModel.ChildModel> getStartEndOptions() {
        // Both entries carry id "1" and are told apart only by their isStart and isEnd flags.
        List<SearchModel.ChildModel> optionList = new ArrayList<>();
        SearchModel.ChildModel startModel = new SearchModel.ChildModel();
        startModel.tagName = "开头";
        startModel.tagId = "1";
        startModel.isStart = true;
        startModel.isCheck = false;
        optionList.add(startModel);
        SearchModel.ChildModel endModel = new SearchModel.ChildModel();
        endModel.tagName = "结尾";
        endModel.tagId = "1";
        endModel.isEnd = true;
        endModel.isCheck = false;
        optionList.add(endModel);
        return optionList;
    }
    /**
     * 搜索条件填充
     */
    public void fillParams(ArrayList<SearchModel> searchModels) {
        // Writes each filter's key and value into the shared map, with INPUT_GRIDE filters also
        // adding range bounds; nothing is removed, so a key from an earlier call keeps its old
        // value unless a filter with the same key overwrites it.
        for (SearchModel searchModel : searchModels) {
            params.put(searchModel.uploadKey, searchModel.uploadValue);
            if (searchModel.currentType == SearchModel.TYPE.INPUT_GRIDE) {
                params.put(searchModel.startUplodKey, searchModel.start);
                params.put(searchModel.endUploadKey, searchModel.end);
            }
        }
    }
}
