/*
 * Response model for cancelling an escrow qualification agent. The outcome is nested under Data as
 * a boolean Flag plus a message.
 */
package cn.raldefen.manage.model.buydomain.escrowagent;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

/**
 * 取消托管资质代理接口
 */
public class EscrowCancelEntity extends DomainBaseEntity {

    /**
     * Data : {"Flag":true,"Msg":"操作成功"}
     */

    private DataBean Data;

    /**
     * Data stays null until setData is called, so callers must null-check it before reading Flag
     * or Msg.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Flag : true
         * Msg : 操作成功
         */

        private boolean Flag;
        private String Msg;

        public String getMsg() {
            return Msg;
        }

        /**
         * Flag is a primitive boolean, so it reads false whenever it was never set.
         */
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
