/*
 * Models a response whose Data object carries a page number, a flag, a message and a list of bid
 * rows. Each row holds a date value, a price, status text, an agent-price marker and a nickname.
 * All three levels are plain holders with getters and setters, and the outer class adds only the
 * Data field to what DomainBaseEntity provides.
 */
package cn.raldefen.manage.model.user.mytrade;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.io.Serializable;
import java.util.List;

public class BidRecordResult extends DomainBaseEntity {

    /**
     * Starts null until it is set or filled from a response, so callers must check it before
     * reading the nested list.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int Page;
        private boolean flag;
        private String msg;
        /**
         * The field is named List, like its own type. Java keeps type names and variable names
         * apart, so setList can write List = list without a clash.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public String getMsg() {
            return msg;
        }

        public int getPage() {
            return Page;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setList(List<ListBean> list) {
            List = list;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setPage(int page) {
            Page = page;
        }

        /**
         * Rows are Serializable while the enclosing DataBean is not, so single rows can be passed
         * on their own where Java serialization is required.
         */
        public static class ListBean implements Serializable {

            /**
             * Held as an int rather than a date type, so any conversion to a displayable date
             * happens outside this class.
             */
            private int biddate;
            private int bidprice;
            private String displaystatuscn;
            /**
             * An int rather than a boolean, so callers compare it against a number.
             */
            private int isagentprice;
            private String nickname;

            public int getBiddate() {
                return biddate;
            }

            public int getBidprice() {
                return bidprice;
            }

            public String getDisplaystatuscn() {
                return displaystatuscn;
            }

            public int getIsagentprice() {
                return isagentprice;
            }

            public String getNickname() {
                return nickname;
            }

            public void setBiddate(int biddate) {
                this.biddate = biddate;
            }

            public void setBidprice(int bidprice) {
                this.bidprice = bidprice;
            }

            public void setDisplaystatuscn(String displaystatuscn) {
                this.displaystatuscn = displaystatuscn;
            }

            public void setIsagentprice(int isagentprice) {
                this.isagentprice = isagentprice;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
