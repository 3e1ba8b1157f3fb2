/*
 * Wraps a pricing reply made of an account balance as a double, a default template ID and a list
 * of register-domain detail models. Both the outer class and DataBean implement Serializable.
 * Writing one out with Java serialization also requires every object reachable from it to be
 * serializable.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.domain.models.RegisterDomainDetailModel;
import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.io.Serializable;
import java.util.List;

public class CartPriceModel extends DomainBaseEntity implements Serializable {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {

        /**
         * Held as a double, so values such as 0.1 are not exact in binary; compare with a
         * tolerance rather than ==.
         */
        private double balance;
        private String defaultTemplateID;
        /**
         * Null unless set; no default list is created.
         */
        private List<RegisterDomainDetailModel> tempList;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getDefaultTemplateID() {
            return defaultTemplateID;
        }

        public void setDefaultTemplateID(String defaultTemplateID) {
            this.defaultTemplateID = defaultTemplateID;
        }

        public List<RegisterDomainDetailModel> getTempList() {
            return tempList;
        }

        public void setTempList(List<RegisterDomainDetailModel> tempList) {
            this.tempList = tempList;
        }
    }
}
