package com.telnero.decorators

import android.util.Log
import com.telnero.core.BrowserCapability
import com.telnero.core.BrowserEngine
import com.telnero.core.BrowserEvent
import com.telnero.core.BrowserState
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Decorator that logs every call under [tag] before passing it to [delegate]; state, events and
 * capabilities come straight from the delegate.
 */
class LoggingBrowserDecorator(
    private val delegate: BrowserEngine,
    private val tag: String,
) : BrowserEngine {
    override val state: StateFlow<BrowserState> = delegate.state

    override val events: Flow<BrowserEvent> = delegate.events

    override fun loadUrl(url: String, headers: Map<String, String>) {
        Log.d(tag, "loadUrl url=$url headers=${headers.keys.joinToString()}")
        delegate.loadUrl(url, headers)
    }

    override fun reload() {
        Log.d(tag, "reload url=${delegate.state.value.url}")
        delegate.reload()
    }

    override fun <T : BrowserCapability> getCapability(type: KClass<T>): T? {
        val capability = delegate.getCapability(type)
        Log.d(tag, "getCapability ${type.simpleName} found=${capability != null}")
        return capability
    }

    override fun destroy() {
        Log.d(tag, "destroy")
        delegate.destroy()
    }
}
