/*
 * Wraps the answer to a refusal request: the outer object holds a Data bean whose Flag and Msg
 * report the outcome, and both levels only get and set values.
 */
package cn.raldefen.manage.model.user.mytrade;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

/**
 *      拒绝结果
 */
public class DenyResult extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Defaults to false when not set.
         */
        private boolean Flag;
        private String Msg;

        public String getMsg() {
            return Msg;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }
    }
}
