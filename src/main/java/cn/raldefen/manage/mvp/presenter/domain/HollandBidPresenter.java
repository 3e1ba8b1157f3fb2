/*
 * Builds the filter panel for a Dutch-auction domain list and turns the user's choices into
 * request parameters for the paged list query. buildSearchModels puts the panel sections together
 * from the build*Children helpers. Its suffix section comes from getSuffixChildren, which reads a
 * string resource or uses a list that loadHotClassConfig filled from a cached or fetched server
 * config. collectParams must run before loadDutchPage, because it creates the params map that
 * loadDutchPage extends with paging and token fields before it calls the model. The suffix list is
 * a shared field, so check marks set on its entries stay on them between panel builds.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import android.content.ContentValues;
import android.text.TextUtils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.DomainHotClassModel;
import cn.raldefen.manage.model.buydomain.HollandListBean;
import cn.raldefen.manage.mvp.mvpview.domain.HollandBidView;
import cn.raldefen.manage.mvp.presenter.GroupSearchPresenter;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.domain.models.DomainSortModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.HollandBidModel;
import app.database.DatabaseHelper;

/**
 * 荷兰拍相关的Presenter
 */

public class HollandBidPresenter extends GroupSearchPresenter<HollandBidView, HollandBidModel> {


    /**
     * Request parameters: collectParams creates a new map each time, and normalizeGroups and
     * loadDutchPage add to it, so the field is null until collectParams has run.
     */
    private Map<String, Object> params;
    /**
     * Suffix options shared by getSuffixChildren, loadHotClasses and the panel; loadHotClasses
     * refills it in place, and its ChildModel objects keep their isCheck flags across
     * buildSearchModels calls.
     */
    public List<SearchModel.ChildModel> suffixChildren=new ArrayList<>();

    /**
     * Holds the summary built by the latest call to getCheckedSummary.
     */
    private String cachedCheckText = "";
    /**
     * Gives the keyword section its two position toggles. Both carry tagId "1", which
     * buildSearchModels copies into start or end when a toggle is checked; collectParams needs
     * that "1" before it sends domainStart or domainEnd. Neither toggle starts checked.
     */
    public List<SearchModel.ChildModel> buildStartEndChildren(){
        List<SearchModel.ChildModel> childModels=new ArrayList<>();
        SearchModel.ChildModel  childModel=new SearchModel.ChildModel ();
        childModel.tagName="开头";
        childModel.tagId = "1";
        childModel.isStart=true;

        childModels.add(childModel);
        SearchModel.ChildModel  childModels2=new SearchModel.ChildModel ();

        childModels2.tagName="结尾";
        childModels2.tagId = "1";

        childModels2.isEnd=true;

        childModels.add(childModels2);

        return childModels;
    }

    public List<SearchModel.ChildModel> buildExcludeChildren(String excludeChar,String startChar, String endChar){
        // Splits the comma-separated exclusion words so each option can be matched by exact name;
        // an empty or null input becomes "", which splits to a single empty entry and so matches
        // no non-empty option name.
        List<String> excludeSelect= Arrays.asList((TextUtils.isEmpty(excludeChar) ? "":excludeChar).split(","));
        if(excludeSelect==null){
            excludeSelect=new ArrayList<>();

        }
        List<SearchModel.ChildModel> childModels=new ArrayList<>();
        // Names and ids come from two parallel string arrays paired by index, so the id array must
        // be at least as long as the name array and in the same order.
        String[] names = getView().getmContext().getResources().getStringArray(R.array.bidding_exclude_name);
        String[] tagIds = getView().getmContext().getResources().getStringArray(R.array.bidding_exclude_id);
        for(int i=0;i<names.length;i++){
            SearchModel.ChildModel  childModel=new SearchModel.ChildModel ();
            childModel.tagName=names[i];
            childModel.tagId = tagIds[i];

            // The 开头 and 结尾 options are checked from their own "1" flags, not from the word list.
            // Every other option is checked when its exact name is among the split words: input
            // "x,y" checks an option named "x" but not one named "xy".
            if(childModel.tagName.equals("开头")){
                childModel.isStart=true;
                if(startChar!=null&&startChar.equals("1")){
                    childModel.isCheck=true;
                }
            }else if(childModel.tagName.equals("结尾")){
                childModel.isEnd=true;
                if(endChar!=null&&endChar.equals("1")) {
                    childModel.isCheck = true;
                }
            }else if(excludeSelect.contains(childModel.tagName)) {
                childModel.isCheck = true;
            }




            childModels.add(childModel);
        }
        return childModels;
    }

