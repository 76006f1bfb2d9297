/*
 * One pickable widget as parsed from the widgets response: its id and title.
 */
package com.valrelin.homewidgets.data

data class WidgetDefinition(val id: String, val title: String)
