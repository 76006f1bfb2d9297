package com.valrelin.homewidgets.data

/**
 * Why the config screen could not show a fresh list and there was no usable
 * cache to fall back to.
 */
enum class ConfigFailure {
    /** Could not reach the platform (no HTTP status, or a non-positive one). */
    NETWORK,

    /** Platform said 401/403 — the host app needs to (re)provide a token. */
    AUTH,

    /** Platform answered but with another error status or an unparsable response. */
    SERVER,

    /**
     * No sync failure was reported but there is no stored data to read back,
     * so there is nothing to show. Deliberately separate from [NETWORK]: an
     * offline/"check connection" message would be wrong here.
     */
    CORRUPT,
}
