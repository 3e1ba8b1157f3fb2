/*
 * One province and its city names, which Gson reads from the JSON keys Name and CityList.
 */
package cn.raldefen.manage.model.user.userinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ProvinceList(
    @SerializedName("Name") val name:String,
    @SerializedName("CityList") val cityList: Array<String>,
) : Parcelable
