package com.telnero.decorators

/**
 * Callback for analytics events.
 */
interface AnalyticsCallback {
    /**
     * Called on the caller's thread for loads and reloads, and inside the scope's coroutine for
     * page events.
     */
    fun onPageEvent(event: AnalyticsEvent)
}
