/*
 * BaseEntity response that adds a single boolean data field.
 */
package cn.raldefen.manage.mvp.entity

import cn.raldefen.manage.rework.retrofit.entity.BaseEntity

data class CloseVipTipEntity(
    val data: Boolean
) : BaseEntity()
