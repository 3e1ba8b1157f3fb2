/*
 * Models a lookup response that does not extend DomainBaseEntity and declares its own top-level
 * Code, Msg and Time next to Data. Data repeats a Code and Msg of its own and wraps a WhoisBean of
 * registration fields, so a status can be read at two levels: getCode() for the outer reply and
 * getData().getCode() for the inner one. Each registration field, dates included, is held as a
 * String as received, and WhoisBean offers a toString over all twelve of them.
 */
package cn.raldefen.manage.rework.domain.models;

public class WhoisResultModel {

    /**
     * Outer status code; as a primitive int it reads 0 when the key is missing, which callers
     * cannot tell apart from a 0 that was sent.
     */
    private int Code;
    private DataBean Data;
    private String Msg;
    /**
     * Time is a long, unlike the String date fields in WhoisBean, and nothing here converts it.
     */
    private long Time;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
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

    public long getTime() {
        return Time;
    }

    public void setTime(long Time) {
        this.Time = Time;
    }

    /**
     * Inner result: its Code and Msg are separate from the outer ones, and Whois stays null when
     * the payload has no such object, so getData().getWhois() can return null.
     */
    public static class DataBean {

        private int Code;
        private String Msg;
        private WhoisBean Whois;

        public int getCode() {
            return Code;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public WhoisBean getWhois() {
            return Whois;
        }

        public void setWhois(WhoisBean Whois) {
            this.Whois = Whois;
        }

        public static class WhoisBean {

            /**
             * All twelve fields are Strings, including ExpTime, RegTime and UpTime, so any date
             * parsing or comparison is left to the caller.
             */
            private String Status;
            /**
             * Registar is used as it stands; its getter and setter share that spelling.
             */
            private String Registar;
            private String Email;
            private String Domain;
            private String ExpTime;
            private String RegOrg;
            private String RegName;
            private String NameServer;
            private String RegTime;
            private String RegStatus;
            private String UpTime;
            private String RegPhone;

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public String getRegistar() {
                return Registar;
            }

            public void setRegistar(String Registar) {
                this.Registar = Registar;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public String getDomain() {
                return Domain;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public String getExpTime() {
                return ExpTime;
            }

            public void setExpTime(String ExpTime) {
                this.ExpTime = ExpTime;
            }

            public String getRegOrg() {
                return RegOrg;
            }

            public void setRegOrg(String RegOrg) {
                this.RegOrg = RegOrg;
            }

            public String getRegName() {
                return RegName;
            }

            public void setRegName(String RegName) {
                this.RegName = RegName;
            }

            public String getNameServer() {
                return NameServer;
            }

            public void setNameServer(String NameServer) {
                this.NameServer = NameServer;
            }

            public String getRegTime() {
                return RegTime;
            }

            public void setRegTime(String RegTime) {
                this.RegTime = RegTime;
            }

            public String getRegStatus() {
                return RegStatus;
            }

            public void setRegStatus(String RegStatus) {
                this.RegStatus = RegStatus;
            }

            public String getUpTime() {
                return UpTime;
            }

            public void setUpTime(String UpTime) {
                this.UpTime = UpTime;
            }

            public String getRegPhone() {
                return RegPhone;
            }

            public void setRegPhone(String RegPhone) {
                this.RegPhone = RegPhone;
            }

            /**
             * Joins every field, Status through RegPhone, into one line with quoted values; a null
             * field prints inside its quotes, as in Email='null'.
             */
            @Override
            public String toString() {
                return "WhoisBean{" +
                        "Status='" + Status + '\'' +
                        ", Registar='" + Registar + '\'' +
                        ", Email='" + Email + '\'' +
                        ", Domain='" + Domain + '\'' +
                        ", ExpTime='" + ExpTime + '\'' +
                        ", RegOrg='" + RegOrg + '\'' +
                        ", RegName='" + RegName + '\'' +
                        ", NameServer='" + NameServer + '\'' +
                        ", RegTime='" + RegTime + '\'' +
                        ", RegStatus='" + RegStatus + '\'' +
                        ", UpTime='" + UpTime + '\'' +
                        ", RegPhone='" + RegPhone + '\'' +
                        '}';
            }
        }
    }
}
