/*
 * Parcelable domain search result whose fields all have defaults, so an empty instance can be
 * built and passed between Android components; isSuccess judges it from code alone, ignoring code2
 * and msg.
 */
package cn.raldefen.manage.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 域名搜索实体
 */
@Parcelize
data class SearchModel(
    var domain: String = "",
    var code: Int = 0,
    var price: String = "",
    var bidPrice: String = "",
    var msg: String = "",
    var transType: Int = 0,
    var transTypeCn: String = "",
    var auditListId: String = "",
    var code2: Int = 0
) :
    Parcelable {
    /**
     * 状态码不属于下列错误码时视为成功
     */
    fun isSuccess(): Boolean {
        // Any code outside the seven listed counts as success, including the default 0; for
        // example 100002 gives false.
        return when (code) {
             100307,
             100026,
             100002,
             313023,
             100030,
             100031,
             100076 -> {
                false // 这是有问题的状态
             }
            else -> true
        }
    }
}
