package cn.raldefen.manage.model.user.userinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both fields are non-null Strings; Parcelize writes them in constructor order.
 */
@Parcelize
data class CountryModel(
    val Name:String,
    val Code:String
) : Parcelable
