/*
 * Gson maps the reply to a coupon-binding request onto these classes. Code and Msg give the
 * outcome. BindCouponResList may be absent, in which case it is null. Each entry in it pairs a
 * coupon code with a domain, money type, cart and base prices, registrar and AcID.
 */
package cn.raldefen.manage.mvp.entity

import com.google.gson.annotations.SerializedName

data class BindCouponEntity(
    @SerializedName("Code") val code: Int,
    @SerializedName("Msg") val msg: String,
    @SerializedName("BindCouponResList") val bindCouponResList: List<BindCouponList>?
) {

    data class BindCouponList(
        @SerializedName("CouponCode") val couponCode: String,
        @SerializedName("CartMoney") val cartMoney: Double,
        @SerializedName("MoneyType") val moneyType: Int,
        @SerializedName("Domain") val domain: String,
        @SerializedName("ShopType") val shopType: Int,
        @SerializedName("RegistrarID") val registrarID: Int,
        @SerializedName("BasePrice") val basePrice: Double,
        @SerializedName("BaseMoney") val baseMoney: String,
        @SerializedName("AcID") val acID: String
    )
}
