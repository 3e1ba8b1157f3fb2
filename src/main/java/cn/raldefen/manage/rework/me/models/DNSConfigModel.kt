/*
 * Holds the DNS server names to apply to a domain, as a list.
 */
package cn.raldefen.manage.rework.me.models

data class DNSConfigModel(val NewDNS:List<String>)
