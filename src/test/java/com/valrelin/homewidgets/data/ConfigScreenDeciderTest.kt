/*
 * Checks how the decider picks a config screen state: a stored non-empty list wins, else the sync
 * failure's status or error text picks the reason.
 */
package com.valrelin.homewidgets.data

import kotlin.test.Test
import kotlin.test.assertEquals

class ConfigScreenDeciderTest {
    private val ok = SyncResult(true, 1, null)
    private val widgets = listOf(WidgetDefinition("a", "A"))
    private val full = WidgetBundle(1, widgets)
    private val empty = WidgetBundle(1, emptyList())

    /**
     * Builds a failed result whose error text defaults to the http-status form, for example
     * widgets: http-500 for 500.
     */
    private fun failed(status: Int?, error: String = "widgets: http-$status") = SyncResult(false, null, error, status)

    @Test
    fun aSyncThatDidNotFailShowsTheStore() {
        assertEquals(ConfigScreenState.Ready(widgets), ConfigScreenDecider.decide(ok, full))
        assertEquals(ConfigScreenState.Empty, ConfigScreenDecider.decide(ok, empty))
        // A null sync result with nothing readable in the store is expected to read as CORRUPT.
        assertEquals(ConfigScreenState.Failed(ConfigFailure.CORRUPT, null), ConfigScreenDecider.decide(null, null))
    }

    @Test
    fun aFailedSyncKeepsACachedListElseSaysWhy() {
        // Even a 500 failure still shows a non-empty stored list.
        assertEquals(ConfigScreenState.Ready(widgets), ConfigScreenDecider.decide(failed(500), full))
        val cases = mapOf(
            failed(-1) to ConfigFailure.NETWORK,
            failed(null, "widgets: io") to ConfigFailure.NETWORK,
            failed(401) to ConfigFailure.AUTH,
            failed(403) to ConfigFailure.AUTH,
            failed(404) to ConfigFailure.SERVER,
            failed(null, "widgets: parse-error x") to ConfigFailure.SERVER,
        )
        for ((sync, reason) in cases) {
            assertEquals(ConfigScreenState.Failed(reason, sync.httpStatus), ConfigScreenDecider.decide(sync, empty), "$sync")
        }
    }
}
