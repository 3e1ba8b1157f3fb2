/*
 * Holds a reply whose Data part combines a code, a flag and two messages with several nested
 * parts. These are a TransPoundageBean with two string settings, a list of AbleBean entries
 * (domain, lock day, topic name), a list of MixUnableBean entries pairing a domain with a message,
 * and two lists of EndDateBean time/value pairs. Every nested type implements Serializable.
 * AbleBean entries start checked, and publicModel starts as an empty ArrayList rather than null.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.me.models.UnderMarketDomainModel;
import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PublishDomainCheck extends DomainBaseEntity implements Serializable {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {

        /**
         * Gson fills CodeX from the key "Code"; the same pattern maps "Msg" to msg below.
         */
        @SerializedName("Code")
        private int CodeX;
        private boolean Flag;
        @SerializedName("Msg")
        private String msg;
        private String NoticeMsg;
        private int SellerShow;
        /**
         * A single object, not a list, and null when the reply omits it.
         */
        private TransPoundageBean TransPoundage;
        private String Type;
        private List<AbleBean> Able;
        private List<MixUnableBean> MixUnable;
        /**
         * TransDate and TransTime share the EndDateBean element type, so code that handles one
         * list can handle the other; each is null when its key is missing.
         */
        private List<EndDateBean> TransDate;
        private List<EndDateBean> TransTime;
        /**
         * Starts as an empty ArrayList, so getPublicModel returns a usable list unless
         * setPublicModel is given null or a reader writes null into it. Because the field is typed
         * ArrayList rather than List, setPublicModel accepts only that class.
         */
        private ArrayList<UnderMarketDomainModel> publicModel = new ArrayList<>();

        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public String getMsgX() {
            return msg;
        }

        public void setMsgX(String msg) {
            this.msg = msg;
        }

        public String getNoticeMsg() {
            return NoticeMsg;
        }

        public void setNoticeMsg(String NoticeMsg) {
            this.NoticeMsg = NoticeMsg;
        }

        public int getSellerShow() {
            return SellerShow;
        }

        public void setSellerShow(int SellerShow) {
            this.SellerShow = SellerShow;
        }

        public TransPoundageBean getTransPoundage() {
            return TransPoundage;
        }

        public void setTransPoundage(TransPoundageBean TransPoundage) {
            this.TransPoundage = TransPoundage;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public List<AbleBean> getAble() {
            return Able;
        }

        public void setAble(List<AbleBean> Able) {
            this.Able = Able;
        }

        public List<MixUnableBean> getMixUnable() {
            return MixUnable;
        }

        public void setMixUnable(List<MixUnableBean> MixUnable) {
            this.MixUnable = MixUnable;
        }

        public List<EndDateBean> getTransDate() {
            return TransDate;
        }

        public void setTransDate(List<EndDateBean> TransDate) {
            this.TransDate = TransDate;
        }

        public List<EndDateBean> getTransTime() {
            return TransTime;
        }

        public void setTransTime(List<EndDateBean> TransTime) {
            this.TransTime = TransTime;
        }

        public ArrayList<UnderMarketDomainModel> getPublicModel() {
            return publicModel;
        }

        public void setPublicModel(ArrayList<UnderMarketDomainModel> publicModel) {
            this.publicModel = publicModel;
        }

        /**
         * Both settings are kept as strings; a caller that needs a number or a boolean must
         * convert them.
         */
        public static class TransPoundageBean implements Serializable{

            private String SetConfig;
            private String UnWithDraw;

            public String getSetConfig() {
                return SetConfig;
            }

            public void setSetConfig(String SetConfig) {
                this.SetConfig = SetConfig;
            }

            public String getUnWithDraw() {
                return UnWithDraw;
            }

            public void setUnWithDraw(String UnWithDraw) {
                this.UnWithDraw = UnWithDraw;
            }
        }

        public static class AbleBean implements Serializable{

            /**
             * Starts true, so every entry counts as checked until setIschecked(false) is called. A
             * reader that builds the entry through the default constructor keeps that true when
             * the key is absent.
             */
            private boolean ischecked = true;
            private String Domain;
            /**
             * A String, so a day count has to be parsed before any arithmetic.
             */
            private String LockDay;
            private String TopicName;

            public boolean isIschecked() {
                return ischecked;
            }

            public void setIschecked(boolean ischecked) {
                this.ischecked = ischecked;
            }

            public String getDomain() {
                return Domain;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public String getLockDay() {
                return LockDay;
            }

            public void setLockDay(String LockDay) {
                this.LockDay = LockDay;
            }

            public String getTopicName() {
                return TopicName;
            }

            public void setTopicName(String TopicName) {
                this.TopicName = TopicName;
            }
        }

        public static class MixUnableBean implements Serializable {

            private String Domain;
            /**
             * Gson fills msg from the key "Msg"; read it with getMsgX.
             */
            @SerializedName("Msg")
            private String msg;

            public String getDomain() {
                return Domain;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public String getMsgX() {
                return msg;
            }

            public void setMsgX(String msg) {
                this.msg = msg;
            }
        }

        public static class EndDateBean implements Serializable {

            /**
             * The key is "Time" with a capital T but "value" in lower case, because each field
             * name serves as its key.
             */
            private String Time;
            private int value;

            public String getTime() {
                return Time;
            }

            public void setTime(String Time) {
                this.Time = Time;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
