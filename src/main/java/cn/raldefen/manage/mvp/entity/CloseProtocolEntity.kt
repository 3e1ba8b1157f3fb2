/*
 * DomainBaseEntity response whose JSON "Data" field maps to a list of strings.
 */
package cn.raldefen.manage.mvp.entity

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity
import com.google.gson.annotations.SerializedName

data class CloseProtocolEntity(@SerializedName("Data") val data: List<String>) : DomainBaseEntity()
