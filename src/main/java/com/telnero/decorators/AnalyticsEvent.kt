/*
 * Defines the closed set of page events sent to analytics, each a data class that carries the URL
 * or error details of the activity it records.
 */
package com.telnero.decorators

sealed class AnalyticsEvent {
    data class PageStarted(val url: String) : AnalyticsEvent()
    data class PageFinished(val url: String, val success: Boolean) : AnalyticsEvent()
    data class UrlChanged(val url: String) : AnalyticsEvent()
    data class ErrorReceived(val code: Int, val message: String, val url: String) : AnalyticsEvent()
    data class LoadUrl(val url: String) : AnalyticsEvent()
    data class Reload(val url: String) : AnalyticsEvent()
}
