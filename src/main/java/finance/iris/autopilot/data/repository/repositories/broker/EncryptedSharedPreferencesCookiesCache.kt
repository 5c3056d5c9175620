/*
 * Keeps one broker session snapshot per broker in a shared preferences instance, spread over three
 * keys that save writes in a single edit. The expiry is stored as an absolute epoch-millisecond
 * instant. get hands back the snapshot only while that instant is still in the future, and
 * otherwise clears the broker's keys. invalidateAll removes every key that carries the shared
 * prefix, whichever broker it belongs to.
 */
package finance.iris.autopilot.data.repository.repositories.broker

import android.content.SharedPreferences
import finance.iris.autopilot.domain.full.annotations.SafeSharedPreferences
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionCookiesCache
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionSnapshot
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration

/**
 * SharedPreferences (the `@SafeSharedPreferences` instance) backed implementation.
 * Stores the broker cookie header + host override + expiry timestamp keyed by
 * broker name.
 */
@Singleton
class EncryptedSharedPreferencesCookiesCache @Inject constructor(
    @param:SafeSharedPreferences private val prefs: SharedPreferences,
) : BrokerSessionCookiesCache {

    /**
     * Each key joins the shared prefix, a field tag and the broker's name, so every key starts
     * with KEY_PREFIX. invalidateAll depends on that prefix.
     */
    private fun keyHeader(broker: BrokerName) = "${KEY_PREFIX}header_${broker.name}"
    private fun keyHost(broker: BrokerName) = "${KEY_PREFIX}host_${broker.name}"
    private fun keyExpiry(broker: BrokerName) = "${KEY_PREFIX}expiry_${broker.name}"

    override suspend fun get(broker: BrokerName): BrokerSessionSnapshot? {
        val header = prefs.getString(keyHeader(broker), null) ?: return null
        val expiryMs = prefs.getLong(keyExpiry(broker), 0L)
        // A missing expiry reads as 0 and counts as expired, as does the exact expiry instant. For
        // example, an expiry of 1000 read at 1000 clears the entry and returns null.
        if (expiryMs == 0L || System.currentTimeMillis() >= expiryMs) {
            invalidate(broker)
            return null
        }
        return BrokerSessionSnapshot(
            cookieHeader = header,
            hostOverride = prefs.getString(keyHost(broker), null),
        )
    }

    override suspend fun save(
        broker: BrokerName,
        snapshot: BrokerSessionSnapshot,
        ttl: Duration,
    ) {
        prefs.edit()
            .putString(keyHeader(broker), snapshot.cookieHeader)
            .putString(keyHost(broker), snapshot.hostOverride)
            .putLong(keyExpiry(broker), System.currentTimeMillis() + ttl.inWholeMilliseconds)
            .apply()
    }

    override suspend fun invalidate(broker: BrokerName) {
        prefs.edit()
            .remove(keyHeader(broker))
            .remove(keyHost(broker))
            .remove(keyExpiry(broker))
            .apply()
    }

    override suspend fun invalidateAll() {
        val edit = prefs.edit()
        // Matching keys are taken from a snapshot of all entries and removed in one edit, so keys
        // without the prefix stay untouched.
        prefs.all.keys.filter { it.startsWith(KEY_PREFIX) }.forEach { edit.remove(it) }
        edit.apply()
    }

    private companion object {
        const val KEY_PREFIX = "broker_session_cookie_"
    }
}
