/*
 * Holds the nested reply for one trade record and its extension entries. The top-level Data object
 * carries msg and flag beside a payload. That payload holds one record, a data object with prices,
 * parties, status codes and timing strings, plus a delay list of extension entries. Callers reach
 * the record through getData().getData().getData(), and each level is null when its key is absent,
 * so every step needs its own null check. No method validates, converts or links fields: int and
 * boolean fields read as 0 or false when missing, and strings and lists stay null.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.domain.models.GoPackDomain;
import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The top level uses the key Data with a capital, while both nested levels use data in lower case,
 * so a case-sensitive field mapper such as Gson expects Data, then data, then data again.
 */
public class TradingBidDetailModel extends DomainBaseEntity implements Serializable {

    private DataBeanXX Data;

    public DataBeanXX getData() {
        return Data;
    }

    public void setData(DataBeanXX Data) {
        this.Data = Data;
    }

    /**
     * Carries msg and flag beside the payload rather than inside it. A reply with no data key
     * still fills msg and flag but leaves data null.
     */
    public static class DataBeanXX {

        private DataBeanX data;
        private String msg;
        /**
         * Primitive, so a reply without a flag key reads as false, the same as an explicit false.
         */
        private boolean flag;

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        /**
         * Pairs the single record with its extension list. delay is null, not empty, when the key
         * is missing, so iterate only after a null check.
         */
        public static class DataBeanX {

            private DataBean data;
            private List<DelayData> delay;

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public List<DelayData> getDelay() {
                return delay;
            }

            public void setDelay(List<DelayData> delay) {
                this.delay = delay;
            }

            //延期数据
            public static class DelayData{

                /**
                 * status and type stay raw int codes. Nothing here maps them to text, unlike
                 * DataBean, which carries statuscn and transtypecn beside its codes.
                 */
                private int status;
                private int day;
                private String id;
                /**
                 * A long, so it can hold values past the int limit of 2147483647. This class fixes
                 * no unit and does no conversion.
                 */
                private long createtime;
                private int type;

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getDay() {
                    return day;
                }