    //把选中的开头、结尾追加到排除词中
    public String buildSkipWords(String skipWords ,String start,String end){
        // Appends the position words after any typed words: ("a,b","1","1") gives "a,b,开头,结尾" and
        // ("","1","0") gives "开头"; when neither flag is "1", the input comes back unchanged, null
        // included.
        String skipUpload = skipWords;
        if(start!=null&&start.equals("1")){
            if(TextUtils.isEmpty(skipUpload)){
                skipUpload = "开头";
            }else{
                skipUpload = skipUpload+",开头";
            }
        }
        if(end!=null&&end.equals("1")){
            if(TextUtils.isEmpty(skipUpload)){
                skipUpload = "结尾";
            }else{
                skipUpload = skipUpload+",结尾";
            }
        }
        return skipUpload;
    }

    //选择的列表
    private List<SearchModel.ChildModel> buildTypeChildren(){
        // Single-select type options; buildSearchModels preselects 不限 with tagId "0", and
        // collectParams sends that value as cType.
        List<SearchModel.ChildModel> childModels=new ArrayList<>();
        SearchModel.ChildModel  childModel=new SearchModel.ChildModel ();
        childModel.tagName="不限";
        childModel.tagId="0";

        childModels.add(childModel);

        SearchModel.ChildModel  childModel2=new SearchModel.ChildModel ();
        childModel2.tagName="Acme-pre";
        childModel2.tagId="1";
        childModels.add(childModel2);

        SearchModel.ChildModel  childModel3=new SearchModel.ChildModel ();
        childModel3.tagName="GD-pre";
        childModel3.tagId="2";
        childModels.add(childModel3);
        return  childModels;
    }

    public List<SearchModel.ChildModel> buildSuffixChildren(){
        List<SearchModel.ChildModel> childModels=new ArrayList<>();

        // Option names come from a resource array whose first entry is skipped. Each later name
        // takes the id at the same index in threeid, so the resource order must match threeid, and
        // the array must not have more than threeid's 34 entries or the lookup runs past the end.
        String[] three = getView().getmContext().getResources().getStringArray(R.array.tag_domainsuffix);
        String[] threeid = {"",
                AppConstants.stateOneString,
                AppConstants.stateTwoString,
                AppConstants.stateThreeString,
                AppConstants.stateSevenString,
                AppConstants.stateNineString,
                AppConstants.stateTwelveString,
                AppConstants.stateFourString,
                AppConstants.stateFiveString,
                AppConstants.stateThirteenString,
                AppConstants.stateFourteenString,
                AppConstants.stateFifteenString,
                AppConstants.stateSixteenString,
                AppConstants.stateSeventeenString,
                AppConstants.stateEighteenString,
                AppConstants.stateNineteenString,
                AppConstants.stateTwentyString,
                AppConstants.stateTwentyTwoString,
                AppConstants.stateTenString,
                AppConstants.stateThirtyString,
                AppConstants.stateElevenString,
                AppConstants.stateThirtyOneString,
                AppConstants.stateThirtyTwoString,
                AppConstants.stateTwentyThreeString,
                AppConstants.stateTwentyFourString,
                AppConstants.stateThirtyFourString,
                AppConstants.code35,
                AppConstants.code36,
                AppConstants.code37,
                AppConstants.code38,
                AppConstants.code39,
                AppConstants.code40,
                AppConstants.code41,
                AppConstants.code42
        };
        for(int i=0;i<three.length;i++){
            if(i!=0){
                SearchModel.ChildModel  childModel2=new SearchModel.ChildModel ();
                childModel2.tagId = threeid[i];
                childModel2.tagName=three[i];
                childModels.add(childModel2);
            }
        }

        // 不限 with an empty id is inserted at index 0 after the loop, so it always comes first, and
        // getSuffixChildren sees the list as already prefixed.
        SearchModel.ChildModel  childModel=new SearchModel.ChildModel ();
        childModel.tagName="不限";
        childModel.tagId="";
        childModels.add(0,childModel);

        return  childModels;
    }

