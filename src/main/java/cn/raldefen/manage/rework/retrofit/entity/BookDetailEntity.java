/*
 * Models a detailed record parsed by Gson. It has top-level text and user-side values, plus a
 * nested CashBack, DetailBean and IsBookBean and a list of PlatformBean entries. Every class is a
 * plain holder whose getters and setters each read or write one field. The only logic is
 * DetailBean.getBookType, which turns a missing value into an empty string. Gson fills fields
 * directly by name, so JSON keys must match the field names (or the SerializedName value) rather
 * than the accessor names. Any absent key leaves a reference null and a primitive at 0 or false.
 */
package cn.raldefen.manage.rework.retrofit.entity;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Unlike BidderListEntity it does not extend BaseEntity, so no inherited fields are parsed into
 * it.
 */
public class BookDetailEntity {

    /**
     * Rates and prices such as agentRate and UserAgentPrice are Strings, so the parsed text is
     * kept as-is and must be parsed before comparing or computing with it.
     */
    private String agentRate;
    private String bidAlias;
    /**
     * Keys mix lower camel case (agentRate, bidTips) with capitalised names (BackRecoup,
     * BackTips); each must match the input key exactly, so renaming a field changes which key is
     * read.
     */
    private String BackRecoup;
    private String bidTips;
    /**
     * cashback, detail and isBook stay null when their objects are absent from the input, so their
     * nested values cannot be read without a null check.
     */
    private CashBack cashback;
    private String externalTips;
    private boolean normal;
    /**
     * Maps the input key directions onto description; without the annotation Gson would look for a
     * key named description and leave this null.
     */
    @SerializedName("directions")
    private String description;
    private DetailBean detail;
    private IsBookBean isBook;
    private String vipTips;
    private String BackTips;
    private String gdRemark;
    /**
     * UserIsFront is a String, not a boolean, so any check on it works on text; UserDeposit is an
     * int and reads 0 when absent.
     */
    private String UserIsFront;
    private int UserDeposit;
    private String UserAgentPrice;
    /**
     * Null when the key is absent, so iterate only after a null check.
     */
    private List<PlatformBean> platform;


    public String getAgentRate() {
        return agentRate;
    }

    public String getBackRecoup() {
        return BackRecoup;
    }

    public String getBackTips() {
        return BackTips;
    }

    public String getBidAlias() {
        return bidAlias;
    }

    public String getBidTips() {
        return bidTips;
    }

    public CashBack getCashback() {
        return cashback;
    }

