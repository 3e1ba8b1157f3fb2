package cn.raldefen.manage.mvp.ui.coupon

import cn.raldefen.lib_common.KeepClass
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Mutable fields take part in the generated equals and hashCode, so changing useCount or
 * totalPrice changes equality. totalPrice has no default and must always be passed.
 */
data class CouponItemType(
      val  //收费项编号
    Module: String,      //套餐编号
    val PackID: String,      //活动编号
    val PromoActivityID: String,      //套餐类型:0,1,2
    val PromoTypeID: String,      //收费项名称
    var ModuleSubject: String = "",  //收费项类型：1,收费类2,包年
    var ModuleType: Int = 1,   //剩余数量
    var SentNumLeft: Int = 0,   //收费项单价(分)
    var Price: Int = 0,  //阶梯名称定价
    var TierPrices: List<GradientPrice> = emptyList(),  //套餐名称
    var PackName: String = "",  //享有使用天数
    var ValidDays: Int = 0,  //收费项单价
    var DomainPrice: Int = 0,  //收费项原价
    var DomainOriginPrice: Int = 0, //剩余数量
    var DomainNum: Int = 0,    //套餐单价
    var PackPrice: Int = 0, //套餐原价
    var PackOriginPrice: Int = 0,      //节省费用
    var SaveMoney: Int = 0,       //购买数量
    var useCount: Int = 1,          //阶梯所在的位置
    var unitIndex: Int = -1,   //是否标题
    var isTitle: Boolean = false,   //合计金额
    var totalPrice: Int,                    //是否初始化过
    var isInit: Boolean = false
) : MultiItemEntity, KeepClass {
    /**
     * The multi-type list adapter picks this row's layout from ModuleType, which defaults to 1.
     */
    override fun getItemType() = ModuleType
}
