/*
 * Gson model for the multi-domain transfer-out check: Data holds an overall Flag, code and message
 * plus an ArrayList of per-domain results with Email, TopDiscount, Level, ErrCode and ErrMsg. Each
 * result also carries a local isCheck selection flag that starts true, and getErrMsg rewrites the
 * server's error text into a shorter form each time it is read.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 CheckTransferChildDomain 【多个域名转出】
 UserService/v1/CheckTransferForPasteDomain
 */
public class TurnOutFilterModel extends DomainBaseEntity{


    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        private boolean Flag;
        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;
        /**
         * Declared as ArrayList, so Gson builds an ArrayList and callers receive that concrete,
         * Serializable type.
         */
        private ArrayList<DataBean> Data;


        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public ArrayList<DataBean> getData() {
            return Data;
        }

        public void setData(ArrayList<DataBean> Data) {
            this.Data = Data;
        }

        public static class DataBean implements Serializable{

            private String Domain;
            private String Email;
            private int TopDiscount;
            private int Level;
            private int ErrCode;
            private String ErrMsg;
            /**
             * The initializer runs through the implicit no-arg constructor Gson uses, so parsed
             * items start selected unless the JSON has its own isCheck key.
             */
            private boolean isCheck = true;

            public String getDomain() {
                return Domain;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public int getTopDiscount() {
                return TopDiscount;
            }

            public void setTopDiscount(int TopDiscount) {
                this.TopDiscount = TopDiscount;
            }

            public int getLevel() {
                return Level;
            }

            public void setLevel(int Level) {
                this.Level = Level;
            }

            public int getErrCode() {
                return ErrCode;
            }

            public void setErrCode(int ErrCode) {
                this.ErrCode = ErrCode;
            }

            // 把 "l" 换成 "L"，并去掉错误信息中域名及其之前的部分
            public String getErrMsg() {
                // Both ErrMsg and Domain must be non-null, since both reach String.contains. The
                // replacement runs first, so the domain search below sees the replaced text. With
                // Domain "abc.cn" and ErrMsg "abc.cn fail", the replacement gives "abc.cn faiL"
                // and the cut leaves " faiL". The result is written back to ErrMsg, so later calls
                // start from the already changed text.
                if (ErrMsg.contains("l")){
                    ErrMsg = ErrMsg.replace("l","L");
                }
                if (ErrMsg.contains(Domain)){
                    // begin lands just past the first match: in "Domain abc.cn is bad", indexOf
                    // returns 7 and the length is 6, so begin is 13 and the result is " is bad",
                    // keeping its leading space.
                    int begin = ErrMsg.indexOf(Domain)+Domain.length();
                    ErrMsg = ErrMsg.substring(begin);
                }
                return ErrMsg;
            }

            public void setErrMsg(String ErrMsg) {
                this.ErrMsg = ErrMsg;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }
        }
    }
}
