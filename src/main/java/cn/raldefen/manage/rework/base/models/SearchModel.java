/*
 * Holds the state of one search-filter row: its type and layout options, its selectable children,
 * and the derived strings the row delegates write. Those are inputName for the title and
 * uploadValue for the submitted value. It is Serializable, so it and its ChildModel list can be
 * put into a Bundle or Intent.
 */
package cn.raldefen.manage.rework.base.models;

import cn.raldefen.manage.rework.domain.models.GroupTwoItemModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchModel implements Serializable {
    public String titleName = "";

    public void setDefaultName(String inputName) {
        this.inputName = inputName;
    }

    /**
     * Default title text until a delegate derives one; setDefaultName replaces it.
     */
    public String inputName = "不限";
    public String inputContent = "";
    public int grideCount = 3;
    public String hint = "";
    public TYPE currentType = TYPE.GRIDE;
    public boolean isSingeSelect = false;
    public boolean closeSpan = false;
    public boolean canUsed = true;
    public List<ChildModel> childs = new ArrayList<>();
    /**
     * Comma-joined names and ids of the checked children, kept so typed text can be merged with
     * them.
     */
    public String childCheck = "";
    public String childUpload = "";
    public String uploadValue = "";
    public String uploadKey = "";
    public String start = "";
    public String startUplodKey = "";
    public String end = "";
    public String endUploadKey = "";

    public String buttonTitle;
    public boolean buttonCheck;
    public String buttonKey;
    public String buttonValue;
    public boolean containOperation = false;

    public enum TYPE {
        ONLY_INPUT, INPUT_GRIDE, GRIDE, TWO_INPUT, FLOW, CHECK, ADD_AND_MINUS
    }


    public static class ChildModel implements Serializable {
        public String isHot;
        public boolean isEnd;
        public boolean isStart;
        public boolean isCheck;
        /**
         * Gson fills these two fields from the JSON keys id and name.
         */
        @SerializedName("id")
        public String tagId = "";
        @SerializedName("name")
        public String tagName;

        public int two;

        public int three;
        public int four;
        public GroupTwoItemModel exModel;
    }


}
