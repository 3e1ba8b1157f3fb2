/*
 * Holds one row's values: buyer and seller prices as strings, the domain, an int level, two seller
 * fields, a nickname, a reply id and a reply status message. It is a plain holder with getters and
 * setters and no base class.
 */
package cn.raldefen.manage.model.user.mytrade;

/**
 * 砍价模型
  */
public class TradingAskPriceModel  {

    /**
     * Both prices are strings, so comparing or summing them requires parsing first, and an unset
     * price is null.
     */
    private String buyerPrice;
    private String sellerPrice;
    private String domain;
    /**
     * Starts at 0 until setLevel runs.
     */
    private int Level;
    /**
     * seller and SellerStr are separate fields with separate accessors, so setting one does not
     * change the other.
     */
    private String seller;
    private String SellerStr;
    private String nickName;
    private String replyId;
    private String replyStatusMsg;

    public String getBuyerPrice() {
        return buyerPrice;
    }

    public String getDomain() {
        return domain;
    }

    public int getLevel() {
        return Level;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getReplyStatusMsg() {
        return replyStatusMsg;
    }

    public String getSeller() {
        return seller;
    }

    public String getSellerPrice() {
        return sellerPrice;
    }

    public String getSellerStr() {
        return SellerStr;
    }

    public void setBuyerPrice(String buyerPrice) {
        this.buyerPrice = buyerPrice;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReplyStatusMsg(String replyStatusMsg) {
        this.replyStatusMsg = replyStatusMsg;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public void setSellerPrice(String sellerPrice) {
        this.sellerPrice = sellerPrice;
    }

    public void setSellerStr(String sellerStr) {
        SellerStr = sellerStr;
    }

}
