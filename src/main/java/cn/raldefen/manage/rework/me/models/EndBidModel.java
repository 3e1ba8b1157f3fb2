/*
 * Models a detail reply in two layers: Data holds a flag and a msg beside an inner data object,
 * and that inner object carries the domain name, id, names, prices, reserve settings, transaction
 * type as both a number and display text, a status text and a list of packaged domains. Callers
 * reach the detail through getData().getData(), so each level has to be checked for null. Every
 * value is stored as received, with no checks between fields.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.domain.models.GoPackDomain;
import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.ArrayList;

/**
 * 平台代转结束竞价详情 返回
 */

public class EndBidModel extends DomainBaseEntity {


    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    /**
     * Keys at this level are matched to the lowercase field names data, flag and msg, while the
     * outer level uses the capitalized Data, so the two levels follow different key casing.
     */
    public static class DataBeanX {

        private DataBean data;
        private boolean flag;
        private String msg;

        public DataBean getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public static class DataBean {

            /**
             * Field names mix cases (Level and Seller against domainname and nowprice), and each
             * must match its JSON key exactly, so renaming a field changes which key gets parsed.
             */
            private int Level;
            private String domainname;
            private int enameid;
            /**
             * margin is kept as text, while nowprice, reserve and reserveprice are ints, and Gson
             * rejects a fractional value for any of those number keys.
             */
            private String margin;
            private String nickname;
            private int nowprice;
            private int num;
            private int reserve;
            private int reserveprice;
            private String Seller;
            /**
             * complatetime is a long here, while OnSaleInfo keeps ComplateTime as an int; no
             * conversion happens in this class.
             */
            private long complatetime;
            /**
             * transtype is the numeric type and transtypecn its display text; both are parsed
             * independently and never compared.
             */
            private int transtype;
            private String transtypecn;
            /**
             * Gson matches this through the field name isWhois, while the accessors are isWhois()
             * and setWhois(), so renaming the field would change the key that is expected.
             */
            private boolean isWhois;
            private String statuscn;
            /**
             * Declared as ArrayList rather than List, and null when the reply has no packdomain
             * key.
             */
            private ArrayList<GoPackDomain> packdomain;

            public long getComplatetime() {
                return complatetime;
            }

            public String getDomainname() {
                return domainname;
            }

            public int getEnameid() {
                return enameid;
            }

            public int getLevel() {
                return Level;
            }

            public String getMargin() {
                return margin;
            }

            public String getNickname() {
                return nickname;
            }

            public int getNowprice() {
                return nowprice;
            }

            public int getNum() {
                return num;
            }

            public ArrayList<GoPackDomain> getPackdomain() {
                return packdomain;
            }

            public int getReserve() {
                return reserve;
            }

            public int getReserveprice() {
                return reserveprice;
            }

            public String getSeller() {
                return Seller;
            }

            public String getStatuscn() {
                return statuscn;
            }

            public int getTranstype() {
                return transtype;
            }

            public String getTranstypecn() {
                return transtypecn;
            }

            public boolean isWhois() {
                return isWhois;
            }

            public void setComplatetime(long complatetime) {
                this.complatetime = complatetime;
            }

            public void setDomainname(String domainname) {
                this.domainname = domainname;
            }

            public void setEnameid(int enameid) {
                this.enameid = enameid;
            }

            public void setLevel(int Level) {
                this.Level = Level;
            }

            public void setMargin(String margin) {
                this.margin = margin;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setNowprice(int nowprice) {
                this.nowprice = nowprice;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setPackdomain(ArrayList<GoPackDomain> packdomain) {
                this.packdomain = packdomain;
            }

            public void setReserve(int reserve) {
                this.reserve = reserve;
            }

            public void setReserveprice(int reserveprice) {
                this.reserveprice = reserveprice;
            }

            public void setSeller(String Seller) {
                this.Seller = Seller;
            }

            public void setStatuscn(String statuscn) {
                this.statuscn = statuscn;
            }

            public void setTranstype(int transtype) {
                this.transtype = transtype;
            }

            public void setTranstypecn(String transtypecn) {
                this.transtypecn = transtypecn;
            }

            public void setWhois(boolean whois) {
                isWhois = whois;
            }


        }
    }
}
