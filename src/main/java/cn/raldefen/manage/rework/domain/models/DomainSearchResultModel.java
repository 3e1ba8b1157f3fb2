/*
 * Holds one domain search result as a plain Serializable bean: lookup status (code, message,
 * level, fee flag), prices, coupon, registrant template and transfer data. There is no logic
 * beyond getters and setters, so every value comes from whoever fills it, typically Gson through
 * the field names. A few fields carry initial values that stay in place when the source omits
 * them.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.model.user.mydomain.CartTemplateModel;
import cn.raldefen.manage.model.user.mydomain.TransformModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also needs the list implementations and the TransformModel and
 * CartTemplateModel elements to be serializable, or writing the object fails at runtime.
 */
public class DomainSearchResultModel implements Serializable {

    /**
     * These capitalised names are matched to JSON keys exactly as written unless the Gson instance
     * sets another naming policy, so lowercasing a field changes which key fills it.
     */
    private String Domain;
    private boolean IsFee;
    private int Level;
    private int Code;
    private double Price;
    private String Msg;

    private String channelName;

    /**
     * The JSON key couponMoneyType fills this field, so the Java name can change freely but the
     * annotation value must stay.
     */
    @SerializedName("couponMoneyType")
    private int couponType;
    /**
     * Read and written through getBindCoupon/setBindCoupon rather than an is-prefixed accessor;
     * its JSON key is isBindCoupon.
     */
    private boolean isBindCoupon;

    private int MaxYear;

    public double getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    /**
     * Declared after its accessors; field order has no effect in Java or on Gson mapping.
     */
    private double originPrice;

    public boolean isShowCoupons() {
        return showCoupons;
    }

    public void setShowCoupons(boolean showCoupons) {
        this.showCoupons = showCoupons;
    }

    private boolean showCoupons;
    private List<TransformModel> transferEpp;
    private int transferAppType;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getTopDiscount() {
        return topDiscount;
    }

    public void setTopDiscount(int topDiscount) {
        this.topDiscount = topDiscount;
    }

    public String getTopRemark() {
        return topRemark;
    }

    public void setTopRemark(String topRemark) {
        this.topRemark = topRemark;
    }

    private int topDiscount;

    private String topRemark;


    private String vsp;



    private int registrarID;
    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    private int productType;
    private int shopType;

    /**
     * Gson builds this class through its implicit no-argument constructor, so initializers run
     * first; a response without a years key leaves 1, while an explicit 0 overwrites it.
     */
    private int years = 1;

    private int templateType;
    private String templateId;

    /**
     * Starts as an empty string rather than null, so callers can read it without a null check
     * unless a setter passes null.
     */
    private String templateUserName = "";

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    /**
     * Zero until set, so an absent coupon amount reads as no discount.
     */
    private double couponMoney = 0;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * Empty rather than null when no coupon code is supplied.
     */
    private String couponCode = "";

    /**
     * Stays null when the source has no models; the getter hands back this same list, so changes
     * made through it affect this object.
     */
    private List<CartTemplateModel> models;

    /**
     * Returns the isBindCoupon flag; a bean tool that looks for isBindCoupon() will not find this
     * accessor.
     */
    public boolean getBindCoupon() {
        return isBindCoupon;
    }

    public void setBindCoupon(boolean bindCoupon) {
        isBindCoupon = bindCoupon;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateUserName() {
        return templateUserName;
    }

    public void setTemplateUserName(String templateUserName) {
        this.templateUserName = templateUserName;
    }

    public List<CartTemplateModel> getModels() {
        return models;
    }

    public void setModels(List<CartTemplateModel> models) {
        this.models = models;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public int getMaxYear() {
        return MaxYear;
    }

    /**
     * The parameter differs from the field only in case, so no this qualifier is needed.
     */
    public void setMaxYear(int maxYear) {
        MaxYear = maxYear;
    }

    public String getDomain() {
        return Domain;
    }

    public void setDomain(String Domain) {
        this.Domain = Domain;
    }

    /**
     * Named after the field IsFee, which gives the doubled prefix.
     */
    public boolean isIsFee() {
        return IsFee;
    }

    public void setIsFee(boolean IsFee) {
        this.IsFee = IsFee;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int Level) {
        this.Level = Level;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public List<TransformModel> getTransferEpp() {
        return transferEpp;
    }

    public void setTransferEpp(List<TransformModel> transferEpp) {
        this.transferEpp = transferEpp;
    }

    public int getTransferAppType() {
        return transferAppType;
    }

    public void setTransferAppType(int transferAppType) {
        this.transferAppType = transferAppType;
    }

    public String getVsp() {
        return vsp;
    }

    public void setVsp(String vsp) {
        this.vsp = vsp;
    }

    public int getRegistrarID() {
        return registrarID;
    }

    public void setRegistrarID(int registrarID) {
        this.registrarID = registrarID;
    }

    /**
     * Returns 1 unless set otherwise, per the initializer above.
     */
    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }
}
