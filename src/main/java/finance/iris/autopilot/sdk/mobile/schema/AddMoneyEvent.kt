/*
 * Defines a serializable add-money analytics event that extends AnalyticsEvent.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Amount is carried as text, and setupStatus defaults to null when omitted.
 */
@Serializable
data class AddMoneyEvent(
    val autoPilotSettingsKey: String,
    val amount: String,
    val source: String,
    val setupStatus: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "add_money",
) : AnalyticsEvent()
