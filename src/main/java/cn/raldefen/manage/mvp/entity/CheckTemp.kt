/*
 * Holds one entry's Dn text, Code number and Msg text.
 */
package cn.raldefen.manage.mvp.entity

data class CheckTemp(val Dn: String, val Code: Int, val Msg: String)
