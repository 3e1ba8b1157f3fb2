/*
 * Pairs a fixed title with DNS content that callers may overwrite.
 */
package cn.raldefen.manage.model.user.mydomain

data class DNSModel(
        val title: String,
        var dnsContent: String
)
