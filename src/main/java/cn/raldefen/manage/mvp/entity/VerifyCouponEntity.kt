/*
 * Coupon verification response with a top-level code and message, plus a nullable list of
 * per-coupon results.
 */
package cn.raldefen.manage.mvp.entity

import com.google.gson.annotations.SerializedName

data class VerifyCouponEntity(
    @SerializedName("Code")
    val code: Int,
    @SerializedName("Msg")
    val msg: String,
    @SerializedName("CheckCouponResList")
    val checkCouponResList: List<VerifyCouponList>?
) {

    /**
     * Each entry pairs a checked CouponEntity with its own Code, Msg and Flag; without
     * SerializedName, Gson matches these exact property names.
     */
    data class VerifyCouponList(
        val Code: Int,
        val Msg: String,
        val Flag: Boolean,
        val Coupon: CouponEntity
    )
}
