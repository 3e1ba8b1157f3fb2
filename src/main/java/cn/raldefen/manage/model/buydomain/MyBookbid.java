/*
 * Uses the same double data nesting as MyBookDomain: outer data, inner data, then a list of
 * ListBean bid rows. Each row mixes string fields (Aid, Domain, BookType, CurPriceRMB, EndTime,
 * Status, ThirdStatus, Reserve, AdvanceEnameId) with int fields (ShowGuding, sysTime, BidStatus,
 * WhoisStatus). Reaching the rows takes getData().getData().getList(), with a null check at each
 * level.
 */
package cn.raldefen.manage.model.buydomain;

import cn.raldefen.manage.rework.retrofit.entity.BaseEntity;

import java.util.List;

public class MyBookbid extends BaseEntity {


    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            private List<ListBean> list;
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                private String Aid;
                private String Domain;
                private String BookType;
                /**
                 * CurPriceRMB is a string, so comparing or summing prices needs parsing by the
                 * caller.
                 */
                private String CurPriceRMB;
                /**
                 * ShowGuding is an int, not a boolean, and no named constants for its values exist
                 * here.
                 */
                private int ShowGuding;
                /**
                 * EndTime is a string while sysTime is an int, so the two cannot be compared
                 * without converting EndTime.
                 */
                private String EndTime;
                private String Status;
                private String ThirdStatus;
                private String Reserve;
                /**
                 * sysTime is an int here, unlike the String sysTime of BookBiddingDomainModel,
                 * whose getter substitutes "0". This getter returns the raw value, which is 0 when
                 * unset.
                 */
                private int sysTime;
                /**
                 * BidStatus and WhoisStatus are ints, while Status and ThirdStatus are strings.
                 * The four are stored apart, and none is derived from another.
                 */
                private int BidStatus;
                private int WhoisStatus;
                private String AdvanceEnameId;

                public String getAdvanceEnameId() {
                    return AdvanceEnameId;
                }

                public void setAdvanceEnameId(String advanceEnameId) {
                    AdvanceEnameId = advanceEnameId;
                }

                public String getAid() {
                    return Aid;
                }

                public void setAid(String aid) {
                    Aid = aid;
                }

                public int getBidStatus() {
                    return BidStatus;
                }

                public void setBidStatus(int bidStatus) {
                    BidStatus = bidStatus;
                }

                public String getBookType() {
                    return BookType;
                }

                public void setBookType(String bookType) {
                    BookType = bookType;
                }

                public String getCurPriceRMB() {
                    return CurPriceRMB;
                }

                public void setCurPriceRMB(String curPriceRMB) {
                    CurPriceRMB = curPriceRMB;
                }

                public String getDomain() {
                    return Domain;
                }

                public void setDomain(String domain) {
                    Domain = domain;
                }

                public String getEndTime() {
                    return EndTime;
                }

                public void setEndTime(String endTime) {
                    EndTime = endTime;
                }

                public String getReserve() {
                    return Reserve;
                }

                public void setReserve(String reserve) {
                    Reserve = reserve;
                }

                public int getShowGuding() {
                    return ShowGuding;
                }

                public void setShowGuding(int showGuding) {
                    ShowGuding = showGuding;
                }

                public String getStatus() {
                    return Status;
                }

                public void setStatus(String status) {
                    Status = status;
                }

                public int getSysTime() {
                    return sysTime;
                }

                public void setSysTime(int sysTime) {
                    this.sysTime = sysTime;
                }

                public String getThirdStatus() {
                    return ThirdStatus;
                }

                public void setThirdStatus(String thirdStatus) {
                    ThirdStatus = thirdStatus;
                }

                public int getWhoisStatus() {
                    return WhoisStatus;
                }

                public void setWhoisStatus(int whoisStatus) {
                    WhoisStatus = whoisStatus;
                }
            }
        }
    }
}
