/*
 * Carries the VerifyModel list that Gson reads from the JSON key Data, and extends
 * DomainBaseEntity.
 */
package cn.raldefen.manage.model.user.userinfo

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity
import com.google.gson.annotations.SerializedName

data class VerifyListModel(
    @SerializedName("Data") val data:List<VerifyModel>,
) : DomainBaseEntity()
