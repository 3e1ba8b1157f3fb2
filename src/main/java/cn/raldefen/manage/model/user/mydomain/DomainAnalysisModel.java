/*
 * Describes a reply with two levels. DataBeanX carries the code, flag, message, a record count and
 * a list of DataBean entries. Gson maps "Code" and "Msg" to CodeX and msg, and the inner list
 * arrives under a second "Data" key inside the outer "Data" object, which is why both levels have
 * a field of that name. Each entry can be cloned and printed, so a caller can copy one entry,
 * change the copy through its setters and leave the original in the list untouched.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DomainAnalysisModel extends DomainBaseEntity {


    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    /**
     * Its list elements are the nested DataBean, so code outside this class refers to them as
     * DomainAnalysisModel.DataBeanX and DomainAnalysisModel.DataBeanX.DataBean.
     */
    public static class DataBeanX {

        @SerializedName("Code")
        private int CodeX;
        private boolean Flag;
        @SerializedName("Msg")
        private String msg;
        /**
         * Stored as received and never compared with the size of Data.
         */
        private int RecordCount;
        private List<DataBean> Data;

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
            return msg;
        }

        public void setMsgX(String msg) {
            this.msg = msg;
        }

        public int getRecordCount() {
            return RecordCount;
        }

        public void setRecordCount(int RecordCount) {
            this.RecordCount = RecordCount;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        /**
         * Implements Cloneable so that the Object.clone call in clone below copies the entry
         * instead of throwing CloneNotSupportedException.
         */
        public static class DataBean implements Serializable, Cloneable {

            private String MX;
            private String Value;
            private int State;
            private String Record;
            private int Type;
            private String RecordID;
            private String DomainID;
            private String Remark;
            private int Line;
            /**
             * Held as a String, not a number, so a caller doing arithmetic on it must parse it
             * first.
             */
            private String TTL;

            /**
             * Makes a shallow field-by-field copy. Every field is a String or an int, and strings
             * are immutable, so calling a setter on the copy never changes the original. Callers
             * must cast the Object result back to DataBean.
             */
            @Override
            public Object clone() throws CloneNotSupportedException {
                return super.clone();
            }

            public String getMX() {
                return MX;
            }

            public void setMX(String MX) {
                this.MX = MX;
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String Value) {
                this.Value = Value;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public String getRecord() {
                return Record;
            }

            public void setRecord(String Record) {
                this.Record = Record;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getRecordID() {
                return RecordID;
            }

            public void setRecordID(String RecordID) {
                this.RecordID = RecordID;
            }

            public String getDomainID() {
                return DomainID;
            }

            public void setDomainID(String DomainID) {
                this.DomainID = DomainID;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public int getLine() {
                return Line;
            }

            public void setLine(int Line) {
                this.Line = Line;
            }

            public String getTTL() {
                return TTL;
            }

            public void setTTL(String TTL) {
                this.TTL = TTL;
            }

            /**
             * Prints all ten fields. String fields are wrapped in single quotes and print as
             * 'null' when unset, while ints print bare, for example State=0 for a state that was
             * never set.
             */
            @Override
            public String toString() {
                return "DataBean{" +
                        "MX='" + MX + '\'' +
                        ", Value='" + Value + '\'' +
                        ", State=" + State +
                        ", Record='" + Record + '\'' +
                        ", Type=" + Type +
                        ", RecordID='" + RecordID + '\'' +
                        ", DomainID='" + DomainID + '\'' +
                        ", Remark='" + Remark + '\'' +
                        ", Line=" + Line +
                        ", TTL='" + TTL + '\'' +
                        '}';
            }
        }
    }
}
