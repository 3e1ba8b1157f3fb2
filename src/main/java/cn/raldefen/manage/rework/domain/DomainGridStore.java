/*
 * Keeps two ordered lists of grid entries in one process-wide instance: a home list and a "more"
 * list. Each list is mirrored as a JSON array under its own key in a single SharedPreferences
 * file. The constructor opens that file and fills both lists, from string-array resources on first
 * run or from the stored JSON afterwards. Mutators change the in-memory list and then rewrite that
 * whole list's JSON. The getters return the live lists, so edits made through them stay unsaved
 * until a save or set method runs.
 */
package cn.raldefen.manage.rework.domain;

import android.content.SharedPreferences;
import android.content.res.Resources;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.ENameApplication;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DomainGridStore {

    /**
     * Holds the singleton instance.
     */
    public static class InstanceHolder {
        /**
         * Created when the holder class is first loaded, which happens on the first getInstance
         * call, so preferences and resources are only touched from then on.
         */
        public static DomainGridStore instance = new DomainGridStore();
    }

    /**
     * get Instance
     *
     * @return DomainGridStore Instance
     */
    public static DomainGridStore getInstance() {
        return InstanceHolder.instance;
    }

    // 拖动保存的SharedPreferences
    public static final String INDEX_DRAG_PREFS_NAME = "INDEX_DRAG_DATA";
    public static final String INDEX_LIST_KEY = "index_list";
    public static final String MORE_LIST_KEY = "more_list";
    private final SharedPreferences preferences;


    private List<DomainGridModel> indexGrids = new ArrayList<>();
    private List<DomainGridModel> moreGrids = new ArrayList<>();

    /**
     * Paired by position with the title arrays in the init methods: entry i gets title i and icon
     * i. Each resource array must therefore be no longer than its icon array (12 here, 6 below),
     * or the loop throws ArrayIndexOutOfBoundsException.
     */
    private final String[] indexIconNames = {"icon_domain_balance", "icon_domain_follow", "icon_domain_myshop", "icon_domain_help",
                                             "icon_domain_followshop", "icon_domain_public", "icon_domain_service", "icon_domain_bookingbid",
                                             "icon_domain_bookingmanager", "icon_domain_treasures", "icon_domain_askprice", "icon_domain_more"};
    private final String[] moreIconNames = {"icon_domain_recevied", "icon_domain_modelmanager", "icon_domain_coupon", "icon_domain_packagebidding",
                                            "icon_domain_packageoneprice", "icon_domain_broker"};

    private DomainGridStore() {
        // Mode 0 is MODE_PRIVATE; both list keys live in this one file.
        this.preferences = ENameApplication.getInstance().getSharedPreferences(INDEX_DRAG_PREFS_NAME, 0);
        // Both init calls need preferences, which is why they run after it is assigned.
        initIndexGrids();
        initMoreGrids();
    }

    public List<DomainGridModel> getIndexGrids() {
        return indexGrids;
    }

    public List<DomainGridModel> getMoreGrids() {
        return moreGrids;
    }

    public void insertIndexGrid(DomainGridModel mModel) {
        if (indexGrids == null) {
            indexGrids = new ArrayList<>();
        }
        // Inserts just before the current last entry, so that entry stays at the end: [A, B, More]
        // becomes [A, B, new, More]. The list must hold at least one entry; on an empty list the
        // index is -1 and add throws IndexOutOfBoundsException.
        indexGrids.add(indexGrids.size()-1, mModel);
        saveIndexGrids();
    }

    public void addMoreGrid(DomainGridModel mModel) {
        if (moreGrids == null) {
            moreGrids = new ArrayList<>();
        }
        moreGrids.add(mModel);
        saveMoreGrids();
    }

    /**
     * Returns null when nothing is stored under the key, so callers must handle null.
     */
    public ArrayList<DomainGridModel> loadIndexList() {
        if (preferences.contains(INDEX_LIST_KEY)) {
            String json = preferences.getString(INDEX_LIST_KEY, null);
            // Arrays.asList is a fixed-size view, so it is copied into an ArrayList to let later
            // add calls succeed.
            List<DomainGridModel> list = Arrays.asList(new Gson().fromJson(json, DomainGridModel[].class));
            return new ArrayList<>(list);
        } else {
            return null;
        }
    }

    public ArrayList<DomainGridModel> loadMoreList() {
        if (preferences.contains(MORE_LIST_KEY)) {
            String json = preferences.getString(MORE_LIST_KEY, null);
            List<DomainGridModel> list = Arrays.asList(new Gson().fromJson(json, DomainGridModel[].class));
            return new ArrayList<>(list);
        } else {
            return null;
        }
    }

    /**
     * initIndexGrids，初始化首页列表，如首次安装使用，则初始化，否则load
     */
    public List<DomainGridModel> initIndexGrids() {
        // An absent key reads as null and marks first run; on later starts the stored JSON wins
        // and the resource arrays are not read.
        if (preferences.getString(INDEX_LIST_KEY, null) == null) {
            Resources resources = ENameApplication.getInstance().getResources();
            String[] indexTitles = resources.getStringArray(R.array.domain_home_custom_grids);

            for (int i = 0; i < indexTitles .length; i++) {
                // Ids start at 1: the first title becomes id 1 with icon_domain_balance.
                indexGrids.add(new DomainGridModel(i + 1, indexTitles[i], indexIconNames[i]));
            }

            // Saving right away means the next start takes the load branch.
            saveIndexGrids();

        } else {
            indexGrids = loadIndexList();
        }
        return indexGrids;
    }

    /**
     * initMoreGrids，初始化更多列表，如首次安装使用，则初始化，否则load
     */
    public List<DomainGridModel> initMoreGrids() {
        if (preferences.getString(MORE_LIST_KEY, null) == null) {
            Resources resources = ENameApplication.getInstance().getResources();
            String[] moreTitles = resources.getStringArray(R.array.domain_more_grids);

            for (int i = 0; i < moreTitles.length; i++) {
                moreGrids.add(new DomainGridModel(i + 1, moreTitles[i], moreIconNames[i]));
            }

            saveMoreGrids();

        } else {
            moreGrids = loadMoreList();
        }
        return moreGrids;
    }

    /**
     * 保存Index图标
     */
    public void saveIndexGrids() {
        SharedPreferences.Editor editor = preferences.edit();
        // The whole list is serialized on every save; apply() writes asynchronously, so the
        // in-memory list is current before the file is.
        String json = new Gson().toJson(indexGrids);
        editor.putString(INDEX_LIST_KEY, json);
        editor.apply();
    }

    public void setIndexGrids(List<DomainGridModel> indexGrids) {
        // The given list is stored as is, not copied, so later changes by the caller show up here
        // but reach the file only on the next save.
        this.indexGrids = indexGrids;
        SharedPreferences.Editor editor = preferences.edit();
        String json = new Gson().toJson(indexGrids);
        editor.putString(INDEX_LIST_KEY, json);
        editor.apply();
    }

    /**
     * 保存More图标
     */
    public void saveMoreGrids() {
        SharedPreferences.Editor editor = preferences.edit();
        String json = new Gson().toJson(moreGrids);
        editor.putString(MORE_LIST_KEY, json);
        editor.apply();
    }

    public void setMoreGrids(List<DomainGridModel> moreGrids) {
        this.moreGrids = moreGrids;
        SharedPreferences.Editor editor = preferences.edit();
        String json = new Gson().toJson(moreGrids);
        editor.putString(MORE_LIST_KEY, json);
        editor.apply();
    }

}
