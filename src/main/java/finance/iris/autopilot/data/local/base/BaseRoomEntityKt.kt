/*
 * Reports an entity as expired only once more milliseconds than the duration have passed since
 * lastUpdatedAt.
 */
package finance.iris.autopilot.data.local.base

import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
fun BaseRoomEntity.isExpired(duration: Duration) =
    Clock.System.now().toEpochMilliseconds() - lastUpdatedAt > duration.inWholeMilliseconds
