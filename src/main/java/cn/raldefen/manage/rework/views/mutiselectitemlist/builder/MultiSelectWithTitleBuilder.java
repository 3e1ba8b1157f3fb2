/*
 * Configures an IncledeTitleMultiSelectView and reads the user's selection back from it.
 * setWithXmlProperty or setWithoutXmlProperty stores the models, column count and flags, with the
 * column count defaulting to 2. buildWithXml then copies these into an existing view and calls its
 * build, while buildWithoutXml constructs the view and adds it to the parent. After building, the
 * query methods read the view's current model list and count only checked items with a non-empty
 * id as selected. useIdInit and useStringInit set a model list's initial checks before it is
 * handed to the view.
 */
package cn.raldefen.manage.rework.views.mutiselectitemlist.builder;

import android.content.Context;
import android.view.ViewGroup;

import cn.raldefen.manage.rework.views.mutiselectitemlist.model.MultiSelectModel;
import cn.raldefen.manage.rework.views.mutiselectitemlist.view.IncledeTitleMultiSelectView;

import java.util.ArrayList;

public class MultiSelectWithTitleBuilder{
    //成员数据
    private ArrayList<MultiSelectModel> mMultiSelectModels;
    private Context mContext;
    private ViewGroup mFatherView;
    private int mNumberColum;
    private boolean mMultiOrNot;
    private boolean mHasUnlimit;
    private boolean mHasEditView;
    //控件
    private IncledeTitleMultiSelectView mIncledeTitleMultiSelectView;

    public MultiSelectWithTitleBuilder(Context context) {
        mContext = context;
    }

    /**
     * Requires setWithXmlProperty first so the view exists. Every stored setting is copied into
     * the view before its build call.
     */
    public void buildWithXml(){
        mIncledeTitleMultiSelectView.setmContext(mContext);
        mIncledeTitleMultiSelectView.setmModels(mMultiSelectModels);
        mIncledeTitleMultiSelectView.setmNumberColumn(mNumberColum);
        mIncledeTitleMultiSelectView.setmMultiOrNot(mMultiOrNot);
        mIncledeTitleMultiSelectView.setmHasUnlimit(mHasUnlimit);
        mIncledeTitleMultiSelectView.setmHasEditView(mHasEditView);
        mIncledeTitleMultiSelectView.build();//构建
    }

    /**
     * mFatherView must be set by setWithoutXmlProperty. The constructor receives all settings, so
     * no separate build call is made here.
     */
    public void buildWithoutXml(){
        mIncledeTitleMultiSelectView = new IncledeTitleMultiSelectView(mContext,mMultiSelectModels,mNumberColum,mMultiOrNot,mHasUnlimit,mHasEditView);
        mFatherView.addView(mIncledeTitleMultiSelectView);
    }

    /**
     * Returns the index of the last checked item with a non-empty id and stores it in index. For
     * example, qualifying items at positions 1 and 3 give 3. If nothing qualifies, the previous
     * index value is returned unchanged, which starts as 0.
     */
    public int getCheckPosition(){
        int i = 0;
        for (i = 0;i<getSelectResult().size();i++){
            MultiSelectModel multiSelectModel  = getSelectResult().get(i);
            if (multiSelectModel.isChecked() && !"".equals(multiSelectModel.getId())){
                index = i;
            }
        }
        return index;
    }

    //以ID拼接
    public String getCheckString(){
        // Joins the ids of checked items with non-empty ids using commas, in list order. For
        // example, checked ids "4" and "7" give "4,7", and no selection gives an empty string.
        int i = 0;
        String result = "";
        for (i = 0;i<getSelectResult().size();i++){
            MultiSelectModel multiSelectModel  = getSelectResult().get(i);
            if (multiSelectModel.isChecked() && !"".equals(multiSelectModel.getId())){
                // The first id is added without a leading comma, and each later one is preceded by
                // a comma.
                if(result != ""){
                    result += ","+multiSelectModel.getId();
                }else{
                    result = result + multiSelectModel.getId();
                }
            }
        }
        return result;
    }

