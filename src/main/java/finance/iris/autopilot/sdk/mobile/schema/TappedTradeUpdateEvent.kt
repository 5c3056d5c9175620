/*
 * Serializable analytics event carrying a portfolio key, with schema version 1 and the event name
 * tapped_trade_update as defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
public data class TappedTradeUpdateEvent(
    val portfolioKey: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "tapped_trade_update",
) : AnalyticsEvent()
