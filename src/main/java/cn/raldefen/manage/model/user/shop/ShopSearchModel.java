/*
 * Models a search result in three levels. The model's Data is a DataBean with a Flag, a message
 * and a list of SearchdataBean groups. Each group has a tag id and name, a count, a value and an
 * ArrayList of TranslistBean rows. Each row carries one trade's domain, its prices, the remaining
 * time and several numeric status codes. Accessors are grouped with getters first and setters
 * after, and they only store or return references.
 */
package cn.raldefen.manage.model.user.shop;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The outer model and DataBean do not declare Serializable, while SearchdataBean and TranslistBean
 * do, so a list of groups can go through Java serialization without its wrapper.
 */
public class ShopSearchModel extends DomainBaseEntity{

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private boolean Flag;
        /**
         * The JSON key Msg is read into MsgX; the annotation, not the field name, decides which
         * key matches.
         */
        @SerializedName("Msg")
        private String MsgX;
        /**
         * Stays null when nothing sets it, which differs from an empty list, so callers need a
         * null check before iterating.
         */
        private List<SearchdataBean> searchdata;

        public String getMsgX() {
            return MsgX;
        }

        public List<SearchdataBean> getSearchdata() {
            return searchdata;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public void setMsgX(String msgX) {
            MsgX = msgX;
        }

        public void setSearchdata(List<SearchdataBean> searchdata) {
            this.searchdata = searchdata;
        }

        public static class SearchdataBean implements Serializable{

            /**
             * count and value are plain ints stored as given. Nothing ties count to
             * translist.size(), so read each one on its own.
             */
            private int count;
            private int tagid;
            private String tagname;
            private int value;
            /**
             * Declared as ArrayList rather than List, so setTranslist accepts only an ArrayList.
             * getTranslist returns the stored list itself, so edits made through it change this
             * object.
             */
            private ArrayList<TranslistBean> translist;

            public int getCount() {
                return count;
            }

            public int getTagid() {
                return tagid;
            }

            public String getTagname() {
                return tagname;
            }

            public ArrayList<TranslistBean> getTranslist() {
                return translist;
            }

            public int getValue() {
                return value;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setTagid(int tagid) {
                this.tagid = tagid;
            }

            public void setTagname(String tagname) {
                this.tagname = tagname;
            }

            public void setTranslist(ArrayList<TranslistBean> translist) {
                this.translist = translist;
            }

            public void setValue(int value) {
                this.value = value;
            }

            /**
             * Represents one trade row. The prices and lefttime are strings, so any numeric use
             * needs a parse, which throws NumberFormatException on text that is not a number.
             */
            public static class TranslistBean implements Serializable{

                private String avgprice;
                /**
                 * This row has its own count, separate from the enclosing group's count and from
                 * num below; nothing here relates them.
                 */
                private int count;
                private String desc;
                /**
                 * domain and domains are two independent strings. Nothing here splits domains or
                 * checks that it contains domain.
                 */
                private String domain;
                private String domains;
                /**
                 * The id is a String, not a number, so compare two ids with equals rather than ==.
                 */
                private String id;
                private String lefttime;
                /**
                 * lock, status, top, transtype and type are bare int codes with no constants
                 * defined here, and each reads 0 when never set.
                 */
                private int lock;
                private String nowprice;
                private int num;
                private int status;
                private int top;
                private int transtype;
                private int type;

                public String getAvgprice() {
                    return avgprice;
                }

                public int getCount() {
                    return count;
                }

                public String getDesc() {
                    return desc;
                }

                public String getDomain() {
                    return domain;
                }

                public String getDomains() {
                    return domains;
                }

                public String getId() {
                    return id;
                }

                public String getLefttime() {
                    return lefttime;
                }

                public int getLock() {
                    return lock;
                }

                public String getNowprice() {
                    return nowprice;
                }

                public int getNum() {
                    return num;
                }

                public int getStatus() {
                    return status;
                }

                public int getTop() {
                    return top;
                }

                public int getTranstype() {
                    return transtype;
                }

                public int getType() {
                    return type;
                }

                public void setAvgprice(String avgprice) {
                    this.avgprice = avgprice;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setDomain(String domain) {
                    this.domain = domain;
                }

                public void setDomains(String domains) {
                    this.domains = domains;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLefttime(String lefttime) {
                    this.lefttime = lefttime;
                }

                public void setLock(int lock) {
                    this.lock = lock;
                }

                public void setNowprice(String nowprice) {
                    this.nowprice = nowprice;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setTop(int top) {
                    this.top = top;
                }

                public void setTranstype(int transtype) {
                    this.transtype = transtype;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }
    }
}
