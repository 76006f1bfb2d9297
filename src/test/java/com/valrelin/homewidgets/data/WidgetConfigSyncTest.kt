/*
 * Runs real syncs against a local HttpServer whose handler logs every path and Authorization
 * header, answers 401 unless the bearer token is good, and otherwise serves the served map or 404.
 * Each test fills served, syncs into a temp-folder store and checks the result, the stored bundle
 * via the tenant key, and the decider's screen state.
 */
package com.valrelin.homewidgets.data

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class WidgetConfigSyncTest {
    private val defs = """{"vocabularyVersion": 3, "widgets": [{"id": "sales", "title": "Sales"}]}"""
    private val tokens = """{"surface": "#ffffff"}"""
    private val served = mutableMapOf<String, Pair<Int, String>>()
    private val acceptedToken = "good"
    private val seen = mutableListOf<String>()
    /**
     * Port 0 lets the system pick a free port; base reads it back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            seen += "${ex.requestURI.path} ${ex.requestHeaders.getFirst("Authorization")}"
            val (status, body) = if (ex.requestHeaders.getFirst("Authorization") != "Bearer $acceptedToken") 401 to ""
                else served[ex.requestURI.path] ?: (404 to "")
            val bytes = body.toByteArray()
            // A length of -1 tells HttpServer there is no body, used for the empty 401 and 404
            // answers.
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}/"
    private val dir: File = Files.createTempDirectory("widgets").toFile()
    private val store = WidgetStore(dir)
    private val identity = WidgetIdentity(base, "t1", "home")
    /**
     * The path the sync is expected to fetch for theme t1 and layout home.
     */
    private val defsPath = "/__service/config-manager/api/widgets/t1/home"

    private class Tokens(val current: String?, val fresh: String?) : TokenProvider {
        var refreshes = 0
        override fun currentToken() = current
        /**
         * Counts every refresh, so a test can check that a 401 is refreshed only once.
         */
        override fun refreshToken(): String? = fresh.also { refreshes++ }
    }

    private fun sync(tokens: TokenProvider = Tokens(acceptedToken, null), id: WidgetIdentity = identity) =
        WidgetConfigSync(WidgetHttpClient(), store, tokens).sync(id)

    private fun cached(id: WidgetIdentity = identity) = store.readDefinitions(TenantScope.keyOf(id))

    @AfterTest
    fun stop() {
        server.stop(0)
        dir.deleteRecursively()
    }

    @Test
    fun syncStoresDefinitionsAndTokensForTheScreen() {
        served[defsPath] = 200 to defs
        served["/__service/config-manager/api/design-tokens/t1"] = 200 to tokens
        val result = sync()
        // 3 here is the vocabularyVersion of the served definitions.
        assertEquals(SyncResult(true, 3, null), result)
        assertEquals(
            ConfigScreenState.Ready(listOf(WidgetDefinition("sales", "Sales"))),
            ConfigScreenDecider.decide(result, cached()),
        )
        assertTrue(dir.walk().any { it.isFile && it.readText() == tokens })
    }

    @Test
    fun a401IsRefreshedOnceAndReplayed() {
        served[defsPath] = 200 to defs
        val provider = Tokens("stale", acceptedToken)
        // Only definitions are served, so the design-tokens request gets 404, yet the sync is
        // expected ok.
        assertTrue(sync(provider).ok)
        // take(2) because later requests are also logged after the replayed definitions fetch.
        assertEquals(listOf("$defsPath Bearer stale", "$defsPath Bearer good"), seen.take(2))

        val noFresh = Tokens("stale", null)
        val result = sync(noFresh)
        // One refresh attempt, then the failure carries the 401.
        assertEquals(1, noFresh.refreshes)
        assertEquals(401, result.httpStatus)
        assertEquals(ConfigScreenState.Failed(ConfigFailure.AUTH, 401), ConfigScreenDecider.decide(result, null))
    }

    @Test
    fun aFailedOrGarbledFetchKeepsTheStoredList() {
        served[defsPath] = 200 to defs
        sync()
        val before = cached()

        served[defsPath] = 500 to "oops"
        assertEquals(SyncResult(false, null, "widgets: http-500", 500), sync())
        served[defsPath] = 200 to "not json"
        val garbled = sync()
        assertFalse(garbled.ok)
        // A body that does not parse fails with no HTTP status, unlike the 500 above.
        assertNull(garbled.httpStatus)
        assertEquals(before, cached())
        assertEquals(ConfigScreenState.Ready(before!!.widgets), ConfigScreenDecider.decide(garbled, cached()))
    }

    @Test
    fun anotherTenantReplacesTheStoredOne() {
        served[defsPath] = 200 to defs
        served["/__service/config-manager/api/widgets/t2/home"] = 200 to """{"widgets": []}"""
        sync()
        val other = identity.copy(themeId = "t2")
        sync(id = other)
        // The t2 body has no vocabularyVersion, so it reads back as null.
        assertEquals(WidgetBundle(null, emptyList()), cached(other))
        // The other tenant's sync is expected to leave nothing stored for t1.
        assertNull(cached())
    }

    @Test
    fun anUnreachablePlatformIsANetworkFailure() {
        server.stop(0)
        val result = sync()
        // With the server stopped the connection fails, which the client reports as -1.
        assertTrue(result.httpStatus!! <= 0)
        assertEquals(ConfigFailure.NETWORK, (ConfigScreenDecider.decide(result, cached()) as ConfigScreenState.Failed).reason)
    }
}
