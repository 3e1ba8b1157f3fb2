/*
 * Models the detail reply for a domain on sale: one DataBean holding pricing, bidding state,
 * transaction type, verify status, flags, and for packaged sales a PackNum and a list of
 * PackDomainsBean entries. The message arrives under the JSON key "Msg" and is read with getMsgX.
 * Values are stored exactly as received, with no checks between them, so callers decide how
 * related fields fit together.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OnSaleInfo extends DomainBaseEntity {


    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int Level;
        /**
         * AskingPrice, BidPrice, ReservePrice and AbandonMoney are ints, and Gson rejects a
         * fractional value for any of them.
         */
        private int AskingPrice;
        private boolean Flag;
        private int AbandonMoney;
        /**
         * TransType and TransTypeInt are both declared as String, and neither is converted here.
         */
        private String TransType;
        private String VerifyStatus;
        private String Leader;
        private int BidCount;
        private String Tags;
        /**
         * Read through getCancelTransFlag(), not an is-prefixed getter like the one Flag uses.
         */
        private boolean CancelTransFlag;
        private String AuditListId;
        /**
         * PackNum is taken as sent and never checked against PackDomains.size().
         */
        private int PackNum;
        /**
         * ComplateTime is an int here, while EndBidModel holds complatetime as a long.
         */
        private int ComplateTime;
        private String LeftTime;
        private int BidPrice;
        private int ReservePrice;
        private int SellerShow;
        private String DomainName;
        private String Desc;
        /**
         * LockDay is an int here but a String inside PackDomainsBean, so the two cannot be
         * compared without conversion.
         */
        private int LockDay;
        private String TransTypeInt;
        private List<PackDomainsBean> PackDomains;
        @SerializedName("Msg")
        private String StatusMsg;

        public int getAbandonMoney() {
            return AbandonMoney;
        }

        public int getAskingPrice() {
            return AskingPrice;
        }

        public String getAuditListId() {
            return AuditListId;
        }

        public int getBidCount() {
            return BidCount;
        }

        public int getBidPrice() {
            return BidPrice;
        }

        public boolean getCancelTransFlag() {
            return CancelTransFlag;
        }

        public int getComplateTime() {
            return ComplateTime;
        }

        public String getDesc() {
            return Desc;
        }

        public String getDomainName() {
            return DomainName;
        }

        public String getLeader() {
            return Leader;
        }

        public String getLeftTime() {
            return LeftTime;
        }

        public int getLevel() {
            return Level;
        }

        public int getLockDay() {
            return LockDay;
        }

        public List<PackDomainsBean> getPackDomains() {
            return PackDomains;
        }

        public int getPackNum() {
            return PackNum;
        }

        public int getReservePrice() {
            return ReservePrice;
        }

        public int getSellerShow() {
            return SellerShow;
        }

        public String getMsgX() {
            return StatusMsg;
        }

        public String getTags() {
            return Tags;
        }

        public String getTransType() {
            return TransType;
        }

        public String getTransTypeInt() {
            return TransTypeInt;
        }

        public String getVerifyStatus() {
            return VerifyStatus;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setAbandonMoney(int AbandonMoney) {
            this.AbandonMoney = AbandonMoney;
        }

        public void setAskingPrice(int AskingPrice) {
            this.AskingPrice = AskingPrice;
        }

        public void setAuditListId(String AuditListId) {
            this.AuditListId = AuditListId;
        }

        public void setBidCount(int BidCount) {
            this.BidCount = BidCount;
        }

        public void setBidPrice(int BidPrice) {
            this.BidPrice = BidPrice;
        }

        public void setCancelTransFlag(boolean CancelTransFlag) {
            this.CancelTransFlag = CancelTransFlag;
        }

        public void setComplateTime(int ComplateTime) {
            this.ComplateTime = ComplateTime;
        }

        public void setDesc(String Desc) {
            this.Desc = Desc;
        }

        public void setDomainName(String DomainName) {
            this.DomainName = DomainName;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public void setLeader(String Leader) {
            this.Leader = Leader;
        }

        public void setLeftTime(String LeftTime) {
            this.LeftTime = LeftTime;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public void setLockDay(int LockDay) {
            this.LockDay = LockDay;
        }

        public void setPackDomains(List<PackDomainsBean> PackDomains) {
            this.PackDomains = PackDomains;
        }

        public void setPackNum(int PackNum) {
            this.PackNum = PackNum;
        }

        public void setReservePrice(int ReservePrice) {
            this.ReservePrice = ReservePrice;
        }

        public void setSellerShow(int SellerShow) {
            this.SellerShow = SellerShow;
        }

        public void setMsgX(String StatusMsg) {
            this.StatusMsg = StatusMsg;
        }

        public void setTags(String Tags) {
            this.Tags = Tags;
        }

        public void setTransType(String TransType) {
            this.TransType = TransType;
        }

        public void setTransTypeInt(String TransTypeInt) {
            this.TransTypeInt = TransTypeInt;
        }

        public void setVerifyStatus(String VerifyStatus) {
            this.VerifyStatus = VerifyStatus;
        }

        /**
         * Serializable, unlike its enclosing DataBean, so package entries can be passed on through
         * Java serialization by themselves; all three fields, LockDay included, are text.
         */
        public static class PackDomainsBean implements Serializable {

            private String Domain;
            private String ExpTime;
            private String LockDay;

            public String getDomain() {
                return Domain;
            }

            public String getExpTime() {
                return ExpTime;
            }

            public String getLockDay() {
                return LockDay;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public void setExpTime(String ExpTime) {
                this.ExpTime = ExpTime;
            }

            public void setLockDay(String LockDay) {
                this.LockDay = LockDay;
            }
        }
    }
}
