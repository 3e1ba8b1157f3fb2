/*
 * Carries a domain and a pack number as plain strings, set without checks; being Serializable,
 * instances can go through Java object serialization.
 */
package cn.raldefen.manage.model;

import java.io.Serializable;

public class BatchUnderMarketModel implements Serializable {

    private String domain;
    private String packNum;

    public String getDomain() {
        return domain;
    }

    public String getPackNum() {
        return packNum;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setPackNum(String packNum) {
        this.packNum = packNum;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes, so it cannot be told apart from the
        // string null.
        return "BatchUnderMarketModel{" +
                "domain='" + domain + '\'' +
                ", packNum='" + packNum + '\'' +
                '}';
    }
}
