/*
 * Holds one failed domain with its group, numeric code and reason text, made Serializable. All
 * four fields are plain values that are set and read without checks.
 */
package cn.raldefen.manage.model.buydomain;

import java.io.Serializable;

public class ErrorDomains implements Serializable {

    /**
     * group and code default to 0 when never set, so 0 cannot be told apart from an unset value.
     */
    private int group;
    private int code;
    private String domain;
    private String reason;

    public int getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }

    public int getGroup() {
        return group;
    }

    public String getReason() {
        return reason;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
