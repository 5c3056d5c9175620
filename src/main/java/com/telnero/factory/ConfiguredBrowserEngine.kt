/*
 * Wraps another engine and forwards loading, reload, destroy, state and events unchanged, while
 * limiting getCapability to a fixed set of capability classes. state and events are read from the
 * delegate once, at construction.
 */
package com.telnero.factory

import android.util.Log
import com.telnero.core.BrowserCapability
import com.telnero.core.BrowserEngine
import com.telnero.core.BrowserEvent
import com.telnero.core.BrowserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KClass

internal class ConfiguredBrowserEngine(
    private val delegate: BrowserEngine,
    private val enabledCapabilities: LinkedHashSet<KClass<out BrowserCapability>>,
) : BrowserEngine {
    override val state: StateFlow<BrowserState> = delegate.state
    override val events: Flow<BrowserEvent> = delegate.events

    override fun loadUrl(url: String, headers: Map<String, String>) {
        delegate.loadUrl(url, headers)
    }

    override fun reload() {
        delegate.reload()
    }

    override fun destroy() {
        delegate.destroy()
    }

    override fun <T : BrowserCapability> getCapability(type: KClass<T>): T? {
        // Membership is by exact KClass, so a subtype or supertype of a listed class is rejected;
        // on a miss the delegate is never asked.
        if (type !in enabledCapabilities) {
            Log.v(
                "BrowserEngineFactory",
                "${type.simpleName} was not registered in the builder; returning null",
            )
            return null
        }
        return delegate.getCapability(type)
    }
}
