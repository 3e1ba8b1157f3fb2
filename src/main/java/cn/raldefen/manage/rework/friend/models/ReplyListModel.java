/*
 * Models a list of entries under Data.Data, each with sender and receiver ids, a status, a string
 * creation time and optional text. getContent supplies fallback text based on the current user's
 * id when the server sends none.
 */
package cn.raldefen.manage.rework.friend.models;

import android.text.TextUtils;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReplyListModel extends DomainBaseEntity{
    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {
        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;
        /**
         * Null when the key is missing and possibly empty, so callers need to handle both before
         * iterating.
         */
        private List<DataBean> Data;

        public int getCodeX() {
            return CodeX;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }

        public static class DataBean {

            private String Content;
            private String CreateTime;
            private int ID;
            /**
             * Spelled Reciver; under default naming the JSON key must match this spelling exactly
             * for the field to be filled.
             */
            private int Reciver;
            private int Sender;
            private int Status;

            /**
             * TextUtils.isEmpty treats null and "" alike, so both take the fallback. Sender is
             * turned into its decimal string and compared with UserInfo.EnameId. With Sender 1024
             * and EnameId "1024" the first text is returned; otherwise, including when EnameId is
             * null, the second. A Content made only of spaces is not empty and is returned as is.
             */
            public String getContent() {
                if(TextUtils.isEmpty(Content)){
                    if((Sender+"").equals(UserInfo.EnameId)){
                        return "你请求添加他为朋友";
                    }else{
                        return "请求添加你为朋友";
                    }
                }
                return Content;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public int getID() {
                return ID;
            }

            public int getReciver() {
                return Reciver;
            }

            public int getSender() {
                return Sender;
            }

            public int getStatus() {
                return Status;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public void setReciver(int Reciver) {
                this.Reciver = Reciver;
            }

            public void setSender(int Sender) {
                this.Sender = Sender;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }
        }
    }
}
