/*
 * Defines a serializable analytics event whose name defaults to investor_update_clicked, with
 * required content and team keys, optional portfolio key and trade flag.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class InvestorUpdateClickedEvent(
    val contentKey: String,
    val teamKey: String,
    val portfolioKey: String? = null,
    val isTradeUpdate: Boolean = false,
    override val schemaVersion: Int = 1,
    override val eventName: String = "investor_update_clicked",
) : AnalyticsEvent()
