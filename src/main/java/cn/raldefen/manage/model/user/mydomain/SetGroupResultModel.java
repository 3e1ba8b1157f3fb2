package cn.raldefen.manage.model.user.mydomain;

import java.io.Serializable;

/**
 * One row of the set-group result: the domain and its status text. Serializable because the list
 * is passed to SetGroupResultActivity as a serializable extra.
 */
public class SetGroupResultModel implements Serializable {

    private String domain;
    private String status;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
