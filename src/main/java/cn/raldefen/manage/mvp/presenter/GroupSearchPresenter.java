/*
 * Builds SearchModel filters for a category search from DomainConfigManager data: a sort list, a
 * single-select second-level grid and a multi-select third-level grid that merges group-three
 * items with group-four items. buildGroupThreeModel stores its sort id in the static
 * AppConstants.groupSearchFourKey, which fillGroupParams reads later to split the user's selection
 * into groupThree and groupFour request values. The groupThreeItems and groupFourItems fields are
 * filled by buildChildModels, so that call must come before a group-three build with a non-zero
 * sort id. Each builder marks its first child as checked, and the grid builders also use it as the
 * initial inputName and uploadValue.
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
 * 自定义搜索 Presenter
 */

public abstract class GroupSearchPresenter<V extends MVPView, M extends MVPModel> extends BasePresenter<V, M> {

    /**
     * Keys used both as SearchModel.uploadKey and as the request parameter names written by
     * fillGroupParams.
     */
    public static final String GROUP_TWO_KEY = "groupTwo";
    public static final String GROUP_THREE_KEY = "groupThree";
    public static final String GROUP_FOUR_KEY = "groupFour";

    /**
     * Assigned only in buildChildModels; groupFourItems stays null until then.
     */
    private List<DomainSortModel> sortModels;
    private Map<String, List<GroupTwoItemModel>> groupThreeItems;
    private Map<String, List<GroupTwoItemModel>> groupFourItems;

    /**
     * groupThreeItems gets an empty map here so buildGroupThreeChildren finds no list instead of
     * failing before buildChildModels replaces it.
     */
    public GroupSearchPresenter() {
        groupThreeItems = new HashMap<>();
    }

    /**
     * Rereads sorts and group maps from DomainConfigManager on each call and maps every sort to a
     * child with its id as a string; an empty sort list throws IndexOutOfBoundsException when the
     * first child is marked checked.
     */
    public List<SearchModel.ChildModel> buildChildModels() {
        sortModels = DomainConfigManager.getInstance().getDomainSorts();
        groupThreeItems = DomainConfigManager.getInstance().getGroupThree();
        groupFourItems = DomainConfigManager.getInstance().getGroupFour();
        List<SearchModel.ChildModel> childModels = new ArrayList<>();
        for (int i = 0; i < sortModels.size(); i++) {
            SearchModel.ChildModel childModel = new SearchModel.ChildModel();
            childModel.tagId = sortModels.get(i).getId() + "";
            childModel.tagName = sortModels.get(i).getName();
            childModel.two = sortModels.get(i).getTwo();
            childModel.three = sortModels.get(i).getThree();
            childModel.four = sortModels.get(i).getFour();
            childModel.exModel = sortModels.get(i).getEx();
            childModels.add(childModel);
        }
        childModels.get(0).isCheck = true;
        return childModels;
    }

