/*
 * Holds the domain category configuration in one process-wide instance, reading it as JSON from
 * shared preferences and falling back to category names and ids loaded from resource arrays.
 * getDomainSorts is the entry point: it checks the stored JSON and the "kefuBeta" row of the
 * confUpdateStatus table, and if either is missing or marked "false" it starts refreshConfig and
 * returns the resource defaults. refreshConfig fetches two configs, stores each as JSON in
 * preferences and marks that row "true", so a later getDomainSorts reads the stored copy.
 * getDomainSorts also sets the config field that the group getters read, so it has to run before
 * getGroupThree or getGroupFour.
 */
package cn.raldefen.manage.rework.domain.logics;

import android.content.ContentValues;
import android.text.TextUtils;

import app.database.DatabaseHelper;
import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.model.DomainClassModel;
import cn.raldefen.manage.model.DomainHotClassModel;
import cn.raldefen.manage.rework.domain.models.DomainSortModel;
import cn.raldefen.manage.rework.domain.models.GroupTwoItemModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DomainConfigManager {
    /**
     * Created eagerly when the class loads, and the constructor reads resources through the
     * application instance, so that instance must already exist by then.
     */
    private static final DomainConfigManager instance = new DomainConfigManager();
    /**
     * Null until getDomainSorts runs. After that it holds either the parsed stored config or an
     * empty DomainClassModel whose data is null.
     */
    private DomainClassModel config;

    /**
     * Filled only by fillDefaultSorts, which runs only when the category config request fails.
     */
    private ArrayList<DomainSortModel> sortModels = new ArrayList<>();//域名类别

    /**
     * Read and changed only through isBusy and setBusy; this class sets it for its callers and
     * never checks it itself.
     */
    private boolean busy = false;
    /**
     * Parallel to categoryIds: name i pairs with id i, so the id array must be at least as long as
     * the name array and every id must parse as an int.
     */
    private String[] categoryNames;
    private String[] categoryIds;

    public static DomainConfigManager getInstance() {
        return instance;
    }

    private DomainConfigManager() {
        categoryNames = ENameApplication.getInstance().getResources().getStringArray(R.array.tao_catgory);
        categoryIds = ENameApplication.getInstance().getResources().getStringArray(R.array.tao_id_catgory);
    }

    private void fillDefaultSorts() {
        // The emptiness check keeps repeated request failures from appending the defaults twice.
        if (sortModels.size() == 0) {
            for (int i = 0; i < categoryNames.length; i++) {
                DomainSortModel domainSortModel = new DomainSortModel();
                domainSortModel.setName(categoryNames[i]);
                domainSortModel.setId(Integer.parseInt(categoryIds[i]));
                sortModels.add(domainSortModel);
            }
        }
    }

    public void refreshConfig() {
        // The two requests are independent and asynchronous, so a getDomainSorts call that
        // triggers this still returns the defaults for that call.
        DomainApiClient.getDomainApi().getGroupConfig(AppConstants.appKey)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<DomainClassModel>() {
                    @Override
                    protected void onSuccess(DomainClassModel classModel) {
                        Gson gson = new Gson();
                        // The whole response is stored under taoSuffixKey, which is the string
                        // getDomainSorts parses on later calls.
                        String config = gson.toJson(classModel);
                        CommonFunction.getPreferencesEditor().putString(AppConstants.taoSuffixKey, config).apply();
                        ContentValues values = new ContentValues();
                        values.put("isUpdateSuccess", "true");
                        DatabaseHelper mDatabaseHelper = new DatabaseHelper();
                        // Setting the kefuBeta row to "true" makes the next getDomainSorts use the
                        // stored JSON instead of refreshing. Both callbacks update the same row,
                        // so either success alone sets it.
                        mDatabaseHelper.update("confUpdateStatus", values, "confname=?", new String[]{"kefuBeta"});
                    }

                    @Override
                    protected void onFail(String errMsg, int failCode) {
                        // Only the category request handles failure. It fills sortModels from the
                        // resource arrays.
                        fillDefaultSorts();
                    }
                });
        DomainApiClient.getDomainApi().getTldGroupConfig(AppConstants.appKey)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<DomainHotClassModel>() {
                    @Override
                    protected void onSuccess(DomainHotClassModel classModel) {
                        Gson gson = new Gson();
                        String config = gson.toJson(classModel);
                        CommonFunction.getPreferencesEditor().putString(AppConstants.taoSuffixHotKey, config).apply();
                        ContentValues values = new ContentValues();
                        values.put("isUpdateSuccess", "true");
                        DatabaseHelper mDatabaseHelper = new DatabaseHelper();
                        mDatabaseHelper.update("confUpdateStatus", values, "confname=?", new String[]{"kefuBeta"});
                    }
                });
    }


    public HashMap<String, List<GroupTwoItemModel>> getGroupFour() {
        HashMap<String, List<GroupTwoItemModel>> groupFour = new HashMap<>();
        // Dereferences config without a null check, so getDomainSorts must have run first. If data
        // is null the result is an empty map; otherwise it is whatever the data holds, which may
        // be null.
        if (config.getData() != null) {
            groupFour = config.getData().getGroupFour();
        }
        return groupFour;
    }

    /**
     * 获取域名分类List
     */
    public List<DomainSortModel> getDomainSorts() {
        String con = CommonFunction.getPreferences().getString(AppConstants.taoSuffixKey, "");
        DatabaseHelper mDatabaseHelper = new DatabaseHelper();
        HashMap<String, String> status = mDatabaseHelper.queryFirst("select * from confUpdateStatus where confname = ?", new String[]{"kefuBeta"});
        // Example: on a first launch the preference is "" and no status row exists, so a refresh
        // starts and the resource categories come back at once.
        if (TextUtils.isEmpty(con) || status == null || status.get("isUpdateSuccess").equals("false")) {
            refreshConfig();
            // Replacing config with an empty model makes the group getters see null data until a
            // later call parses a stored config.
            config = new DomainClassModel();
            ArrayList<DomainSortModel> defaultSorts = new ArrayList<>();
            for (int i = 0; i < categoryNames.length; i++) {
                DomainSortModel model = new DomainSortModel();
                model.setName(categoryNames[i]);
                model.setId(Integer.parseInt(categoryIds[i]));
                defaultSorts.add(model);
            }
            return defaultSorts;
        } else {
            Gson gson = new Gson();
            config = gson.fromJson(con, DomainClassModel.class);
            // A stored config without any domain groups falls back to the defaults. No refresh is
            // started here, because the status flag already says the update succeeded.
            if (config == null || config.getData() == null ||
                    config.getData().getDomainGroup() == null || config.getData().getDomainGroup().size() == 0) {
                config = new DomainClassModel();
                ArrayList<DomainSortModel> defaultSorts = new ArrayList<>();
                for (int i = 0; i < categoryNames.length; i++) {
                    DomainSortModel model = new DomainSortModel();
                    model.setName(categoryNames[i]);
                    model.setId(Integer.parseInt(categoryIds[i]));
                    defaultSorts.add(model);
                }
                return defaultSorts;
            } else {
                return config.getData().getDomainGroup();
            }
        }
    }

    public HashMap<String, List<GroupTwoItemModel>> getGroupThree() {
        HashMap<String, List<GroupTwoItemModel>> groupThree = new HashMap<>();
        if (config.getData() != null) {
            groupThree = config.getData().getGroupThree();
        }
        return groupThree;
    }

    public HashMap<String, List<GroupTwoItemModel>> getGroupTwo() {
        // Unlike the other group getters, this one tolerates a null config and returns null rather
        // than an empty map when there is nothing to return.
        if (config != null && config.getData() != null && config.getData().getGroupTwo() != null && config.getData().getGroupTwo().size() > 0) {
            return config.getData().getGroupTwo();
        }
        return null;

    }


    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }
}
