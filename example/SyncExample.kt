/*
 * Runs one sync for an identity built from the command line, then passes the sync result and the
 * definitions stored under that identity's key to the decider and prints the screen state it
 * returns.
 */
package com.valrelin.homewidgets.example

import com.valrelin.homewidgets.data.ConfigScreenDecider
import com.valrelin.homewidgets.data.ConfigScreenState
import com.valrelin.homewidgets.data.TenantScope
import com.valrelin.homewidgets.data.TokenProvider
import com.valrelin.homewidgets.data.WidgetConfigSync
import com.valrelin.homewidgets.data.WidgetHttpClient
import com.valrelin.homewidgets.data.WidgetIdentity
import com.valrelin.homewidgets.data.WidgetStore
import java.io.File

/**
 * The caller's part: syncs one identity and prints what the widget-picker
 * config screen shows. Arguments: platform URL, theme, layout, store folder,
 * current token, refreshed token.
 */
fun main(args: Array<String>) {
    // Exactly six arguments, in the usage order; anything else stops with that message.
    require(args.size == 6) { "usage: <platform url> <theme> <layout> <store folder> <current token> <refreshed token>" }
    val identity = WidgetIdentity(args[0], args[1], args[2])
    val store = WidgetStore(File(args[3]))
    val tokens = object : TokenProvider {
        override fun currentToken() = args[4]
        // Returns the same sixth argument on every refresh request.
        override fun refreshToken() = args[5]
    }
    val result = WidgetConfigSync(WidgetHttpClient(), store, tokens).sync(identity)
    println(result)
    // The store is read after the sync, so a failed sync can still show the previously stored
    // list.
    when (val state = ConfigScreenDecider.decide(result, store.readDefinitions(TenantScope.keyOf(identity)))) {
        is ConfigScreenState.Ready -> {
            println("Ready")
            state.widgets.forEach { println("  ${it.id}: ${it.title}") }
        }
        ConfigScreenState.Empty -> println("Empty")
        is ConfigScreenState.Failed -> println("Failed ${state.reason} ${state.httpStatus}")
    }
}
