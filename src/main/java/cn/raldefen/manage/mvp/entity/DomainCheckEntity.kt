/*
 * Extends BaseEntity with a nested payload of a domain and its mutable status.
 */
package cn.raldefen.manage.mvp.entity

import cn.raldefen.manage.rework.retrofit.entity.BaseEntity

data class DomainCheckEntity(
    val data: Data
) : BaseEntity() {
    data class Data(
        val domain: String,
        var status: Int
    )
}