                public void setDay(int day) {
                    this.day = day;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public long getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(long createtime) {
                    this.createtime = createtime;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }


            /**
             * The record itself, and the only class below the top level that implements
             * Serializable. Writing a record with Java serialization therefore also has to write
             * each GoPackDomain held in packdomain.
             */
            public static class DataBean implements Serializable {
                private String id;
                /**
                 * Level and LockDay keep a leading capital, so their keys differ in case from the
                 * lower-case keys around them. LockDay is text, not a number, and is never parsed
                 * here.
                 */
                private int Level;
                private String LockDay;
                private int enameid;
                private String nickname;
                private int status;
                private String statuscn;
                private int num;
                /**
                 * A field-based mapper such as Gson matches the key isWhois, while a tool that
                 * reads bean accessors sees a property named whois, because the getter is
                 * isWhois() and the setter setWhois.
                 */
                private boolean isWhois;
                private int transtype;
                private String transtypecn;
                private int reserve;
                /**
                 * Prices are ints, so only whole values fit. With Gson, a reply sending 12.5 fails
                 * to parse instead of being rounded, and a missing price reads as 0.
                 */
                private int nowprice;
                private int reserveprice;
                private String partner;
                /**
                 * margin is kept as text, like SellerMargin below, so any numeric use needs
                 * parsing by the caller.
                 */
                private String margin;
                private String buyerend;
                private String sellerend;
                private String complatetime;
                private String domainname;
                /**
                 * Read through isIsdelay(), the name formed from the field isdelay. A missing key
                 * reads as false.
                 */
                private boolean isdelay;
                /**
                 * Declared as ArrayList rather than List, so the setter accepts only an ArrayList
                 * and a mapper must build that concrete type. It is null when the key is absent.
                 */
                private ArrayList<GoPackDomain> packdomain;

                //竞价保证金比例说明
                private String SellerMarginTips;
                //卖方转交截止倒计时
                private String SellerTransferEnd;
                //卖方保证金比例
                private String SellerMargin;
                //卖方用户名
                private String Seller;

                public String getBuyerend() {
                    return buyerend;
                }

                public void setBuyerend(String buyerend) {
                    this.buyerend = buyerend;
                }

                /**
                 * Java lets methods use a field declared later in the class, so this getter
                 * compiles even though canapply is declared below it.
                 */
                public boolean isCanapply() {
                    return canapply;
                }

                public void setCanapply(boolean canapply) {
                    this.canapply = canapply;
                }

                /**
                 * Declared among the accessors. Its position has no effect on how it is read,
                 * written or serialized.
                 */
                private boolean canapply;

                public String getComplatetime() {
                    return complatetime;
                }

                public void setComplatetime(String complatetime) {
                    this.complatetime = complatetime;
                }

                public String getDomainname() {
                    return domainname;
                }

                public void setDomainname(String domainname) {
                    this.domainname = domainname;
                }

                public int getEnameid() {
                    return enameid;
                }

                public void setEnameid(int enameid) {
                    this.enameid = enameid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * The accessor name comes from prefixing is to the field name isdelay.
                 */
                public boolean isIsdelay() {
                    return isdelay;
                }

                public void setIsdelay(boolean isdelay) {
                    this.isdelay = isdelay;
                }

                public int getLevel() {
                    return Level;
                }

                public void setLevel(int Level) {
                    this.Level = Level;
                }

                public String getLockDay() {
                    return LockDay;
                }

                public void setLockDay(String LockDay) {
                    this.LockDay = LockDay;
                }

                public String getMargin() {
                    return margin;
                }

                public void setMargin(String margin) {
                    this.margin = margin;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public int getNowprice() {
                    return nowprice;
                }

                public void setNowprice(int nowprice) {
                    this.nowprice = nowprice;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }



                public ArrayList<GoPackDomain> getPackdomain() {
                    return packdomain;
                }

                public void setPackdomain(ArrayList<GoPackDomain> packdomain) {
                    this.packdomain = packdomain;
                }

                public String getPartner() {
                    return partner;
                }

                public void setPartner(String partner) {
                    this.partner = partner;
                }

                public int getReserve() {
                    return reserve;
                }

                public void setReserve(int reserve) {
                    this.reserve = reserve;
                }

                public int getReserveprice() {
                    return reserveprice;
                }

                public void setReserveprice(int reserveprice) {
                    this.reserveprice = reserveprice;
                }

                public String getSellerend() {
                    return sellerend;
                }

                public void setSellerend(String sellerend) {
                    this.sellerend = sellerend;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getStatuscn() {
                    return statuscn;
                }

                public void setStatuscn(String statuscn) {
                    this.statuscn = statuscn;
                }

                public int getTranstype() {
                    return transtype;
                }

                public void setTranstype(int transtype) {
                    this.transtype = transtype;
                }

                public String getTranstypecn() {
                    return transtypecn;
                }

                public void setTranstypecn(String transtypecn) {
                    this.transtypecn = transtypecn;
                }

                public boolean isWhois() {
                    return isWhois;
                }

                /**
                 * No this qualifier is needed because the parameter whois differs from the field
                 * isWhois.
                 */
                public void setWhois(boolean whois) {
                    isWhois = whois;
                }

                public String getSellerMarginTips() {
                    return SellerMarginTips;
                }

                /**
                 * The SellerMarginTips through Seller setters assign without this because each
                 * lower-case parameter name differs from its capitalised field.
                 */
                public void setSellerMarginTips(String sellerMarginTips) {
                    SellerMarginTips = sellerMarginTips;
                }

                public String getSellerTransferEnd() {
                    return SellerTransferEnd;
                }

                public void setSellerTransferEnd(String sellerTransferEnd) {
                    SellerTransferEnd = sellerTransferEnd;
                }

                public String getSellerMargin() {
                    return SellerMargin;
                }

                public void setSellerMargin(String sellerMargin) {
                    SellerMargin = sellerMargin;
                }

                public String getSeller() {
                    return Seller;
                }

                public void setSeller(String seller) {
                    Seller = seller;
                }
            }
        }
    }
}
