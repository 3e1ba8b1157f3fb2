/*
 * Holds promo page display data; PromoPackList is typed Any, so callers need a cast or type check
 * to use it.
 */
package cn.raldefen.manage.model.user.coupon

data class PromoInfoResult(
    val MainImgURL: String,
    val Description: String,
    val BackgroundColor: String,
    val ModuleIDSort: List<Int>,
    val PromoPackList: Any,
    val StartTime: Long,
    val EndTime: Long
)
