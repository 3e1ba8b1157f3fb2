/*
 * Holds a GoDomainInfo and a DomainTemplate together; the constructor stores both references as
 * passed, nulls included.
 */
package cn.raldefen.manage.rework.me.models;

public class OneDomainInfo {
    public GoDomainInfo goDomainInfo;
    public DomainTemplate domainTemplate;

    public OneDomainInfo(GoDomainInfo goDomainInfo, DomainTemplate domainTemplate) {
        this.goDomainInfo = goDomainInfo;
        this.domainTemplate = domainTemplate;
    }
}
