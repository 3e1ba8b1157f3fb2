/*
 * Models a result whose inner level carries a code, a message, a Flag and a DataBean. The DataBean
 * holds a question, its id, a mobile number and two int flags. @SerializedName keeps the JSON keys
 * Code and Msg while the Java fields are named CodeX and MsgX. DataBean is Serializable and prints
 * its fields through toString.
 */
package cn.raldefen.manage.model.user;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoOperationModel extends DomainBaseEntity {


    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        /**
         * With this annotation Gson reads and writes the key "Code" for CodeX, so renaming the
         * Java field leaves the key unchanged. The same holds for "Msg" and MsgX below.
         */
        @SerializedName("Code")
        private int CodeX;
        private DataBean Data;
        private boolean Flag;
        @SerializedName("Msg")
        private String MsgX;

        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        public DataBean getData() {
            return Data;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }

        /**
         * Serializable with no declared serialVersionUID, so the JVM derives one from the class
         * shape. Adding or removing fields makes older serialized copies fail to load.
         */
        public static class DataBean implements Serializable{

            /**
             * Lists all five fields. Mobile goes into the text as-is, so logging this output
             * writes the number too.
             */
            @Override
            public String toString() {
                return "DataBean{" +
                        "Question='" + Question + '\'' +
                        ", QuestionId=" + QuestionId +
                        ", Mobile='" + Mobile + '\'' +
                        ", IsProtect=" + IsProtect +
                        ", IsMobile=" + IsMobile +
                        '}';
            }

            private String Question;
            private int QuestionId;
            private String Mobile;
            /**
             * IsProtect and IsMobile are ints, not booleans. An unset one reads 0.
             */
            private int IsProtect;
            private int IsMobile;

            public String getQuestion() {
                return Question;
            }

            public void setQuestion(String Question) {
                this.Question = Question;
            }

            public int getQuestionId() {
                return QuestionId;
            }

            public void setQuestionId(int QuestionId) {
                this.QuestionId = QuestionId;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public int getIsProtect() {
                return IsProtect;
            }

            public void setIsProtect(int IsProtect) {
                this.IsProtect = IsProtect;
            }

            public int getIsMobile() {
                return IsMobile;
            }

            public void setIsMobile(int IsMobile) {
                this.IsMobile = IsMobile;
            }
        }
    }
}
