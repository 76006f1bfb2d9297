package com.valrelin.homewidgets.data

import java.net.URLEncoder

/**
 * Resolves absolute URLs for widget service calls. A service origin configured
 * at identity.services is honored ONLY when it is same-origin with the public
 * URL; a cross-origin or relative entry falls back to the path-routed proxy
 * (<publicBaseUrl>/__service/<id>), as does a missing one.
 */
class ServiceUrlResolver(private val identity: WidgetIdentity) {

    private val publicBase = identity.publicBaseUrl.trimEnd('/')

    private fun base(serviceId: String): String {
        val configured = identity.services[serviceId]?.trim()?.trimEnd('/')
        if (!configured.isNullOrEmpty() && sameOrigin(configured, publicBase)) return configured
        return "$publicBase/__service/$serviceId"
    }

    /** True when [url] parses and has the same scheme+host+(port) as [origin]. */
    private fun sameOrigin(url: String, origin: String): Boolean {
        val a = originOf(url) ?: return false
        val b = originOf(origin) ?: return false
        return a == b
    }

    private fun originOf(url: String): String? {
        val cleaned = url.substringBefore('?').substringBefore('#')
        val match = ORIGIN_RE.matchEntire(cleaned) ?: return null
        return "${match.groupValues[1]}://${match.groupValues[2]}".lowercase()
    }

    /** Path (with encoded query) suitable for the /__service/<id> proxy. */
    fun proxyPath(serviceId: String, path: String, query: Map<String, String>): String =
        absolute(serviceId, path, query).removePrefix(publicBase)

    /** Absolute URL for serviceId, robust to leading "/" on path. */
    fun absolute(serviceId: String, path: String, query: Map<String, String>): String {
        val p = if (path.startsWith("/")) path else "/$path"
        return base(serviceId) + p + encodeQuery(query)
    }

    private fun encodeQuery(query: Map<String, String>): String {
        if (query.isEmpty()) return ""
        return "?" + query.entries.joinToString("&") { (k, v) -> "${enc(k)}=${enc(v)}" }
    }

    private fun enc(s: String): String = URLEncoder.encode(s, "UTF-8")

    private companion object {
        val ORIGIN_RE = Regex("^(https?)://([^/]+)(/.*)?$", RegexOption.IGNORE_CASE)
    }
}
