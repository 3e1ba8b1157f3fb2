/*
 * Holds whois-style data for one domain: the TLD, three outcome flags (error, not found, reserved)
 * with an error message, dates kept as strings, registrar and registrant contact strings, and
 * lists of name servers and status values. setDomain returns this so it can start a chain, for
 * example new WhoisModel().setDomain(name), while every other setter returns void. Nothing ties
 * the flags together, so more than one may be true at once.
 */
package cn.raldefen.manage.model;

import java.util.List;

public class WhoisModel {
    private String tld;
    /**
     * The getter for isError is isError(), but for isNotFound and isReserved the getters are
     * isIsNotFound() and isIsReserved() and the setters setIsNotFound and setIsReserved, keeping
     * the Is in the name.
     */
    private boolean isError;
    private String errorMessage;
    private boolean isNotFound;
    private boolean isReserved;
    private String domain;
    /**
     * Dates are plain strings with no parsing, so no format is enforced and their form is whatever
     * the setter received.
     */
    private String regDate;
    private String expireDate;
    private String updateDate;
    private String registrar;
    private String registryName;
    private String registryOrg;
    private String registryEmail;
    private String registryPhone;
    /**
     * Both lists are stored by reference and stay null until their setter runs.
     */
    private List<String> nameServer;
    private List<String> domainStatus;

    public String getDomain() {
        return domain;
    }

    public List<String> getDomainStatus() {
        return domainStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public List<String> getNameServer() {
        return nameServer;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getRegistrar() {
        return registrar;
    }

    public String getRegistryEmail() {
        return registryEmail;
    }

    public String getRegistryName() {
        return registryName;
    }

    public String getRegistryOrg() {
        return registryOrg;
    }

    public String getRegistryPhone() {
        return registryPhone;
    }

    public String getTld() {
        return tld;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public boolean isError() {
        return isError;
    }

    public boolean isIsNotFound() {
        return isNotFound;
    }

    public boolean isIsReserved() {
        return isReserved;
    }

    public WhoisModel setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public void setDomainStatus(List<String> domainStatus) {
        this.domainStatus = domainStatus;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setIsNotFound(boolean isNotFound) {
        this.isNotFound = isNotFound;
    }

    public void setIsReserved(boolean isReserved) {
        this.isReserved = isReserved;
    }

    public void setNameServer(List<String> nameServer) {
        this.nameServer = nameServer;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setRegistrar(String registrar) {
        this.registrar = registrar;
    }

    public void setRegistryEmail(String registryEmail) {
        this.registryEmail = registryEmail;
    }

    public void setRegistryName(String registryName) {
        this.registryName = registryName;
    }

    public void setRegistryOrg(String registryOrg) {
        this.registryOrg = registryOrg;
    }

    public void setRegistryPhone(String registryPhone) {
        this.registryPhone = registryPhone;
    }

    public void setTld(String tld) {
        this.tld = tld;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
