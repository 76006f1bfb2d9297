package com.valrelin.homewidgets.data

/**
 * What the widget-picker config screen should show after sync + read.
 * [Empty] is rendered ONLY when no sync failure was reported and the stored
 * list is genuinely empty — never as the fallback for an error.
 */
sealed interface ConfigScreenState {
    /** Sync or persisted store yielded at least one definition to show. */
    data class Ready(val widgets: List<WidgetDefinition>) : ConfigScreenState

    /** No sync failure and zero definitions are persisted. */
    data object Empty : ConfigScreenState

    /**
     * No cached data and the sync/read did not produce any usable defs:
     * a clear error instead of a false "no widgets" message.
     */
    data class Failed(val reason: ConfigFailure, val httpStatus: Int?) : ConfigScreenState
}
