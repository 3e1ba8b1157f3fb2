/*
 * Presenter for a domain listing search screen. It builds the selectable filter tags (year,
 * expiry, exclusion, suffix, price and trade type) and turns checked tags back into comma- or
 * separator-joined id and name strings. It also sends the search requests. Suffix tags come either
 * from a server group config, cached as JSON in preferences, or from a bundled resource array
 * grouped in code, and both paths write into groupedTags or allTags. The three request builders
 * each flatten a list of SearchModel rows into one parameter map, set loadLevels, and call
 * requestTaoData, which may chain a domain-level lookup before handing results to the view. The
 * year, expiry and suffix summaries are kept in fields and only recomputed while they are empty.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import android.content.ContentValues;
import android.text.TextUtils;
import android.widget.EditText;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.DomainHotClassModel;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.mvp.mvpmodel.TaoDataModel2;
import cn.raldefen.manage.mvp.mvpview.domain.TaoView;
import cn.raldefen.manage.mvp.presenter.ClassifySearchPresenter;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.domain.models.DomainSortModel;
import cn.raldefen.manage.rework.domain.models.GroupTwoItemModel;
import cn.raldefen.manage.rework.domain.models.TaoDataModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

import com.google.gson.Gson;

import app.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class DomainTaoPresenter extends ClassifySearchPresenter<TaoView, TaoDataModel2> {
    /**
     * Holds inner lists in the order produced by whichever filler ran last: hot, normal, newg from
     * fillDomainTags, or the main, second-set and remaining groups from groupDomainSuffixes. It is
     * replaced as a whole, not merged.
     */
    public List<List<SearchModel.ChildModel>> groupedTags = new ArrayList<>();//分组的后缀类别
    /**
     * Flat suffix tag list. It is appended to by groupDomainSuffixes (only when empty) and by
     * fillDomainTags for the TaoActivity caller, and getSuffixTagsChecked may insert a 不限 entry at
     * index 0.
     */
    public List<SearchModel.ChildModel> allTags = new ArrayList<>();//后缀的所有标签

    /**
     * Only sent, as bidStartOne, by requestSearchPage, and only when it equals 1 and the trade
     * type is "4".
     */
    private int bidStartFlag = 0;
    /**
     * When true, the isDefault parameter is left out of both requestSearchPage and
     * requestSearchSorted.
     */
    private boolean noDefaultSort = false;//不需要默认排序
    /**
     * Starts empty, so until setTransType is called neither the "1" (isDefault) nor the "4"
     * (bidStartOne) branch of requestSearchPage fires.
     */
    private String transType = "";
    /**
     * Written by each request builder immediately before requestTaoData. True means the results
     * get a second lookup for domain levels.
     */
    private boolean loadLevels=false;
    
    @Override
    public TaoDataModel2 createModel() {
        return new TaoDataModel2();
    }

    public void setBidStartFlag(int bidStartFlag) {
        this.bidStartFlag = bidStartFlag;
    }

    /**
     * Builds 不限 followed by one tag per year, from last year down to 2004, so the list holds
     * (current year − 2003) entries. defIndex counts the 不限 entry, so 0 selects 不限 and 1 selects
     * last year. A defIndex at or past the size checks nothing and leaves selectedYear unchanged.
     * A negative defIndex passes the size test and makes get throw.
     */
    public List<SearchModel.ChildModel> getYearTags(int defIndex) {
        List<SearchModel.ChildModel> yearLis = new ArrayList<>();
        int startY = 2004;
        int endY = Calendar.getInstance().get(Calendar.YEAR) - 1;
        for (int i = endY; i >= startY; i--) {
            SearchModel.ChildModel y = new SearchModel.ChildModel();
            y.tagName = i + "年之前";
            y.tagId = i + "";
            yearLis.add(y);
        }
        SearchModel.ChildModel y = new SearchModel.ChildModel();
        y.tagName = "不限";
        y.tagId = "";
        // Inserted at the head after the loop, so the years stay in descending order behind it.
        yearLis.add(0, y);
        if (yearLis.size() > defIndex) {
            yearLis.get(defIndex).isCheck = true;
            selectedYear = yearLis.get(defIndex).tagName;
        }
        return yearLis;
    }

    /**
     * Pairs the name and id resource arrays by position, so the id array needs at least as many
     * entries as the name array. The entries named 开头 and 结尾 are flagged isStart and isEnd so the
     * other helpers can handle them apart from ordinary exclusions. No tag is checked here.
     */
    public List<SearchModel.ChildModel> getBiddingExcludeTags() {
        List<SearchModel.ChildModel> res = new ArrayList<>();
        String[] texts = getView().getmContext().getResources().getStringArray(R.array.bidding_exclude_name);
        String[] ids = getView().getmContext().getResources().getStringArray(R.array.bidding_exclude_id);
        for (int i = 0; i < texts.length; i++) {
            SearchModel.ChildModel mdele = new SearchModel.ChildModel();
            mdele.tagName = texts[i];
            mdele.tagId = ids[i];
            if (mdele.tagName.equals("开头")) {
                mdele.isStart = true;
            } else if (mdele.tagName.equals("结尾")) {
                mdele.isEnd = true;
            }
            res.add(mdele);
        }
        return res;
    }

    /**
     * Same tags as getBiddingExcludeTags, but with checks restored. 开头 and 结尾 follow startFlag and
     * endFlag, where "1" means checked. Every other tag is checked when its display name, not its
     * id, appears in the comma list. Example: checkeds "a,b" with startFlag "1" checks a, b and
     * 开头.
     */
    public List<SearchModel.ChildModel> getBiddingExcludeTagsChecked(String checkeds,String startFlag,String endFlag) {
        String ch="";
        if (!TextUtils.isEmpty(checkeds)){
            ch=checkeds;
        }
        // Null or empty input was turned into "", whose split gives the single item "", so no
        // ordinary tag name matches it.
        List<String> items = Arrays.asList(ch.split(","));
        List<SearchModel.ChildModel> res = new ArrayList<>();
        String[] texts = getView().getmContext().getResources().getStringArray(R.array.bidding_exclude_name);
        String[] ids = getView().getmContext().getResources().getStringArray(R.array.bidding_exclude_id);
        for (int i = 0; i < texts.length; i++) {
            SearchModel.ChildModel mdele = new SearchModel.ChildModel();
            mdele.tagName = texts[i];
            mdele.tagId = ids[i];
            if (mdele.tagName.equals("开头")) {
                mdele.isStart = true;
                if (startFlag!=null&&startFlag.equals("1")){
                    mdele.isCheck=true;
                }
            } else if (mdele.tagName.equals("结尾")) {
                mdele.isEnd = true;
                if (endFlag!=null&&endFlag.equals("1")){
                    mdele.isCheck=true;
                }
            }else {
                if (items.contains(mdele.tagName)) {
                    mdele.isCheck = true;
                }
            }
            res.add(mdele);
        }
        return res;
    }

    public int getSortType() {
        return sortType;
    }

    /**
     * 拼接开头标签，结尾标签到末尾
     */
    public String appendStartEndTags(String checkeds,String startFlag,String endFlag){
        String text="";
        if (TextUtils.isEmpty(checkeds)){
            text=checkeds;
        }else {
            text=checkeds;
        }
        // Rebuilds the combined text that getBiddingExcludeTagsChecked splits: the start and end
        // markers go after the checked names, start first. Example: "a" with both flags "1"
        // becomes "a,开头,结尾". Null checkeds with neither flag set returns null unchanged.
        if (startFlag!=null&&startFlag.equals("1")){
            if (TextUtils.isEmpty(text)){
                text="开头";
            }else {
                text=text+",开头";
            }
        }
        if (endFlag!=null&&endFlag.equals("1")){
            if (TextUtils.isEmpty(text)){
                text="结尾";
            }else {
                text=text+",结尾";
            }
        }
        return text;
    }

    /**
     * Returns "1" when the first isEnd tag is checked, otherwise "0". The loop stops at that first
     * isEnd entry, and a list without one yields "0". The value uses the same format that
     * getBiddingExcludeTagsChecked reads back as endFlag.
     */
    public String getEndCheckedFlag(List<SearchModel.ChildModel> models){
        String res="0";
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).isEnd){
                if (models.get(i).isCheck){
                    res="1";
                }
                break;
            }
        }
        return res;
    }

    /**
     * Mirror of getEndCheckedFlag for the first isStart tag; the result feeds the startFlag
     * argument elsewhere.
     */
    public String getStartCheckedFlag(List<SearchModel.ChildModel> models){
        String res="0";
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).isStart){
                if (models.get(i).isCheck){
                    res="1";
                }
                break;
            }
        }
        return res;
    }

    /**
     * 使用逗号拼接输入框文字与选中的标签
     */
    public String buildTagTextWithComma(EditText editText,List<SearchModel.ChildModel> childModels){
        String text="";
        // Starts from the typed text and appends each checked ordinary tag after a comma; start
        // and end markers are skipped. With an empty box the text begins with a comma, which is
        // cut below. Example: typed "" with a and b checked gives ",a,b" and then "a,b".
        text=editText.getText().toString();
        for (int i = 0; i < childModels.size(); i++) {
            if (!childModels.get(i).isStart&&!childModels.get(i).isEnd){
                if (childModels.get(i).isCheck){
                    text=text+","+childModels.get(i).tagName;
                }
            }
        }
        if (text.startsWith(",")){
            text=text.substring(1);
        }
        return text;
    }

    /**
     * 使用、拼接字符串，例如：1、2、3
     */
    public String buildTagTextWithSeparator(EditText editText,List<SearchModel.ChildModel> childModels){
        String text="";
        // Unlike the comma version, the 、 separator is only added once text is non-empty, so no
        // trimming is needed. Example: typed "x" with a checked gives "x、a"; typed "" gives "a".
        text=editText.getText().toString();
        for (int i = 0; i < childModels.size(); i++) {
            if (!childModels.get(i).isStart&&!childModels.get(i).isEnd){
                if (childModels.get(i).isCheck){
                    if (TextUtils.isEmpty(text)){
                        text=text+childModels.get(i).tagName;
                    }else {
                        text=text+"、"+childModels.get(i).tagName;
                    }
                }
            }
        }
        return text;
    }

    /**
     * 获取已经选中的内部名称
     */
    public String getSelectedExpire(List<SearchModel.ChildModel> childModels,String separator){
        // selectedExpire acts as a cache. Once set here or by getExpireTimeTags, later calls
        // return it unchanged whatever childModels hold, so the list is only consulted while the
        // field is empty.
        if (TextUtils.isEmpty(selectedExpire)){
            selectedExpire=joinCheckedTagNames(childModels,separator);
        }
        return selectedExpire;
    }

    /**
     * 获取选中的id，以逗号分隔
     */
    public String joinCheckedIds(List<GroupTwoItemModel> models){
        // Ids of checked entries in list order, comma-separated, with no trailing comma. The
        // result is an empty string when nothing is checked.
        String domainRegTm="";
        for (int i = 0; i <models.size() ; i++) {
            if (models.get(i).isCheck){
                if (TextUtils.isEmpty(domainRegTm)){
                    domainRegTm=models.get(i).getId()+"";
                }else {
                    domainRegTm=domainRegTm+","+models.get(i).getId();
                }
            }
        }
        return domainRegTm;
    }

    /**
     * 过期的标签
     *
     * @param defSec  默认的选中标签编号
     */
    public List<SearchModel.ChildModel> getExpireTimeTags(int defSec) {
        // Checks each tag whose id string equals defSec. Each match overwrites selectedExpire, so
        // with duplicate ids the last matching name is kept. A defSec that matches no id leaves
        // everything unchecked and selectedExpire unchanged.
        List<SearchModel.ChildModel> res = new ArrayList<>();
        String[] texts = getView().getmContext().getResources().getStringArray(R.array.expire_time);
        String[] ids = getView().getmContext().getResources().getStringArray(R.array.expire_time_id);
        for (int i = 0; i < texts.length; i++) {
            SearchModel.ChildModel mdele = new SearchModel.ChildModel();
            mdele.tagName = texts[i];
            mdele.tagId = ids[i];
            if (mdele.tagId.equals(defSec + "")) {
                mdele.isCheck = true;
                selectedExpire= mdele.tagName;
            }
            res.add(mdele);
        }
        return res;
    }

    private String selectedExpire="";
    private String selectedYear="";


    /**
     * Fixed four-entry list with ids "0" to "3"; 不限 is checked by default.
     */
    public List<SearchModel.ChildModel> getDomainTypeTags() {
        List<SearchModel.ChildModel> res = new ArrayList<>();
        SearchModel.ChildModel mdele = new SearchModel.ChildModel();
        mdele.tagName = "不限";
        mdele.tagId = "0";
        mdele.isCheck = true;
        res.add(mdele);
        mdele = new SearchModel.ChildModel();
        mdele.tagName = "示例公司";
        mdele.tagId = "1";
        res.add(mdele);
        mdele = new SearchModel.ChildModel();
        mdele.tagName = "外部";
        mdele.tagId = "2";
        res.add(mdele);
        mdele = new SearchModel.ChildModel();
        mdele.tagName = "其他";
        mdele.tagId = "3";
        res.add(mdele);
        return res;
    }

    /**
     * Method-reference helpers for the stream in joinCheckedTagIdsComma.
     */
    private static boolean isCheckedForId(SearchModel.ChildModel d){
        return  d.isCheck;
    }

    private static String tagIdOf(SearchModel.ChildModel d){
        return d.tagId;
    }
    /**
     * 获取选中的id列表，以逗号分割
     */
    public String joinCheckedTagIdsComma(List<SearchModel.ChildModel> chlist){
        // Joins the ids of checked tags in list order with commas. Collectors.joining adds the
        // separator only between items, so a single checked tag gives its bare id and none gives
        // "".
        return chlist.stream().filter(DomainTaoPresenter::isCheckedForId).map(DomainTaoPresenter::tagIdOf).collect(Collectors.joining(","));
    }

    /**
     * 获取选中的内部名称
     */
    public String getSelectedYear(List<SearchModel.ChildModel> childModels,String separator){
        // Same cache rule as getSelectedExpire. getYearTags also writes selectedYear when its
        // default index exists.
        if (TextUtils.isEmpty(selectedYear)){
            selectedYear=joinCheckedTagNames(childModels,separator);
        }
        return selectedYear;
    }


    /**
     * Helpers for the stream in joinCheckedNames.
     */
    private static boolean isCheckedOf(SearchModel.ChildModel d){
        return  d.isCheck;
    }

    private static String tagNameOf(SearchModel.ChildModel d){
        return d.tagName;
    }
    /**
     * 获取选中的id列表
     */
    public String joinCheckedTagIds(List<List<SearchModel.ChildModel>> chlist){
        // Walks the groups in order and joins the checked ids across all of them with commas. This
        // gives the same result as joinCheckedTagIdsComma over the groups concatenated.
        String id="";
        for (int i = 0; i <chlist.size() ; i++) {
            List<SearchModel.ChildModel> dlis=chlist.get(i);
            for (int j = 0; j < dlis.size(); j++) {
                SearchModel.ChildModel d=dlis.get(j);
                if (d.isCheck){
                    if (TextUtils.isEmpty(id)){
                        id=d.tagId;
                    }else {
                        id=id+","+d.tagId;
                    }
                }
            }
        }
        return id;
    }

    /**
     * Helpers for the stream in joinCheckedTagNames.
     */
    private static boolean isCheckedForName(SearchModel.ChildModel d){
        return  d.isCheck;
    }

    private static String tagNameForName(SearchModel.ChildModel d){
        return d.tagName;
    }

    /**
     * 获取选中的内部名称列表
     * @param separator 间隔符
     */
    public String joinCheckedTagNames(List<SearchModel.ChildModel> chlist,String separator){
       // Checked names in list order, separated only between items. The result is "" when none is
       // checked. It is used to fill the selectedExpire, selectedYear and selectedSuffix caches.
       return chlist.stream().filter(DomainTaoPresenter::isCheckedForName).map(DomainTaoPresenter::tagNameForName).collect(Collectors.joining(separator));
    }

    /**
     * 获取选中的显示名称列表
     * @param separator 间隔符
     */
    public String joinCheckedNames(List<SearchModel.ChildModel> chlist,String separator){
        // Produces the same result as joinCheckedTagNames, since both read tagName.
        return chlist.stream().filter(DomainTaoPresenter::isCheckedOf).map(DomainTaoPresenter::tagNameOf).collect(Collectors.joining(separator));
    }

    /**
     * 获取选中的显示名称列表
     * @param separator 间隔符
     */
    public String joinCheckedNamesInGroups(List<List<SearchModel.ChildModel>> chlist,String separator){
        // Grouped counterpart of joinCheckedNames: it walks the groups in order and puts the
        // separator between names, never before the first one.
        String name="";
        for (int i = 0; i <chlist.size() ; i++) {
            List<SearchModel.ChildModel> dlis=chlist.get(i);
            for (int j = 0; j < dlis.size(); j++) {
                SearchModel.ChildModel d=dlis.get(j);
                if (d.isCheck){
                    if (TextUtils.isEmpty(name)){
                        name=d.tagName;
                    }else {
                        name=name+separator+d.tagName;
                    }
                }
            }
        }
        return name;
    }

    /**
     * Pairs resource names with the id array by index and drops index 0, the 不限 entry whose id is
     * "". The resource array must keep the same order as the id array and must not be longer than
     * it.
     */
    public List<SearchModel.ChildModel> getDomainSuffixTags() {
        List<SearchModel.ChildModel> res = new ArrayList<>();
        String[] texts = getView().getmContext().getResources().getStringArray(R.array.tag_domainsuffix);
        String[] ids = new String[]{"", AppConstants.stateOneString, AppConstants.stateTwoString, AppConstants.stateThreeString, AppConstants.stateSevenString, AppConstants.stateEightString,
                AppConstants.stateNineString, AppConstants.stateTwelveString, AppConstants.stateFourString, AppConstants.stateFiveString, AppConstants.stateThirteenString, AppConstants.stateFourteenString,
                AppConstants.stateFifteenString, AppConstants.stateSixteenString, AppConstants.stateSeventeenString, AppConstants.stateEighteenString, AppConstants.stateNineteenString, AppConstants.stateTwentyTwoString,
                AppConstants.stateTenString, AppConstants.stateThirtyString, AppConstants.stateElevenString, AppConstants.stateTwentyString, AppConstants.stateThirtyTwoString,
                AppConstants.stateTwentyThreeString,AppConstants.stateTwentyFourString,AppConstants.stateThirtyFourString,
                AppConstants.code35,AppConstants.code36,AppConstants.code37,AppConstants.code38,AppConstants.code39,AppConstants.code40,AppConstants.code41,AppConstants.code42,AppConstants.code43};
        for (int i = 0; i < texts.length; i++) {
            if (i != 0) {//去掉不限
                SearchModel.ChildModel mdele = new SearchModel.ChildModel();
                mdele.tagId = ids[i];
                mdele.tagName = texts[i];
                res.add(mdele);
            }
        }
        return res;
    }

    public List<SearchModel.ChildModel> getAllTags(){
        // Lazily fills allTags from the resource array. The grouped list that groupDomainSuffixes
        // returns is discarded here, so groupedTags is not touched.
        if (allTags.isEmpty()){
            groupDomainSuffixes();
        }
        return allTags;
    }

    public void loadHotClasses(String from) {
        // Uses the JSON cached under taoSuffixHotKey when present. Otherwise it fetches the group
        // config, builds tags from it, stores the response and marks the kefuBeta row of
        // confUpdateStatus as updated. The from argument decides how fillDomainTags turns the
        // config into tags.
        String cached = CommonFunction.getPreferences().getString(AppConstants.taoSuffixHotKey, "");
        if (cached == null || TextUtils.isEmpty(cached)) {//本地无缓存，从网络获取
            DomainApiClient.getDomainApi().getTldGroupConfig(AppConstants.appKey).compose(RxTransformers.applySchedulers())
                    .subscribe(new DialogObserver<DomainHotClassModel>() {
                        @Override
                        protected void onSuccess(DomainHotClassModel domainHotClassModel) {
                            fillDomainTags(domainHotClassModel,from);
                            // The whole response is stored, so later calls take the cached branch
                            // for as long as that preference is non-empty.
                            String cms = new Gson().toJson(domainHotClassModel);
                            CommonFunction.getPreferencesEditor().putString(AppConstants.taoSuffixHotKey, cms).apply();
                            ContentValues cv = new ContentValues();
                            cv.put("isUpdateSuccess", "true");
                            new DatabaseHelper().update("confUpdateStatus", cv, "confname=?", new String[]{"kefuBeta"});
                        }

                        // On failure it falls back to the bundled suffix grouping, which also
                        // fills allTags if that list is empty.
                        @Override
                        protected void onFail(String msg, int code) {
                            //获取失败
                            groupedTags = groupDomainSuffixes();
                        }
                    });
        } else {
            // Parses the cached JSON back into the same model type and feeds it through the same
            // path as a fresh response.
            DomainHotClassModel domainHotClass = new Gson().fromJson(cached, DomainHotClassModel.class);//取本地缓存
            fillDomainTags(domainHotClass,from);
        }
    }

    /**
     * Returns without change if the data or any of hot, normal or newg is null. For the
     * TaoActivity caller, every entry of the all list is appended to allTags and groupedTags stays
     * as it was. For any other caller, hot, normal and newg become three groups marked through
     * isHot, replacing groupedTags while allTags is left alone.
     */
    private void fillDomainTags(DomainHotClassModel domainHotClass,String from){
        if (domainHotClass.getData() == null || domainHotClass.getData().getHot() == null || domainHotClass.getData().getNormal() == null || domainHotClass.getData().getNewg() == null) {
            return;
        }
        List<List<SearchModel.ChildModel>> tags = new ArrayList<>();

        List<SearchModel.ChildModel> hotTags = new ArrayList<>();
        List<SearchModel.ChildModel> normalTags = new ArrayList<>();
        List<SearchModel.ChildModel> newCurrentTags = new ArrayList<>();
        if (from.equals("TaoActivity")){
            for (DomainSortModel domainSortModel : domainHotClass.getData().getAll()) {
                SearchModel.ChildModel currentSub = new SearchModel.ChildModel();
                // Server ids are turned into strings so they compare with the string ids that the
                // getSuffixTagsChecked lookup reads.
                currentSub.tagId=domainSortModel.getId()+"";
                currentSub.tagName=domainSortModel.getName();
                hotTags.add(currentSub);
                allTags.add(currentSub);
            }
        }else {
            for (DomainSortModel digital : domainHotClass.getData().getHot()) {
                SearchModel.ChildModel currentSub = new SearchModel.ChildModel();
                currentSub.tagId=digital.getId()+"";
                currentSub.tagName=digital.getName();
                currentSub.isHot = "hot";
                hotTags.add(currentSub);
            }
            for (DomainSortModel netDomainSortModel : domainHotClass.getData().getNormal()) {
                SearchModel.ChildModel currentSub = new SearchModel.ChildModel();
                currentSub.tagId=netDomainSortModel.getId()+"";
                currentSub.tagName=netDomainSortModel.getName();
                currentSub.isHot = "normal";
                normalTags.add(currentSub);
            }
            for (DomainSortModel currentDomainSortModel : domainHotClass.getData().getNewg()) {
                SearchModel.ChildModel currentSub = new SearchModel.ChildModel();
                currentSub.tagId=currentDomainSortModel.getId()+"";
                currentSub.tagName=currentDomainSortModel.getName();
                currentSub.isHot = "newg";
                newCurrentTags.add(currentSub);
            }
            tags.add(hotTags);
            tags.add(normalTags);
            tags.add(newCurrentTags);
            groupedTags = tags;
        }
    }

    /**
     * Falls back to the bundled grouping only while nothing has filled groupedTags yet.
     */
    public List<List<SearchModel.ChildModel>> getGroupedTags() {
        if (groupedTags.isEmpty()){
            groupedTags = groupDomainSuffixes();
        }
        return groupedTags;
    }

    /**
     * Cache for getSelectedSuffix; getSuffixTagsChecked rebuilds it on each call.
     */
    private String selectedSuffix="";

    /**
     * 获取选中的内部名称库列表
     */
    public String getSelectedSuffix(List<SearchModel.ChildModel> tags,String separator){
        // Same cache rule as getSelectedExpire: the tag list is read only while selectedSuffix is
        // empty.
        if (TextUtils.isEmpty(selectedSuffix)){
            selectedSuffix=joinCheckedTagNames(tags,separator);
        }
        return selectedSuffix;
    }

    /**
     * 根据id库拼接显示名称
     */
    public List<SearchModel.ChildModel> getSuffixTagsChecked(String selectedIds) {
        // Returns fresh copies of allTags with isCheck set where the id appears in the comma list,
        // so allTags itself never gets checks. selectedSuffix is rebuilt from the matched names in
        // allTags order. Example: null or "" gives the items [""], which matches the 不限 entry
        // whose id is "", so only 不限 is checked and selectedSuffix becomes 不限.
        String ch="";
        if (selectedIds==null){
            ch="";
        }else {
            ch=selectedIds;
        }
        List<String> items = Arrays.asList(ch.split(","));
        List<SearchModel.ChildModel> res = new ArrayList<>();
        // Called for its side effect of filling allTags; its return value is the same list.
        getAllTags();
        SearchModel.ChildModel ch1 = new SearchModel.ChildModel();
        ch1.tagName = "不限";
        ch1.tagId = "";
        // Adds 不限 at the head only when it is not already first, so repeated calls do not stack
        // copies.
        if (allTags.isEmpty() || !"不限".equals(allTags.get(0).tagName)) {
            allTags.add(0, ch1);
        }
        if (items.isEmpty()) {
            res.get(0).isCheck = true;
            selectedSuffix = "不限";
        } else {
            selectedSuffix = "";
            for (int i = 0; i < allTags.size(); i++) {
                SearchModel.ChildModel xl = new SearchModel.ChildModel();
                xl.tagName = allTags.get(i).tagName;
                xl.tagId = allTags.get(i).tagId;
                if (items.contains(xl.tagId)) {
                    xl.isCheck = true;
                    if (TextUtils.isEmpty(selectedSuffix)) {
                        selectedSuffix = xl.tagName;
                    } else {
                        selectedSuffix = selectedSuffix + "," + xl.tagName;
                    }
                }
                res.add(xl);
            }
        }
        return res;
    }

    /**
     * Builds a new three-group list on every call; callers decide whether to store it in
     * groupedTags.
     */
    public List<List<SearchModel.ChildModel>> groupDomainSuffixes() {
        List<SearchModel.ChildModel> domainSuffixTags = getDomainSuffixTags();
        List<List<SearchModel.ChildModel>> groupTags = new ArrayList<>();
        List<SearchModel.ChildModel> group1Tags = new ArrayList<>();
        List<SearchModel.ChildModel> group2Tags = new ArrayList<>();
        List<SearchModel.ChildModel> group3Tags = new ArrayList<>();
        // Read once before the loop so allTags is filled from this pass alone; a later call with
        // allTags already filled does not add the tags again.
        boolean fillAll = allTags.isEmpty();
        for (SearchModel.ChildModel model : domainSuffixTags) {
            // Grouping is by exact display name from the resource array: a first group of main
            // suffixes, a second fixed set, and everything else in the third. Tags are also
            // appended to allTags, but only when it was empty on entry.
            if (model.tagName.equals(".com") || model.tagName.equals(".cn") || model.tagName.equals(".net") || model.tagName.equals(".com.cn")) {
                group1Tags.add(model);
            } else if (model.tagName.equals(".org") || model.tagName.equals(".cc") || model.tagName.equals(".biz") || model.tagName.equals(".net.cn")
                    || model.tagName.equals(".org.cn") || model.tagName.equals(".info") || model.tagName.equals(".asia") || model.tagName.equals(".me") || model.tagName.equals(".tv") || model.tagName.equals(".pw") || model.tagName.equals(".中国")
                    ) {
                group2Tags.add(model);
            } else {
                group3Tags.add(model);
            }
            if (fillAll) {
                allTags.add(model);
            }

        }
        groupTags.add(group1Tags);
        groupTags.add(group2Tags);
        groupTags.add(group3Tags);
        return groupTags;
    }

    /**
     *  交易类型标签
     */
    public List<SearchModel.ChildModel> getPriceTypeTags() {
        // Fixed trade-type list where 不限 carries id "1" and is checked by default.
        List<SearchModel.ChildModel> res = new ArrayList<>();
        SearchModel.ChildModel mdele = new SearchModel.ChildModel();
        mdele.tagName = "不限";
        mdele.tagId = "1";
        mdele.isCheck = true;
        res.add(mdele);
        mdele = new SearchModel.ChildModel();
        mdele.tagName = "一口价";
        mdele.tagId = "41";
        res.add(mdele);
        mdele = new SearchModel.ChildModel();
        mdele.tagName = "荷兰拍";
        mdele.tagId = "16";
        res.add(mdele);
        mdele = new SearchModel.ChildModel();
        mdele.tagName = "其他注册商一口价";
        mdele.tagId = "23";
        res.add(mdele);
        return res;
    }

    /**
     * 价格类型
     */
    public List<SearchModel.ChildModel> getPriceOptionTags(String selectedIds) {
        // Fixed four options with 不限 holding the id "". Each option whose id is in the comma list
        // is checked. Null becomes "", which splits to [""] and so checks only 不限. Example: "4,10"
        // checks 竞价 and 询价.
        String ch="";
        if (selectedIds==null){
            ch="";
        }else {
            ch=selectedIds;
        }
        List<String> items = Arrays.asList(ch.split(","));
        List<SearchModel.ChildModel> res = new ArrayList<>();
        SearchModel.ChildModel mdele = new SearchModel.ChildModel();
        mdele.tagName = "不限";
        mdele.tagId = "";
        res.add(mdele);
        mdele = new SearchModel.ChildModel();
        mdele.tagName = "竞价";
        mdele.tagId = "4";
        res.add(mdele);
        mdele = new SearchModel.ChildModel();
        mdele.tagName = "一口价";
        mdele.tagId = "1";
        res.add(mdele);
        mdele = new SearchModel.ChildModel();
        mdele.tagName = "询价";
        mdele.tagId = "10";
        res.add(mdele);
        if (items.isEmpty()) {
            res.get(0).isCheck = true;
        } else {
            for (int i = 0; i < res.size(); i++) {
                if (items.contains(res.get(i).tagId)) {
                    res.get(i).isCheck = true;
                }
            }
        }
        return res;
    }

    /**
     * Sent as isDefault when the trade type is "1" and default sorting is enabled; it starts at 1.
     */
    private int sortType = 1;

    /**
     * For each row except the TWO_INPUT ones, the row's uploadKey and uploadValue are sent, and
     * classThree rows go through the inherited fillUploadParams instead. INPUT_GRIDE rows also
     * send their start and end keys. TWO_INPUT rows send start, or the hint when start is empty,
     * plus end. Rows sharing a key overwrite each other in list order.
     */
    public void requestSearchPage(List<SearchModel> dataDisplay, int pageIndex) {
        Map<String, Object> searchParams = new HashMap<>();
        for (int i = 0; i < dataDisplay.size(); i++) {
            if (dataDisplay.get(i).currentType != SearchModel.TYPE.TWO_INPUT) {
                if (dataDisplay.get(i).uploadKey.equals("classThree")){
                    fillUploadParams(searchParams,dataDisplay.get(i));
                }else {
                    //上传其他参数
                    searchParams.put(dataDisplay.get(i).uploadKey, dataDisplay.get(i).uploadValue);
                }
            }
            if (dataDisplay.get(i).currentType == SearchModel.TYPE.INPUT_GRIDE) {//两个输入框参数上传
                searchParams.put(dataDisplay.get(i).startUplodKey, dataDisplay.get(i).start);
                searchParams.put(dataDisplay.get(i).endUploadKey, dataDisplay.get(i).end);
            } else if (dataDisplay.get(i).currentType == SearchModel.TYPE.TWO_INPUT) {//两个可选参数上传
                searchParams.put(dataDisplay.get(i).startUplodKey, dataDisplay.get(i).start.isEmpty() ? dataDisplay.get(i).hint : dataDisplay.get(i).start);
                searchParams.put(dataDisplay.get(i).endUploadKey, dataDisplay.get(i).end);
            }
        }
        // The fixed keys are put after the rows, so they win over any row that uses the same key.
        // Page size is fixed at 20.
        searchParams.put("token", UserInfo.TOKEN);
        searchParams.put("page", pageIndex);
        searchParams.put("pageSize", 20);
        searchParams.put("transType", transType);
        if (!noDefaultSort){
            if (transType.equals("1")) {
                searchParams.put("isDefault", sortType);
            }
        }
        // Reads back the value stored just above. transType must be non-null here, or equals
        // throws.
        if (searchParams.get("transType").equals("4")) {
            if (bidStartFlag == 1) {
                searchParams.put("bidStartOne", bidStartFlag);
            }
        }
        searchParams.put("sort", 1);//默认排序
        // Cleared just before requestTaoData, which reads the flag at once, so this request skips
        // the level lookup.
        loadLevels=false;
        requestTaoData(searchParams);
    }

    /**
     * 排序
     */
    public void requestSearchSorted(List<SearchModel> dataDisplayall,int page,String transType,int sort,int stateNineTeen) {
        // Same row flattening as requestSearchPage. Page, trade type, sort and the bid-start flag
        // come from the arguments instead of fields, and levels are requested. The transType
        // argument shadows the field; only isDefault still depends on the sortType and
        // noDefaultSort fields.
        Map<String, Object> searchParams = new HashMap<>();
        for (int i = 0; i < dataDisplayall.size(); i++) {
            if (dataDisplayall.get(i).currentType != SearchModel.TYPE.TWO_INPUT) {
                if (dataDisplayall.get(i).uploadKey.equals("classThree")){
                    fillUploadParams(searchParams,dataDisplayall.get(i));
                }else {
                    //上传其他参数
                    searchParams.put(dataDisplayall.get(i).uploadKey, dataDisplayall.get(i).uploadValue);
                }
            }
            if (dataDisplayall.get(i).currentType == SearchModel.TYPE.INPUT_GRIDE) {//两个输入框参数上传
                searchParams.put(dataDisplayall.get(i).startUplodKey, dataDisplayall.get(i).start);
                searchParams.put(dataDisplayall.get(i).endUploadKey, dataDisplayall.get(i).end);
            } else if (dataDisplayall.get(i).currentType == SearchModel.TYPE.TWO_INPUT) {//两个可选参数上传
                searchParams.put(dataDisplayall.get(i).startUplodKey, dataDisplayall.get(i).start.isEmpty() ? dataDisplayall.get(i).hint : dataDisplayall.get(i).start);
                searchParams.put(dataDisplayall.get(i).endUploadKey, dataDisplayall.get(i).end);
            }
        }
        searchParams.put("token", UserInfo.TOKEN);
        searchParams.put("page", page);
        searchParams.put("pageSize", 20);
        searchParams.put("transType", transType);
        searchParams.put("sort",sort );
        // stateNineTeen plays the role here that bidStartFlag plays in requestSearchPage: it is
        // sent only when it equals 1 and the type is "4".
        if (searchParams.get("transType").equals("4")) {
            if (stateNineTeen == 1) {
                searchParams.put("bidStartOne", stateNineTeen);
            }
        }
        if (!noDefaultSort){
            if (searchParams.get("transType").equals("1")) {
                searchParams.put("isDefault", sortType);
            }
        }

        loadLevels=true;
        requestTaoData(searchParams);
    }

    /**
     * 根据类型搜索
     */
    public void requestSearchByType(List<SearchModel> dataDisplayall,int page,String transType) {
        // Only page, size, type and token join the row parameters. No sort, isDefault or
        // bidStartOne keys are sent, and levels are requested.
        Map<String, Object> searchParams = new HashMap<>();
        for (int i = 0; i < dataDisplayall.size(); i++) {
            if (dataDisplayall.get(i).currentType != SearchModel.TYPE.TWO_INPUT) {
                if (dataDisplayall.get(i).uploadKey.equals("classThree")){
                    fillUploadParams(searchParams,dataDisplayall.get(i));
                }else {
                    //上传其他参数
                    searchParams.put(dataDisplayall.get(i).uploadKey, dataDisplayall.get(i).uploadValue);
                }
            }
            if (dataDisplayall.get(i).currentType == SearchModel.TYPE.INPUT_GRIDE) {//两个输入框参数上传
                searchParams.put(dataDisplayall.get(i).startUplodKey, dataDisplayall.get(i).start);
                searchParams.put(dataDisplayall.get(i).endUploadKey, dataDisplayall.get(i).end);
            } else if (dataDisplayall.get(i).currentType == SearchModel.TYPE.TWO_INPUT) {//两个可选参数上传
                searchParams.put(dataDisplayall.get(i).startUplodKey, dataDisplayall.get(i).start.isEmpty() ? dataDisplayall.get(i).hint : dataDisplayall.get(i).start);
                searchParams.put(dataDisplayall.get(i).endUploadKey, dataDisplayall.get(i).end);
            }
        }
        searchParams.put("page", page);
        searchParams.put("pageSize", 20);
        searchParams.put("transType", transType);
        searchParams.put("token", UserInfo.TOKEN);
        loadLevels=true;
        requestTaoData(searchParams);
    }

    /**
     * 请求数据，需要时再补充域名等级
     */
    public void requestTaoData(Map<String, Object> searchParams) {
        final boolean withLevels = loadLevels;
        // On a non-empty response, only the first data entry's list goes into the level lookup,
        // although the whole data list reaches the view. With levels off or an empty list the
        // results go straight to the view. Otherwise the domains are joined with commas and passed
        // to getDomainLevel4.
        model.getTaoData2(new DialogObserver<TaoDataModel>() {

            @Override
            protected void onSuccess(TaoDataModel taoDataModel) {
                if (!taoDataModel.getData().isEmpty()) {
                    List<TaoDataModel.DataBean.ListBean> taoModels = taoDataModel.getData().get(0).getList();
                    // loadLevels is captured when the request is built, so each response follows
                    // the request that produced it.
                    if (!withLevels  ){
                        getView().getTaoDataSuccess(taoDataModel.getData());
                    }else {
                        if (taoModels.isEmpty()){
                            getView().getTaoDataSuccess(taoDataModel.getData());
                            return;
                        }
                        StringBuilder domains=new StringBuilder();
                        for (TaoDataModel.DataBean.ListBean lsb : taoModels) {
                            domains.append(lsb.getDomain()).append(",");
                        }
                        String dom=domains.toString();
                        // Removes the trailing comma. The empty-list return above guarantees at
                        // least one domain was appended, so the string has at least one character
                        // to drop.
                        dom=dom.substring(0,dom.length()-1);
                        model.getDomainLevel4(new DialogObserver<LevelList>() {
                            @Override
                            protected void onSuccess(LevelList levelList) {
                                // Matches levels by exact domain string and the first match wins.
                                // Domains missing from the reply keep their existing level. The
                                // work grows with list size times reply size.
                                for (int i = 0; i < taoModels.size(); i++) {
                                    TaoDataModel.DataBean.ListBean resb = taoModels.get(i);
                                    for (int j = 0; j < levelList.getData().size(); j++) {
                                        LevelList.DomainLevel dl=levelList.getData().get(j);
                                        if (resb.getDomain().equals(dl.getDomain())){
                                            resb.setLevel(dl.getLevel());
                                            break;
                                        }
                                    }
                                }
                                getView().getTaoDataSuccess(taoDataModel.getData());
                            }
                            @Override
                            public void onError(Throwable e) {
                                getView().getTaoDataSuccess(taoDataModel.getData());
                            }
                        },dom);
                    }
                } else {
                    // Empty data is reported through onError with code −1 instead of an empty
                    // success.
                    getView().onError("暂时没有相关数据", -1);
                }
            }

            @Override
            protected void onFail(String errorMsg, int errorCode) {
                // Server failures pass their message and code to the view unchanged.
                getView().onError(errorMsg, errorCode);
            }
        }, searchParams);
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setNoDefaultSort(boolean noDefaultSort) {
        this.noDefaultSort = noDefaultSort;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    /**
     * Same three options as getPriceOptionTags, without 不限 and with nothing checked.
     */
    public List<SearchModel.ChildModel> getPriceTags() {
        List<SearchModel.ChildModel> res = new ArrayList<>();
        SearchModel.ChildModel mdele = new SearchModel.ChildModel();
        mdele.tagName = "竞价";
        mdele.tagId = "4";
        res.add(mdele);
        mdele = new SearchModel.ChildModel();
        mdele.tagName = "一口价";
        mdele.tagId = "1";
        res.add(mdele);
        mdele = new SearchModel.ChildModel();
        mdele.tagName = "询价";
        mdele.tagId = "10";
        res.add(mdele);
        return res;
    }
}
