/*
 * Serializable analytics event whose defaults give schema version 1 and the name
 * eligible_add_funds_more_bp when built with no arguments.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class EligibleAddFundsMoreBpEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "eligible_add_funds_more_bp"
) : AnalyticsEvent()
