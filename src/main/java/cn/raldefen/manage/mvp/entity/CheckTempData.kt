/*
 * DomainBaseEntity response whose Data carries a list of CheckTemp entries.
 */
package cn.raldefen.manage.mvp.entity

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity

data class CheckTempData(val Data: List<CheckTemp>) : DomainBaseEntity()
