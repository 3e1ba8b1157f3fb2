/*
 * Parses the basic user-info reply. The top Data is a DataBeanX with a Flag, a "Msg" message and
 * an inner DataBean holding one profile: shop and nick names, avatar, Sign, Remark, EnameId and
 * four int settings. This level has no code field, so callers judge the outcome from isFlag and
 * getMsgX. The profile is reached through getData().getData(), and either step is null when its
 * key is missing.
 */
package cn.raldefen.manage.model.user.userinfo;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

/**
 * 用户基本信息实体
 */
public class UserInfoModel extends DomainBaseEntity {
    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(final DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {
        /**
         * Flag reads false when the key is absent, the same value as an explicit false, so the two
         * cases cannot be told apart.
         */
        private boolean Flag;
        private DataBean Data;
        /**
         * Only "Msg" is remapped; Flag and Data match their JSON keys by field name.
         */
        @SerializedName("Msg")
        private String message;

        public DataBean getData() {
            return Data;
        }

        public String getMsgX() {
            return message;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setData(final DataBean Data) {
            this.Data = Data;
        }

        public void setFlag(final boolean Flag) {
            this.Flag = Flag;
        }

        public void setMsgX(final String message) {
            this.message = message;
        }

        public static class DataBean {
            private String ShopName;
            private String NickName;
            private String Avatar;
            private String Sign;
            private String Remark;
            /**
             * AddFriendSet, ReMessSet, GoldUser and IfPushMess are ints, so Gson must be able to
             * read their JSON values as int; an absent key reads as 0.
             */
            private int AddFriendSet;
            /**
             * EnameId is an int read by field name, and it is 0 when missing.
             */
            private int EnameId;
            private int ReMessSet;
            private int GoldUser;
            private int IfPushMess;

            public int getAddFriendSet() {
                return AddFriendSet;
            }

            public String getAvatar() {
                return Avatar;
            }

            public int getEnameId() {
                return EnameId;
            }

            public int getGoldUser() {
                return GoldUser;
            }

            public int getIfPushMess() {
                return IfPushMess;
            }

            public String getNickName() {
                return NickName;
            }

            public int getReMessSet() {
                return ReMessSet;
            }

            public String getRemark() {
                return Remark;
            }

            public String getShopName() {
                return ShopName;
            }

            public String getSign() {
                return Sign;
            }

            public void setAddFriendSet(final int AddFriendSet) {
                this.AddFriendSet = AddFriendSet;
            }

            public void setAvatar(final String Avatar) {
                this.Avatar = Avatar;
            }

            public void setEnameId(final int EnameId) {
                this.EnameId = EnameId;
            }

            public void setGoldUser(final int GoldUser) {
                this.GoldUser = GoldUser;
            }

            public void setIfPushMess(final int IfPushMess) {
                this.IfPushMess = IfPushMess;
            }

            public void setNickName(final String NickName) {
                this.NickName = NickName;
            }

            public void setReMessSet(final int ReMessSet) {
                this.ReMessSet = ReMessSet;
            }

            public void setRemark(final String Remark) {
                this.Remark = Remark;
            }

            public void setShopName(final String ShopName) {
                this.ShopName = ShopName;
            }

            public void setSign(final String Sign) {
                this.Sign = Sign;
            }
        }
    }
}
