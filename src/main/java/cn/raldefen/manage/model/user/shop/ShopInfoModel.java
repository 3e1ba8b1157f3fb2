/*
 * Models a nested shop profile. The model's Data is a DataBeanX that carries a message, a Flag, an
 * IsFav marker and a further Data. That inner Data is the DataBean holding trade counts, rates,
 * flags and icon lists, plus two sub-objects: ShopinfoBean for the shop itself and UserinfoBean
 * for contact fields. A caller reaches the shop name through
 * getData().getData().getShopinfo().getShopname(), and any of those levels can be null. Every
 * member is a plain stored value with a getter and setter, and nothing is computed, validated or
 * copied.
 */
package cn.raldefen.manage.model.user.shop;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested types declare Serializable here. Whether this outer class is serializable
 * depends on DomainBaseEntity, so the DataBeanX returned by getData is the part known to support
 * Java serialization.
 */
public class ShopInfoModel extends DomainBaseEntity {

    private DataBeanX Data;
    public DataBeanX getData() {
        return Data;
    }
    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX implements Serializable{

        /**
         * This second Data level is distinct from the model's own Data field, so getData() on the
         * model and getData() on DataBeanX return different types.
         */
        private DataBean Data;
        private String Msg;
        private boolean Flag;
        /**
         * The accessors are isFav and setFav, which drop the Is from the field name. JavaBeans
         * introspection therefore sees a property named fav, while the field itself is IsFav.
         */
        private boolean IsFav;

        public boolean isFav() {
            return IsFav;
        }

        public void setFav(boolean fav) {
            IsFav = fav;
        }

        public DataBean getData() {
            return Data;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public static class DataBean implements Serializable{

            /**
             * Flags such as blackflag, friendflag and remessset are ints, not booleans, so their
             * meaning rests on the number stored. A flag that is never set reads as 0.
             */
            private int blackflag;
            private int buyergoodcount;
            /**
             * Rates are held as strings while the matching counts are ints. Any arithmetic on a
             * rate needs a parse first, and the parse throws NumberFormatException on text that is
             * not a number.
             */
            private String buyergoodrate;
            private int friendflag;
            /**
             * Kept as plain text; nothing here maps it to a currency type.
             */
            private String moneytypecn;
            private int remessset;
            private int sellergoodcount;
            private String sellergoodrate;
            /**
             * Both shopinfo and userinfo carry their own enameid, and nothing here keeps the two
             * equal, so either value can differ from the other.
             */
            private ShopinfoBean shopinfo;
            private UserinfoBean userinfo;
            /**
             * The icon lists hold boxed Integer values, so unboxing a null element into an int
             * throws NullPointerException. The setters store the list passed in, not a copy.
             */
            private List<Integer> buyericon;
            private List<Integer> sellericon;

            public int getBlackflag() {
                return blackflag;
            }

            public void setBlackflag(int blackflag) {
                this.blackflag = blackflag;
            }

            public int getBuyergoodcount() {
                return buyergoodcount;
            }

            public void setBuyergoodcount(int buyergoodcount) {
                this.buyergoodcount = buyergoodcount;
            }

            public String getBuyergoodrate() {
                return buyergoodrate;
            }

            public void setBuyergoodrate(String buyergoodrate) {
                this.buyergoodrate = buyergoodrate;
            }

            public int getFriendflag() {
                return friendflag;
            }

            public void setFriendflag(int friendflag) {
                this.friendflag = friendflag;
            }

            public String getMoneytypecn() {
                return moneytypecn;
            }

            public void setMoneytypecn(String moneytypecn) {
                this.moneytypecn = moneytypecn;
            }

            public int getRemessset() {
                return remessset;
            }

            public void setRemessset(int remessset) {
                this.remessset = remessset;
            }

            public int getSellergoodcount() {
                return sellergoodcount;
            }

            public void setSellergoodcount(int sellergoodcount) {
                this.sellergoodcount = sellergoodcount;
            }

            public String getSellergoodrate() {
                return sellergoodrate;
            }

            public void setSellergoodrate(String sellergoodrate) {
                this.sellergoodrate = sellergoodrate;
            }

            public ShopinfoBean getShopinfo() {
                return shopinfo;
            }

            public void setShopinfo(ShopinfoBean shopinfo) {
                this.shopinfo = shopinfo;
            }

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            public void setUserinfo(UserinfoBean userinfo) {
                this.userinfo = userinfo;
            }

            public List<Integer> getBuyericon() {
                return buyericon;
            }

            public void setBuyericon(List<Integer> buyericon) {
                this.buyericon = buyericon;
            }

            public List<Integer> getSellericon() {
                return sellericon;
            }

            public void setSellericon(List<Integer> sellericon) {
                this.sellericon = sellericon;
            }

            /**
             * Holds shop-level details alongside UserinfoBean inside DataBean. Its status and
             * VerifyStatus are separate ints, and nothing here derives one from the other.
             */
            public static class ShopinfoBean implements Serializable{

                private String avatar;
                /**
                 * The creation date is stored as raw text with no parsing, so any date arithmetic
                 * needs a conversion first.
                 */
                private String createdate;
                private int enameid;
                private String remark;
                private String shopannounce;
                /**
                 * The links are held in one string, not a list, and nothing here splits it.
                 */
                private String shoplinks;
                private String shoplogo;
                private String shopname;
                /**
                 * A bare int with no constants defined here, so read it by the value stored; it is
                 * 0 when never set.
                 */
                private int status;
                private int VerifyStatus;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getCreatedate() {
                    return createdate;
                }

                public void setCreatedate(String createdate) {
                    this.createdate = createdate;
                }

                public int getEnameid() {
                    return enameid;
                }

                public void setEnameid(int enameid) {
                    this.enameid = enameid;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getShopannounce() {
                    return shopannounce;
                }

                public void setShopannounce(String shopannounce) {
                    this.shopannounce = shopannounce;
                }

                public String getShoplinks() {
                    return shoplinks;
                }

                public void setShoplinks(String shoplinks) {
                    this.shoplinks = shoplinks;
                }

                public String getShoplogo() {
                    return shoplogo;
                }

                public void setShoplogo(String shoplogo) {
                    this.shoplogo = shoplogo;
                }

                public String getShopname() {
                    return shopname;
                }

                public void setShopname(String shopname) {
                    this.shopname = shopname;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getVerifyStatus() {
                    return VerifyStatus;
                }

                public void setVerifyStatus(int VerifyStatus) {
                    this.VerifyStatus = VerifyStatus;
                }
            }

            /**
             * Holds the contact fields, which are all strings and stay null when not set, so
             * display code should check each one before use.
             */
            public static class UserinfoBean  implements Serializable{

                private String contactemail;
                private String contactphone;
                private String contactqq;
                private String contactweixin;
                /**
                 * Shares its name with ShopinfoBean's enameid but is a separate field, and the two
                 * are filled independently.
                 */
                private int enameid;

                public String getContactemail() {
                    return contactemail;
                }

                public void setContactemail(String contactemail) {
                    this.contactemail = contactemail;
                }

                public String getContactphone() {
                    return contactphone;
                }

                public void setContactphone(String contactphone) {
                    this.contactphone = contactphone;
                }

                public String getContactqq() {
                    return contactqq;
                }

                public void setContactqq(String contactqq) {
                    this.contactqq = contactqq;
                }

                public String getContactweixin() {
                    return contactweixin;
                }

                public void setContactweixin(String contactweixin) {
                    this.contactweixin = contactweixin;
                }

                public int getEnameid() {
                    return enameid;
                }

                public void setEnameid(int enameid) {
                    this.enameid = enameid;
                }
            }
        }
    }
}
