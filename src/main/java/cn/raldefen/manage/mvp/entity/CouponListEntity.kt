/*
 * Coupon list response wrapper; Data is nullable, so callers must null-check it before iterating.
 */
package cn.raldefen.manage.mvp.entity

data class CouponListEntity(
    val Code: Int,
    val Msg: String,
    val Data: List<CouponEntity>?
)
