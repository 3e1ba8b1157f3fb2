/*
 * Parses two option lists, BaseTypes and OtherTypes, each made of id and name pairs, plus Code,
 * Msg and Flag for the reply. Each option also carries an isCheck flag that setCheck changes after
 * parsing, so a parsed list can hold a selection state. The two option classes have identical
 * members but are separate types, so a list of one cannot be passed where the other is expected.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompanyType extends DomainBaseEntity {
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
        @SerializedName("Msg")
        private String MsgX;
        /**
         * Both lists stay null when their keys are absent. The getters return the stored lists, so
         * check-state changes made on their entries persist in this object.
         */
        private List<BaseTypesBean> BaseTypes;
        private List<OtherTypesBean> OtherTypes;

        public List<BaseTypesBean> getBaseTypes() {
            return BaseTypes;
        }

        public int getCodeX() {
            return CodeX;
        }

        public String getMsgX() {
            return MsgX;
        }

        public List<OtherTypesBean> getOtherTypes() {
            return OtherTypes;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setBaseTypes(List<BaseTypesBean> BaseTypes) {
            this.BaseTypes = BaseTypes;
        }

        public void setCodeX(int Code) {
            this.CodeX = Code;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public void setMsgX(String Msg) {
            this.MsgX = Msg;
        }

        public void setOtherTypes(List<OtherTypesBean> OtherTypes) {
            this.OtherTypes = OtherTypes;
        }

        public static class BaseTypesBean {
            private int Id;
            private String Name;

            public int getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            /**
             * Returns the flag declared at the bottom of this class. It comes from JSON only if
             * the reply carries a key named isCheck.
             */
            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            /**
             * Gson runs this initializer through the class's implicit no-argument constructor and
             * fills the field only from a JSON key named isCheck. Otherwise it starts false until
             * setCheck is called.
             */
            private boolean isCheck = false;
        }

        public static class OtherTypesBean {
            private int Id;
            private String Name;

            public int getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            /**
             * Same rule as in BaseTypesBean: starts false and changes only through setCheck or an
             * isCheck key in the reply.
             */
            private boolean isCheck = false;
        }
    }
}
