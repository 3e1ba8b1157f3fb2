/*
 * Gson model for the paste-domain check response: Data combines one TransferInInfo object for the
 * domain to transfer in with a TemaplateInfo list of templates. The transfer object has the domain
 * name, a password, DnsStatus, EnameId, a TemplateId and an IsLock value, and each template pairs
 * a TempUserName with a TemplateId. Both nested beans carry a TemplateId int, so a transfer
 * record's value can be looked up in the template list.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

/**
 * CheckForPasteDomain 模板
 */

public class TurnInInfoModel extends DomainBaseEntity{

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * With no SerializedName, each field name is also the JSON key, so renaming TransferInInfo
         * or TemaplateInfo leaves that field null after parsing, with no error raised.
         */
        private TransferInInfoBean TransferInInfo;
        private List<TemaplateInfoBean> TemaplateInfo;

        public TransferInInfoBean getTransferInInfo() {
            return TransferInInfo;
        }

        public void setTransferInInfo(TransferInInfoBean TransferInInfo) {
            this.TransferInInfo = TransferInInfo;
        }

        public List<TemaplateInfoBean> getTemaplateInfo() {
            return TemaplateInfo;
        }

        public void setTemaplateInfo(List<TemaplateInfoBean> TemaplateInfo) {
            this.TemaplateInfo = TemaplateInfo;
        }


        public static class TransferInInfoBean {

            private String DomainName;
            private String Password;
            private int DnsStatus;
            private int EnameId;
            /**
             * TemplateId is left at 0 when the key is absent.
             */
            private int TemplateId;
            /**
             * IsLock is an int rather than a boolean, so the JSON must send a number; a true/false
             * value here fails parsing.
             */
            private int IsLock;

            public String getDomainName() {
                return DomainName;
            }

            public void setDomainName(String DomainName) {
                this.DomainName = DomainName;
            }

            public String getPassword() {
                return Password;
            }

            public void setPassword(String Password) {
                this.Password = Password;
            }

            public int getDnsStatus() {
                return DnsStatus;
            }

            public void setDnsStatus(int DnsStatus) {
                this.DnsStatus = DnsStatus;
            }

            public int getEnameId() {
                return EnameId;
            }

            public void setEnameId(int EnameId) {
                this.EnameId = EnameId;
            }

            public int getTemplateId() {
                return TemplateId;
            }

            public void setTemplateId(int TemplateId) {
                this.TemplateId = TemplateId;
            }

            public int getIsLock() {
                return IsLock;
            }

            public void setIsLock(int IsLock) {
                this.IsLock = IsLock;
            }
        }

        /**
         * Each list entry pairs a template user name with its TemplateId; an empty JSON array
         * gives an empty list, while a missing key gives null.
         */
        public static class TemaplateInfoBean {

            private String TempUserName;
            private int TemplateId;

            public String getTempUserName() {
                return TempUserName;
            }

            public void setTempUserName(String TempUserName) {
                this.TempUserName = TempUserName;
            }

            public int getTemplateId() {
                return TemplateId;
            }

            public void setTemplateId(int TemplateId) {
                this.TemplateId = TemplateId;
            }
        }
    }
}
