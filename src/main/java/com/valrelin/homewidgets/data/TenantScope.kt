package com.valrelin.homewidgets.data

import java.security.MessageDigest

/** Store key of an identity: one per public URL + theme + layout, safe as a file name. */
object TenantScope {

    fun keyOf(identity: WidgetIdentity): String {
        // Length-prefixed so that no two different triples give the same text.
        val text = listOf(identity.publicBaseUrl, identity.themeId, identity.layoutId)
            .joinToString("") { "${it.length}:$it" }
        return MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
