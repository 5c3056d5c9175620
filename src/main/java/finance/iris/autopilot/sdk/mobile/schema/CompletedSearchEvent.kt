/*
 * Defines a serializable analytics event for a finished search. Only searchText is required, and
 * the event defaults to name "completed_search" at schema version 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class CompletedSearchEvent(
    val searchText: String,
    val teamKey: String? = null,
    val portfolioKey: String? = null,
    val source: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "completed_search",
) : AnalyticsEvent()
