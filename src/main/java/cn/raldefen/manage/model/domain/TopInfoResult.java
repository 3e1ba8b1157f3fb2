/*
 * Gson-mapped response for a domain's detail lookup. Data holds two parts: Info, with registration
 * facts (dates, level, registrant, registrar, short description), and Res, with the lookup's own
 * status flag, code and message. Callers reach them through getData().getInfo() and
 * getData().getRes(), checking each for null, because a part missing from the JSON stays null.
 */
package cn.raldefen.manage.model.domain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

/**
 * 获取域名详细信息接口
 */
public class TopInfoResult extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Info and Res are filled independently, so one can be present while the other is null.
         */
        private InfoBean Info;
        private ResBean Res;

        public InfoBean getInfo() {
            return Info;
        }

        public void setInfo(InfoBean info) {
            Info = info;
        }

        public ResBean getRes() {
            return Res;
        }

        public void setRes(ResBean res) {
            Res = res;
        }

        public static class InfoBean {

            /**
             * CreateDate and ExpireDate are kept as unparsed strings; any date comparison needs
             * the caller to parse them in the server's format.
             */
            private String CreateDate;
            private String DomainName;
            private String ExpireDate;
            /**
             * Level is a primitive int, so it reads 0 when the JSON omits it, which cannot be told
             * apart from a real 0.
             */
            private int Level;
            private String Registrant;
            private String Registrar;
            private String ShortDes;

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            public String getDomainName() {
                return DomainName;
            }

            public void setDomainName(String DomainName) {
                this.DomainName = DomainName;
            }

            public String getExpireDate() {
                return ExpireDate;
            }

            public void setExpireDate(String ExpireDate) {
                this.ExpireDate = ExpireDate;
            }

            public int getLevel() {
                return Level;
            }

            public void setLevel(int Level) {
                this.Level = Level;
            }

            public String getRegistrant() {
                return Registrant;
            }

            public void setRegistrant(String Registrant) {
                this.Registrant = Registrant;
            }

            public String getRegistrar() {
                return Registrar;
            }

            public void setRegistrar(String Registrar) {
                this.Registrar = Registrar;
            }

            public String getShortDes() {
                return ShortDes;
            }

            public void setShortDes(String ShortDes) {
                this.ShortDes = ShortDes;
            }
        }

        public static class ResBean {
            /**
             * The JSON key "Code" is mapped to CodeX; this is the status of the detail lookup, not
             * of any outer wrapper.
             */
            @SerializedName("Code")
            private int CodeX;
            /**
             * Flag defaults to false when absent, so a missing flag reads the same as a failure.
             */
            private boolean Flag;
            /**
             * The JSON key "Msg" is mapped to MsgX.
             */
            @SerializedName("Msg")
            private String MsgX;

            public int getCodeX() {
                return CodeX;
            }

            public void setCodeX(int CodeX) {
                this.CodeX = CodeX;
            }

            public boolean isFlag() {
                return Flag;
            }

            public void setFlag(boolean Flag) {
                this.Flag = Flag;
            }

            public String getMsgX() {
                return MsgX;
            }

            public void setMsgX(String MsgX) {
                this.MsgX = MsgX;
            }
        }
    }
}
