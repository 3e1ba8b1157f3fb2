package cn.raldefen.manage.mvp.entity

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity

/**
 * Adds a Data payload to the fields inherited from DomainBaseEntity.
 */
data class ReleaseAccount(
    val Data: ReleaseData
) : DomainBaseEntity()
