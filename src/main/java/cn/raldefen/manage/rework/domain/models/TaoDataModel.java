/*
 * Holds a response whose Data is a list of tab groups, each with a trade-type code, paging values
 * (count, more), a check flag and a list of listing rows. The group's tab label is worked out on
 * read from TransType, so code that shows tabs should call getTabName rather than rely on what was
 * set. Each row type is Serializable, so a single listing can go where Java serialization is
 * required, while the group and the outer response are not.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaoDataModel extends DomainBaseEntity {


    /**
     * Declared as ArrayList rather than List, so setData must be given an ArrayList; the field
     * stays null until it is set.
     */
    private ArrayList<DataBean> Data;

    public ArrayList<DataBean> getData() {
        return Data;
    }

    public void setData(ArrayList<DataBean> data) {
        Data = data;
    }

    public static class DataBean {

        private int count;
        private boolean more;
        private int TransType;
        private String tabName;
        /**
         * Starts false on every new group and changes only through setCheck; no getter resets it.
         */
        private boolean isCheck = false;//是否选中过

        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean isMore() {
            return more;
        }

        public void setMore(boolean more) {
            this.more = more;
        }

        public int getTransType() {
            return TransType;
        }

        public void setTransType(int transType) {
            TransType = transType;
        }

        // Tab label derived from the trade type; other types keep the stored name
        public String getTabName() {
            // Writes the derived label back into tabName, so a value given to setTabName survives
            // only while TransType is not 1, 10 or 4; for example TransType 10 returns "询价" on
            // every call even after setTabName("x"), while TransType 2 returns whatever was last
            // set, or null if nothing was.
            if (TransType == 1) {
                tabName = "一口价";
            } else if (TransType == 10) {
                tabName = "询价";
            } else if (TransType == 4) {
                tabName = "竞价";
            }
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Implements Serializable, so any field type added here must itself be serializable or
         * marked transient, or writing a row fails with NotSerializableException.
         */
        public static class ListBean implements Serializable {

            private String ID;
            private String Domain;
            private int EnameId;
            private int Top;
            private int Num;
            private int Lock;
            private int Status;
            private int Level;
            /**
             * Kept as a String here, unlike the int TransType of the enclosing group, so comparing
             * the two needs a conversion.
             */
            private String TransType;
            /**
             * NowPrice is an int while AvgPrice below is a String; changing either type changes
             * what payload values can be read into it.
             */
            private int NowPrice;
            private String AvgPrice;
            /**
             * ExpTime is a long number while LeftTime is preformatted text; no getter converts
             * between them.
             */
            private long ExpTime;
            private String LeftTime;
            private String Desc;
            private int Count;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getDomain() {
                return Domain;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public int getEnameId() {
                return EnameId;
            }

            public void setEnameId(int EnameId) {
                this.EnameId = EnameId;
            }

            public int getTop() {
                return Top;
            }

            public void setTop(int Top) {
                this.Top = Top;
            }

            public int getNum() {
                return Num;
            }

            public void setNum(int Num) {
                this.Num = Num;
            }

            public int getLock() {
                return Lock;
            }

            public void setLock(int Lock) {
                this.Lock = Lock;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public int getLevel() {
                return Level;
            }

            public void setLevel(int Level) {
                this.Level = Level;
            }

            public String getTransType() {
                return TransType;
            }

            public void setTransType(String TransType) {
                this.TransType = TransType;
            }

            public int getNowPrice() {
                return NowPrice;
            }

            public void setNowPrice(int NowPrice) {
                this.NowPrice = NowPrice;
            }

            public String getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(String AvgPrice) {
                this.AvgPrice = AvgPrice;
            }

            public long getExpTime() {
                return ExpTime;
            }

            public void setExpTime(long ExpTime) {
                this.ExpTime = ExpTime;
            }

            public String getLeftTime() {
                return LeftTime;
            }

            public void setLeftTime(String LeftTime) {
                this.LeftTime = LeftTime;
            }

            public String getDesc() {
                return Desc;
            }

            public void setDesc(String Desc) {
                this.Desc = Desc;
            }

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }
        }
    }
}
