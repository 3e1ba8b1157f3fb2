/*
 * Models a payment order reply in which the outer Data wraps a result carrying Code, Msg and the
 * order itself.
 */
package cn.raldefen.manage.model.user.userinfo

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity

data class AliPayOrderModel(val Data:DataBeanX) : DomainBaseEntity() {

    data class DataBeanX(val Data:OrderData, val Code:Int, val Msg:String)

    /**
     * Money and Status are typed as strings, not numbers.
     */
    data class OrderData(val PayID:String, val PayYear:String, val Money:String, val PayURL:String, val OrderNo:String, val Status:String)
}
