/*
 * Holds a response whose DataBean carries a numeric code, a message, image data as a string and a
 * RandKey string.
 */
package cn.raldefen.manage.model;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class ImageCodeModel extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Gson reads and writes this under the JSON key Code while the Java field is CodeX, so
         * renaming the field keeps the key.
         */
        @SerializedName("Code")
        private int CodeX;

        private String ImgData;
        /**
         * Same mapping: the JSON key Msg fills MsgX.
         */
        @SerializedName("Msg")
        private String MsgX;
        private String RandKey;

        public int getCodeX() {
            return CodeX;
        }

        public String getImgData() {
            return ImgData;
        }

        public String getMsgX() {
            return MsgX;
        }

        public String getRandKey() {
            return RandKey;
        }

        public void setCodeX(int Code) {
            this.CodeX = Code;
        }

        public void setImgData(String ImgData) {
            this.ImgData = ImgData;
        }

        public void setMsgX(String Msg) {
            this.MsgX = Msg;
        }

        public void setRandKey(String RandKey) {
            this.RandKey = RandKey;
        }
    }
}
