/*
 * Holds a friend list response. The outer Data is a DataBeanX with a code, a message and a list of
 * DataBean rows. Each row carries ids, avatar, remark, nickname, a pinyin string and a StarStatus.
 * Gson binds the keys Code and Msg to CodeX and MsgX. getEnameName picks a name to show; every
 * other accessor moves one field.
 */
package cn.raldefen.manage.rework.friend.models;

import android.text.TextUtils;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GoFriendListModel extends DomainBaseEntity {


    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX data) {
        Data = data;
    }

    public static class DataBeanX {

        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;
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

        public void setCodeX(int codeX) {
            CodeX = codeX;
        }

        public void setData(List<DataBean> data) {
            Data = data;
        }

        public void setMsgX(String msgX) {
            MsgX = msgX;
        }

        /**
         * Only DataBean is Serializable, not DataBeanX or the outer model. Single rows can go
         * through Java serialization, but the list wrapper cannot. Its fields are public, so rows
         * can be read directly or through the accessors.
         */
        public static class DataBean implements Serializable {

            public String Avatar;
            public int EnameID;
            public int FriendID;
            public int ID;
            public String Remark;
            public String NickName;
            /**
             * enameName is written by setEnameName but never read by getEnameName, which builds
             * its result on each call from Remark and NickName.
             */
            public String enameName;
            /**
             * pinyin is only stored and returned. Nothing here fills it from the names, so it
             * stays null until set.
             */
            public String pinyin;
            public int StarStatus;

            public String getAvatar() {
                return Avatar;
            }

            public int getEnameID() {
                return EnameID;
            }

            public String getEnameName() {
                // TextUtils.isEmpty is true for null and for a zero-length string, so Remark wins
                // only when it has at least one char. Example: Remark null and NickName "Lee"
                // gives "Lee"; Remark " " gives " ".
                if(!TextUtils.isEmpty(Remark)){
                    return Remark;
                }else{
                    return NickName;
                }
            }

            public int getFriendID() {
                return FriendID;
            }

            public int getID() {
                return ID;
            }

            public String getNickName() {
                return NickName;
            }

            public String getPinyin() {
                return pinyin;
            }

            public String getRemark() {
                return Remark;
            }

            public int getStarStatus() {
                return StarStatus;
            }

            public void setAvatar(String avatar) {
                Avatar = avatar;
            }

            public void setEnameID(int enameID) {
                EnameID = enameID;
            }

            public void setEnameName(String enameName) {
                this.enameName = enameName;
            }

            public void setFriendID(int friendID) {
                FriendID = friendID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public void setNickName(String nickName) {
                NickName = nickName;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }

            public void setStarStatus(int starStatus) {
                StarStatus = starStatus;
            }
        }
    }
}
