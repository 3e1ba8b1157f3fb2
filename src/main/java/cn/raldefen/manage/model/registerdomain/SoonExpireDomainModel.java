/*
 * Adds a nested Data layer on top of DomainBaseEntity. The outer Data holds a Flag and a list of
 * domain entries. Each entry carries a name, expiry text, a level and a check mark kept locally.
 */
package cn.raldefen.manage.model.registerdomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class SoonExpireDomainModel extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    /**
     * Flag and the entry list sit side by side, so callers reach the entries through
     * getData().getData(). The list is null if it is never set.
     */
    public static class DataBeanX {

        private boolean Flag;
        private List<DataBean> Data;

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public static class DataBean {

            private String DomainName;
            /**
             * ExpDate is kept as raw text, and nothing here parses or validates it.
             */
            private String ExpDate;
            private int Level;
            /**
             * Starts false on every new entry and changes only through setCheck. It is a check
             * mark kept beside the received fields.
             */
            private boolean isCheck = false;


            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getDomainName() {
                return DomainName;
            }

            public void setDomainName(String DomainName) {
                this.DomainName = DomainName;
            }

            public String getExpDate() {
                return ExpDate;
            }

            public void setExpDate(String ExpDate) {
                this.ExpDate = ExpDate;
            }

            public int getLevel() {
                return Level;
            }

            public void setLevel(int Level) {
                this.Level = Level;
            }

        }
    }
}
