/*
 * Checks that a missing definitions file and one that fails to parse both read as null, which the
 * decider shows as CORRUPT.
 */
package com.valrelin.homewidgets.data

import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class WidgetStoreTest {
    @Test
    fun unreadableOrMissingDefinitionsReadAsNothing() {
        val dir = Files.createTempDirectory("store").toFile()
        val store = WidgetStore(dir)
        store.switchTenant("a")
        assertNull(store.readDefinitions("a"))
        // The entry lacks a title, so parsing throws.
        store.writeDefinitions("a", """{"widgets": [{"id": "x"}]}""")
        assertNull(store.readDefinitions("a"))
        assertEquals(ConfigScreenState.Failed(ConfigFailure.CORRUPT, null), ConfigScreenDecider.decide(null, store.readDefinitions("a")))
        dir.deleteRecursively()
    }
}
