/*
 * Serializable analytics event payload named "autopilot_initiated" at schema version 1, extending
 * AnalyticsEvent.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Only the settings key and allocation amount are required, and all other properties default to
 * null or fixed values.
 */
@Serializable
data class AutopilotInitiatedEvent(
    val autoPilotSettingsKey: String,
    val allocationAmount: String,
    val brokerBuyingPower: String? = null,
    val setupStatus: String? = null,
    val addFundsType: String? = null,
    val source: String? = null,
    val originSource: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "autopilot_initiated",
) : AnalyticsEvent()
