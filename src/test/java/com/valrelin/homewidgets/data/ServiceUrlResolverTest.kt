/*
 * Checks that service URLs use a configured origin only when it shares the identity's origin, and
 * otherwise go through the public URL's __service proxy path.
 */
package com.valrelin.homewidgets.data

import kotlin.test.Test
import kotlin.test.assertEquals

class ServiceUrlResolverTest {
    private fun resolver(services: Map<String, String>) =
        ServiceUrlResolver(WidgetIdentity("https://app.example.com/", "t", "l", services))

    @Test
    fun onlyASameOriginServiceIsHonoured() {
        val r = resolver(
            mapOf(
                "same" to " https://APP.example.com/svc/ ",
                "cross" to "https://other.example.com/svc",
                "relative" to "/svc",
            ),
        )
        // Spaces are trimmed, the host matches ignoring case, the configured casing is kept, and
        // one slash joins origin and path.
        assertEquals("https://APP.example.com/svc/api/x", r.absolute("same", "api/x", emptyMap()))
        assertEquals("https://app.example.com/__service/cross/api/x", r.absolute("cross", "/api/x", emptyMap()))
        assertEquals("https://app.example.com/__service/relative/api/x", r.absolute("relative", "/api/x", emptyMap()))
        assertEquals("https://app.example.com/__service/none/api/x", r.absolute("none", "/api/x", emptyMap()))
    }

    @Test
    fun proxyPathEncodesTheQuery() {
        // Query values are form-encoded in map order: a space becomes + and & becomes %26.
        assertEquals(
            "/__service/kpi/api/v?from=2026-01-01&q=a+b%26c",
            resolver(emptyMap()).proxyPath("kpi", "/api/v", linkedMapOf("from" to "2026-01-01", "q" to "a b&c")),
        )
    }
}
