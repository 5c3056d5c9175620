/*
 * Serializable analytics event for a money withdrawal; eventName defaults to "withdraw_money",
 * schemaVersion to 1, and setupStatus may be null.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawMoneyEvent(
    val autoPilotSettingsKey: String,
    val amount: String,
    val source: String,
    val setupStatus: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "withdraw_money",
) : AnalyticsEvent()
