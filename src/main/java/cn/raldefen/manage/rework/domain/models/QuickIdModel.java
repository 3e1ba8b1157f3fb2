/*
 * Holds string filter fields for length, price and skip ranges, keyword, suffix, group and type
 * values; QuickModel nests this class, and QuickListModel fills it from JSON through Gson. Several
 * accessors are named unlike their fields, for example getKeywork reads domainsld, getSuffix reads
 * domaintld and getClassification reads domaingroup. The JSON keys therefore follow the field
 * names, not the accessor names. Two kinds of getter transform their value: getExptime substitutes
 * "0" for null or empty, and getKeyStart and getKeyEnd turn a stored flag into "true" or "false".
 */
package cn.raldefen.manage.rework.domain.models;

import android.text.TextUtils;

import java.io.Serializable;

public class QuickIdModel implements Serializable {
    /**
     * Field names are the keys Gson uses when a QuickModel is parsed from JSON, so renaming any of
     * them changes which key fills it.
     */
    private String domainlenend;
    private String domainlenstart;
    private String regyear;
    private String domaingroup;
    private String skipword1;
    private String skipstart1;
    private String skipend1;
    private String bidpriceend;
    private String bidpricestart;
    private String domainsld;
    private String domaintld;
    private String exptime;
    private String sldtypestart;
    private String sldtypeend;
    private String transtype;
    private String grouptwo;
    private String groupthree;

    public String getDomainlenend() {
        return domainlenend;
    }

    public void setDomainlenend(String domainlenend) {
        this.domainlenend = domainlenend;
    }

    public String getDomainlenstart() {
        return domainlenstart;
    }

    public void setDomainlenstart(String domainlenstart) {
        this.domainlenstart = domainlenstart;
    }


    public String getRegYear() {
        return regyear;
    }

    public void setRegYear(String regyear) {
        this.regyear = regyear;
    }

    public String getClassification() {
        return domaingroup;
    }

    public void setClassification(String domaingroup) {
        this.domaingroup = domaingroup;
    }

    public String getKeywork() {
        return domainsld;
    }

    public void setKeywork(String domainsld) {
        this.domainsld = domainsld;
    }

    /**
     * getExclude, getExcludeStart and getExcluedEnd read skipword1, skipstart1 and skipend1; trace
     * JSON keys by these field names.
     */
    public String getExclude() {
        return skipword1;
    }

    public void setExclude(String skipword1) {
        this.skipword1 = skipword1;
    }

    public String getExcludeStart() {
        return skipstart1;
    }

    public void setExcludeStart(String skipstart1) {
        this.skipstart1 = skipstart1;
    }

    public String getExcluedEnd() {
        return skipend1;
    }

    public void setExcluedEnd(String skipend1) {
        this.skipend1 = skipend1;
    }

    public String getBidpriceend() {
        return bidpriceend;
    }

    public void setBidpriceend(String bidpriceend) {
        this.bidpriceend = bidpriceend;
    }

    public String getBidpricestart() {
        return bidpricestart;
    }

    public void setBidpricestart(String bidpricestart) {
        this.bidpricestart = bidpricestart;
    }

    public String getSuffix() {
        return domaintld;
    }

    public void setSuffix(String domaintld) {
        this.domaintld = domaintld;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an unset value reads as "0" here while the
     * field itself stays unset.
     */
    public String getExptime() {
        if (TextUtils.isEmpty(exptime)) {
            return "0";
        }

        return exptime;
    }

    public void setExptime(String exptime) {
        this.exptime = exptime;
    }

    // "1" in the stored flag means true; anything else, including unset, means false
    public String getKeyStart() {
        return "1".equals(sldtypestart) ? "true" : "false";
    }

    /**
     * Stores the raw flag; only passing "1" makes getKeyStart report "true".
     */
    public void setKeyStart(String sldtypestart) {
        this.sldtypestart = sldtypestart;
    }

    /**
     * Same mapping as getKeyStart: only the exact string "1" yields "true", so a stored "true" or
     * "01" reads as "false".
     */
    public String getKeyEnd() {
        return "1".equals(sldtypeend) ? "true" : "false";
    }

    public void setKeyEnd(String sldtypeend) {
        this.sldtypeend = sldtypeend;
    }

    public String getTranstype() {
        return transtype;
    }

    public void setTranstype(String transtype) {
        this.transtype = transtype;
    }

    public String getGrouptwo() {
        return grouptwo;
    }

    public void setGrouptwo(String grouptwo) {
        this.grouptwo = grouptwo;
    }

    public String getGroupthree() {
        return groupthree;
    }

    public void setGroupthree(String groupthree) {
        this.groupthree = groupthree;
    }


}
