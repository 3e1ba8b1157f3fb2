/*
 * Holds one bidding domain, with all times and prices kept as strings and one boolean. It
 * implements Serializable, and every field type here is serializable too. getSysTime is the only
 * accessor with logic: it turns an empty or "null" sysTime into "0" before returning it.
 */
package cn.raldefen.manage.model.buydomain;

import android.text.TextUtils;

import java.io.Serializable;

public class BookBiddingDomainModel implements Serializable {

    private String Aid;
    private String AidSting;
    private boolean IsQz;
    private String StartTime;
    private String EndTime;
    private String Domain;
    private String Suffix;
    private String CurPriceRMB;
    private String Platform;
    private String Reserve;
    private String Description;
    private String BookType;

    public String getAid() {
        return Aid;
    }

    public String getAidSting() {
        return AidSting;
    }

    public String getBookType() {
        return BookType;
    }

    public String getCurPriceRMB() {
        return CurPriceRMB;
    }

    public String getDescription() {
        return Description;
    }

    public String getDomain() {
        return Domain;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getPlatform() {
        return Platform;
    }

    public String getReserve() {
        return Reserve;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getSuffix() {
        return Suffix;
    }

    public boolean isQz() {
        return IsQz;
    }

    public void setAid(String Aid) {
        this.Aid = Aid;
    }

    public void setAidSting(String AidSting) {
        this.AidSting = AidSting;
    }

    public void setBookType(String BookType) {
        this.BookType = BookType;
    }

    public void setCurPriceRMB(String CurPriceRMB) {
        this.CurPriceRMB = CurPriceRMB;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setDomain(String Domain) {
        this.Domain = Domain;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public void setPlatform(String Platform) {
        this.Platform = Platform;
    }

    /**
     * setQz writes IsQz, and the matching getter is isQz, so both accessors drop the Is prefix of
     * the field name.
     */
    public void setQz(boolean qz) {
        IsQz = qz;
    }

    public void setReserve(String Reserve) {
        this.Reserve = Reserve;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public void setSuffix(String Suffix) {
        this.Suffix = Suffix;
    }

    private String ThirdStatus;

    public String getThirdStatus() {
        return ThirdStatus;
    }

    public void setThirdStatus(String ThirdStatus) {
        this.ThirdStatus = ThirdStatus;
    }


    private String sysTime;

    public String getSysTime() {
        // TextUtils.isEmpty covers both null and zero length, and the literal "null" check catches
        // a null that arrived as text. For example, null, "" and "null" all return "0", while
        // "12345" is returned unchanged.
        if(TextUtils.isEmpty(sysTime) || sysTime.equals("null")){
            // The fallback is written back to the field, so the getter changes state. Later reads,
            // including serialization after this call, see "0".
            sysTime = "0";
        }
        return sysTime;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }
}