    public List<SearchModel.ChildModel> buildRegTimeChildren(){
        List<SearchModel.ChildModel> childModels=new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        SearchModel.ChildModel  childModel=new SearchModel.ChildModel ();
        childModel.tagName="不限";
        childModel.tagId="";

        childModels.add(childModel);
        // Lists cut-off years from two years before the current year down to 2006, newest first.
        // With current year Y that gives Y-2007 year options after 不限, and none at all when Y-2 is
        // below 2006.
        int year = calendar.get(Calendar.YEAR);
        int start = 2006;
        int end = year-2;
        for(int i=end;i>=start;i--){
            SearchModel.ChildModel  childModel2=new SearchModel.ChildModel ();
            childModel2.tagName=i+"年之前";
            // The id is the millisecond value DateUtils2 returns for 31 December of that year,
            // divided by 1000, so regTime is sent in seconds.
            childModel2.tagId= ""+ DateUtils2.parseTimeMillis(i+"-12-31","yyyy-MM-dd")/1000;

            childModels.add(childModel2);
        }
        return  childModels;
    }

    public List<SearchModel.ChildModel> buildEndTimeChildren(){
        List<SearchModel.ChildModel> childModels=new ArrayList<>();
        SearchModel.ChildModel  childModel=new SearchModel.ChildModel ();
        childModel.tagName="不限";
        childModel.tagId = "";
        childModels.add(childModel);
        // Offers the next three days; name and id are the same yyyy-MM-dd string from
        // dateAfterDays, so the endTime value sent is exactly the text the user picked, e.g. the
        // date two days ahead when i is 2.
        for(int i=1;i<=3;i++){
            SearchModel.ChildModel  childModel2=new SearchModel.ChildModel ();
            childModel2.tagName=dateAfterDays(i);
            childModel2.tagId = dateAfterDays(i);
            childModels.add(childModel2);
        }
        return  childModels;
    }

