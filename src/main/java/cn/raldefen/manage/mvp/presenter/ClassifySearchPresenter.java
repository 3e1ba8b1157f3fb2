/*
 * Turns the domain-classification config from DomainConfigManager into SearchModel option lists
 * and request parameters. loadSortChildren must run first: it caches the sort list and group maps
 * and records which sort is selected. buildTwoChildren and buildThreeChildren then read that
 * selection to build the second- and three-level grids. createSearchWithSelection and
 * createClassTwoSearchWith build ready-made SearchModels for a known selection. When the search is
 * submitted, fillUploadParams splits the chosen ids, using the same static four-level key that the
 * builders merged in.
 */
package cn.raldefen.manage.mvp.presenter;

import android.text.TextUtils;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.mvp.mvpmodel.MVPModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.domain.logics.DomainConfigManager;
import cn.raldefen.manage.rework.domain.models.DomainSortModel;
import cn.raldefen.manage.rework.domain.models.GroupTwoItemModel;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds filter option lists for the domain classification levels from DomainConfigManager. The
 * current selection lives in twoId, threeId, selectedExItem and the shared
 * AppConstants.classifyGroupFourKey, which is the key of the four-level group.
 */
public abstract class ClassifySearchPresenter<V extends MVPView, M extends MVPModel> extends BasePresenter<V,M> {
    /**
     * Parameter keys written by fillUploadParams. CLASS_THREE_KEY is also the uploadKey of the
     * grid from createClassThreeSearch.
     */
    public static final String CLASS_THREE_KEY="classThree";
    public static final String CLASS_FOUR_KEY="classFour";
    /**
     * twoId is set only by loadSortChildren and read by buildTwoChildren. threeId is set by
     * loadSortChildren or createSearchWithSelection and read by buildThreeChildren.
     */
    private int twoId;
    private int threeId;

    private Map<String,List<GroupTwoItemModel>> groupThreeMap=new HashMap<>();
    /**
     * Stays null until loadSortChildren runs, so the four-level merges in buildChildModels and
     * buildSecondLevelChildren need that call first.
     */
    private Map<String,List<GroupTwoItemModel>> groupFourMap;
    /**
     * 域名分类
     */
    private List<DomainSortModel> sortModels;
    /**
     * The extra item of the selected sort. buildTwoChildren appends it to the second-level options
     * when its id is non-zero and it is not already listed.
     */
    private GroupTwoItemModel selectedExItem;

    /**
     * selected is a comma-separated list of ids, because the three-level grid is multi-select.
     */
    public List<SearchModel.ChildModel> buildThreeChildren(SearchModel searchModel, final String selected) {
        final String id = threeId + "";
        return buildChildModels(searchModel, selected, id, true);
    }

