/*
 * Serializable analytics event for deleting a recurring investment, with amount and schedule
 * carried as strings.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Defaults fill in the inherited schema version and fixed event name.
 */
@Serializable
data class RecurringInvestmentDeleteEvent(
    val pilotDisplayName: String,
    val pilotPortfolioKey: String,
    val amount: String,
    val interval: String,
    val intervalCount: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "recurring_investment_delete",
) : AnalyticsEvent()
