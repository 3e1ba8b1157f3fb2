/*
 * Mutable bean describing one domain entry, with scheduling, booking, timing and check-state
 * fields, and a plain getter and setter for each. It extends BaseEntity and is Serializable, so
 * instances can be written out or passed whole along with the fields BaseEntity adds.
 */
package cn.raldefen.manage.model.buydomain;

import cn.raldefen.manage.rework.retrofit.entity.BaseEntity;

import java.io.Serializable;

public class ScheduleDomain extends BaseEntity implements Serializable {

    private String Domain;
    private String BLid;
    /**
     * Type starts as an empty string, so getType returns "" rather than null until setType is
     * called; every other reference field starts as null.
     */
    private String Type = "";
    private String IsBooked;
    private int IsZero;
    /**
     * LeftTime is a String and EndTime a long; nothing in this class derives one from the other or
     * keeps them consistent.
     */
    private String LeftTime;
    private long EndTime;

    private int DomainWall;
    private int qqaq;
    private int wxaq;
    /**
     * With getter isCheck and setter setCheck, bean tools see this as a property named "check",
     * not "isCheck".
     */
    private boolean isCheck;

    public String getBLid() {
        return BLid;
    }

    public String getDomain() {
        return Domain;
    }

    public int getDomainWall() {
        return DomainWall;
    }

    public long getEndTime() {
        return EndTime;
    }

    public String getIsBooked() {
        return IsBooked;
    }

    public int getIsZero() {
        return IsZero;
    }

    public String getLeftTime() {
        return LeftTime;
    }

    public int getQqaq() {
        return qqaq;
    }

    public String getType() {
        return Type;
    }

    public int getWxaq() {
        return wxaq;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setBLid(String bLid) {
        BLid = bLid;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setDomain(String domain) {
        Domain = domain;
    }

    public void setDomainWall(int domainWall) {
        DomainWall = domainWall;
    }

    public void setEndTime(long endTime) {
        EndTime = endTime;
    }

    public void setIsBooked(String isBooked) {
        IsBooked = isBooked;
    }

    public void setIsZero(int isZero) {
        IsZero = isZero;
    }

    public void setLeftTime(String leftTime) {
        LeftTime = leftTime;
    }

    public void setQqaq(int qqaq) {
        this.qqaq = qqaq;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setWxaq(int wxaq) {
        this.wxaq = wxaq;
    }

}
