/*
 * Serializable analytics event with a required settings key, amount and source, optional setup
 * status and diff type, and defaults of schema version 1 and name update_allocation.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Amount is held as a String rather than a number; the nullable fields default to null, so callers
 * may leave them out.
 */
@Serializable
data class UpdateAllocationEvent(
    val autoPilotSettingsKey: String,
    val amount: String,
    val source: String,
    val setupStatus: String? = null,
    val type: UpdateAllocationDiffType? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "update_allocation"
) : AnalyticsEvent()
