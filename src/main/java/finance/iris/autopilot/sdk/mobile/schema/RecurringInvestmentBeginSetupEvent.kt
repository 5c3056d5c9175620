package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Analytics event sent when a recurring investment plan setup begins.
 *
 * - pilotPortfolioKey: which portfolio the plan is being built for.
 * - pilotDisplayName: human-readable name of the pilot.
 * - source: entry point from which the setup was started.
 */
@Serializable
data class RecurringInvestmentBeginSetupEvent(
    val pilotDisplayName: String,
    val pilotPortfolioKey: String,
    val source: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "recurring_investment_begin_setup",
) : AnalyticsEvent()
