/*
 * Parses a reply whose Data holds only an int Code and a String Msg, both read by their exact
 * field names.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class CompSure extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Not static, unlike the nested beans in sibling models, so constructing one with new outside
     * this class needs an enclosing CompSure instance, as in outer.new DataBean().
     */
    public class DataBean {
        private int Code;
        private String Msg;

        public int getCode() {
            return Code;
        }

        public String getMsg() {
            return Msg;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }
    }
}
