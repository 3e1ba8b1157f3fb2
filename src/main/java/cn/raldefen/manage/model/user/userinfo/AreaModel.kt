/*
 * Holds a parcelable address broken down from country to town.
 */
package cn.raldefen.manage.model.user.userinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to an empty string rather than null, so an instance can be built empty.
 */
@Parcelize
data class AreaModel(var countryCode:String="",
                     var CountryName:String="",
                     var province:String="",
                     var city:String="",
                     var street:String="",
                     var town:String="") : Parcelable
