/*
 * Serializable analytics event for a tapped beta broker, defaulting to schema version 1 and
 * neverPrependOnboarding true.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class BetaBrokerTappedEvent(
    val brokerName: String,
    val isOnboarding: Boolean = false,
    override val schemaVersion: Int = 1,
    override val eventName: String = "beta_broker_tapped",
    override val neverPrependOnboarding: Boolean = true,
) : AnalyticsEvent()
