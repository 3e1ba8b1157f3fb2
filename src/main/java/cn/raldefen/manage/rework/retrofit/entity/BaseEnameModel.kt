/*
 * Generic envelope wrapping a typed Data payload with Msg, Code and Time.
 */
package cn.raldefen.manage.rework.retrofit.entity

data class BaseEnameModel<T>(
        val Msg: String,
        val Code: Int,
        val Time: Long,
        val Data: T
)
