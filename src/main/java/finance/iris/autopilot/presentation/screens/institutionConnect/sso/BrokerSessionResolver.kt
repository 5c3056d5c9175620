/*
 * Finds a usable broker session by trying each source in turn and returning the first non-empty
 * snapshot. Only a snapshot refetched from the repository is written back, first into the
 * in-memory session and then into the cookies cache, so later calls are answered before any
 * network fetch.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.sso

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.broker.resume.BrokerSessionCookiesRepository
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionCookiesCache
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionSnapshot
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionValidator
import finance.iris.autopilot.domain.full.usecase.broker.session.InMemoryBrokerSession
import finance.iris.autopilot.domain.full.usecase.broker.session.SessionValidationResult
import javax.inject.Inject

/**
 * Resolves a [BrokerSessionSnapshot]. Order:
 *
 *  1. Validated session from the [BrokerSessionValidator].
 *  2. In-memory session.
 *  3. Saved snapshot from the cookies cache.
 *  4. Refetch from the repository — persists the result into both caches.
 *  5. `null` when none of the above yields a non-empty session.
 */
class BrokerSessionResolver @Inject constructor(
    private val validator: BrokerSessionValidator,
    private val sessionMemory: InMemoryBrokerSession,
    private val cookiesCache: BrokerSessionCookiesCache,
    private val cookiesRepository: BrokerSessionCookiesRepository,
) {

    /**
     * Validator failures and failed repository results are turned into null, but an exception
     * thrown by the memory or cache reads is not caught here and reaches the caller.
     */
    suspend fun resolve(broker: BrokerName, userKey: Int): BrokerSessionSnapshot? {
        tryResolve(validator, broker, userKey)?.let { return it }
        sessionMemory.get(broker)?.takeIf { !it.isEmpty() }?.let { return it }
        savedSnapshot(cookiesCache, broker)?.let { return it }

        val fresh = refetch(cookiesRepository, broker, userKey) ?: return null
        // Memory is updated before the cache save, so the session stays available in memory even
        // when the save fails.
        sessionMemory.set(broker, fresh)
        // A failing save is discarded, and the fresh snapshot is still returned.
        runCatching { cookiesCache.save(broker, fresh) } // persistence is best-effort
        return fresh
    }

    /**
     * An exception from validate becomes null, so resolution falls through to the in-memory
     * session instead of failing.
     */
    private suspend fun tryResolve(
        validator: BrokerSessionValidator,
        broker: BrokerName,
        userKey: Int,
    ): BrokerSessionSnapshot? =
        runCatching { validator.validate(broker, userKey) }.getOrNull()?.let { result ->
            when (result) {
                is SessionValidationResult.Validated -> result.snapshot.takeIf { !it.isEmpty() }
                // Expired and Error both fall through to the next source, and neither one ends
                // resolution.
                SessionValidationResult.Expired -> null
                is SessionValidationResult.Error -> null
            }
        }

    private suspend fun savedSnapshot(
        cache: BrokerSessionCookiesCache,
        broker: BrokerName,
    ): BrokerSessionSnapshot? = cache.get(broker)?.takeIf { !it.isEmpty() }

    /**
     * A failed Result or empty cookies yields null; otherwise cookieHeader and hostOverride are
     * copied into a new snapshot.
     */
    private suspend fun refetch(
        repo: BrokerSessionCookiesRepository,
        broker: BrokerName,
        userKey: Int,
    ): BrokerSessionSnapshot? =
        repo.getSession(broker, userKey).getOrNull()?.takeIf { !it.isEmpty() }?.let { cookies ->
            BrokerSessionSnapshot(cookies.cookieHeader, cookies.hostOverride)
        }
}
