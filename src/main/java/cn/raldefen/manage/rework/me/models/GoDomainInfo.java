/*
 * Models the detail reply for one domain, with two parts under Data: DomainInfo, holding the
 * domain's id, dates, status, level, renewal, DNS and lock settings, and TemplateInfo, describing
 * the template bound to it. Both parts carry TemplateId and TempUserName keys. Every value is
 * stored as received; nothing here parses dates or turns codes into text.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class GoDomainInfo extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Either part is null when its key is missing, so check each one before use.
         */
        private DomainInfoBean DomainInfo;
        private TemplateInfoBean TemplateInfo;

        public DomainInfoBean getDomainInfo() {
            return DomainInfo;
        }

        public TemplateInfoBean getTemplateInfo() {
            return TemplateInfo;
        }

        public void setDomainInfo(DomainInfoBean DomainInfo) {
            this.DomainInfo = DomainInfo;
        }

        public void setTemplateInfo(TemplateInfoBean TemplateInfo) {
            this.TemplateInfo = TemplateInfo;
        }

        public static class DomainInfoBean {

            private String DomainName;
            private String TempUserName;
            private int DomainId;
            /**
             * ExpDate and RegDate stay as text in whatever form the server sends; nothing here
             * parses them into dates.
             */
            private String ExpDate;
            private String RegDate;
            /**
             * DomainMyStatus is the numeric status and DomainMyStatusStr a separate text for it;
             * both are taken as sent and never checked against each other.
             */
            private int DomainMyStatus;
            private String DomainMyStatusStr;
            private int Level;
            /**
             * Held as an int rather than a boolean; this class attaches no meaning to its values.
             */
            private int AutoRenew;
            /**
             * Gson matches this through the field name IsOtherDN, while the accessors drop the Is
             * prefix as isOtherDN() and setOtherDN().
             */
            private boolean IsOtherDN;
            private String ChannelName;
            private String DnsType;
            /**
             * An int here, while DomainTemplate keeps TemplateId as a String.
             */
            private int TemplateId;
            private String DnsTips;
            /**
             * LockDay is an int here but a String in OnSaleInfo.PackDomainsBean.
             */
            private int LockDay;
            /**
             * PrivacyTemp is a long, wider than the int ids beside it; only the raw number is
             * stored.
             */
            private long PrivacyTemp;

            public int getAutoRenew() {
                return AutoRenew;
            }

            public String getChannelName() {
                return ChannelName;
            }

            public String getDnsTips() {
                return DnsTips;
            }

            public String getDnsType() {
                return DnsType;
            }

            public int getDomainId() {
                return DomainId;
            }

            public int getDomainMyStatus() {
                return DomainMyStatus;
            }

            public String getDomainMyStatusStr() {
                return DomainMyStatusStr;
            }

            public String getDomainName() {
                return DomainName;
            }

            public String getExpDate() {
                return ExpDate;
            }

            public int getLevel() {
                return Level;
            }

            public int getLockDay() {
                return LockDay;
            }

            public long getPrivacyTemp() {
                return PrivacyTemp;
            }

            public String getRegDate() {
                return RegDate;
            }

            public String getTempUserName() {
                return TempUserName;
            }

            public int getTemplateId() {
                return TemplateId;
            }

            public boolean isOtherDN() {
                return IsOtherDN;
            }

            public void setAutoRenew(int AutoRenew) {
                this.AutoRenew = AutoRenew;
            }

            public void setChannelName(String ChannelName) {
                this.ChannelName = ChannelName;
            }

            public void setDnsTips(String DnsTips) {
                this.DnsTips = DnsTips;
            }

            public void setDnsType(String DnsType) {
                this.DnsType = DnsType;
            }

            public void setDomainId(int DomainId) {
                this.DomainId = DomainId;
            }

            public void setDomainMyStatus(int DomainMyStatus) {
                this.DomainMyStatus = DomainMyStatus;
            }

            public void setDomainMyStatusStr(String DomainMyStatusStr) {
                this.DomainMyStatusStr = DomainMyStatusStr;
            }

            public void setDomainName(String DomainName) {
                this.DomainName = DomainName;
            }

            public void setExpDate(String ExpDate) {
                this.ExpDate = ExpDate;
            }

            public void setLevel(int Level) {
                this.Level = Level;
            }

            public void setLockDay(int LockDay) {
                this.LockDay = LockDay;
            }

            public void setOtherDN(boolean OtherDN) {
                IsOtherDN = OtherDN;
            }

            public void setPrivacyTemp(long PrivacyTemp) {
                this.PrivacyTemp = PrivacyTemp;
            }

            public void setRegDate(String RegDate) {
                this.RegDate = RegDate;
            }

            public void setTempUserName(String TempUserName) {
                this.TempUserName = TempUserName;
            }

            public void setTemplateId(int TemplateId) {
                this.TemplateId = TemplateId;
            }
        }

        public static class TemplateInfoBean {

            /**
             * Name and Org are plain text, and TemplateStatus is a raw int with no meaning
             * attached here.
             */
            private String Name;
            private String Org;
            private String TempUserName;
            /**
             * Matches the TemplateId key of DomainInfoBean, but nothing here checks that the two
             * agree.
             */
            private int TemplateId;
            private int TemplateStatus;

            public String getName() {
                return Name;
            }

            public String getOrg() {
                return Org;
            }

            public String getTempUserName() {
                return TempUserName;
            }

            public int getTemplateId() {
                return TemplateId;
            }

            public int getTemplateStatus() {
                return TemplateStatus;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setOrg(String Org) {
                this.Org = Org;
            }

            public void setTempUserName(String TempUserName) {
                this.TempUserName = TempUserName;
            }

            public void setTemplateId(int TemplateId) {
                this.TemplateId = TemplateId;
            }

            public void setTemplateStatus(int TemplateStatus) {
                this.TemplateStatus = TemplateStatus;
            }
        }
    }
}
