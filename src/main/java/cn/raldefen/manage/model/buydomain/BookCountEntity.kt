/*
 * Holds two nullable count strings, where book can be reassigned and auction cannot.
 */
package cn.raldefen.manage.model.buydomain

data class BookCountEntity(var book: String?, val auction: String?)