    /**
     * Picks the three-level or second-level map and looks up the list under id. For three-level
     * lists it merges in the current four-level group; for second-level lists it adds
     * selectedExItem. It then emits one ChildModel per item, checks those whose id is in selected,
     * and writes their names into searchModel.inputName.
     */
    private List<SearchModel.ChildModel> buildChildModels(SearchModel searchModel, final String selected,
                                                          final String id, final boolean isThreeLevel) {
        List<SearchModel.ChildModel> list = new ArrayList<>();
        DomainConfigManager domainConfigManager = DomainConfigManager.getInstance();
        Map<String, List<GroupTwoItemModel>> map;
        //三级分组数据
        if (isThreeLevel) {
            map = domainConfigManager.getGroupThree();
        } else {
            //二级分组数据
            map = domainConfigManager.getGroupTwo();
        }
        // The lists fetched below get items added, removed and re-sorted, so they come from the
        // deep copy rather than the manager's map. The cast requires that map to be a HashMap, and
        // a null copy yields an empty list.
        HashMap<String, List<GroupTwoItemModel>> three = CommonFunction.deepCopy((HashMap<String, List<GroupTwoItemModel>>) map);

        if (three == null) return list;

        List<GroupTwoItemModel> tag1Items = three.get(id);

        if (isThreeLevel) {
            if (tag1Items == null) tag1Items = new ArrayList<>();
            //合并当前四级分组的数据
            if (AppConstants.classifyGroupFourKey != 0 && groupFourMap.containsKey(String.valueOf(AppConstants.classifyGroupFourKey))) {
                final List<GroupTwoItemModel> tag2Items = groupFourMap.get(String.valueOf(AppConstants.classifyGroupFourKey));
                if (tag2Items.size() > 0) {
                    //去重后排序
                    tag1Items.addAll(tag2Items);
                    HashSet set = new HashSet(tag1Items);
                    tag1Items.clear();
                    tag1Items.addAll(set);
                    Collections.sort(tag1Items);
                }
            }
        } else {
            //选中的附加项不在列表中时添加进去
            if (selectedExItem != null && selectedExItem.getId() != 0) {
                if (tag1Items == null) tag1Items = new ArrayList<>();
                // If the list is empty, a "不限" item with id 0 goes in first, so the default first
                // entry is the no-limit option rather than the extra item.
                if (tag1Items.size() <= 0) {
                    GroupTwoItemModel noLimitItem = new GroupTwoItemModel();
                    noLimitItem.setId(0);
                    noLimitItem.setName("不限");
                    tag1Items.add(noLimitItem);
                }
                if (!tag1Items.contains(selectedExItem))
                    tag1Items.add(selectedExItem);
            }
        }
        if (tag1Items != null && tag1Items.size() > 0) {
            boolean isOk = false;
            for (int i = 0; i < tag1Items.size(); i++) {
                SearchModel.ChildModel childModel = new SearchModel.ChildModel();
                childModel.tagName = tag1Items.get(i).getName() + "";
                childModel.tagId = tag1Items.get(i).getId() + "";
                if (!TextUtils.isEmpty(selected)) {
                    if (isThreeLevel) {
                        // Example: selected "3,7" with names X and Y, and inputName "不限", gives
                        // "X" and then "X,Y". inputName is not cleared first, so an earlier value
                        // other than "不限" gets these names appended.
                        final String[] threes = selected.split(",");
                        for (int s = 0; s < threes.length; s++) {
                            if (threes[s].equals(childModel.tagId)) {
                                childModel.isCheck = true;
                                isOk = true;
                                searchModel.inputName = !TextUtils.isEmpty(searchModel.inputName) && !TextUtils.equals(searchModel.inputName, "不限") ?
                                        String.format("%s,%s", searchModel.inputName, childModel.tagName) :
                                        childModel.tagName;
                            }
                        }

                    } else {
                        // Single-select: only an exact match of the whole selected string checks
                        // an item.
                        if (!TextUtils.isEmpty(selected) && childModel.tagId.equals(selected)) {
                            childModel.isCheck = true;
                            isOk = true;
                            searchModel.inputName = childModel.tagName;
                        }
                    }
                }
                list.add(childModel);
            }
            // When nothing matched, the first option is checked by default; the list is non-empty
            // here because it has one entry per item.
            if (!isOk) {
                list.get(0).isCheck = true;
                searchModel.inputName = list.get(0).tagName;
            }
        }
        return list;
    }

    /**
     * Refreshes the cached sorts and group maps that the other builders read, so this runs first.
     * The sort whose id equals tag0 sets twoId, threeId, classifyGroupFourKey and selectedExItem.
     */
    public List<SearchModel.ChildModel> loadSortChildren(String tag0) {
        // Reads all three caches anew on every call, so later builders see the manager's current
        // config.
        sortModels = DomainConfigManager.getInstance().getDomainSorts();
        groupThreeMap = DomainConfigManager.getInstance().getGroupThree();
        groupFourMap = DomainConfigManager.getInstance().getGroupFour();
        List<SearchModel.ChildModel> list = new ArrayList<>();
        for (int i = 0; i < sortModels.size(); i++) {
            SearchModel.ChildModel childModel = new SearchModel.ChildModel();
            childModel.tagId = sortModels.get(i).getId() + "";
            childModel.tagName = sortModels.get(i).getName();
            childModel.two = sortModels.get(i).getTwo();
            childModel.three = sortModels.get(i).getThree();
            childModel.four = sortModels.get(i).getFour();
            childModel.exModel = sortModels.get(i).getEx();
            // Only an exact id match selects a sort. A tag0 that matches no sort checks nothing
            // and leaves the earlier selection fields as they were.
            if (!TextUtils.isEmpty(tag0) && tag0.equals(childModel.tagId)) {
                childModel.isCheck = true;
                //切换了三四级分类
                twoId = sortModels.get(i).getTwo();
                threeId = sortModels.get(i).getThree();
                AppConstants.classifyGroupFourKey = sortModels.get(i).getFour();
                selectedExItem=sortModels.get(i).getEx();
            }
            list.add(childModel);
        }
        // With an empty tag0 the first sort is checked only visually; twoId, threeId,
        // selectedExItem and the four-level key keep their previous values.
        if (TextUtils.isEmpty(tag0)) {
            list.get(0).isCheck = true;
        }
        return list;
    }

