/*
 * Pairs a count, code and message with a list of entries, every level Parcelable via @Parcelize.
 */
package cn.raldefen.manage.model.buydomain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HollandListBean(
    val Count: Int,
    val Code: Int,
    val Msg: String,
    val DutchList: List<HollandBean>
) : Parcelable {

    /**
     * isChecked is the only var, so it can change after construction.
     */
    @Parcelize
    data class HollandBean (
        val ID: String,
        val Domain: String,
        val NowPrice: Int,
        val EndTime: Long,
        val LeftTime: String,
        var isChecked: Boolean
    ): Parcelable
}
