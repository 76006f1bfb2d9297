package com.valrelin.homewidgets.data

data class SyncResult(
    val ok: Boolean,
    val vocabularyVersion: Int?,
    val error: String?,
    /**
     * HTTP status of the failed widgets fetch, when the failure was an HTTP
     * response (null for parse failures). Lets callers classify the
     * failure (401/403 -> auth, <=0 -> offline, otherwise -> server) without
     * parsing [error] strings.
     */
    val httpStatus: Int? = null,
)