    /**
     * Splits the selected ids in uploadValue into class-three and class-four values. Ids found in
     * the four-level list for classifyGroupFourKey go to classFour. Example: uploadValue "5,12,8" with
     * four-level ids {12} gives classThree "5,8" and classFour "12". An uploadValue of "-1", or no
     * four-level group, passes through with classFour "-1".
     */
    public void fillUploadParams(Map<String, Object> params, SearchModel model) {
        String values = model.uploadValue;
        String selectFourValue = "-1";
        // uploadValue must be non-null when the four-level group for the current key exists, since
        // it is split here.
        if (!"-1".equals(values) && DomainConfigManager.getInstance().getGroupFour() != null && DomainConfigManager.getInstance().getGroupFour().containsKey(String.valueOf(AppConstants.classifyGroupFourKey))) {
            ArrayList<String> classThreeList = new ArrayList<>(Arrays.asList(values.split(",")));
            List<GroupTwoItemModel> classFourList = DomainConfigManager.getInstance().getGroupFour().get(String.valueOf(AppConstants.classifyGroupFourKey));
            Iterator<String> iterator = classThreeList.iterator();
            String classThreeStr = "", classFourStr = "";
            while (iterator.hasNext()) {
                String next = iterator.next();
                // Each chosen id is compared with every four-level id. Matches are appended to
                // classFourStr and removed from the three-level list through the iterator, which
                // is safe during the loop.
                for (GroupTwoItemModel fourItem : classFourList) {
                    if (TextUtils.equals(String.valueOf(fourItem.getId()), next)) {
                        if (TextUtils.isEmpty(classFourStr)) {
                            classFourStr = next;
                        } else {
                            classFourStr = classFourStr + "," + next;
                        }
                        iterator.remove();
                    }
                }
            }
            // Rejoins the remaining ids with commas in their original order.
            for (String item : classThreeList) {
                if (!TextUtils.isEmpty(classThreeStr)) {
                    item = classThreeStr + "," + item;
                }
                classThreeStr = item;
            }
            if (TextUtils.isEmpty(classThreeStr)) {
                classThreeStr = "-1";
            }
            if (!TextUtils.isEmpty(classFourStr)) {
                selectFourValue = classFourStr;
            }

            params.put(CLASS_THREE_KEY, classThreeStr);
            params.put(CLASS_FOUR_KEY, selectFourValue);
        } else {
            params.put(CLASS_THREE_KEY, model.uploadValue);
            params.put(CLASS_FOUR_KEY, selectFourValue);
        }
    }

    /**
     * Multi-select, three-column grid posted under CLASS_THREE_KEY. childs is left for the caller
     * to fill.
     */
    public SearchModel createClassThreeSearch() {
        SearchModel classThree = new SearchModel();
        classThree.titleName = "品相-";
        classThree.grideCount = 3;
        classThree.isSingeSelect = false;
        classThree.currentType = SearchModel.TYPE.GRIDE;
        classThree.uploadKey = CLASS_THREE_KEY;
        return classThree;
    }

    /**
     * Single-select, three-column grid posted under "classTwo".
     */
    public SearchModel createClassTwoSearch() {
        SearchModel classFour = new SearchModel();
        classFour.titleName = "二级分类-";
        classFour.grideCount = 3;
        classFour.isSingeSelect = true;
        classFour.currentType = SearchModel.TYPE.GRIDE;
        classFour.uploadKey = "classTwo";
        return classFour;
    }

