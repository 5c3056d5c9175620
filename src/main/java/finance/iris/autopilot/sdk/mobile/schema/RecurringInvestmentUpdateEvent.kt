/*
 * Describes a serializable analytics event for a recurring investment update, carrying pilot,
 * amount, schedule and source as strings.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Default values fill the inherited schemaVersion and eventName, so callers supply only the six
 * string fields.
 */
@Serializable
data class RecurringInvestmentUpdateEvent(
    val pilotDisplayName: String,
    val pilotPortfolioKey: String,
    val amount: String,
    val interval: String,
    val intervalCount: String,
    val source: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "recurring_investment_update",
) : AnalyticsEvent()
