/*
 * Parcelable result of a batch one-price change, holding for each domain a message and a success
 * flag.
 */
package cn.raldefen.manage.mvp.mvpmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** 修改一口价结果 */
@Parcelize
data class ModifyOnePriceResult(
    val resList: List<OnePriceResult>
) : Parcelable {
    @Parcelize
    data class OnePriceResult(val domain: String, val msg: String, val isSuccess: Boolean) : Parcelable
}
