/*
 * Parcelable holder for one domain bid or fixed-price purchase: the domain, price, agent account,
 * registrar and optional coupon details, all mutable with defaults.
 */
package cn.raldefen.manage.rework.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BidDomainModel(
    /** 竞价域名 **/
    var domain: String = "",

    /** 域名一口价，竞价价格 **/
    var price: Double = 0.00,

    /** 代理账号 **/
    var acID: String = "",

    /** 域名所在注册商 **/
    var registrarID: Int = 1,

    /* 是否绑定优惠券ID */
    var isBindCoupon: Boolean = false,

    /* 使用优惠券ID*/
    var couponMoneyType: Int = 1,

    /* 使用优惠券券码*/
    var couponCode: String = "",

    /* 优惠券价格*/
    var couponMoney: Double = 0.00
) : Parcelable
