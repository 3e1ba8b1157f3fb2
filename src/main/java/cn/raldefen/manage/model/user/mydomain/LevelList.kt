/*
 * Carries domain and level pairs in Data alongside fields inherited from DomainBaseEntity.
 */
package cn.raldefen.manage.model.user.mydomain

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity

data class LevelList(
        val Data: List<DomainLevel>
) : DomainBaseEntity() {

    data class DomainLevel(
            val Domain: String,
            val Level: Int
    )
}
