/*
 * Response model for completing an escrow qualification agent domain. The outcome is nested under
 * Data as a boolean Code plus a message.
 */
package cn.raldefen.manage.model.buydomain.escrowagent;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

/**
 * 完成托管资质代理域名接口
 */
public class EscrowConfirmEntity extends DomainBaseEntity {

    /**
     * Data : {"Code":true,"Msg":"操作成功"}
     */

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Code : true
         * Msg : 操作成功
         */

        private boolean Code;
        private String Msg;

        public String getMsg() {
            return Msg;
        }

        /**
         * Code is a primitive boolean, so this returns false whenever it was never set.
         */
        public boolean isCode() {
            return Code;
        }

        public void setCode(boolean Code) {
            this.Code = Code;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }
    }
}
