/*
 * Holds one coupon's fields; IsOkUse, useCount and isSelect are mutable, so callers can change
 * them after creation.
 */
package cn.raldefen.manage.mvp.entity

data class CouponEntity(
    val Money: String,
    val MoneyType: Int,
    val CouponType: String,
    val CouponCode: String,
    val Desc: String,
    val TypeName: String,
    val MaxUseTimes: Int,
    var IsOkUse: Int,
    var useCount: Int = 1,
    var isSelect: Boolean
)
