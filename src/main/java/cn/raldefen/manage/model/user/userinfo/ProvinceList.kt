package cn.raldefen.manage.model.user.userinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Because CityList is an Array, generated equals and hashCode compare it by reference, not by
 * contents.
 */
@Parcelize
data class ProvinceList(
    val Name:String,
    val CityList: Array<String>,
) : Parcelable