    /**
     * Builds the sections in display order: keyword, type, suffix, class, end time, registration
     * date, exclusion, length and the follow check. Each section's uploadKey, startUplodKey and
     * endUploadKey are the parameter names collectParams later sends.
     */
    public List<SearchModel> buildSearchModels(){
        List<SearchModel> searchModels=new ArrayList<>();
        SearchModel domainKey=new SearchModel();
        domainKey.titleName="域名关键字-";
        domainKey.hint="域名关键字";
        domainKey.closeSpan=true;
        domainKey.grideCount=2;
        domainKey.currentType=SearchModel.TYPE.INPUT_GRIDE;
        domainKey.isSingeSelect=false;
        domainKey.uploadKey = "keyWord";
        domainKey.startUplodKey = "domainStart";
        domainKey.endUploadKey = "domainEnd";
        // uploadValue takes the inputContent value present at build time; assigning inputContent
        // again later does not change it.
        domainKey.uploadValue =domainKey.inputContent;
        domainKey.childs=buildStartEndChildren();
        // buildStartEndChildren never checks either toggle, so start and end come out "0" here,
        // and collectParams leaves out domainStart and domainEnd until they are "1".
        if(domainKey.childs.get(0).isCheck){
            domainKey.start=domainKey.childs.get(0).tagId;
        }else{
            domainKey.start="0";
        }
        if(domainKey.childs.get(1).isCheck){
            domainKey.end=domainKey.childs.get(1).tagId;
        }else{
            domainKey.end="0";
        }
        // Joins the names of checked toggles into childCheck, comma-separated; with both
        // unchecked, childCheck keeps whatever value it already had.
        for(int i=0;i<domainKey.childs.size();i++){
            if(domainKey.childs.get(i).isCheck){
                if(TextUtils.isEmpty(domainKey.childCheck)){
                    domainKey.childCheck=domainKey.childs.get(i).tagName;
                }else{
                    domainKey.childCheck=domainKey.childCheck+","+domainKey.childs.get(i).tagName;
                }
            }


        }

        searchModels.add(domainKey);

        SearchModel type=new SearchModel();
        type.titleName="类型-";
        type.isSingeSelect=true;
        type.grideCount=3;
        type.currentType= SearchModel.TYPE.GRIDE;
        type.childs=buildTypeChildren();
        // Preselects 不限 (id "0") so the first query sends cType=0.
        type.inputName= type.childs.get(0).tagName;
        type.childs.get(0).isCheck=true;
        type.uploadValue=type.childs.get(0).tagId;
        type.uploadKey = "cType";
        searchModels.add(type);

        SearchModel suffix=new SearchModel();
        suffix.titleName="域名后缀-";
        suffix.isSingeSelect=false;
        suffix.grideCount=3;
        suffix.currentType=SearchModel.TYPE.GRIDE;
        // getSuffixChildren returns the shared list, so checking index 0 (不限) here changes the
        // same objects every other holder of that list sees.
        suffix.childs=getSuffixChildren();

        if(!suffix.childs.isEmpty()){
            suffix.inputName=suffix.childs.get(0).tagName;
            suffix.childs.get(0).isCheck=true;
        }
        suffix.uploadKey = "domainTld";
        searchModels.add(suffix);

        SearchModel group1=new SearchModel();
        group1.titleName="域名分类-";

        group1.currentType=SearchModel.TYPE.GRIDE;
        group1.grideCount=3;
        group1.containOperation=true;
        group1.isSingeSelect=true;

        // The first class option is preselected and its tagId sent as classOne; get(0) requires
        // buildChildModels to return at least one entry.
        group1.childs = buildChildModels();
        group1.childs.get(0).isCheck = true;
        group1.uploadValue = group1.childs.get(0).tagId;
        group1.uploadKey = "classOne";
        searchModels.add(group1);



        SearchModel endTime=new SearchModel();
        endTime.titleName="结束时间-";
        endTime.currentType=SearchModel.TYPE.GRIDE;
        endTime.grideCount=2;
        endTime.isSingeSelect=true;
        endTime.uploadKey = "endTime";
        endTime.childs = buildEndTimeChildren();
        // End time and registration date both preselect 不限 with an empty id, so endTime and
        // regTime start out as "".
        endTime.childs.get(0).isCheck = true;
        endTime.inputName = endTime.childs.get(0).tagName;
        endTime.uploadValue = endTime.childs.get(0).tagId;
        searchModels.add(endTime);

        SearchModel bookTime=new SearchModel();
        bookTime.titleName="注册日期-";
        bookTime.currentType=SearchModel.TYPE.GRIDE;
        bookTime.grideCount=2;
        bookTime.isSingeSelect=true;
        bookTime.uploadKey = "regTime";
        bookTime.childs = buildRegTimeChildren();
        bookTime.childs.get(0).isCheck = true;
        bookTime.inputName = bookTime.childs.get(0).tagName;
        bookTime.uploadValue = bookTime.childs.get(0).tagId;
        searchModels.add(bookTime);

        SearchModel exMoudle=new SearchModel();
        exMoudle.titleName="域名排除-";
        exMoudle.hint="可用,分隔";
        exMoudle.isSingeSelect=false;
        exMoudle.grideCount=3;
        exMoudle.currentType=SearchModel.TYPE.INPUT_GRIDE;
        // Built with empty position flags, so 开头 and 结尾 start unchecked and only words already in
        // childUpload are marked; childCheck is derived from the same words.
        exMoudle.childs = buildExcludeChildren(exMoudle.childUpload,"","");
        exMoudle.childCheck = buildSkipWords(exMoudle.childUpload,"","");
        exMoudle.uploadKey = "skipWords";
        exMoudle.startUplodKey = "skipStart";
        exMoudle.endUploadKey = "skipEnd";
        searchModels.add(exMoudle);

        SearchModel nameLength=new SearchModel();
        nameLength.titleName="域名长度-";
        nameLength.startUplodKey = "lenStart";
        nameLength.endUploadKey = "lenEnd";
        // The hint "1" doubles as the default minimum length: collectParams sends it as lenStart
        // when start is empty.
        nameLength.hint="1";
        nameLength.currentType=SearchModel.TYPE.TWO_INPUT;
        searchModels.add(nameLength);

        SearchModel check=new SearchModel();
        check.titleName="查看已关注";
        check.currentType=SearchModel.TYPE.CHECK;
        check.uploadKey = "isFav";
        check.uploadValue = "0";
        // The follow filter is enabled only when a login token is present.
        check.canUsed = !TextUtils.isEmpty(UserInfo.TOKEN);
        searchModels.add(check);

        return  searchModels;
    }
    public String getCheckedSummary(List<SearchModel.ChildModel> dataSource, String splitTxt) {
        cachedCheckText = joinCheckedNames(dataSource, splitTxt);
        return cachedCheckText;
    }
    /**
     * Joins the names of checked entries in list order with splitTxt, e.g. checked "A" and "C"
     * with "," gives "A,C"; returns "" when nothing is checked, and a null list throws on size().
     */
    public String joinCheckedNames(List<SearchModel.ChildModel> dataSource,String splitTxt) {
        String content="";
        for (int i = 0; i < dataSource.size(); i++) {
            if (dataSource.get(i).isCheck) {
                if(TextUtils.isEmpty(content)){
                    content=dataSource.get(i).tagName;
                }else{
                    content=content+splitTxt+ dataSource.get(i).tagName;
                }
            }


        }
        return content;
    }

