/*
 * Holds a group list reply. DataBeanX has a flag, a message and a list of DataBean entries, each
 * pairing an integer group ID with a name. Unlike the similar wrappers here it has no code field,
 * so success can be read only from Flag and the message. The inner list sits under a second "Data"
 * key inside the outer one.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupListEntity extends DomainBaseEntity {


    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        private boolean Flag;
        /**
         * Gson fills this field from the key "Msg", while the accessors keep the X suffix.
         */
        @SerializedName("Msg")
        private String msg;
        private List<DataBean> Data;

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

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public static class DataBean {

            private int GroupId;
            private String GroupName;

            public int getGroupId() {
                return GroupId;
            }

            public void setGroupId(int GroupId) {
                this.GroupId = GroupId;
            }

            public String getGroupName() {
                return GroupName;
            }

            public void setGroupName(String GroupName) {
                this.GroupName = GroupName;
            }
        }
    }
}
