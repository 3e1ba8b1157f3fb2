package cn.raldefen.manage.mvp.entity

/**
 * Carries its own Code and Msg besides ResKey and the NotMatCond strings.
 */
data class ReleaseData(
    val Code: Int,
    val Msg: String,
    val ResKey: String,
    val NotMatCond: List<String>
)