    /**
     * When the filled list does not already start with "不限", one is prepended. After
     * loadHotClasses has filled the list, this is what puts "不限" in front.
     */
    public List<SearchModel.ChildModel> getSuffixChildren(){
        // The first call builds the list from resources. A list that loadHotClasses has refilled
        // is not rebuilt; only the 不限 check below runs, so repeated calls never add a second 不限.
        if(suffixChildren.isEmpty()){
            suffixChildren=buildSuffixChildren();
        }else if(!("不限".equals(suffixChildren.get(0).tagName)&&"".equals(suffixChildren.get(0).tagId))){
            SearchModel.ChildModel  childModel2=new SearchModel.ChildModel ();
            childModel2.tagName="不限";
            childModel2.tagId="";
            suffixChildren.add(0,childModel2);

        }
        return  suffixChildren;
    }
    public void loadHotClassConfig(){
        // The server config is fetched only when no JSON is cached under taoSuffixHotKey; once a
        // cache exists, this method parses it with Gson and never contacts the server again.
        String  suffixResult = CommonFunction.getPreferences().getString(AppConstants.taoSuffixHotKey, "");

        if(suffixResult==null||TextUtils.isEmpty(suffixResult)){
            DomainApiClient.getDomainApi().getTldGroupConfig(AppConstants.appKey).compose(RxTransformers.applySchedulers()).subscribe(new DialogObserver<DomainHotClassModel>() {
                @Override
                protected void onSuccess(DomainHotClassModel domainHotClassModel) {

                    // The JSON cached next is what the else branch parses on later calls, so the
                    // fetched and cached paths hand loadHotClasses the same model.
                    loadHotClasses(domainHotClassModel);

                    String cache=new Gson().toJson(domainHotClassModel);

                    CommonFunction.getPreferencesEditor().putString(AppConstants.taoSuffixHotKey,
                            cache).apply();

                    // Records success by setting isUpdateSuccess to "true" on the confUpdateStatus
                    // row whose confname is "kefuBeta".
                    ContentValues values = new ContentValues();
                    values.put("isUpdateSuccess", "true");
                    new DatabaseHelper ().update("confUpdateStatus",values,"confname=?",new String[]{"kefuBeta"});
                }

                // On failure nothing is cached and the suffix list stays as it was, so the next
                // call tries the server again.
                @Override
                protected void onFail(String msg, int code) {

                }
            });
        } else {
            DomainHotClassModel domainHotClassModel =
                    new Gson().fromJson(suffixResult, DomainHotClassModel.class);
            loadHotClasses(domainHotClassModel);
        }
    }

    private void loadHotClasses(DomainHotClassModel domainHotClassModel) {
        // Replaces the suffix options only when data and its hot, normal and newg groups are all
        // present; otherwise the existing list stays. New entries come from getAll, with ids
        // turned into strings, and contain no 不限 entry.
        if(domainHotClassModel.getData()!=null){
            if(domainHotClassModel.getData().getHot()!=null&&domainHotClassModel.getData().getNormal()!=null&&domainHotClassModel.getData().getNewg()!=null){
                // Cleared in place rather than reassigned, so code that already holds this list,
                // such as a section built by buildSearchModels, sees the new entries.
                suffixChildren.clear();
                for(DomainSortModel sortModel:domainHotClassModel.getData().getAll()){
                    SearchModel.ChildModel  childModel2=new SearchModel.ChildModel ();
                    childModel2.tagId=""+sortModel.getId();
                    childModel2.tagName=sortModel.getName();
                    suffixChildren.add(childModel2);
                }
            }

        }

    }

