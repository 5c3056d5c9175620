/*
 * Declares the analytics surface: tracking events and screens, identifying a user, and logging
 * out.
 */
package finance.iris.autopilot.sdk.mobile.api

import finance.iris.autopilot.sdk.mobile.schema.AnalyticsEvent

/**
 * Implemented by AnalyticsClientImpl.
 */
interface AnalyticsClient {
    fun track(event: AnalyticsEvent)
    fun trackScreen(screen: ScreenName)
    fun identify(user: UserIdentity)
    fun logout()
}
