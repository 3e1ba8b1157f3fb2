/*
 * Holds one domain's registration details, covering pricing, year limits, coupon state, template
 * choice and transfer data, plus a code and a message. The class is Serializable, so Java
 * serialization writes the whole object, including templateList and transferEpp, and their
 * elements must be Serializable for that to succeed. Only the boolean free uses @SerializedName,
 * mapping the key isfree; every other field is matched by its own name. templateUserName starts as
 * an empty string and isCheck as true, while the other fields start at Java defaults.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.model.user.mydomain.CartTemplateModel;
import cn.raldefen.manage.model.user.mydomain.TransformModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RegisterDomainDetailModel implements Serializable {

    private int code;
    private String msg;
    private String channelName;
    private String domain;
    private String ext;
    /**
     * originPrice is an int while price and couponMoney are doubles, so arithmetic across them
     * promotes to double, for example originPrice 10 minus price 9.5 gives 0.5.
     */
    private int originPrice;
    private double price;
    private int productType;
    private int registrarID;
    private int shopType;
    private String vsp;
    /**
     * Nothing in this class ties year to maxYear, so any range rule is up to callers.
     */
    private int year;
    private int maxYear;
    private String acID;
    private int topDiscount;
    private int templateType;
    private String templateId;
    /**
     * The accessors for this is-prefixed boolean are named isBindCoupon and setBindCoupon, and the
     * JSON key follows the field name isBindCoupon.
     */
    private boolean isBindCoupon;
    private boolean showCoupons;
    private String couponCode;
    private double couponMoney;
    /**
     * An int whose values this class does not define; it defaults to 0 when absent.
     */
    private int couponMoneyType;
    /**
     * Capitalized, so it reads the key Level; setLevel writes it from a lowercase parameter.
     */
    private int Level;
    private String topRemark;
    /**
     * Both lists are stored and returned as the same instances, so changes made through the
     * getters alter this object; they stay null when their keys are absent.
     */
    private List<CartTemplateModel> templateList;
    private List<TransformModel> transferEpp;
    private int transferAppType;
    /**
     * Starts as "" rather than null, so getTemplateUserName returns a non-null string until a null
     * is set or deserialized into it.
     */
    private String templateUserName = "";
    /**
     * Defaults to true, unlike the other booleans, so a payload without isCheck leaves this entry
     * checked.
     */
    private boolean isCheck = true;
    /**
     * Maps the key isfree onto free; without the annotation Gson would look for the key free, and
     * this field would read false whenever the payload spells it isfree.
     */
    @SerializedName("isfree")
    private boolean free;

    public String getAcID() {
        return acID;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getCode() {
        return code;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public int getCouponMoneyType() {
        return couponMoneyType;
    }

    public String getDomain() {
        return domain;
    }

    public String getExt() {
        return ext;
    }

    public int getLevel() {
        return Level;
    }

    public int getMaxYear() {
        return maxYear;
    }

    public String getMsg() {
        return msg;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public double getPrice() {
        return price;
    }

    public int getProductType() {
        return productType;
    }

    public int getRegistrarID() {
        return registrarID;
    }

    public int getShopType() {
        return shopType;
    }

    public String getTemplateId() {
        return templateId;
    }

    public List<CartTemplateModel> getTemplateList() {
        return templateList;
    }

    public int getTemplateType() {
        return templateType;
    }

    public String getTemplateUserName() {
        return templateUserName;
    }

    public int getTopDiscount() {
        return topDiscount;
    }

    public String getTopRemark() {
        return topRemark;
    }

    public int getTransferAppType() {
        return transferAppType;
    }

    public List<TransformModel> getTransferEpp() {
        return transferEpp;
    }

    public String getVsp() {
        return vsp;
    }

    public int getYear() {
        return year;
    }

    public boolean isBindCoupon() {
        return isBindCoupon;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isShowCoupons() {
        return showCoupons;
    }

    public void setAcID(String acID) {
        this.acID = acID;
    }

    public void setBindCoupon(boolean bindCoupon) {
        isBindCoupon = bindCoupon;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponMoneyType(int couponMoneyType) {
        this.couponMoneyType = couponMoneyType;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public void setMaxYear(int maxYear) {
        this.maxYear = maxYear;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setRegistrarID(int registrarID) {
        this.registrarID = registrarID;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public void setShowCoupons(boolean show) {
        this.showCoupons = show;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTemplateList(List<CartTemplateModel> templateList) {
        this.templateList = templateList;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setTemplateUserName(String username) {
        this.templateUserName = username;
    }

    public void setTopDiscount(int topDiscount) {
        this.topDiscount = topDiscount;
    }

    public void setTopRemark(String topRemark) {
        this.topRemark = topRemark;
    }

    public void setTransferAppType(int transferAppType) {
        this.transferAppType = transferAppType;
    }

    public void setTransferEpp(List<TransformModel> transferEpp) {
        this.transferEpp = transferEpp;
    }

    public void setVsp(String vsp) {
        this.vsp = vsp;
    }

    public void setYear(int year) {
        this.year = year;
    }

}
