/*
 * Holds one bid record's prices, deposit, payment deadline, Whois status and coupon details for
 * Gson mapping.
 */
package cn.raldefen.manage.rework.retrofit.entity

import com.google.gson.annotations.SerializedName

/**
 * Only thirdPrice maps from a differently named key, third_price; balance, token, CouponCode and
 * Money are var, so they can change after construction.
 */
data class BidderDetailEntity(
    val freezePrice: String,////冻结押金
    val domain: String,
    val count: Int,
    val price: String,
    var balance: Double,
    val getTime: String,
    val result: String,
    val leftTimeToPay: Long,///支付剩余时间
    val auctionPrice: String,
    val id: String,
    var token: String,
    val backCash: String,
    val Adstatus: String,
    val WhoisStatus: Int,
    val WhoisStatusStr: String,

    @SerializedName("third_price")
    val thirdPrice: String,
    val backRecoup: String,
    val showCashBack: Boolean,///是否显示（抢标预返还款的信息）
    val IsCanCoupon: Boolean,
    var CouponCode: String, //本次消耗优惠券code
    var Money: Double, //优惠券面值
    val MoneyType: Int, //条件类型
    val RegistrarID: String = ""
)
