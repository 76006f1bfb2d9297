package com.valrelin.homewidgets.data

/** Status and body text of one GET; a non-positive status when nothing answered. */
data class HttpResult(val status: Int, val body: String?)
