/*
 * Stores values by string key with a per-entry expiry and drops the least recently used keys once
 * the count exceeds config.maxSize. cache holds the entries, and accessOrder lists the same keys
 * from least to most recently used. Every public suspend method takes mutex before touching either
 * structure. The private helpers take no lock, so they rely on their callers already holding it.
 * get moves a hit to the tail, and put stores the value, optionally purges expired entries, then
 * evicts from the head.
 */
package finance.iris.autopilot.data.memory

import finance.iris.autopilot.data.memory.entity.CacheConfig
import finance.iris.autopilot.data.memory.entity.CacheEntry
import finance.iris.autopilot.data.memory.entity.CacheStats
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Clock
import kotlin.time.Duration
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class InMemoryCache @Inject constructor(
    @PublishedApi internal val config: CacheConfig = CacheConfig()
) {
    /**
     * Shares its keys with accessOrder, and every mutation below updates both so they stay in
     * step.
     */
    val cache = mutableMapOf<String, CacheEntry<*>>()
    /**
     * A LinkedHashSet keeps insertion order, so removing and re-adding a key moves it to the end
     * and the first element is the least recently used.
     */
    val accessOrder = LinkedHashSet<String>()
    val mutex = Mutex()

    /**
     * Get value from cache
     */
    suspend inline fun <reified T> get(key: String, allowExpired: Boolean = false): T? {
        mutex.withLock {
            val entry = cache[key] ?: return null

            // An expired entry is purged on read unless allowExpired is true, in which case it is
            // returned and refreshed like a live one.
            return if (entry.isExpired() && !allowExpired) {
                cache.remove(key)
                accessOrder.remove(key)
                null
            } else {
                // Update access order for LRU
                accessOrder.remove(key)
                accessOrder.add(key)
                // A stored value of another type yields null instead of throwing, though its
                // access order has already been refreshed.
                entry.data as? T
            }
        }
    }

    suspend inline fun <reified T> getOrPut(
        key: String,
        ttl: Duration = config.defaultTtl,
        provider: suspend () -> T
    ): T {
        // Try to get from cache first
        val cached = get<T>(key, allowExpired = false)
        // A cached null looks the same as a miss, so a provider that returns null runs again on
        // every call.
        if (cached != null) {
            return cached
        }
        // Calculate value and cache it
        val value = provider()
        put(key, value, ttl)
        return value
    }

    /**
     * Get cache statistics
     */
    suspend fun getStats(): CacheStats {
        return mutex.withLock {
            val now = Clock.System.now()
            // Only counts expired entries; they stay stored until cleanup, put with auto cleanup,
            // or a read removes them.
            val expired = cache.values.count { (it as? CacheEntry<*>)?.isExpired() ?: false }
            CacheStats(
                totalEntries = cache.size,
                validEntries = cache.size - expired,
                expiredEntries = expired,
                maxSize = config.maxSize
            )
        }
    }

    /**
     * Put value into cache
     */
    suspend fun <T> put(key: String, value: T, ttl: Duration = config.defaultTtl) {
        mutex.withLock {
            // Expiry is absolute: a ttl of five minutes stored at time t gives expiresAt t plus
            // five minutes.
            val expiresAt = Clock.System.now() + ttl
            val entry = CacheEntry(value, key, expiresAt)

            // Remove from access order if exists
            accessOrder.remove(key)

            // Add to cache
            cache[key] = entry
            accessOrder.add(key)

            // Cleanup if necessary
            if (config.enableAutoCleanup) {
                cleanupExpired()
            }
            // Runs after cleanup so expired entries go before any live one; with maxSize 2 holding
            // a then b, putting c evicts a.
            evictIfNecessary()
        }
    }

    /**
     * Cleanup expired entries
     */
    suspend fun cleanup() {
        mutex.withLock {
            cleanupExpired()
        }
    }

    /**
     * Clear all cache entries
     */
    suspend fun clear() {
        mutex.withLock {
            cache.clear()
            accessOrder.clear()
        }
    }

    suspend fun contains(key: String): Boolean {
        mutex.withLock {
            val entry = cache[key] ?: return false
            if (entry.isExpired()) {
                cache.remove(key)
                accessOrder.remove(key)
                return false
            }
            return true
        }
    }

    suspend fun remove(key: String): Boolean {
        mutex.withLock {
            accessOrder.remove(key)
            return cache.remove(key) != null
        }
    }

    suspend fun removeContains(key: String) {
        mutex.withLock {
            // Matching is by substring, so key "user" removes both "user:1" and "profile:user".
            accessOrder.removeAll { it.contains(key) }
            // Iterating a copy of the keys lets the loop remove from the map it is reading.
            cache.keys.toList().forEach {
                if (it.contains(key)) {
                    cache.remove(it)
                }
            }
        }
    }

    private fun cleanupExpired() {
        val expiredKeys = cache.entries
            .filter { it.value.isExpired() }
            .map { it.key }

        expiredKeys.forEach { key ->
            cache.remove(key)
            accessOrder.remove(key)
        }
    }

    private fun evictIfNecessary() {
        // If accessOrder runs empty while the map is still too large, the loop stops instead of
        // spinning.
        while (cache.size > config.maxSize) {
            // Find least recently used item
            val lruKey = accessOrder.iterator().let { iter ->
                if (iter.hasNext()) {
                    iter.next().also { iter.remove() }
                } else {
                    null
                }
            }

            if (lruKey != null) {
                cache.remove(lruKey)
            } else {
                break
            }
        }
    }

    companion object {
        /** The match test of removeContains: whether a cached key contains [key]. */
        fun containsSubstring(key: String, cachedKey: String): Boolean = cachedKey.contains(key)
    }
}