    public void loadDutchPage(int page){
        // page, pageSize 20 and, only when logged in, the token are added on top of the filter
        // values and overwrite any keys with those names.
        params.put("page",page);
        if(!TextUtils.isEmpty(UserInfo.TOKEN)){
            params.put("token",UserInfo.TOKEN);
        }
        params.put("pageSize",20);
        model.getDutchList(new EnameResultObserver<HollandListBean>(null) {
            @Override
            protected void onSuccess(HollandListBean hollandListBean) {
                // Only code 100000 counts as success; any other code goes to the view's onError
                // with the server message and code.
                if(hollandListBean.getCode()==100000){
                    getView().getDataSuccess(hollandListBean.getDutchList());

                }else{
                    getView().onError(hollandListBean.getMsg(),hollandListBean.getCode());
                }
            }
        },params);
    }
    /**
     * Rebuilds params from scratch out of the panel sections, then renames group keys in
     * normalizeGroups; page and token from an earlier load are dropped until loadDutchPage adds
     * them again.
     */
    public void collectParams(ArrayList<SearchModel> models) {
        // 添加自己的参数
        params = new HashMap<>();

        for (int i = 0; i < models.size(); i++) {
            SearchModel searchModel=models.get(i);
            // Selection and input sections send uploadKey=uploadValue, except the key
            // "groupThree", which goes to fillGroupParams; TWO_INPUT and CHECK sections are
            // handled only by the branches below.
            if (searchModel.currentType != SearchModel.TYPE.TWO_INPUT &&
                    searchModel.currentType != SearchModel.TYPE.CHECK) {

                if (searchModel.uploadKey.equals("groupThree")) {
                    fillGroupParams(params,searchModel);

                }else{
                    params.put(searchModel.uploadKey, searchModel.uploadValue);
                }

            }
            if (searchModel.currentType == SearchModel.TYPE.INPUT_GRIDE) {
                // Position flags are sent only when "1", so an unchecked 开头 leaves domainStart or
                // skipStart out entirely instead of sending "0".
                if(searchModel.start.equals("1")){
                    params.put(searchModel.startUplodKey, searchModel.start);
                }
                if(searchModel.end.equals("1")){
                    params.put(searchModel.endUploadKey, searchModel.end);
                }
            } else if (searchModel.currentType == SearchModel.TYPE.TWO_INPUT) {
                // An empty lower bound falls back to the hint: with start "" and hint "1",
                // lenStart is "1"; lenEnd is sent as entered, even when empty.
                params.put(searchModel.startUplodKey, searchModel.start.equals("")?searchModel.hint:searchModel.start);
                params.put(searchModel.endUploadKey, searchModel.end);
            }

            if (searchModel.currentType == SearchModel.TYPE.CHECK) {
                // Adds isFav=1 only when the box is ticked. Unticked, no isFav is sent, because
                // CHECK sections skip the general branch and never send their "0" uploadValue.
                if (searchModel.buttonCheck) {
                    params.put(searchModel.uploadKey, "1");
                }
            }
        }
        normalizeGroups();
    }







    //把group参数改为对应的class参数
    private void normalizeGroups(){


        // Values are read during the keySet loop, and the map is changed only after it, because
        // putting or removing keys while iterating would throw ConcurrentModificationException. A
        // non-empty groupTwo or groupThree moves to classTwo or classThree; an empty one stays
        // under its group name.
        String groupTwo = "";
        String groupThree = "";
        String groupFour = "";
        for (String key:params.keySet()) {
            switch (key){
                case "groupTwo":
                    groupTwo = params.get(key).toString();
                    break;
                case "groupThree":
                    groupThree = params.get(key).toString();
                    break;
                case "groupFour":
                    groupFour = params.get(key).toString();
                    break;
            }
        }
        if (!TextUtils.isEmpty(groupTwo)){
            params.put("classTwo",groupTwo);
            params.remove("groupTwo");
        }
        if (!TextUtils.isEmpty(groupThree)){
            params.put("classThree",groupThree);
            params.remove("groupThree");
        }
        if (!TextUtils.isEmpty(groupFour)){
            // A groupFour of "-1" is removed without adding classFour, so the request has no
            // fourth-level class; any other non-empty value moves to classFour.
            if (groupFour.equals("-1")){

            }else{
                params.put("classFour",groupFour);
            }
            params.remove("groupFour");
        }


    }


    private String dateAfterDays(int days){
        // Adds whole days in milliseconds to the current time and formats the result in the
        // default time zone. The long cast keeps the product from overflowing int, which would
        // happen from 25 days up, since 25 × 86,400,000 exceeds 2,147,483,647.
        long time = System.currentTimeMillis() + (long)days * 24 * 60 * 60 * 1000;

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
       return format.format(new Date(time));

    }

    @Override
    public HollandBidModel createModel() {
        return new HollandBidModel();
    }
}
