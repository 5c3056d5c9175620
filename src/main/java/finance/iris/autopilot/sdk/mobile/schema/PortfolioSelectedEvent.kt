/*
 * Serializable analytics event for a chosen portfolio; only the key is required.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Buying power, broker and name are nullable and default to null; version defaults to 1 and the
 * name to portfolio_selected.
 */
@Serializable
data class PortfolioSelectedEvent(
    val portfolioKey: String,
    val buyingPower: String? = null,
    val brokerName: String? = null,
    val portfolioName: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "portfolio_selected",
) : AnalyticsEvent()
