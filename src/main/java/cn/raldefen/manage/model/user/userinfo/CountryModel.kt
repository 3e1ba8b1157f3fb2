/*
 * One entry of CountryCodeList, which Gson reads from the JSON keys Name and Code.
 */
package cn.raldefen.manage.model.user.userinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class CountryModel(
    @SerializedName("Name") val name:String,
    @SerializedName("Code") val code:String
) : Parcelable
