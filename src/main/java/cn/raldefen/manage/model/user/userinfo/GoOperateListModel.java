/*
 * Parses a list reply. The top Data is a DataBeanX with status fields ("Code", "Msg", Flag) and a
 * list of DataBean entries, each pairing an EnameId with a QuestionId and its Question text.
 * Callers reach the entries through getData().getData(), which is null, not empty, when the list
 * key is missing.
 */
package cn.raldefen.manage.model.user.userinfo;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoOperateListModel extends DomainBaseEntity {
    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(final DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {
        /**
         * "Code" and "Msg" are mapped by annotation onto code and message, and exposed as getCodeX
         * and getMsgX.
         */
        @SerializedName("Code")
        private int code;
        private boolean Flag;
        @SerializedName("Msg")
        private String message;
        /**
         * Gson builds an ArrayList of DataBean from the JSON array using this generic field type.
         * getData returns that list itself, so changes made by callers show up here.
         */
        private List<DataBean> Data;

        public int getCodeX() {
            return code;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public String getMsgX() {
            return message;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setCodeX(final int code) {
            this.code = code;
        }

        public void setData(final List<DataBean> Data) {
            this.Data = Data;
        }

        public void setFlag(final boolean Flag) {
            this.Flag = Flag;
        }

        public void setMsgX(final String message) {
            this.message = message;
        }

        public static class DataBean {
            private int EnameId;
            private int QuestionId;
            private String Question;

            public int getEnameId() {
                return EnameId;
            }

            public String getQuestion() {
                return Question;
            }

            public int getQuestionId() {
                return QuestionId;
            }

            public void setEnameId(final int EnameId) {
                this.EnameId = EnameId;
            }

            public void setQuestion(final String Question) {
                this.Question = Question;
            }

            public void setQuestionId(final int QuestionId) {
                this.QuestionId = QuestionId;
            }
        }
    }
}
