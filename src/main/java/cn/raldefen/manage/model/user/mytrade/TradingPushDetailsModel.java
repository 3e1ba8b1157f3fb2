/*
 * Holds the details of one push: who sent and received it, its content, price and states, plus the
 * templates it may use, the domain names involved and a lock record per domain. Data wraps a
 * DataBean whose fields are all stored and returned as is, with no checks or copies, so every list
 * getter returns null until its setter has run. Only the lock record class implements
 * Serializable; the surrounding beans do not.
 */
package cn.raldefen.manage.model.user.mytrade;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.io.Serializable;
import java.util.List;

public class TradingPushDetailsModel extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Prices and times are text here, while the status, type and lock fields are ints that read 0
     * when unset.
     */
    public static class DataBean {
        private String Content;
        private int ReceiveId;
        private int SendId;
        /**
         * PushPrice is a String, so callers parse it before any arithmetic.
         */
        private String PushPrice;
        private int PushStatus;
        private int PushType;
        private String CreateTime;
        private int Status;
        /**
         * IsLock is an int rather than a boolean; this class attaches no meaning to its values.
         */
        private int IsLock;
        private DefaultSetTemplateBean DefaultSetTemplate;
        private List<CanUseTemplateBean> CanUseTemplate;
        /**
         * DomainName and DomainNameLockInfo are two separate lists. Nothing here ties an entry in
         * one to an entry in the other or keeps their lengths equal.
         */
        private List<String> DomainName;
        private List<DomainNameLockInfoBean> DomainNameLockInfo;

        public String getContent() {
            return Content;
        }

        public int getReceiveId() {
            return ReceiveId;
        }

        public int getSendId() {
            return SendId;
        }

        public String getPushPrice() {
            return PushPrice;
        }

        public int getPushStatus() {
            return PushStatus;
        }

        public int getPushType() {
            return PushType;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getStatus() {
            return Status;
        }

        public int getIsLock() {
            return IsLock;
        }

        public DefaultSetTemplateBean getDefaultSetTemplate() {
            return DefaultSetTemplate;
        }

        public List<CanUseTemplateBean> getCanUseTemplate() {
            return CanUseTemplate;
        }

        public List<String> getDomainName() {
            return DomainName;
        }

        public List<DomainNameLockInfoBean> getDomainNameLockInfo() {
            return DomainNameLockInfo;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setReceiveId(int ReceiveId) {
            this.ReceiveId = ReceiveId;
        }

        public void setSendId(int SendId) {
            this.SendId = SendId;
        }

        public void setPushPrice(String PushPrice) {
            this.PushPrice = PushPrice;
        }

        public void setPushStatus(int PushStatus) {
            this.PushStatus = PushStatus;
        }

        public void setPushType(int PushType) {
            this.PushType = PushType;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setIsLock(int IsLock) {
            this.IsLock = IsLock;
        }

        public void setDefaultSetTemplate(DefaultSetTemplateBean DefaultSetTemplate) {
            this.DefaultSetTemplate = DefaultSetTemplate;
        }

        public void setCanUseTemplate(List<CanUseTemplateBean> CanUseTemplate) {
            this.CanUseTemplate = CanUseTemplate;
        }

        public void setDomainName(List<String> DomainName) {
            this.DomainName = DomainName;
        }

        public void setDomainNameLockInfo(List<DomainNameLockInfoBean> DomainNameLockInfo) {
            this.DomainNameLockInfo = DomainNameLockInfo;
        }

        /**
         * Wraps a single template string. DefaultSetTemplate stays null unless set, so
         * getDefaultSetTemplate().getPushTemplate() needs a null check.
         */
        public static class DefaultSetTemplateBean {

            private String PushTemplate;

            public String getPushTemplate() {
                return PushTemplate;
            }

            public void setPushTemplate(String PushTemplate) {
                this.PushTemplate = PushTemplate;
            }
        }

        /**
         * One selectable template. Its CreateTime is a long, unlike the String CreateTime on
         * DataBean, so the two times need different handling.
         */
        public static class CanUseTemplateBean {

            private String TemplateId;
            private int TemplateType;
            private String TempUserName;
            private long CreateTime;

            public long getCreateTime() {
                return CreateTime;
            }

            public String getTempUserName() {
                return TempUserName;
            }

            public String getTemplateId() {
                return TemplateId;
            }

            public int getTemplateType() {
                return TemplateType;
            }

            public void setCreateTime(long CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setTempUserName(String TempUserName) {
                this.TempUserName = TempUserName;
            }

            public void setTemplateId(String TemplateId) {
                this.TemplateId = TemplateId;
            }

            public void setTemplateType(int TemplateType) {
                this.TemplateType = TemplateType;
            }
        }

        /**
         * Serializable on its own, so a lock record can be written to a Java serialization stream
         * without DataBean. It declares no serialVersionUID, so the runtime computes one from the
         * class shape, and adding or renaming fields changes it.
         */
        public static class DomainNameLockInfoBean implements Serializable {

            private String Domain;

            /**
             * LockDay is an int count and ExpDate a string; no code here derives one from the
             * other.
             */
            private int LockDay;
            private String ExpDate;

            public String getDomain() {
                return Domain;
            }

            public String getExpDate() {
                return ExpDate;
            }

            public int getLockDay() {
                return LockDay;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public void setExpDate(String ExpDate) {
                this.ExpDate = ExpDate;
            }

            public void setLockDay(int LockDay) {
                this.LockDay = LockDay;
            }
        }
    }
}
