/*
 * Holds one shared AnalyticsClientImpl in a volatile field; getAnalyticsClient throws
 * IllegalStateException until something assigns it.
 */
package finance.iris.autopilot.sdk.mobile.core

import finance.iris.autopilot.sdk.mobile.api.AnalyticsClient

object MobileSdkServiceLocator {
    @Volatile
    @get:JvmName("getAnalyticsClientImpl")
    var analyticsClient: AnalyticsClientImpl? = null

    @JvmStatic
    fun getAnalyticsClient(): AnalyticsClient =
        analyticsClient ?: error("MobileSdkClient.start() must be called before using AnalyticsClient")
}
