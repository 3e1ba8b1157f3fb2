package cn.raldefen.manage.mvp.ui.coupon

import cn.raldefen.lib_common.KeepClass

//阶梯定价
data class GradientPrice(
    val Min: Int,
    val Max: Int,
    val Price: Int
) : KeepClass
