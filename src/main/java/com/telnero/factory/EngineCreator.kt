/*
 * Single-method contract that turns a context and config into an engine.
 */
package com.telnero.factory

import android.content.Context
import com.telnero.core.BrowserConfig
import com.telnero.core.BrowserEngine

fun interface EngineCreator {
    fun create(context: Context, config: BrowserConfig): BrowserEngine
}