    /**
     * Splits the comma-separated selection into group-four and group-three ids. Ids found in the
     * group-four list for AppConstants.groupSearchFourKey (set by buildGroupThreeModel) go to groupFour,
     * and the rest go to groupThree. Example: uploadValue "3,7,12" with group-four ids {7,12}
     * gives groupFour "7,12" and groupThree "3". An empty side becomes "-1".
     */
    public void fillGroupParams(Map<String, Object> params, SearchModel searchModel) {
        String uploadValue = searchModel.uploadValue;
        if (!"-1".equals(uploadValue) && DomainConfigManager.getInstance().getGroupFour()
                .containsKey(String.valueOf(AppConstants.groupSearchFourKey))) {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and
            // iterator.remove below needs a mutable one.
            ArrayList<String> arrGroup = new ArrayList<>(Arrays.asList(uploadValue.split(",")));
            List<GroupTwoItemModel> twoItemModels = DomainConfigManager.getInstance().getGroupFour().get(String.valueOf(AppConstants.groupSearchFourKey));
            String groupThreeLable = "";
            String groupFourLable = "";
            //获得 groupFour 和 groupThree 的对应模型
            Iterator<String> iterator = arrGroup.iterator();
            while (iterator.hasNext()) {
                String itemId = iterator.next();
                // Each matching id is appended to groupFourLable in selection order and removed
                // from arrGroup, so only unmatched ids are left for groupThree.
                for (GroupTwoItemModel itemModel : twoItemModels) {
                    if (TextUtils.equals(String.valueOf(itemModel.getId()), itemId)) {
                        if (TextUtils.isEmpty(groupFourLable)) {
                            groupFourLable = itemId;
                        } else {
                            groupFourLable += "," + itemId;
                        }
                        iterator.remove();
                    }
                }
            }

            for (String text : arrGroup) {
                if (TextUtils.isEmpty(groupThreeLable)) {
                    groupThreeLable = text;
                } else {
                    groupThreeLable += "," + text;
                }
            }
            groupThreeLable = TextUtils.isEmpty(groupThreeLable) ? "-1" : groupThreeLable;
            groupFourLable = TextUtils.isEmpty(groupFourLable) ? "-1" : groupFourLable;
            params.put(GROUP_THREE_KEY, groupThreeLable);
            params.put(GROUP_FOUR_KEY, groupFourLable);
        } else {
            // Reached when the selection is "-1" or no group-four list exists for the stored key:
            // the value goes unchanged to groupThree and groupFour is sent as -1.
            params.put(GROUP_THREE_KEY, searchModel.uploadValue);
            params.put(GROUP_FOUR_KEY, "-1");
        }
    }

    public SearchModel createGroupThreeSearchModel() {
        SearchModel searchModel = new SearchModel();
        // Multi-select grid of three columns whose selection is uploaded under groupThree.
        searchModel.titleName = "品相-";
        searchModel.grideCount = 3;
        searchModel.isSingeSelect = false;
        searchModel.currentType = SearchModel.TYPE.GRIDE;
        searchModel.uploadKey = GROUP_THREE_KEY;
        return searchModel;
    }

    public SearchModel createGroupTwoSearchModel() {
        SearchModel searchModel = new SearchModel();
        // Single-select grid of three columns whose selection is uploaded under groupTwo.
        searchModel.titleName = "二级分类-";
        searchModel.grideCount = 3;
        searchModel.isSingeSelect = true;
        searchModel.currentType = SearchModel.TYPE.GRIDE;
        searchModel.uploadKey = GROUP_TWO_KEY;
        return searchModel;
    }

    public List<SearchModel.ChildModel> buildGroupThreeChildren(SearchModel searchModel, String classId, String sortId) {
        List<SearchModel.ChildModel> childModels = new ArrayList<>();
        if (groupThreeItems == null) {
            return childModels;
        }
        // When the class has a list, the merge below adds to that same list held in
        // groupThreeItems; a missing class starts from a new empty list.
        List<GroupTwoItemModel> groupThreeItemsChildById = groupThreeItems.get(classId);
        if (null == groupThreeItemsChildById) {
            groupThreeItemsChildById = new ArrayList<>();
        }
        // An empty sortId or "0" skips the group-four merge, so only group-three items are shown.
        if (!TextUtils.isEmpty(sortId) && !sortId.equals("0")) {
            // Merges the group-four list for this sortId when one exists.
            List<GroupTwoItemModel> groupFourItemsChild = groupFourItems.get(sortId);
            if (groupFourItemsChild != null && groupFourItemsChild.size() > 0) {
                groupThreeItemsChildById.addAll(groupFourItemsChild);
                /** 除去重复的元素 **/
                HashSet<GroupTwoItemModel> set = new HashSet<>(groupThreeItemsChildById);
                groupThreeItemsChildById.clear();
                groupThreeItemsChildById.addAll(set);
                Collections.sort(groupThreeItemsChildById);
            }
        }

        // The first child becomes the default: checked, with its name and id copied into inputName
        // and uploadValue; an empty list leaves searchModel unchanged.
        if (groupThreeItemsChildById != null && groupThreeItemsChildById.size() > 0) {
            for (int i = 0; i < groupThreeItemsChildById.size(); i++) {
                SearchModel.ChildModel childModel = new SearchModel.ChildModel();
                childModel.tagName = groupThreeItemsChildById.get(i).getName() + "";
                childModel.tagId = groupThreeItemsChildById.get(i).getId() + "";
                childModels.add(childModel);
            }
            childModels.get(0).isCheck = true;
            searchModel.inputName = String.valueOf(childModels.get(0).tagName);
            searchModel.uploadValue = String.valueOf(childModels.get(0).tagId);
        }
        return childModels;
    }

