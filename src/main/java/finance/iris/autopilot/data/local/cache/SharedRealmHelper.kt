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
     * runBlocking holds the calling thread until the DAO query returns.
     */
    fun getBoolean(key: String, ignoreExpiration: Boolean) = runBlocking {
        // With ignoreExpiration, stale entries are still returned. Otherwise an expired or absent
        // key yields null.
        if (ignoreExpiration)
            dao.getCacheEntryByKey(key = key)?.booleanValue
        else
            dao.getNonExpiredCacheEntryByKey(key = key)?.booleanValue
    }

    fun getString(key: String, ignoreExpiration: Boolean) = runBlocking {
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
        ttl: Duration
    ) {
        // Only one value field is set per entry. ttl is stored in milliseconds, so 5 minutes is
        // stored as 300000, next to the wall-clock write time.
        dao.insert(
            entity = RoomCacheEntry(
                key = key,
                ttl = ttl.inWholeMilliseconds,
                booleanValue = value,
                lastUpdatedAt = System.currentTimeMillis()
            )
        )
    }

    /**
     * ttl comes first here, unlike the other put methods, so positional callers must match this
     * order.
     */
    suspend fun putString(
        ttl: Duration,
        key: String,
        value: String?
    ) {
        dao.insert(
            entity = RoomCacheEntry(
                key = key,
                ttl = ttl.inWholeMilliseconds,
                stringValue = value,
                lastUpdatedAt = System.currentTimeMillis()
            )
        )
    }

    suspend fun putInt(
        key: String,
        value: Int,
        ttl: Duration
    ) {
        dao.insert(
            entity = RoomCacheEntry(
                key = key,
                ttl = ttl.inWholeMilliseconds,
                intValue = value,
                lastUpdatedAt = System.currentTimeMillis()
            )
        )
    }

    suspend fun putLong(
        key: String,
        value: Long,
        ttl: Duration
    ) {
        dao.insert(
            entity = RoomCacheEntry(
                key = key,
                ttl = ttl.inWholeMilliseconds,
                longValue = value,
                lastUpdatedAt = System.currentTimeMillis()
            )
        )
    }

    /**
     * These getters always honour expiration. Callers pass the helper explicitly.
     */
    companion object {
        // Int
        @JvmStatic
        fun getInt(sharedRealmHelper: SharedRealmHelper, key: String) = runBlocking {
            sharedRealmHelper.dao.getNonExpiredCacheEntryByKey(key = key)?.intValue
        }

        // Long
        @JvmStatic
        fun getLong(sharedRealmHelper: SharedRealmHelper, key: String) = runBlocking {
            sharedRealmHelper.dao.getNonExpiredCacheEntryByKey(key = key)?.longValue
        }
    }
}
