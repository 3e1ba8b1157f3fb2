/*
 * Models a topic listing nested three deep: the outer Data wraps a message, a Flag and a list of
 * topics, and each topic carries its id, name, a Count, a More flag and a list of trade rows. A
 * caller reaches the rows through getData().getData().get(i).getTransList(), and each level is
 * null until filled. Each topic also holds a selection flag that begins false and is toggled with
 * setSelcet.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicData extends DomainBaseEntity {


    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX data) {
        Data = data;
    }

    public static class DataBeanX {

        /**
         * Gson reads the JSON key Msg into MsgX, so the Java name and accessors end in X while the
         * payload key stays Msg; without the annotation Gson would look for a key named MsgX.
         */
        @SerializedName("Msg")
        private String MsgX;

        /**
         * A primitive boolean, so it reads false when the key is absent.
         */
        private boolean Flag;

        /**
         * Inner list of topics, distinct from the outer getData; it stays null rather than empty
         * when the payload omits it.
         */
        private List<DataBean> Data;

        public String getMsgX() {
            return MsgX;
        }

        public void setMsgX(String msg) {
            MsgX = msg;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> data) {
            Data = data;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean flag) {
            Flag = flag;
        }

        /**
         * One topic; Count is whatever was set and is not computed from the size of TransList.
         */
        public static class DataBean {
            private int Count;
            private String TopicName;
            private boolean More;
            private String TopicId;
            /**
             * Starts false for each new topic and changes only through setSelcet; the accessors
             * keep the field's spelling, so callers must use isSelcet.
             */
            private boolean isSelcet = false;

            public boolean isSelcet() {
                return isSelcet;
            }

            public void setSelcet(boolean selcet) {
                isSelcet = selcet;
            }

            /**
             * An ordinary field of the topic despite sitting after the selection accessors, read
             * and written only through getTransList and setTransList.
             */
            private List<TransListBean> TransList;

            public int getCount() {
                return Count;
            }

            public void setCount(int count) {
                Count = count;
            }

            public String getTopicName() {
                return TopicName;
            }

            public void setTopicName(String topicName) {
                TopicName = topicName;
            }

            public boolean isMore() {
                return More;
            }

            public void setMore(boolean more) {
                More = more;
            }

            public String getTopicId() {
                return TopicId;
            }

            public void setTopicId(String topicId) {
                TopicId = topicId;
            }

            public List<TransListBean> getTransList() {
                return TransList;
            }

            public void setTransList(List<TransListBean> transList) {
                TransList = transList;
            }

            /**
             * A single trade row in a topic; compared with the row in TaoDataModel it keeps Lock
             * and NowPrice as Strings, adds Thot, AdminHot and ComplateTime, and is not
             * Serializable.
             */
            public static class TransListBean {

                private String ID;
                private String Domain;
                private int Top;
                private int Num;
                /**
                 * Lock is a String here, so Gson accepts text or numbers for it; switching it to
                 * int would make non-numeric text fail to parse.
                 */
                private String Lock;
                private int Thot;
                private int AdminHot;
                /**
                 * ComplateTime is a long while LeftTime is a String; no conversion happens between
                 * them.
                 */
                private long ComplateTime;
                private String LeftTime;
                private String Desc;
                private String NowPrice;
                private int Count;
                private int Level;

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

                public String getLock() {
                    return Lock;
                }

                public void setLock(String Lock) {
                    this.Lock = Lock;
                }

                public int getThot() {
                    return Thot;
                }

                public void setThot(int Thot) {
                    this.Thot = Thot;
                }

                public int getAdminHot() {
                    return AdminHot;
                }

                public void setAdminHot(int AdminHot) {
                    this.AdminHot = AdminHot;
                }

                public long getComplateTime() {
                    return ComplateTime;
                }

                public void setComplateTime(long ComplateTime) {
                    this.ComplateTime = ComplateTime;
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

                public String getNowPrice() {
                    return NowPrice;
                }

                public void setNowPrice(String NowPrice) {
                    this.NowPrice = NowPrice;
                }

                public int getCount() {
                    return Count;
                }

                public void setCount(int Count) {
                    this.Count = Count;
                }

                /**
                 * Builds one line of text from ID through Count, quoting ID, Domain, LeftTime,
                 * Desc and NowPrice; a null field prints as null.
                 */
                @Override
                public String toString() {
                    return "TransListBean{" +
                            "ID='" + ID + '\'' +
                            ", Domain='" + Domain + '\'' +
                            ", Top=" + Top +
                            ", Num=" + Num +
                            ", Lock=" + Lock +
                            ", Thot=" + Thot +
                            ", AdminHot=" + AdminHot +
                            ", ComplateTime=" + ComplateTime +
                            ", LeftTime='" + LeftTime + '\'' +
                            ", Desc='" + Desc + '\'' +
                            ", NowPrice='" + NowPrice + '\'' +
                            ", Count=" + Count +
                            '}';
                }

                public int getLevel() {
                    return Level;
                }

                public void setLevel(int level) {
                    Level = level;
                }
            }
        }
    }


}
