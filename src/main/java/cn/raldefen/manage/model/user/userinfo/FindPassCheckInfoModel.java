/*
 * Reads the reply that checks password-protection setup. Data is one DataBean that mixes status
 * fields (Flag, "Code", "Msg") with account data (Mobile, EnameID), the security question's id and
 * text, and IsSetOperateProtect. Gson fills all the fields; absent numeric keys leave 0 and absent
 * strings stay null.
 */
package cn.raldefen.manage.model.user.userinfo;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

/**
 * 查询密码是否设置保护
 */
public class FindPassCheckInfoModel extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(final DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String Mobile;
        /**
         * Note the capital "ID" here. With no annotation Gson matches the JSON key by field name,
         * so EnameID and QuestionID read different keys than the EnameId and QuestionId of
         * GoOperateListModel.
         */
        private int EnameID;
        private int QuestionID;
        private String Question;
        private boolean Flag;
        @SerializedName("Code")
        private int code;
        @SerializedName("Msg")
        private String message;
        /**
         * IsSetOperateProtect is an int, not a boolean, so whatever numeric state arrives is kept
         * as is; an absent key reads as 0.
         */
        private int IsSetOperateProtect;

        public int getCodeX() {
            return code;
        }

        public int getEnameID() {
            return EnameID;
        }

        public int getIsSetOperateProtect() {
            return IsSetOperateProtect;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getMsgX() {
            return message;
        }

        public String getQuestion() {
            return Question;
        }

        public int getQuestionID() {
            return QuestionID;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setCodeX(final int Code) {
            code = Code;
        }

        public void setEnameID(final int EnameID) {
            this.EnameID = EnameID;
        }

        public void setFlag(final boolean Flag) {
            this.Flag = Flag;
        }

        public void setIsSetOperateProtect(final int IsSetOperateProtect) {
            this.IsSetOperateProtect = IsSetOperateProtect;
        }

        public void setMobile(final String Mobile) {
            this.Mobile = Mobile;
        }

        public void setMsgX(final String Msg) {
            message = Msg;
        }

        public void setQuestion(final String Question) {
            this.Question = Question;
        }

        public void setQuestionID(final int QuestionID) {
            this.QuestionID = QuestionID;
        }
    }
}
