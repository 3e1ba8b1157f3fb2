/*
 * Maps a transaction type code to a price-sort key. It prefers a JSON config saved in preferences
 * and falls back to a fixed table when none is saved. On every call the saved config is read and
 * parsed with Gson, and its sortType lists of Int codes decide the key. An empty code, or one
 * found in no list, gives an empty string.
 */
package cn.raldefen.manage.constant

import cn.raldefen.manage.app.AppConstants
import cn.raldefen.manage.model.user.userinfo.TransConfModel
import cn.raldefen.manage.utils.CommonFunction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

/**
 * 价格排序类型映射 / Price-sort type mapping
 *
 * 将交易类型 CODE 映射到价格排序 key。
 * type1 → one_price，type2 → bid_price，type3 → inquiry_price，
 * type4 → holland_price，type5 → book_price
 */
object PriceTypeMapper {

    // 交易类型 CODE 常量 / Transaction type codes
    const val CODE_0 = "0"
    const val CODE_1 = "1"
    const val CODE_2 = "2"
    const val CODE_3 = "3"
    const val CODE_4 = "4"
    const val CODE_5 = "5"
    const val CODE_6 = "6"
    const val CODE_7 = "7"
    const val CODE_8 = "8"
    const val CODE_9 = "9"
    const val CODE_10 = "10"
    const val CODE_11 = "11"
    const val CODE_12 = "12"
    const val CODE_13 = "13"
    const val CODE_14 = "14"
    const val CODE_15 = "15"
    const val CODE_16 = "16"
    const val CODE_23 = "23"
    const val CODE_41 = "41"

    /**
     * 价格排序 key 常量 / Price-sort key constants
     */
    const val ONE_PRICE = "one_price"
    const val BID_PRICE = "bid_price"
    const val INQUIRY_PRICE = "inquiry_price"
    const val HOLLAND_PRICE = "holland_price"
    const val BOOK_PRICE = "book_price"

    @JvmStatic
    fun toPriceKey(transactionCode: String): String {
        // Empty input returns early, before preferences are read.
        if (transactionCode.isEmpty()) return ""
        // A missing preference gives the empty default, which selects the static fallback below.
        val json = CommonFunction.getPreferences().getString(AppConstants.transConfKey, "")!!
        if (json.isEmpty()) {
            // 兜底静态映射 / Static fallback when no config available
            return when (transactionCode) {
                // For example, with no saved config "10" returns inquiry_price and "0" returns an
                // empty string.
                CODE_1, CODE_2, CODE_3, CODE_11, CODE_15, CODE_23 -> ONE_PRICE
                CODE_4, CODE_6, CODE_7, CODE_8, CODE_9, CODE_12, CODE_13 -> BID_PRICE
                CODE_5, CODE_14 -> BOOK_PRICE
                CODE_10 -> INQUIRY_PRICE
                CODE_16 -> HOLLAND_PRICE
                else -> ""
            }
        }
        val gson = Gson()
        val dataBean = gson.fromJson(json,
                object : TypeToken<TransConfModel.DataBean>(){}.type) as TransConfModel.DataBean
        val sortType = dataBean.sortType
        return when {
            // Lists are checked in order from type1 to type5, so a code found in several lists
            // takes the first match. In this branch only, a non-numeric code makes toInt throw
            // NumberFormatException.
            sortType.type1.contains(transactionCode.toInt()) -> ONE_PRICE
            sortType.type2.contains(transactionCode.toInt()) -> BID_PRICE
            sortType.type3.contains(transactionCode.toInt()) -> INQUIRY_PRICE
            sortType.type4.contains(transactionCode.toInt()) -> HOLLAND_PRICE
            sortType.type5.contains(transactionCode.toInt()) -> BOOK_PRICE
            else -> ""
        }
    }
}
