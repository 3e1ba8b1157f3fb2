/*
 * Describes the response for one auction bidder detail: a BaseEntity wrapper whose data member is
 * a nested DataBean carrying the domain, the price fields, token and id, timing, cash-back values,
 * the whois status and balance. Most money fields are kept as strings exactly as received, while
 * leftTimeToPay, balance, WhoisStatus and count are numeric. Nothing here computes or validates
 * values; readers take them straight from the getters.
 */
package cn.raldefen.manage.rework.retrofit.Entity;

public class BidderDetailEntity extends BaseEntity {

    /**
     * Null when the response carries no data object, so callers must check it before reading
     * nested fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so Gson can create it without an enclosing BidderDetailEntity instance; a
     * non-static inner class would need an instance creator.
     */
    public static class DataBean {

        private String domain;
        /**
         * Prices are strings, so any comparison or sum requires parsing first, and a value that
         * fails to parse must be handled by the caller.
         */
        private String price;
        private String auctionPrice;
        private String token;
        private String id;
        /**
         * The underscore keeps this name identical to its JSON key; its accessors carry the
         * underscore as well.
         */
        private String third_price;
        private String freezePrice;
        private String result;
        private String getTime;
        private long leftTimeToPay;
        private String backCash;
        private String backRecoup;
        /**
         * Filled from the key Adstatus but exposed as getAdStatusStr/setAdStatusStr, so renaming
         * the field breaks the mapping even though the accessors would still compile.
         */
        private String Adstatus;
        private int WhoisStatus;
        /**
         * Kept separately from the numeric WhoisStatus; nothing here derives one from the other,
         * so the two may disagree if the source sends mismatched values.
         */
        private String WhoisStatusStr;
        /**
         * Defaults to 0.0 when the key is absent, which cannot be told apart from a real zero
         * balance.
         */
        private double balance;
        /**
         * False when absent, so cash-back stays hidden unless the source sets it explicitly.
         */
        private boolean showCashBack;
        private int count;

        public boolean isShowCashBack() {
            return showCashBack;
        }

        public void setShowCashBack(boolean showCashBack) {
            this.showCashBack = showCashBack;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAuctionPrice() {
            return auctionPrice;
        }

        public void setAuctionPrice(String auctionPrice) {
            this.auctionPrice = auctionPrice;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getThird_price() {
            return third_price;
        }

        public void setThird_price(String third_price) {
            this.third_price = third_price;
        }

        public String getFreezePrice() {
            return freezePrice;
        }

        public void setFreezePrice(String freezePrice) {
            this.freezePrice = freezePrice;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getGetTime() {
            return getTime;
        }

        public void setGetTime(String getTime) {
            this.getTime = getTime;
        }

        /**
         * A long, so large values do not overflow the way an int would; the unit is whatever the
         * source sends.
         */
        public long getLeftTimeToPay() {
            return leftTimeToPay;
        }

        public void setLeftTimeToPay(long leftTimeToPay) {
            this.leftTimeToPay = leftTimeToPay;
        }

        public String getBackCash() {
            return backCash;
        }

        public void setBackCash(String backCash) {
            this.backCash = backCash;
        }

        public String getBackRecoup() {
            return backRecoup;
        }

        public void setBackRecoup(String backRecoup) {
            this.backRecoup = backRecoup;
        }

        /**
         * Returns the raw Adstatus text; there is no numeric counterpart in this class.
         */
        public String getAdStatusStr() {
            return Adstatus;
        }

        public void setAdStatusStr(String Adstatus) {
            this.Adstatus = Adstatus;
        }

        public int getWhoisStatus() {
            return WhoisStatus;
        }

        public void setWhoisStatus(int WhoisStatus) {
            this.WhoisStatus = WhoisStatus;
        }

        public String getWhoisStatusStr() {
            return WhoisStatusStr;
        }

        public void setWhoisStatusStr(String WhoisStatusStr) {
            this.WhoisStatusStr = WhoisStatusStr;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }
    }
}
