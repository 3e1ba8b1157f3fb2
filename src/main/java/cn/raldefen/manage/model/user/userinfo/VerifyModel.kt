/*
 * One entry of the Data list; with no SerializedName, Gson matches JSON keys to the capitalized
 * property names exactly.
 */
package cn.raldefen.manage.model.user.userinfo

import android.os.Parcelable
import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyModel(
    val VerifyID:String,
    val VerifyName:String,
    val VerifyType:Int,
    val Address:String,
    val IsNew:Boolean
) : DomainBaseEntity(), Parcelable
