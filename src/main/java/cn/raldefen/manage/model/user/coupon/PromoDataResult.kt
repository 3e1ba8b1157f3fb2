/*
 * Wraps one promo info payload with its response code and message.
 */
package cn.raldefen.manage.model.user.coupon

data class PromoDataResult(val Data: PromoInfoResult, val Code: Int, val Msg: String)
