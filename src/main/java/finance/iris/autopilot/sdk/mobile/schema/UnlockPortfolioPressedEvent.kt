/*
 * Serializable analytics event named unlock_portfolio_pressed, carrying a required portfolio key
 * and an optional code that defaults to null.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
public data class UnlockPortfolioPressedEvent(
    val portfolioKey: String,
    val code: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "unlock_portfolio_pressed",
) : AnalyticsEvent()
