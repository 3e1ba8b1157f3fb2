/*
 * Models a single flat record parsed by Gson that repeats many field names found in
 * BookDetailEntity: its top level, its DetailBean and its CashBack (Balance, EndTime, thirdCost,
 * showCashBack and others), all without nesting. Like those classes it is a plain holder whose
 * accessors each read or write one field. The only logic is getBookType's null-to-empty
 * normalisation. Two fields are renamed through SerializedName, so their input keys differ from
 * the field names.
 */
package cn.raldefen.manage.rework.retrofit.entity;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Does not extend BaseEntity, so only the fields declared here are parsed.
 */
public class BookRefreshEntity {
    private String AdvanceAlias;
    private String AdvanceEnameId;
    private String AgentRate;
    private String Aid;
    private String BackRecoup;
    private String BackTips;
    /**
     * Balance stays BigDecimal to keep the exact parsed decimal; ExtCash below is a double.
     */
    private BigDecimal Balance;
    /**
     * BidPrice is an int, unlike the String prices beside it, so a fractional input value fails
     * parsing instead of being kept as text.
     */
    private int BidPrice;
    private String BookType;
    private int CashStatus;
    private String CurPriceRMB;
    private String Domain;
    /**
     * Reads the key directions into description, matching the same mapping in BookDetailEntity.
     */
    @SerializedName("directions")
    private String description;
    /**
     * EndTime is a plain long with no unit conversion here.
     */
    private long EndTime;
    private double ExtCash;
    private String Rate;
    private String Reserve;
    private int ShowGuding;
    private String Status;
    private String ThirdPriceRMB;
    private int ThirdStatus;
    private String UserAgentPrice;
    private int UserDeposit;
    /**
     * UserId appears here but not in BookDetailEntity, whose DetailBean has MyUserId instead; the
     * two read different keys.
     */
    private String UserId;
    private String UserIsFront;


    /**
     * Prefixed boolean fields (isAgree, isOutMore, isVip) read keys with the is prefix, while
     * their setters drop it.
     */
    private boolean isAgree;
    private String externalTips;
    private boolean showCashBack;
    private boolean isOutMore;
    /**
     * Reads the key CashPercent into diffPercent, whereas BookDetailEntity.CashBack reads a key
     * named diffPercent, so the same field name is filled from different input keys in the two
     * classes.
     */
    @SerializedName("CashPercent")
    private int diffPercent;
    private boolean isVip;
    private int thirdCost;

    public String getAdvanceAlias() {
        return AdvanceAlias;
    }

    public String getAdvanceEnameId() {
        return AdvanceEnameId;
    }

    public String getAgentRate() {
        return AgentRate;
    }

    public String getAid() {
        return Aid;
    }

    public String getBackRecoup() {
        return BackRecoup;
    }

    public String getBackTips() {
        return BackTips;
    }

    public BigDecimal getBalance() {
        return Balance;
    }

    public int getBidPrice() {
        return BidPrice;
    }

    /**
     * Same lazy normalisation as DetailBean.getBookType: a null BookType is replaced by "" in the
     * field on first read, so the object no longer holds null afterwards.
     */
    public String getBookType() {

        if (BookType == null) {

            BookType = "";
        }
        return BookType;
    }

    public int getCashStatus() {
        return CashStatus;
    }

    public String getCurPriceRMB() {
        return CurPriceRMB;
    }

    public String getDescription() {
        return description;
    }

    public int getDiffPercent() {
        return diffPercent;
    }

    public String getDomain() {
        return Domain;
    }

    public long getEndTime() {
        return EndTime;
    }

    public double getExtCash() {
        return ExtCash;
    }

    public String getExternalTips() {
        return externalTips;
    }

    public String getRate() {
        return Rate;
    }

    public String getReserve() {
        return Reserve;
    }

    public int getShowGuding() {
        return ShowGuding;
    }

    public String getStatus() {
        return Status;
    }

    public int getThirdCost() {
        return thirdCost;
    }

    public String getThirdPriceRMB() {
        return ThirdPriceRMB;
    }

    public int getThirdStatus() {
        return ThirdStatus;
    }

    public String getUserAgentPrice() {
        return UserAgentPrice;
    }

    public int getUserDeposit() {
        return UserDeposit;
    }

    public String getUserId() {
        return UserId;
    }

    public String getUserIsFront() {
        return UserIsFront;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public boolean isOutMore() {
        return isOutMore;
    }

    public boolean isShowCashBack() {
        return showCashBack;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAdvanceAlias(String advanceAlias) {
        AdvanceAlias = advanceAlias;
    }

    public void setAdvanceEnameId(String advanceEnameId) {
        AdvanceEnameId = advanceEnameId;
    }

    public void setAgentRate(String agentRate) {
        AgentRate = agentRate;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public void setAid(String aid) {
        Aid = aid;
    }

    public void setBackRecoup(String backRecoup) {
        BackRecoup = backRecoup;
    }

    public void setBackTips(String backTips) {
        BackTips = backTips;
    }

    public void setBalance(BigDecimal balance) {
        Balance = balance;
    }

    public void setBidPrice(int bidPrice) {
        BidPrice = bidPrice;
    }

    public void setBookType(String bookType) {
        BookType = bookType;
    }

    public void setCashStatus(int cashStatus) {
        CashStatus = cashStatus;
    }

    public void setCurPriceRMB(String curPriceRMB) {
        CurPriceRMB = curPriceRMB;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiffPercent(int diffPercent) {
        this.diffPercent = diffPercent;
    }

    public void setDomain(String domain) {
        Domain = domain;
    }

    public void setEndTime(long endTime) {
        EndTime = endTime;
    }

    public void setExtCash(double extCash) {
        ExtCash = extCash;
    }

    public void setExternalTips(String externalTips) {
        this.externalTips = externalTips;
    }

    public void setOutMore(boolean outMore) {
        isOutMore = outMore;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public void setReserve(String reserve) {
        Reserve = reserve;
    }

    public void setShowCashBack(boolean showCashBack) {
        this.showCashBack = showCashBack;
    }

    public void setShowGuding(int showGuding) {
        ShowGuding = showGuding;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setThirdCost(int thirdCost) {
        this.thirdCost = thirdCost;
    }

    public void setThirdPriceRMB(String thirdPriceRMB) {
        ThirdPriceRMB = thirdPriceRMB;
    }

    public void setThirdStatus(int thirdStatus) {
        ThirdStatus = thirdStatus;
    }

    public void setUserAgentPrice(String userAgentPrice) {
        UserAgentPrice = userAgentPrice;
    }

    public void setUserDeposit(int userDeposit) {
        UserDeposit = userDeposit;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setUserIsFront(String userIsFront) {
        UserIsFront = userIsFront;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
