/*
 * Serializable analytics event for an expanded category; only categoryName is required, and every
 * other field has a default.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class DiscoveryCategoryExpandedEvent(
    val categoryName: String,
    val categoryIndex: Int? = null,
    val deeplinkTeamKey: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "discov_category_expanded",
) : AnalyticsEvent()
