/*
 * Holds one template's contact and registration fields as a Serializable value, so it can be
 * passed where Java serialization is needed; only CountryName can change.
 */
package cn.raldefen.manage.model.user.mydomain

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use all 25 constructor fields, so changing
 * CountryName alters hashCode.
 */
data class TemplateInfoModel(
        val TemplateId: String,
        val TempUserName: String,
        val TemplateName: String,
        val LinkCount: Int,
        val TypeName: String,
        val Org: String,
        val CnnicStatusName: String,
        val IsAllowDelete: Int,
        val Remark: String,
        val IsAllowModify: Int,
        val Fax: String,
        val RealTldTip: String,
        val TemplateType: Int,
        val Name: String,
        val Email: String,
        val EnOrg: String,
        val Province: String,
        val City: String,
        val Street: String,
        val EnStreet: String,
        val PostCode: String,
        val Phone: String,
        var CountryName: String,
        val FirstName: String,
        val LastName: String
) : Serializable