    /**
     * Builds the options from the cached groupThreeMap under classThree, merging the four-level
     * list for classFour. Unlike buildChildModels it ignores any prior selection: the first option
     * is checked and its id becomes uploadValue. If nothing is found it returns an empty list and
     * leaves searchModel unchanged.
     */
    public List<SearchModel.ChildModel> buildSecondLevelChildren(SearchModel searchModel, final String classThree, final String classFour) {
        List<SearchModel.ChildModel> list = new ArrayList<>();
        if (groupThreeMap == null) return list;
        List<GroupTwoItemModel> childs = groupThreeMap.get(classThree);

        if (childs == null) childs = new ArrayList<>();
        // "0" or an empty classFour means no four-level group, matching the zero check in
        // buildChildModels.
        if (!TextUtils.isEmpty(classFour) && !classFour.equals("0")) {
            final List<GroupTwoItemModel> list1 = groupFourMap.get(classFour);
            if (list1 != null && list1.size() > 0) {
                //合并四级分组数据,去重后排序
                childs.addAll(list1);
                HashSet set = new HashSet(childs);
                childs.clear();
                childs.addAll(set);
                Collections.sort(childs);
            }
        }


        if (childs.size() <= 0) return list;

        for (int i = 0; i < childs.size(); i++) {
            SearchModel.ChildModel childModel = new SearchModel.ChildModel();
            childModel.tagName = childs.get(i).getName() + "";
            childModel.tagId = childs.get(i).getId() + "";
            list.add(childModel);
        }
        list.get(0).isCheck = true;
        searchModel.inputName = list.get(0).tagName;
        searchModel.uploadValue = list.get(0).tagId;
        return list;
    }

    /**
     * Stores threeId and classifyGroupFourKey before building, so later calls to buildThreeChildren and
     * fillUploadParams use the same four-level key.
     */
    public SearchModel createSearchWithSelection(int classThree, int classFour) {

        SearchModel three = createClassThreeSearch();
        this.threeId = classThree;
        AppConstants.classifyGroupFourKey = classFour;
        // The ints become strings because the group maps are keyed by the string form of the id.
        three.childs = buildSecondLevelChildren(three, String.valueOf(classThree), String.valueOf(classFour));
        return three;

    }
    /**
     * Reads the second-level map under child and appends fourModel if its id is non-zero and it is
     * not already present. The first option becomes both the checked entry and uploadValue. A
     * missing or empty list returns no options and leaves searchModel unchanged.
     */
    public List<SearchModel.ChildModel> buildFourChildren(SearchModel searchModel, final String child, GroupTwoItemModel fourModel) {
        List<SearchModel.ChildModel> list = new ArrayList<>();
        DomainConfigManager domainConfigManager = DomainConfigManager.getInstance();
        Map<String, List<GroupTwoItemModel>> map;
        map = domainConfigManager.getGroupTwo();

        HashMap<String, List<GroupTwoItemModel>> four = CommonFunction.deepCopy((HashMap<String, List<GroupTwoItemModel>>) map);
        if (four == null) return list;

        List<GroupTwoItemModel> tag1Items = four.get(child);
        if (tag1Items != null && tag1Items.size() > 0) {
            //选中的附加项不在列表中时添加进去
            if (fourModel != null && fourModel.getId() != 0) {
                if (tag1Items.size() <= 0) {
                    GroupTwoItemModel noLimitItem = new GroupTwoItemModel();
                    noLimitItem.setId(0);
                    noLimitItem.setName("不限");
                    tag1Items.add(noLimitItem);
                }
                if (!tag1Items.contains(fourModel))
                    tag1Items.add(fourModel);
            }
            for (int i = 0; i < tag1Items.size(); i++) {
                SearchModel.ChildModel childModel = new SearchModel.ChildModel();
                childModel.tagName = tag1Items.get(i).getName() + "";
                childModel.tagId = tag1Items.get(i).getId() + "";
                list.add(childModel);
            }
            list.get(0).isCheck = true;
            searchModel.inputName = list.get(0).tagName;
            searchModel.uploadValue = list.get(0).tagId;
        }
        return list;
    }

    /**
     * Builds a single-select "classTwo" grid whose options come from buildFourChildren for the
     * given second-level id.
     */
    public SearchModel createClassTwoSearchWith(int classTwo,GroupTwoItemModel fourModel) {

        SearchModel classFour = createClassTwoSearch();
        classFour.childs = buildFourChildren(classFour, classTwo + "",fourModel);
        return classFour;
    }
    /**
     * Uses the twoId recorded by the last matching loadSortChildren call. twoId is 0 if none has
     * matched yet.
     */
    public List<SearchModel.ChildModel> buildTwoChildren(SearchModel model, final String selected){
        return buildChildModels(model, selected, twoId + "", false);
    }

}
