/*
 * Represents one bid row in a list that mixes row types. Besides its date, domain, remaining time,
 * lock, number, price, status, transaction id, current year, level and whois flag, it implements
 * MultiItemEntity. An adapter from the BaseRecyclerViewAdapterHelper library can then pick a
 * layout for each row from getItemType.
 */
package cn.raldefen.manage.model.user.mytrade;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 *  买家的竞价模型
 */
public class TradingAuctionModel implements MultiItemEntity {

    /**
     * These two item types are the only values declared here, but setItemType accepts any int, so
     * a value other than 1 or 2 reaches the adapter unchanged.
     */
    public static final int TYPE_NORMAL=1;
    public static final int TYPE_END=2;
    /**
     * Initialised to TYPE_NORMAL, so a row built through the no-argument constructor stays normal
     * until setItemType changes it, for example to TYPE_END.
     */
    private int itemType=TYPE_NORMAL;
    private String date;// 开拍的日期
    private String domain; // 域名
    private String lefttime; // 离结束的时间
    private String lock; // 是否被锁定
    private String num;
    private String  price; // 你的出价
    private String  status; //你的竞价状态
    private String transid;
    private String currentYear;// 当前的年份
    private int Level;
    private boolean isWhois;


    public String getCurrentYear() {
        return currentYear;
    }

    public String getDate() {
        return date;
    }

    public String getDomain() {
        return domain;
    }

    /**
     * Returns the stored itemType as it is, and nothing here derives it from status or time.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLefttime() {
        return lefttime;
    }

    public int getLevel() {
        return Level;
    }

    public String getLock() {
        return lock;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getTransid() {
        return transid;
    }

    public boolean isWhois() {
        return isWhois;
    }

    public void setCurrentYear(String currentYear) {
        this.currentYear = currentYear;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLefttime(String lefttime) {
        this.lefttime = lefttime;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransid(String transid) {
        this.transid = transid;
    }

    public void setWhois(boolean whois) {
        isWhois = whois;
    }
}
