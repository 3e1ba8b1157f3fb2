package cn.raldefen.manage.model.user.userinfo

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity

/**
 * Not Parcelable, so pass its VerifyModel items between screens, not the wrapper.
 */
data class VerifyListModel(
    val Data:List<VerifyModel>,
) : DomainBaseEntity()
