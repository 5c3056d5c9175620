/*
 * Serializable analytics event carrying required portfolio keys and broker names as plain strings,
 * with defaulted schema version and event name.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class FinancialPortfolioRemovedEvent(
    val portfolioKeys: String,
    val brokerNames: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "financial_portfolio_removed",
) : AnalyticsEvent()
