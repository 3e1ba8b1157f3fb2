/*
 * Release result payload; SerializedName maps capitalized JSON keys such as "ResKey" and
 * "NotMatCond" onto camelCase properties.
 */
package cn.raldefen.manage.mvp.entity

import com.google.gson.annotations.SerializedName

data class ReleaseData(
    @SerializedName("Code") val code: Int,
    @SerializedName("Msg") val msg: String,
    @SerializedName("ResKey") val resKey: String,
    @SerializedName("NotMatCond") val notMatCond: List<String>
)
