/*
 * Models a two-level result: the model's Data is an ObjectData that holds several integer
 * counters, a NeedTip flag and a list of DataBean entries. Each entry carries a Domain string with
 * a code, a message, lock and level values, two flags and its own list of trade domains. Gson
 * annotations map three JSON keys onto fields with different names, and the remaining fields keep
 * their own names as keys. Every class here declares Serializable, so the graph can go through
 * Java serialization as long as the lists assigned to it are serializable too. Nothing here goes
 * beyond storing and returning values.
 */
package cn.raldefen.manage.model.user.shop;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PushDomainFilterModel extends DomainBaseEntity implements Serializable{

    private ObjectData Data;

    public ObjectData getData() {
        return Data;
    }

    public void setData(ObjectData Data) {
        this.Data = Data;
    }

    public static class ObjectData implements Serializable{

        private int BaseFreeCount;
        private int FreeCount;
        private boolean NeedTip;
        private int PushToEdRate;
        private int TotalEd;
        /**
         * The nested JSON key Data is read into DataList, so the key Data appears at two levels:
         * once for ObjectData on the model and once for this list. Changing the annotation breaks
         * that match even if the field name stays the same.
         */
        @SerializedName("Data")
        private List<DataBean> DataList;

        public int getBaseFreeCount() {
            return BaseFreeCount;
        }

        public void setBaseFreeCount(int BaseFreeCount) {
            this.BaseFreeCount = BaseFreeCount;
        }

        public int getFreeCount() {
            return FreeCount;
        }

        public void setFreeCount(int FreeCount) {
            this.FreeCount = FreeCount;
        }

        public boolean isNeedTip() {
            return NeedTip;
        }

        public void setNeedTip(boolean NeedTip) {
            this.NeedTip = NeedTip;
        }

        public int getPushToEdRate() {
            return PushToEdRate;
        }

        public void setPushToEdRate(int PushToEdRate) {
            this.PushToEdRate = PushToEdRate;
        }

        public int getTotalEd() {
            return TotalEd;
        }

        public void setTotalEd(int TotalEd) {
            this.TotalEd = TotalEd;
        }

        public List<DataBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataBean> DataList) {
            this.DataList = DataList;
        }

    }

    public static class DataBean implements Serializable{

        /**
         * The JSON key Code fills CodeX, and the accessors follow the field name, so callers use
         * getCodeX while the key on the wire remains Code.
         */
        @SerializedName("Code")
        private int CodeX;
        private String Domain;
        private int IsLock;
        private int Level;
        /**
         * Follows the same pattern as CodeX: the key Msg lands in MsgX.
         */
        @SerializedName("Msg")
        private String MsgX;
        /**
         * Booleans and ints that are never set keep their Java defaults, false and 0.
         */
        private boolean NeedDown;
        private boolean Status;
        private int TopDiscount;
        /**
         * Stays null rather than empty when nothing sets it, so callers that iterate it need a
         * null check first.
         */
        private List<String> TradeDomain;


        public List<String> getTradeDomain() {
            return TradeDomain;
        }

        public void setTradeDomain(List<String> tradeDomain) {
            TradeDomain = tradeDomain;
        }

        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        public String getDomain() {
            return Domain;
        }

        public void setDomain(String Domain) {
            this.Domain = Domain;
        }

        public int getIsLock() {
            return IsLock;
        }

        public void setIsLock(int IsLock) {
            this.IsLock = IsLock;
        }

        public int getLevel() {
            return Level;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }

        public boolean isNeedDown() {
            return NeedDown;
        }

        public void setNeedDown(boolean NeedDown) {
            this.NeedDown = NeedDown;
        }

        public boolean isStatus() {
            return Status;
        }

        public void setStatus(boolean Status) {
            this.Status = Status;
        }

        public int getTopDiscount() {
            return TopDiscount;
        }

        public void setTopDiscount(int TopDiscount) {
            this.TopDiscount = TopDiscount;
        }
    }
}
