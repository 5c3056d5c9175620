/*
 * Wraps another browser engine, reports its activity to an analytics callback and forwards every
 * call to it unchanged. At construction it starts a coroutine in the given scope that collects the
 * delegate's events. Page start, page finish, URL change and error events become analytics events,
 * and all other events are ignored. Explicit loadUrl and reload calls are reported before being
 * passed on. The events and state flows are the delegate's own, so subscribers see exactly what
 * the delegate emits.
 */
package com.telnero.decorators

import com.telnero.core.BrowserCapability
import com.telnero.core.BrowserEngine
import com.telnero.core.BrowserEvent
import com.telnero.core.BrowserState

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Business logic decorator for analytics.
 */
class AnalyticsBrowserDecorator(
    private val delegate: BrowserEngine,
    private val analyticsCallback: AnalyticsCallback,
    scope: CoroutineScope
) : BrowserEngine {
    override val events: Flow<BrowserEvent> = delegate.events

    override val state: StateFlow<BrowserState> = delegate.state

    init {
        // Report the delegate's page events to the analytics callback
        scope.launch {
            // This collection runs until the scope is cancelled or the delegate's flow completes,
            // and destroy does not stop it.
            delegate.events
                .onEach { event ->
                    when (event) {
                        is BrowserEvent.PageStarted -> {
                            analyticsCallback.onPageEvent(AnalyticsEvent.PageStarted(event.url))
                        }
                        is BrowserEvent.PageFinished -> {
                            analyticsCallback.onPageEvent(AnalyticsEvent.PageFinished(event.url, event.success))
                        }
                        is BrowserEvent.UrlChanged -> {
                            analyticsCallback.onPageEvent(AnalyticsEvent.UrlChanged(event.url))
                        }
                        is BrowserEvent.ErrorReceived -> {
                            // The error code, message and URL are copied out flat, so analytics
                            // events do not hold the engine's error object.
                            analyticsCallback.onPageEvent(
                                AnalyticsEvent.ErrorReceived(
                                    event.error.code,
                                    event.error.message,
                                    event.error.url
                                )
                            )
                        }
                        else -> {}
                    }
                }
                .collect { }
        }
    }

    override fun loadUrl(url: String, headers: Map<String, String>) {
        analyticsCallback.onPageEvent(AnalyticsEvent.LoadUrl(url))
        delegate.loadUrl(url, headers)
    }

    override fun reload() {
        // An empty current URL is reported as "unknown", so a Reload event never carries an empty
        // string.
        analyticsCallback.onPageEvent(AnalyticsEvent.Reload(delegate.state.value.url.ifEmpty { "unknown" }))
        delegate.reload()
    }

    override fun <T : BrowserCapability> getCapability(type: KClass<T>): T? {
        return delegate.getCapability(type)
    }

    override fun destroy() {
        delegate.destroy()
    }
}
