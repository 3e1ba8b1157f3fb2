/*
 * Serializable entry for one domain of a pack, filled by Gson from the DomainName, ExpTime and
 * Level keys; ApriceDetailResult's DataBean holds a list of these.
 */
package cn.raldefen.manage.rework.domain.models;

import java.io.Serializable;

public class GoPackDomain implements Serializable {

    private String DomainName;
    /**
     * Kept as the string sent; Level is 0 when absent.
     */
    private String ExpTime;
    private int Level;

    public String getDomainName() {
        return DomainName;
    }

    public void setDomainName(String DomainName) {
        this.DomainName = DomainName;
    }

    public String getExpTime() {
        return ExpTime;
    }

    public void setExpTime(String ExpTime) {
        this.ExpTime = ExpTime;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int Level) {
        this.Level = Level;
    }
}
