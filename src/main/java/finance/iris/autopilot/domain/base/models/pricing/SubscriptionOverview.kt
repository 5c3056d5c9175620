/*
 * Carries subscriber, piloting and total AUM figures for a team key as a serializable response,
 * and every field except teamKey may be null.
 */
package finance.iris.autopilot.domain.base.models.pricing

import finance.iris.autopilot.domain.base.base.entities.Response

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionOverview(
    val teamKey: Int,
    val portfolioKey: Int?,
    val totalSubscribers: Int?,
    val yesterdaySubscribed: Int?,
    val totalPiloting: Int?,
    val totalAUM: Double?,
) : Response
