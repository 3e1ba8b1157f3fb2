/*
 * Maps a transfer-check response through Gson. Data lists one DomainsCheckBean per checked domain,
 * plus a TempList of template entries, each with an id, a user name and a type. Besides its parsed
 * fields, each DomainsCheckBean carries two values the caller can change, checked and position.
 * These let a selection flag and an index live on the same object as the server data.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//域名转移检查返回实体
public class PushCheck extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Null when the key is absent; each element describes one domain.
         */
        private List<DomainsCheckBean> DomainsCheck;
        private List<TempListBean> TempList;

        public List<DomainsCheckBean> getDomainsCheck() {
            return DomainsCheck;
        }

        public void setDomainsCheck(List<DomainsCheckBean> DomainsCheck) {
            this.DomainsCheck = DomainsCheck;
        }

        public List<TempListBean> getTempList() {
            return TempList;
        }

        public void setTempList(List<TempListBean> TempList) {
            this.TempList = TempList;
        }

        public static class DomainsCheckBean {

            /**
             * Binds the JSON key Code to CodeX, and the key Msg to MsgX below, so the accessors
             * carry the X suffix.
             */
            @SerializedName("Code")
            private int CodeX;
            private String Domain;
            /**
             * IsLock arrives as a String here, not a boolean or number, so compare it as text.
             */
            private String IsLock;
            /**
             * A primitive boolean, so a missing key reads as false.
             */
            private boolean Status;
            @SerializedName("Msg")
            private String MsgX;
            /**
             * Not annotated, and initialised to true. When the bean is built through its
             * no-argument constructor, every domain starts selected until setChecked(false) is
             * called or the JSON carries a checked key.
             */
            private boolean checked=true;
            /**
             * Starts at 0. Nothing here ties it to the item's place in DomainsCheck, so an index
             * has to be set through setPosition.
             */
            private int position=0;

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

            public String getIsLock() {
                return IsLock;
            }

            public void setIsLock(String IsLock) {
                this.IsLock = IsLock;
            }

            public boolean isStatus() {
                return Status;
            }

            public void setStatus(boolean Status) {
                this.Status = Status;
            }

            public String getMsgX() {
                return MsgX;
            }

            public void setMsgX(String MsgX) {
                this.MsgX = MsgX;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }
        }

        public static class TempListBean {

            private String TempUserName;
            private String TemplateId;
            /**
             * TemplateType is an int while TemplateId is a String; a missing type reads as 0.
             */
            private int TemplateType;

            public String getTempUserName() {
                return TempUserName;
            }

            public void setTempUserName(String TempUserName) {
                this.TempUserName = TempUserName;
            }

            public String getTemplateId() {
                return TemplateId;
            }

            public void setTemplateId(String TemplateId) {
                this.TemplateId = TemplateId;
            }

            public int getTemplateType() {
                return TemplateType;
            }

            public void setTemplateType(int TemplateType) {
                this.TemplateType = TemplateType;
            }
        }
    }
}
