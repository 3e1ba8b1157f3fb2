package cn.raldefen.manage.model;

/**
 * One suggestion row of the domain search box. id picks the action (0-2 search with stype 1-3,
 * 3 opens WHOIS for domainName); content is the text shown.
 */
public class DomainSearchModel {

    private int id;
    private int stype;
    private String content;
    private String domainName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }
}
