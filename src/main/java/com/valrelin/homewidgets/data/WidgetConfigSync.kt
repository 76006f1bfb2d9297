package com.valrelin.homewidgets.data

/**
 * Pure-logic sync: fetch widget definitions + design tokens over HTTP and
 * persist via the store.
 */
class WidgetConfigSync(
    private val http: WidgetHttpClient,
    private val store: WidgetStore,
    private val tokenProvider: TokenProvider,
) {
    fun sync(identity: WidgetIdentity): SyncResult {
        val scopeKey = TenantScope.keyOf(identity)
        store.switchTenant(scopeKey)
        val resolver = ServiceUrlResolver(identity)

        val defsUrl = resolver.absolute(
            "config-manager",
            "/api/widgets/${identity.themeId}/${identity.layoutId}", emptyMap(),
        )
        val defs = getWithRefresh(defsUrl)
        if (defs.status !in 200..299 || defs.body == null) {
            return SyncResult(false, null, "widgets: http-${defs.status}", defs.status)
        }
        val vocabularyVersion = try { WidgetJson.parseBundle(defs.body).vocabularyVersion }
            catch (e: Exception) { return SyncResult(false, null, "widgets: parse-error ${e.message ?: ""}") }
        // Only persist after the body parses.
        store.writeDefinitions(scopeKey, defs.body)

        val tokensUrl = resolver.absolute("config-manager", "/api/design-tokens/${identity.themeId}", emptyMap())
        // Design tokens are best-effort: a failed fetch does not fail the sync.
        val toks = getWithRefresh(tokensUrl)
        if (toks.status in 200..299 && toks.body != null) {
            store.writeTokens(scopeKey, toks.body)
        }

        return SyncResult(true, vocabularyVersion, null)
    }

    /** 401 -> refresh once and replay; otherwise return the first result. */
    private fun getWithRefresh(url: String): HttpResult {
        val first = http.get(url, tokenProvider.currentToken())
        if (first.status != 401) return first
        val fresh = tokenProvider.refreshToken() ?: return first
        return http.get(url, fresh)
    }
}
