/*
 * Holds mutable state for one price change, parcelable so it can be passed between Android
 * components.
 */
package cn.raldefen.manage.model.user.mytrade

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All properties have defaults, so an instance can be built empty and filled in later.
 */
@Parcelize
data class ModifyOnePriceModel(var price:String?="",
                               var transId:String?="",
                               var domain:String?="",
                               var dayIndex:Int=0,
                               var hourIndex:Int=0,
                               var desc:String?="",
                               var hasOpen:Boolean=false) : Parcelable