    /**
     * Example: classId 5 and sortId 9 set groupSearchFourKey to 9, then read group-three key "5"
     * and merge group-four key "9".
     */
    public SearchModel buildGroupThreeModel(int classId, int sortId) {
        /** 为了API接口查询需要 **/
        AppConstants.groupSearchFourKey = sortId;
        /** 品相 **/
        SearchModel groupThreeSearch = createGroupThreeSearchModel();
        List<SearchModel.ChildModel> groupThreeChildren = buildGroupThreeChildren(groupThreeSearch, String.valueOf(classId),
                String.valueOf(sortId));
        groupThreeSearch.childs = groupThreeChildren;
        return groupThreeSearch;
    }

    public List<SearchModel.ChildModel> buildGroupTwoChildren(SearchModel searchModel, String classId,
                                                              GroupTwoItemModel selectTwoItem) {
        List<SearchModel.ChildModel> childModels = new ArrayList<>();
        // A null map yields an empty child list and leaves searchModel untouched.
        HashMap<String, List<GroupTwoItemModel>> childCateList = CommonFunction.deepCopy(
                DomainConfigManager.getInstance().getGroupTwo());
        if (childCateList == null) {
            return childModels;
        }
        List<GroupTwoItemModel> itemModels = childCateList.get(classId);
        if (itemModels != null && itemModels.size() > 0) {
            /** 给二级分类设置不限分类 **/
            if (selectTwoItem != null && selectTwoItem.getId() != 0) {
                if (itemModels.size() <= 0) {
                    GroupTwoItemModel groupTwoItemModel = new GroupTwoItemModel();
                    groupTwoItemModel.setId(0);
                    groupTwoItemModel.setName("不限");
                    itemModels.add(groupTwoItemModel);
                }
                if (!itemModels.contains(selectTwoItem)) {
                    itemModels.add(selectTwoItem);
                }
            }

            for (int i = 0; i < itemModels.size(); i++) {
                SearchModel.ChildModel childModel = new SearchModel.ChildModel();
                childModel.tagName = itemModels.get(i).getName() + "";
                childModel.tagId = itemModels.get(i).getId() + "";
                childModels.add(childModel);
            }
            // As in the group-three builder, the first entry becomes the checked default and seeds
            // inputName and uploadValue.
            childModels.get(0).isCheck = true;
            searchModel.inputName = String.valueOf(childModels.get(0).tagName);
            searchModel.uploadValue = String.valueOf(childModels.get(0).tagId);
        }
        return childModels;
    }

    /**
     * sortId serves as the group-two map key, so buildGroupTwoModel(3, null) reads the list stored
     * under "3".
     */
    public SearchModel buildGroupTwoModel(int sortId, GroupTwoItemModel selectTwoItem) {
        /** 二级分类 **/
        SearchModel cateSearch = createGroupTwoSearchModel();
        List<SearchModel.ChildModel> cateChildModels = buildGroupTwoChildren(cateSearch, sortId + "", selectTwoItem);
        cateSearch.childs = cateChildModels;
        return cateSearch;
    }
}
