package cn.raldefen.manage.mvp.entity

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity

/**
 * Each entry in "Data" is parsed as a plain string.
 */
data class CloseProtocolEntity(val Data: List<String>) : DomainBaseEntity()
