/*
 * Carries a configuration reply made of a code, a flag and two lists of name/value pairs, one of
 * LineTypeBean and one of RecordTypeBean. Gson maps "Code" to CodeX through @SerializedName, and
 * the other keys must match the field names exactly, including the leading capital. The two pair
 * classes have the same shape but are separate types, so a list of one cannot be assigned to the
 * other.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnalyConfig extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        @SerializedName("Code")
        private int CodeX;
        private boolean Flag;
        /**
         * Null, not empty, when the reply has no LineType key, so check for null before iterating.
         */
        private List<LineTypeBean> LineType;
        private List<RecordTypeBean> RecordType;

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

        public List<LineTypeBean> getLineType() {
            return LineType;
        }

        public void setLineType(List<LineTypeBean> LineType) {
            this.LineType = LineType;
        }

        public List<RecordTypeBean> getRecordType() {
            return RecordType;
        }

        public void setRecordType(List<RecordTypeBean> RecordType) {
            this.RecordType = RecordType;
        }

        /**
         * Name and Value are both strings; any numeric meaning has to be parsed by the caller.
         */
        public static class LineTypeBean {

            private String Name;
            private String Value;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String Value) {
                this.Value = Value;
            }
        }

        /**
         * Has the same two fields as LineTypeBean but is a distinct type, so the two lists stay
         * apart at compile time.
         */
        public static class RecordTypeBean {

            private String Name;
            private String Value;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String Value) {
                this.Value = Value;
            }
        }
    }
}
