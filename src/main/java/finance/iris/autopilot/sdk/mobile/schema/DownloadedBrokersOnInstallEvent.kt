/*
 * Analytics event carrying a map from broker strings to booleans (empty by default), with
 * neverPrependOnboarding overridden to true.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class DownloadedBrokersOnInstallEvent(val brokers: Map<String, Boolean> = mapOf(),
      override val schemaVersion: Int = 1,
      override val eventName: String = "downloaded_brokers_on_install",
      override val neverPrependOnboarding: Boolean = true) : AnalyticsEvent()
