package com.valrelin.homewidgets.data

/**
 * Pure decision for what the widget-picker config screen shows, given what a
 * non-force (replay-on-open) sync produced and whatever was persisted on this
 * device. No Android dependencies; the caller maps the resulting
 * [ConfigScreenState] to views and strings.
 *
 * Offline policy: never wipe a device that still has a cached, real,
 * non-empty list. Show it.
 */
object ConfigScreenDecider {

    /**
     * @param sync the result of this open's non-force sync, or `null` when
     *   there was no sync to attempt.
     * @param cached what [WidgetStore.readDefinitions] returns for the tenant.
     */
    fun decide(sync: SyncResult?, cached: WidgetBundle?): ConfigScreenState = when {
        // A sync was attempted and FAILED → a problem, never an authoritative
        // "no widgets": distinguish offline/auth/server, and keep a non-empty
        // cache on screen even though the refresh failed.
        sync != null && !sync.ok -> when {
            cached != null && cached.widgets.isNotEmpty() -> ConfigScreenState.Ready(cached.widgets)
            else -> ConfigScreenState.Failed(classify(sync.httpStatus, sync.error), sync.httpStatus)
        }
        // Nothing could be read back from the store although no sync failure
        // was reported, so there is nothing to show. Must NOT surface as
        // NETWORK/offline.
        cached == null -> ConfigScreenState.Failed(ConfigFailure.CORRUPT, null)
        cached.widgets.isEmpty() -> ConfigScreenState.Empty
        else -> ConfigScreenState.Ready(cached.widgets)
    }

    private fun classify(status: Int?, error: String?): ConfigFailure = when {
        status == null -> when {
            // JSON/"parse-error "-shaped failure → server answered but garbled
            error?.contains("parse-error") == true -> ConfigFailure.SERVER
            else -> ConfigFailure.NETWORK
        }
        status <= 0 -> ConfigFailure.NETWORK
        status == 401 || status == 403 -> ConfigFailure.AUTH
        else -> ConfigFailure.SERVER
    }
}
