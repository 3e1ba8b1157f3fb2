/*
 * Response under DomainBaseEntity whose JSON key "Data" is mapped by Gson's SerializedName to a
 * ReleaseData payload.
 */
package cn.raldefen.manage.mvp.entity

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity
import com.google.gson.annotations.SerializedName

data class ReleaseAccount(
    @SerializedName("Data") val data: ReleaseData
) : DomainBaseEntity()
