/*
 * Holds a list response of DataBean entries, each with a creation time, an ID, a name and a Param
 * string of JSON. getModel parses Param into a QuickModel the first time it is called. The isOpen
 * flag starts false and changes only through setOpen or deserialization.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class QuickListModel extends DomainBaseEntity {

    /**
     * Null when the payload carries no Data key.
     */
    private ArrayList<DataBean> Data;

    public ArrayList<DataBean> getData() {
        return Data;
    }

    public void setData(ArrayList<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {

        private long CreateTime;
        private int ID;
        private String Name;
        private String Param;
        /**
         * Cache for the parsed Param; once set, later setParam calls are not reflected until
         * setModel(null) clears it.
         */
        private QuickModel model;
        private boolean isOpen = false;

        public long getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(long CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getID() {
            return ID;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        // Parses Param as JSON on first access and caches the result
        public QuickModel getModel() {
            // Param is parsed only when it is non-null and non-empty; otherwise a new QuickModel
            // is built whose idModel and list start already initialized.
            if (model == null) {
                if (Param != null && !(Param.equals(""))) {
                    Gson gson = new Gson();
                    // Malformed JSON makes Gson throw here, the cache stays null, and the next
                    // call tries to parse again.
                    model = gson.fromJson(Param, QuickModel.class);
                } else {
                    model = new QuickModel();
                }
            }
            return model;
        }

        public void setModel(QuickModel model) {
            this.model = model;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getParam() {
            return Param;
        }

        public void setParam(String Param) {
            this.Param = Param;
        }


    }
}
