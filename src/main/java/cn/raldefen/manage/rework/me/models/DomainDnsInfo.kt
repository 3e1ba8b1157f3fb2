/*
 * Pairs a DNS type code with the domain's list of DNS servers.
 */
package cn.raldefen.manage.rework.me.models

data class DomainDnsInfo(val DnsType: Int, val Dns:List<String>)
