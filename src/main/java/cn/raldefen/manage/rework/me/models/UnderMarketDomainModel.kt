/*
 * Describes one domain offered on the market, filled by Gson and passed between screens as
 * Serializable. The price, isChecked and level fields can be changed after creation.
 */
package cn.raldefen.manage.rework.me.models

import android.text.Html

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills _desc from the JSON key desc. The desc property runs it through Html.fromHtml on
 * every read, so the stored field keeps the raw markup.
 */
data class UnderMarketDomainModel(val domain:String,
                                  val transType:String,
                                  val transTypeInt:Int,
                                  var price:String,
                                  @SerializedName("desc")
                                  val _desc:String,
                                  var isChecked:Boolean,
                                  var level:Int): Serializable {
    // Description as plain text, with the HTML markup removed
    val desc: String
        get()=Html.fromHtml(_desc).toString()
}
