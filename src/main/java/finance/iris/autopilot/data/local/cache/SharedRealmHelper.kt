/*
 * Wraps the cache DAO as a typed key-value store in which each entry holds an absolute expiry time
 * in epoch milliseconds. Writes suspend and insert a RoomCacheEntry that sets only the field
 * matching the value's type. Reads block the calling thread with runBlocking and return that typed
 * field, or null when the DAO finds no entry. Boolean and String reads can skip the expiry check,
 * while Int and Long reads always use the non-expired query.
 */
package finance.iris.autopilot.data.local.cache

import finance.iris.autopilot.data.local.dao.CacheDao
import finance.iris.autopilot.data.local.entities.utils.RoomCacheEntry
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.runBlocking

class SharedRealmHelper @Inject constructor(
    val dao: CacheDao
) {

    /**
     * runBlocking holds the caller until the DAO query completes; with ignoreExpiration true, an
     * entry past its expiry time is still returned.
     */
    fun getBoolean(key: String, ignoreExpiration: Boolean = false) = runBlocking {
        if (ignoreExpiration)
            dao.getCacheEntryByKey(key = key)?.booleanValue
        else
            dao.getNonExpiredCacheEntryByKey(key = key)?.booleanValue
    }

    /**
     * Same flow as getBoolean but returns stringValue, so a null result can also mean a null was
     * stored.
     */
    fun getString(key: String, ignoreExpiration: Boolean = false) = runBlocking {
        if (ignoreExpiration)
            dao.getCacheEntryByKey(key = key)?.stringValue
        else
            dao.getNonExpiredCacheEntryByKey(key = key)?.stringValue
    }

    suspend fun remove(key: String) {
        dao.deleteByKey(key = key)
    }

    suspend fun putBoolean(
        key: String,
        value: Boolean,
        ttl: Duration = Duration.INFINITE
    ) {
        // Only one value field is set per entry. ttl is added in milliseconds to the wall-clock
        // write time, so 5 minutes expires 300000 ms after the write.
        dao.insert(
            roomCacheEntry = RoomCacheEntry(
                key = key,
                expiration = expiresAt(ttl),
                booleanValue = value,
            )
        )
    }

    /**
     * ttl is the first parameter here, so a caller passing arguments positionally must give it
     * before key and value.
     */
    suspend fun putString(
        ttl: Duration = Duration.INFINITE,
        key: String,
        value: String?
    ) {
        dao.insert(
            roomCacheEntry = RoomCacheEntry(
                key = key,
                expiration = expiresAt(ttl),
                stringValue = value,
            )
        )
    }

    /**
     * Same shape as putBoolean but sets intValue; with the default ttl the stored expiry is
     * Long.MAX_VALUE.
     */
    suspend fun putInt(
        key: String,
        value: Int,
        ttl: Duration = Duration.INFINITE
    ) {
        dao.insert(
            roomCacheEntry = RoomCacheEntry(
                key = key,
                expiration = expiresAt(ttl),
                intValue = value,
            )
        )
    }

    suspend fun putLong(
        key: String,
        value: Long,
        ttl: Duration = Duration.INFINITE
    ) {
        dao.insert(
            roomCacheEntry = RoomCacheEntry(
                key = key,
                expiration = expiresAt(ttl),
                longValue = value,
            )
        )
    }

    /** An infinite ttl never expires; adding it to the clock would overflow. */
    private fun expiresAt(ttl: Duration): Long =
        if (ttl.isInfinite()) Long.MAX_VALUE else System.currentTimeMillis() + ttl.inWholeMilliseconds

    /**
     * These getters always honour expiration.
     */
    // Int
    fun getInt(key: String) = runBlocking {
        dao.getNonExpiredCacheEntryByKey(key = key)?.intValue
    }

    // Long
    fun getLong(key: String) = runBlocking {
        dao.getNonExpiredCacheEntryByKey(key = key)?.longValue
    }
}
