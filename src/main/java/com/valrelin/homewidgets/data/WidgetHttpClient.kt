package com.valrelin.homewidgets.data

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** GETs platform URLs with the bearer token, on [HttpURLConnection]. */
class WidgetHttpClient {

    /** Never throws: a platform that cannot be reached gives status -1 and no body. */
    fun get(url: String, token: String?): HttpResult {
        val conn = try { URL(url).openConnection() as HttpURLConnection } catch (e: IOException) { return HttpResult(-1, null) }
        return try {
            conn.connectTimeout = TIMEOUT_MS
            conn.readTimeout = TIMEOUT_MS
            if (token != null) conn.setRequestProperty("Authorization", "Bearer $token")
            val status = conn.responseCode
            val stream = if (status in 200..299) conn.inputStream else conn.errorStream
            HttpResult(status, stream?.use { it.readBytes().toString(Charsets.UTF_8) })
        } catch (e: IOException) {
            HttpResult(-1, null)
        } finally {
            conn.disconnect()
        }
    }

    private companion object {
        const val TIMEOUT_MS = 15_000
    }
}
