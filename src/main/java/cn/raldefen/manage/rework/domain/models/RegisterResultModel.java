/*
 * Holds one result with a code, a domain, a retry flag, a message, a registrar id and a shop type;
 * being Serializable, instances and lists of them can go through Java serialization.
 */
package cn.raldefen.manage.rework.domain.models;

import java.io.Serializable;

public class RegisterResultModel implements Serializable {

    private int code;
    private String domain;
    /**
     * The accessors are named isIsRetry and setIsRetry, but the JSON key follows the field name
     * isRetry; the value defaults to false when absent.
     */
    private boolean isRetry;
    private String msg;
    /**
     * registrarId and shopType default to 0 when absent; RegisterDomainDetailModel spells its
     * field registrarID, so the two classes read different keys.
     */
    private int registrarId;
    private int shopType;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public boolean isIsRetry() {
        return isRetry;
    }

    public void setIsRetry(boolean isRetry) {
        this.isRetry = isRetry;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getRegistrarId() {
        return registrarId;
    }

    public void setRegistrarId(int registrarId) {
        this.registrarId = registrarId;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }
}
