/*
 * Represents a domain list reply in which DataBeanX holds a count and a list of DataBean domain
 * entries. Besides the fields filled from the reply, each entry carries extra state: a checked
 * flag that starts false, plus the public isWaiting and waitingMsg fields, which start as true and
 * a fixed success message. A deserializer that builds entries through the default constructor
 * keeps those starting values whenever the reply omits the keys.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.io.Serializable;
import java.util.List;

public class DomainListEntity extends DomainBaseEntity {


    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        /**
         * Held as received; nothing here ties it to the length of Data.
         */
        private int Count;
        private List<DataBean> Data;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public static class DataBean implements Serializable {
            private int DomainId;
            /**
             * Starts false; within this class only setChecked changes it.
             */
            private boolean isChecked = false;

            private String DomainName;
            private int DomainMyStatus;
            private String DomainMyStatusStr;
            private String ExpDate;
            private int Level;
            /**
             * A String despite the Is prefix, so test it by comparing text rather than treating it
             * as a boolean.
             */
            private String IsLock;
            /**
             * Exposed as isOtherDN and setOtherDN, so bean tools see a property named otherDN,
             * while name-based JSON mapping uses the field name IsOtherDN.
             */
            private boolean IsOtherDN;
            private long PrivacyTemp;
            /**
             * Public and without accessors, so any code holding the entry can change this field
             * and waitingMsg directly. Because neither is static or transient, both are also
             * written out by Java serialization with the rest of the entry.
             */
            public boolean isWaiting = true;
            /**
             * Default message meaning "set successfully"; it stays until it is overwritten.
             */
            public String waitingMsg = "设置成功";

            public int getDomainId() {
                return DomainId;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setDomainId(int domainId) {
                DomainId = domainId;
            }

            public String getDomainName() {
                return DomainName;
            }

            public void setDomainName(String DomainName) {
                this.DomainName = DomainName;
            }

            public int getDomainMyStatus() {
                return DomainMyStatus;
            }

            public void setDomainMyStatus(int DomainMyStatus) {
                this.DomainMyStatus = DomainMyStatus;
            }

            public String getDomainMyStatusStr() {
                return DomainMyStatusStr;
            }

            public void setDomainMyStatusStr(String DomainMyStatusStr) {
                this.DomainMyStatusStr = DomainMyStatusStr;
            }

            public String getExpDate() {
                return ExpDate;
            }

            public void setExpDate(String ExpDate) {
                this.ExpDate = ExpDate;
            }

            public int getLevel() {
                return Level;
            }

            public void setLevel(int Level) {
                this.Level = Level;
            }

            public String getIsLock() {
                return IsLock;
            }

            public void setIsLock(String IsLock) {
                this.IsLock = IsLock;
            }

            public boolean isOtherDN() {
                return IsOtherDN;
            }

            public void setOtherDN(boolean otherDN) {
                IsOtherDN = otherDN;
            }

            public long getPrivacyTemp() {
                return PrivacyTemp;
            }

            public void setPrivacyTemp(long PrivacyTemp) {
                this.PrivacyTemp = PrivacyTemp;
            }
        }
    }
}
