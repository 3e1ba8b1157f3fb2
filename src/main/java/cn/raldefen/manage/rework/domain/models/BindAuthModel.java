/*
 * Gson model whose top-level "Data" object carries a Msg text and an int Code. The field names
 * equal the JSON keys, so, unlike sibling models, no @SerializedName is needed.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class BindAuthModel extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Msg;
        /**
         * Code is 0 when the key is absent.
         */
        private int Code;

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public int getCode() {
            return Code;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }
    }
}
