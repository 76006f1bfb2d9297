package com.valrelin.homewidgets.data

import java.io.File

/**
 * Per-tenant persistence of the synced widget definitions and design tokens,
 * one folder a tenant key under [dir].
 */
class WidgetStore(private val dir: File) {

    /** Makes [key] the current tenant and deletes what any other key stored. */
    fun switchTenant(key: String) {
        dir.listFiles()?.filter { it.name != key }?.forEach { it.deleteRecursively() }
    }

    fun writeDefinitions(key: String, body: String) = write(key, DEFINITIONS, body)

    fun writeTokens(key: String, body: String) = write(key, TOKENS, body)

    /** Null when nothing is stored for [key] or the stored text no longer parses. */
    fun readDefinitions(key: String): WidgetBundle? {
        val file = File(File(dir, key), DEFINITIONS)
        if (!file.isFile) return null
        return try { WidgetJson.parseBundle(file.readText()) } catch (e: Exception) { null }
    }

    private fun write(key: String, name: String, body: String) {
        val folder = File(dir, key).apply { mkdirs() }
        File(folder, name).writeText(body)
    }

    private companion object {
        const val DEFINITIONS = "definitions.json"
        const val TOKENS = "design-tokens.json"
    }
}
