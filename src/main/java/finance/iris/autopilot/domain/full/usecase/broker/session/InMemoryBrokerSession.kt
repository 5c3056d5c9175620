package finance.iris.autopilot.domain.full.usecase.broker.session

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Process-lifetime cache of the broker session.
 *
 * Populated by [BrokerSessionValidator] when a cookie header is successfully
 * validated.
 *
 * Thread-safe: backed by [ConcurrentHashMap].
 */
@Singleton
public class InMemoryBrokerSession @Inject constructor() {
    /**
     * Holds at most one snapshot per broker; a later set replaces the earlier one.
     */
    private val byBroker: ConcurrentHashMap<BrokerName, BrokerSessionSnapshot> = ConcurrentHashMap()

    public fun set(broker: BrokerName, snapshot: BrokerSessionSnapshot) {
        byBroker[broker] = snapshot
    }

    /**
     * Null if nothing was ever set for this broker or it was cleared. Nothing is kept beyond this
     * process.
     */
    public fun get(broker: BrokerName): BrokerSessionSnapshot? = byBroker[broker]

    public fun clear(broker: BrokerName) {
        byBroker.remove(broker)
    }

    public fun clearAll() {
        byBroker.clear()
    }
}
