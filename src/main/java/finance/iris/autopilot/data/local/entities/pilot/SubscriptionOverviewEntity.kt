/*
 * Holds a team's subscriber, piloting and AUM totals, marked serializable; only teamKey is
 * non-null, with lastUpdatedAt defaulting to construction time in epoch milliseconds.
 */
package finance.iris.autopilot.data.local.entities.pilot

import finance.iris.autopilot.data.local.base.BaseRoomEntity
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionOverviewEntity
    /**
     * The opt-in is needed because the lastUpdatedAt default reads the experimental kotlin.time
     * Clock.
     */
    @OptIn(ExperimentalTime::class)
    constructor(
        var teamKey: Int = 0,
        var portfolioKey: Int? = null,
        var totalSubscribers: Int? = null,
        var totalPiloting: Int? = null,
        var totalAUM: Double? = null,
        var yesterdaySubscribed: Int? = null,
        override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),
    ) : BaseRoomEntity()
