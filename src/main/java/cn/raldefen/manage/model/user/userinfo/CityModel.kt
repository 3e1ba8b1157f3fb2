package cn.raldefen.manage.model.user.userinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these two lists, and both element types are Parcelable too.
 */
@Parcelize
data class CityModel(
    val CountryCodeList: List<CountryModel>,
    val ProvinceCityList: List<ProvinceList>,
) : Parcelable
