/*
 * Immutable result of a feedback check: code, message and image data.
 */
package cn.raldefen.manage.rework.friend.models

data class FeedBackCheckModel(val Code: Int, val Msg: String, val ImgData: String)
