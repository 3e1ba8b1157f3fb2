/*
 * Gson fills both lists from the JSON keys CountryCodeList and ProvinceCityList, and Parcelize
 * lets the result pass between Android components.
 */
package cn.raldefen.manage.model.user.userinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class CityModel(
    @SerializedName("CountryCodeList") val countryCodeList: List<CountryModel>,
    @SerializedName("ProvinceCityList") val provinceCityList: List<ProvinceList>,
) : Parcelable
