/*
 * Generic envelope wrapping a typed data payload with flag, code and message.
 */
package cn.raldefen.manage.rework.retrofit.entity

data class BaseBookModel<T>(
    val flag: String,
    val code: Int,
    val msg: String,
    val data: T
)
