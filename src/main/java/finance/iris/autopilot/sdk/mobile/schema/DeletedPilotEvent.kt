/*
 * Serializable analytics event; only the deleted master portfolio key is required, and all other
 * fields have defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class DeletedPilotEvent(
    val masterPortfolioKeyDeleted: String,
    val portfolioValue: String? = null,
    val deletedPilotFrom: String? = null,
    val source: String? = null,
    val reason: String? = null,
    val reasonText: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "deleted_pilot",

    ) : AnalyticsEvent()
