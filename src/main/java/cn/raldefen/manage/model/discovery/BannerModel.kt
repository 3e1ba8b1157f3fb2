/*
 * Holds one banner entry's title, target URL and image as immutable strings.
 */
package cn.raldefen.manage.model.discovery

data class BannerModel(val Title: String, val ToUrl: String, val Image: String)