    public String getDescription() {
        return description;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public String getGdRemark() {
        return gdRemark;
    }

    public IsBookBean getIsBook() {
        return isBook;
    }

    public List<PlatformBean> getPlatform() {
        return platform;
    }

    public String getUserAgentPrice() {
        return UserAgentPrice;
    }

    public int getUserDeposit() {
        return UserDeposit;
    }

    public String getUserIsFront() {
        return UserIsFront;
    }

    public String getVipTips() {
        return vipTips;
    }

    public boolean isNormal() {
        return normal;
    }

    public void setAgentRate(String agentRate) {
        this.agentRate = agentRate;
    }

    public void setBackRecoup(String backRecoup) {
        BackRecoup = backRecoup;
    }

    public void setBackTips(String backTips) {
        BackTips = backTips;
    }

    public void setBidAlias(String bidAlias) {
        this.bidAlias = bidAlias;
    }

    public void setBidTips(String bidTips) {
        this.bidTips = bidTips;
    }

    public void setCashback(CashBack cashback) {
        this.cashback = cashback;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setGdRemark(String gdRemark) {
        this.gdRemark = gdRemark;
    }

    public void setIsBook(IsBookBean isBook) {
        this.isBook = isBook;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public void setPlatform(List<PlatformBean> platform) {
        this.platform = platform;
    }

    public void setUserAgentPrice(String userAgentPrice) {
        UserAgentPrice = userAgentPrice;
    }

    public void setUserDeposit(int userDeposit) {
        UserDeposit = userDeposit;
    }

    public void setUserIsFront(String userIsFront) {
        UserIsFront = userIsFront;
    }

    public void setVipTips(String vipTips) {
        this.vipTips = vipTips;
    }

    public String getExternalTips() {
        return externalTips;
    }

    public void setExternalTips(String externalTips) {
        this.externalTips = externalTips;
    }

    /**
     * Groups flags and tips for one record. Its boolean fields keep the is prefix (isJm, isVip and
     * so on), so the input keys carry that prefix too, while the setters drop it (setJm, setVip);
     * Gson ignores accessors, so only the field names matter for parsing.
     */
    public static class CashBack {

        private String cashbackTips;
        private boolean isJm;
        private boolean isOutMore;
        private boolean isVip;
        private boolean showCashBack;
        /**
         * thirdCost and diffPercent are ints, so a fractional input value fails to parse rather
         * than being rounded.
         */
        private int thirdCost;
        private boolean isSelfPre;
        private int diffPercent;
        private boolean isCnBackCash;
        private boolean isNoBackCash;
        private String maypayTips;

        public String getCashbackTips() {
            return cashbackTips;
        }

        public int getDiffPercent() {
            return diffPercent;
        }

        public String getMaypayTips() {
            return maypayTips;
        }

        public int getThirdCost() {
            return thirdCost;
        }

        public boolean isCnBackCash() {
            return isCnBackCash;
        }

        public boolean isJm() {
            return isJm;
        }

        public boolean isNoBackCash() {
            return isNoBackCash;
        }

        public boolean isOutMore() {
            return isOutMore;
        }

        public boolean isSelfPre() {
            return isSelfPre;
        }

        public boolean isShowCashBack() {
            return showCashBack;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setCashbackTips(String cashbackTips) {
            this.cashbackTips = cashbackTips;
        }

        public void setCnBackCash(boolean cnBackCash) {
            isCnBackCash = cnBackCash;
        }

        public void setDiffPercent(int diffPercent) {
            this.diffPercent = diffPercent;
        }

        public void setJm(boolean jm) {
            isJm = jm;
        }

        public void setMaypayTips(String maypayTips) {
            this.maypayTips = maypayTips;
        }

        public void setNoBackCash(boolean noBackCash) {
            isNoBackCash = noBackCash;
        }

        public void setOutMore(boolean outMore) {
            isOutMore = outMore;
        }

        public void setSelfPre(boolean selfPre) {
            isSelfPre = selfPre;
        }

        public void setShowCashBack(boolean showCashBack) {
            this.showCashBack = showCashBack;
        }

        public void setThirdCost(int thirdCost) {
            this.thirdCost = thirdCost;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }
    }

    /**
     * Holds the core record. Times are longs, and money uses three types: Balance as BigDecimal,
     * ExtCash as double and the RMB prices as Strings.
     */
    public static class DetailBean {

        private String Platform;
        private String AdvanceEnameId;
        private String AdvanceAlias;
        private String Domain;
        private String BidTimes;
        /**
         * StartTime, EndTime and sysTime are plain longs with no unit conversion here; sysTime
         * starts lowercase, so its input key is sysTime while the others are capitalised.
         */
        private long StartTime;
        private long EndTime;
        private String Rate;
        private String CurPriceRMB;
        private String Reserve;
        /**
         * BigDecimal keeps the parsed decimal exactly, so a value like 0.10 is not turned into a
         * binary approximation as ExtCash would be.
         */
        private BigDecimal Balance;
        private String Length;
        private long sysTime;
        private String ThirdPriceRMB;
        /**
         * CashStatus, ThirdStatus and ShowGuding are int codes while Status is a String; this
         * class does not interpret any of them.
         */
        private int CashStatus;
        private double ExtCash;
        private String Status;
        private int ThirdStatus;
        private String OriginRegisterDate;
        private String Aid;
        private int ShowGuding;
        private String ReserveRange;
        private String Description;
        private String MyUserId;
        /**
         * isAgree keeps its prefix as the input key; its accessors are isAgree() and setAgree.
         */
        private boolean isAgree;
        private String BookType;
        /**
         * Separate from the top-level externalTips: each reads its own key at its own nesting
         * level, and neither is copied into the other here.
         */
        private String externalTips;

        public String getAdvanceAlias() {
            return AdvanceAlias;
        }

        public String getAdvanceEnameId() {
            return AdvanceEnameId;
        }

        public String getAid() {
            return Aid;
        }

        public BigDecimal getBalance() {
            return Balance;
        }

        public String getBidTimes() {
            return BidTimes;
        }

        /**
         * Lazily normalises a missing value: the first call on a null BookType stores "" in the
         * field and returns it, so later calls, and any later serialization of this object, see an
         * empty string instead of null. Example: input without BookType gives getBookType() == ""
         * and the field itself becomes "". A later setBookType(null) puts null back until the next
         * getter call.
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
            return Description;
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

        public String getLength() {
            return Length;
        }

        public String getMyUserId() {
            return MyUserId;
        }

        public String getOriginRegisterDate() {
            return OriginRegisterDate;
        }

        public String getPlatform() {
            return Platform;
        }

        public String getRate() {
            return Rate;
        }

        public String getReserve() {
            return Reserve;
        }

        public String getReserveRange() {
            return ReserveRange;
        }

        public int getShowGuding() {
            return ShowGuding;
        }

        public long getStartTime() {
            return StartTime;
        }

        public String getStatus() {
            return Status;
        }

        public long getSysTime() {
            return sysTime;
        }

        public String getThirdPriceRMB() {
            return ThirdPriceRMB;
        }

        public int getThirdStatus() {
            return ThirdStatus;
        }

        public boolean isAgree() {
            return isAgree;
        }

        public void setAdvanceAlias(String advanceAlias) {
            AdvanceAlias = advanceAlias;
        }

        public void setAdvanceEnameId(String advanceEnameId) {
            AdvanceEnameId = advanceEnameId;
        }

        public void setAgree(boolean agree) {
            isAgree = agree;
        }

        public void setAid(String aid) {
            Aid = aid;
        }

        public void setBalance(BigDecimal balance) {
            Balance = balance;
        }

        public void setBidTimes(String bidTimes) {
            BidTimes = bidTimes;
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
            Description = description;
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

        public void setLength(String length) {
            Length = length;
        }

        public void setMyUserId(String myUserId) {
            MyUserId = myUserId;
        }

        public void setOriginRegisterDate(String originRegisterDate) {
            OriginRegisterDate = originRegisterDate;
        }

        public void setPlatform(String platform) {
            Platform = platform;
        }

        public void setRate(String rate) {
            Rate = rate;
        }

        public void setReserve(String reserve) {
            Reserve = reserve;
        }

        public void setReserveRange(String reserveRange) {
            ReserveRange = reserveRange;
        }

        public void setShowGuding(int showGuding) {
            ShowGuding = showGuding;
        }

        public void setStartTime(long startTime) {
            StartTime = startTime;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setSysTime(long sysTime) {
            this.sysTime = sysTime;
        }

        public void setThirdPriceRMB(String thirdPriceRMB) {
            ThirdPriceRMB = thirdPriceRMB;
        }

        public void setThirdStatus(int thirdStatus) {
            ThirdStatus = thirdStatus;
        }
    }

    /**
     * Two independent flags read from the keys book and bid; both default to false when absent,
     * which cannot be told apart from an explicit false.
     */
    public static class IsBookBean {

        private boolean book;
        private boolean bid;

        public boolean isBid() {
            return bid;
        }

        public boolean isBook() {
            return book;
        }

        public void setBid(boolean bid) {
            this.bid = bid;
        }

        public void setBook(boolean book) {
            this.book = book;
        }
    }

    /**
     * One entry of the platform list: an int id, a name and an enter flag, each read from a key of
     * the same name.
     */
    public static class PlatformBean {

        private boolean enter;
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isEnter() {
            return enter;
        }

        public void setEnter(boolean enter) {
            this.enter = enter;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
