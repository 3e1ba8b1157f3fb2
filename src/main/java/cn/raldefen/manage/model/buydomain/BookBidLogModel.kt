/*
 * Holds one bid log entry, all text fields plus a cancel flag; Parcelize generates the Parcelable
 * code so it fits in Intents and Bundles.
 */
package cn.raldefen.manage.model.buydomain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookBidLogModel(
    val Aid: String,
    val EnameId: String,
    val Status: String,
    val CreatedTime: String,
    val OfferPrice: String,
    val IsAgent: String,
    val CancelBid: Boolean,
    val BidLogMsg: String,
) : Parcelable
