/*
 * Holds a Data payload carrying a Code and a Msg, with no annotations on either field.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

//发送验证码获取绑定域名的数据类
public class SendApply extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * A non-static inner class, so Java code must build it through an enclosing instance, as in
     * sendApply.new DataBean().
     */
    public class DataBean {

        private int Code;
        private String Msg;


        public int getCode() {
            return Code;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String msg) {
            Msg = msg;
        }

    }
}
