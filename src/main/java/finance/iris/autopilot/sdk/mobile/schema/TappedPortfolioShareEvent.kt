/*
 * Serializable analytics event for a portfolio share tap; teamKey may be omitted and then stays
 * null, while eventName and schemaVersion take fixed defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
public data class TappedPortfolioShareEvent(
    public val portfolioKey: String,
    public val teamKey: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "tapped_portfolio_share",
) : AnalyticsEvent()