    //以ID数组
    public ArrayList<String> getCheckArr(){
        // Uses the same filter as getCheckString but returns the ids as a list, which is empty
        // when nothing is selected.
        int i = 0;
        ArrayList<String> strings = new ArrayList<>();
        for (i = 0;i<getSelectResult().size();i++){
            MultiSelectModel multiSelectModel  = getSelectResult().get(i);
            if (multiSelectModel.isChecked() && !"".equals(multiSelectModel.getId())){
                strings.add(multiSelectModel.getId());
            }
        }
        return strings;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Holds the last result of getCheckPosition, and only that method writes it.
     */
    private int index;

    /**
     * Reads the text of the view's input field and needs a built view.
     */
    public String getInputText(){
        return this.getSelectView().getmInput().getText().toString();
    }

    /**
     * Reads the view's model list rather than mMultiSelectModels, so every query method goes
     * through the view.
     */
    public ArrayList<MultiSelectModel> getSelectResult(){
        return this.getSelectView().getmModels();
    }

    public IncledeTitleMultiSelectView getSelectView(){
        return this.mIncledeTitleMultiSelectView;
    }

    public ArrayList<MultiSelectModel> getmMultiSelectModels() {
        return mMultiSelectModels;
    }

    public void hideContent(){
        mIncledeTitleMultiSelectView.hideItem();
    }

    /**
     * Shows and then hides the content before refreshing the adapter, so the last visibility call
     * made is hideContent.
     */
    public void notifyDataChange(){
        this.showContent();
        this.hideContent();
        mIncledeTitleMultiSelectView.getmAdapter().notifyDataSetChanged();
    }

    /**
     * Does nothing while no view has been built or assigned.
     */
    public void reset(){
        if(mIncledeTitleMultiSelectView != null)
            mIncledeTitleMultiSelectView.reset();
    }

    public void setHint(String Hint){
        mIncledeTitleMultiSelectView.getmInput().setHint(Hint);
    }

    public void setInputText(String input){
        mIncledeTitleMultiSelectView.getmInput().setText(input);
    }

    public void setSelect(String selectID){
        mIncledeTitleMultiSelectView.setSelect(selectID);
    }

    public void setTitle(String Title){
        mIncledeTitleMultiSelectView.getmTitle().setText(Title);
    }

    public MultiSelectWithTitleBuilder setWithoutXmlProperty(ArrayList<MultiSelectModel> multiSelectModels, int numberColum,boolean multiOrNot,boolean hasUnlimit,boolean hasEditView,ViewGroup fatherView){
        mMultiSelectModels = multiSelectModels;
        // 0 and -1 mean unset and fall back to 2 columns. For example, 3 stays 3 and 0 becomes 2.
        if(numberColum != 0 && numberColum != -1){
            mNumberColum = numberColum;
        }else{
            mNumberColum = 2;
        }
        mMultiOrNot = multiOrNot;
        mHasUnlimit = hasUnlimit;
        mHasEditView = hasEditView;
        mFatherView = fatherView;
        return this;
    }

    public MultiSelectWithTitleBuilder setWithXmlProperty(ArrayList<MultiSelectModel> multiSelectModels, int numberColum,boolean multiOrNot,boolean hasUnlimit,boolean hasEditView,IncledeTitleMultiSelectView incledeTitleMultiSelectView){
        mMultiSelectModels = multiSelectModels;
        if(numberColum != 0 && numberColum != -1){
            mNumberColum = numberColum;
        }else{
            mNumberColum = 2;
        }
        mMultiOrNot = multiOrNot;
        mHasUnlimit = hasUnlimit;
        mHasEditView = hasEditView;
        mIncledeTitleMultiSelectView = incledeTitleMultiSelectView;
        return this;
    }

    /**
     * Replaces only the adapter's models and leaves the mMultiSelectModels field as it is, so
     * getmMultiSelectModels still returns the earlier list. It needs a view that already has an
     * adapter.
     */
    public void setmMultiSelectModels(ArrayList<MultiSelectModel> selectModels){
        mIncledeTitleMultiSelectView.getmAdapter().setmModels(selectModels);
    }

    public void showContent(){
        mIncledeTitleMultiSelectView.showItem();
    }

    /**
     * 以ID的方式配置初始的选中项
     */
    public ArrayList<MultiSelectModel> useIdInit(int defaultID,ArrayList<MultiSelectModel> multiSelectModels){
        // -1 means no default and leaves the list untouched. Otherwise the list must be non-empty:
        // item 0 is unchecked, then every item whose id equals the number as text is checked, so 5
        // matches id "5". Other checks stay as they were, and the same list is returned.
        if(defaultID != -1){
            multiSelectModels.get(0).setChecked(false);
            for (int i = 0;i<multiSelectModels.size();i++){
                if(multiSelectModels.get(i).getId().equals(defaultID + "")){
                    multiSelectModels.get(i).setChecked(true);
                }
            }
        }
        return multiSelectModels;
    }

    /**
     * 以逗号分隔的ID字符串配置初始的选中项
     */
    public ArrayList<MultiSelectModel> useStringInit(String defaultID,ArrayList<MultiSelectModel> multiSelectModels){
        // defaultID must not be null. An empty string leaves the list untouched.
        if(!defaultID.equals("")){
            // For example, "3,5" splits into "3" and "5", and each part is compared with every
            // item's id. An id that matches nothing changes nothing.
            String[] strs = defaultID.split(",");
            // Item 0 is unchecked before matching, so it ends checked only if its id is listed.
            // The list must be non-empty here.
            multiSelectModels.get(0).setChecked(false);
            for (int i = 0;i<strs.length;i++){
                String value = strs[i];
                for (int j = 0;j<multiSelectModels.size();j++){
                    if (value.equals(multiSelectModels.get(j).getId())){
                        multiSelectModels.get(j).setChecked(true);
                    }
                }
            }
        }
        return multiSelectModels;
    }
}
