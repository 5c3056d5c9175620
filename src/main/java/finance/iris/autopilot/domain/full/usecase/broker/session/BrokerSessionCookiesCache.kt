/*
 * Declares a cache of session snapshots keyed by broker alone, with no portfolio key. Snapshots
 * are saved with a time-to-live that defaults to fourteen minutes and can be cleared for one
 * broker or for all.
 */
package finance.iris.autopilot.domain.full.usecase.broker.session

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

interface BrokerSessionCookiesCache {
    suspend fun get(broker: BrokerName): BrokerSessionSnapshot?

    suspend fun save(
        broker: BrokerName,
        snapshot: BrokerSessionSnapshot,
        ttl: Duration = DEFAULT_TTL,
    )

    suspend fun invalidate(broker: BrokerName)

    suspend fun invalidateAll()

    companion object {
        val DEFAULT_TTL: Duration = 14.minutes
    }
}
