/*
 * Carries a list of channel entries in a BaseEntity subclass; both levels are Parcelable via
 * @Parcelize.
 */
package cn.raldefen.manage.model.buydomain

import android.os.Parcelable
import cn.raldefen.manage.rework.retrofit.entity.BaseEntity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelModel(
    val `data`: List<DataBean>
) : BaseEntity(),Parcelable{
    /**
     * The JSON key interface, a Kotlin keyword, maps to symbol; isSelect is the only var, so it
     * can change after parsing.
     */
    @Parcelize
    data class DataBean(
        val channelId: String,
        val channeltag: String,
        val channelName: String,
        val rate: String,
        val price: Int,
        val margin: Int,
        val suffix: String,
        val specialTip: String,
        val introduction: String,
        val interfaceNum: Int,
        @SerializedName("interface")
        val symbol: String,
        var isSelect: Boolean,
        val tags: List<Int>
    ): Parcelable
}
