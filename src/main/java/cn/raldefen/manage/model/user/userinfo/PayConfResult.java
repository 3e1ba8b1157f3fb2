/*
 * Parses the payment-method configuration reply: Data holds one list, and each ListBean in it
 * pairs a display Name with an int PayType code.
 */
package cn.raldefen.manage.model.user.userinfo;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

/**
 * 支付配置--付款方式
 */
public class PayConfResult extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(final DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Gson reads this from the JSON key "List". The field name does not clash with
         * java.util.List because Java tells variable and type names apart by context. The field is
         * null when the key is absent.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public void setList(final List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {
            private String Name;
            /**
             * PayType is a plain int; a missing key reads as 0.
             */
            private int PayType;

            public String getName() {
                return Name;
            }

            public int getPayType() {
                return PayType;
            }

            public void setName(final String Name) {
                this.Name = Name;
            }

            public void setPayType(final int PayType) {
                this.PayType = PayType;
            }
        }
    }
}
