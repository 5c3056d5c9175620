/*
 * Serializable analytics event; an instance built with no arguments carries schema version 1 and
 * the name eligible_add_funds_less_bp.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class EligibleAddFundsLessBpEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "eligible_add_funds_less_bp"
) : AnalyticsEvent()
