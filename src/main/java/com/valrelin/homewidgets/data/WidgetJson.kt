/*
 * Turns widgets response text into a WidgetBundle with org.json, letting any malformed input
 * throw.
 */
package com.valrelin.homewidgets.data

import org.json.JSONObject

object WidgetJson {

    /** Parses `{"vocabularyVersion": 3, "widgets": [{"id": …, "title": …}]}`; throws on anything else. */
    fun parseBundle(body: String): WidgetBundle {
        val root = JSONObject(body)
        val widgets = root.getJSONArray("widgets")
        return WidgetBundle(
            if (root.isNull("vocabularyVersion")) null else root.getInt("vocabularyVersion"),
            List(widgets.length()) { i ->
                val w = widgets.getJSONObject(i)
                // Both keys are required; an entry without a title throws, which WidgetStore turns
                // into a null read.
                WidgetDefinition(w.getString("id"), w.getString("title"))
            },
        )
    }
}
