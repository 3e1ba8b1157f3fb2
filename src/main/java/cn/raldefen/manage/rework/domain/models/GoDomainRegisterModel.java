/*
 * Gson model for a reply whose top-level "Data" object holds two arrays, RecommonData entries and
 * DomainData entries. The wrapper and each nested class implement Serializable, so a parsed reply
 * can pass through Java serialization as one graph. DomainDataBean adds a client-side checked
 * flag, starting at true, beside its parsed fields.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GoDomainRegisterModel extends DomainBaseEntity implements Serializable {

    /**
     * Bound to JSON key "Data"; null when the reply has none.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {
        /**
         * Gson fills List fields with ArrayList, which is itself Serializable. A list set through
         * the setters must also be Serializable for this object to serialize.
         */
        private List<RecommonDataBean> RecommonData;
        private List<DomainDataBean> DomainData;

        public List<RecommonDataBean> getRecommonData() {
            return RecommonData;
        }

        public void setRecommonData(List<RecommonDataBean> RecommonData) {
            this.RecommonData = RecommonData;
        }

        public List<DomainDataBean> getDomainData() {
            return DomainData;
        }

        public void setDomainData(List<DomainDataBean> DomainData) {
            this.DomainData = DomainData;
        }

        public static class RecommonDataBean implements Serializable {

            /**
             * Unannotated fields match their JSON keys exactly. FinishDate is a long here, so a
             * non-numeric value under that key fails parsing, while DomainCheckNew.Recommon reads
             * the same key as a String.
             */
            private String DomainName;
            private String TransTypeCn;
            private int TransType;
            private String BidPrice;
            private String Descripe;
            private long FinishDate;
            private String Url;
            /**
             * A String here but an int in DomainCheckNew.Recommon.
             */
            private String PackNum;
            /**
             * Maps JSON key "Code" to code, read through getCodeX and written through setCodeX.
             */
            @SerializedName("Code")
            private int code;
            private String AuditListId;

            public String getDomainName() {
                return DomainName;
            }

            public void setDomainName(String DomainName) {
                this.DomainName = DomainName;
            }

            public String getTransTypeCn() {
                return TransTypeCn;
            }

            public void setTransTypeCn(String TransTypeCn) {
                this.TransTypeCn = TransTypeCn;
            }

            public int getTransType() {
                return TransType;
            }

            public void setTransType(int TransType) {
                this.TransType = TransType;
            }

            public String getBidPrice() {
                return BidPrice;
            }

            public void setBidPrice(String BidPrice) {
                this.BidPrice = BidPrice;
            }

            public String getDescripe() {
                return Descripe;
            }

            public void setDescripe(String Descripe) {
                this.Descripe = Descripe;
            }

            public long getFinishDate() {
                return FinishDate;
            }

            public void setFinishDate(long FinishDate) {
                this.FinishDate = FinishDate;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public String getPackNum() {
                return PackNum;
            }

            public void setPackNum(String PackNum) {
                this.PackNum = PackNum;
            }

            /**
             * The accessor names carry an X suffix while the field is code. Gson ignores
             * accessors, so only the field and its annotation decide parsing.
             */
            public int getCodeX() {
                return code;
            }

            public void setCodeX(int Code) {
                this.code = Code;
            }

            public String getAuditListId() {
                return AuditListId;
            }

            public void setAuditListId(String AuditListId) {
                this.AuditListId = AuditListId;
            }
        }

        public static class DomainDataBean implements Serializable {

            /**
             * Field names are the JSON keys. ChooseType and MaxYear default to 0, and IsFee to
             * false, when absent.
             */
            private int ChooseType;
            private String Remark;
            /**
             * Text, so the amount keeps the exact string the reply sent and must be converted
             * before any arithmetic.
             */
            private String Price;
            private String Domain;
            private boolean IsFee;
            private int MaxYear;
            /**
             * Maps JSON keys "Code" and "Msg" to code and message, so each item carries its own
             * code and message.
             */
            @SerializedName("Code")
            private int code;
            @SerializedName("Msg")
            private String message;
            /**
             * Starts true because Gson builds this class through its no-argument constructor, so
             * the initializer runs. Each parsed item is therefore checked unless the reply has a
             * "checked" key or setChecked clears it.
             */
            private boolean checked = true;

            public int getChooseType() {
                return ChooseType;
            }

            public void setChooseType(int ChooseType) {
                this.ChooseType = ChooseType;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public String getDomain() {
                return Domain;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public boolean isIsFee() {
                return IsFee;
            }

            public void setIsFee(boolean IsFee) {
                this.IsFee = IsFee;
            }

            public int getMaxYear() {
                return MaxYear;
            }

            public void setMaxYear(int MaxYear) {
                this.MaxYear = MaxYear;
            }

            public int getCodeX() {
                return code;
            }

            public void setCodeX(int Code) {
                this.code = Code;
            }

            public String getMsgX() {
                return message;
            }

            public void setMsgX(String Msg) {
                this.message = Msg;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * Changes the flag after parsing; the flag is serialized along with the item's other
             * fields.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
