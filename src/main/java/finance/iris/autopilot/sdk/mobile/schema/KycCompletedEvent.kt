/*
 * Serializable analytics event for KYC completion whose optional isInitial flag defaults to null,
 * so it can be left unset.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class KycCompletedEvent(
    val isInitial: Boolean? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "kyc_completed",
) : AnalyticsEvent()
