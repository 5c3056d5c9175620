/*
 * Defines the serializable analytics event payload named recurring_investment_confirm, with all
 * investment details carried as strings.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * schemaVersion defaults to 1 and eventName to a fixed value, so callers supply only the
 * investment fields.
 */
@Serializable
data class RecurringInvestmentConfirmEvent(
    val pilotDisplayName: String,
    val pilotPortfolioKey: String,
    val amount: String,
    val interval: String,
    val intervalCount: String,
    val startAt: String,
    val source: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "recurring_investment_confirm",
) : AnalyticsEvent()
