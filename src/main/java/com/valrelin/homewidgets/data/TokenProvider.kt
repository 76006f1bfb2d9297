package com.valrelin.homewidgets.data

/** Platform access tokens; the host app hands it in. */
interface TokenProvider {
    fun currentToken(): String?

    /** A fresh token after a 401, or null when there is none. */
    fun refreshToken(): String?
}
