package cn.raldefen.manage.mvp.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the capitalised server keys to these properties. The list is null when the key is
 * absent.
 */
data class BindCouponEntity(
    @SerializedName("Code") val code: Int,
    @SerializedName("Msg") val msg: String,
    @SerializedName("BindCouponResList") val bindCouponResList: List<BindCouponList>?
) {

    data class BindCouponList(
        val CouponCode: String,
        val CartMoney: Double,
        val MoneyType: Int,
        val Domain: String,
        val ShopType: Int,
        val RegistrarID: Int,
        val BasePrice: Double,
        val BaseMoney: String,
        val AcID: String
    )
}
