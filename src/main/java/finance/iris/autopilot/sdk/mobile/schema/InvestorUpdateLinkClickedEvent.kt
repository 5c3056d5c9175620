/*
 * Defines the serializable analytics payload recorded when an investor update link is clicked,
 * with optional keys and a trade-update flag.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so the event can be built or decoded from partial data.
 */
@Serializable
data class InvestorUpdateLinkClickedEvent(
    val link: String? = null,
    val contentKey: String? = null,
    val teamKey: String? = null,
    val portfolioKey: String? = null,
    val isTradeUpdate: Boolean = false,
    override val schemaVersion: Int = 1,
    override val eventName: String = "investor_update_link_clicked"
) : AnalyticsEvent()
