/*
 * Models the reply to a privacy-protection request, holding an overall code and message plus a map
 * of per-domain failure details. All three classes here implement Serializable, so a parsed
 * result, map included, can be passed on through Java serialization as one object.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 隐私保护异常结果
 */

public class DomainPrivacyResult extends DomainBaseEntity implements Serializable {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("Code")
        private int Code;
        @SerializedName("Msg")
        private String StatusMsg;
        // keyed by domain name
        private HashMap<String, FailDataBean> FailData;

        public int getCodeX() {
            return Code;
        }

        public HashMap<String, FailDataBean> getFailData() {
            return FailData;
        }

        public String getMsgX() {
            return StatusMsg;
        }

        public void setCodeX(int Code) {
            this.Code = Code;
        }

        /**
         * Gson fills FailData directly through the field, so this setter's name has no effect on
         * parsing; code that fills the map by hand must call setFailDate.
         */
        public void setFailDate(HashMap<String, FailDataBean> FailDate) {
            this.FailData = FailDate;
        }

        public void setMsgX(String StatusMsg) {
            this.StatusMsg = StatusMsg;
        }

        public static class FailDataBean implements Serializable {

            private int Code;
            private boolean Flag;
            private String Msg;

            public int getCode() {
                return Code;
            }

            public String getMsg() {
                return Msg;
            }

            public boolean isFlag() {
                return Flag;
            }

            public void setCode(int Code) {
                this.Code = Code;
            }

            public void setFlag(boolean Flag) {
                this.Flag = Flag;
            }

            public void setMsg(String Msg) {
                this.Msg = Msg;
            }

            /**
             * Prints Flag, Msg and Code in that order; for Flag false, Msg "busy" and Code 3 it
             * returns FailDateBean{Flag=false, Msg='busy', Code=3}.
             */
            @Override
            public String toString() {
                return "FailDateBean{" +
                        "Flag=" + Flag +
                        ", Msg='" + Msg + '\'' +
                        ", Code=" + Code +
                        '}';
            }
        }
    }
}
