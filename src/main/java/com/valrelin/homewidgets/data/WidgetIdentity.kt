package com.valrelin.homewidgets.data

/**
 * Who the widgets are for: the platform's public URL, the theme and layout
 * whose definitions are fetched, and the service origins configured at
 * identity.services (service id to origin; may be empty).
 */
data class WidgetIdentity(
    val publicBaseUrl: String,
    val themeId: String,
    val layoutId: String,
    val services: Map<String, String> = emptyMap(),
)
