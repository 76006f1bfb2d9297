package com.valrelin.homewidgets.data

/** The widgets response: its definitions and, when given, the vocabulary version. */
data class WidgetBundle(val vocabularyVersion: Int?, val widgets: List<WidgetDefinition>)
