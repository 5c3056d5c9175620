/*
 * Wraps a cached value with its key and an absolute expiry instant.
 */
package finance.iris.autopilot.data.memory.entity

import kotlin.time.Clock
import kotlin.time.Instant

data class CacheEntry<T>(
    val data: T,
    val key: String,
    val expirationTime: Instant,
    val createdAt: Instant = Clock.System.now()
) {
    fun isExpired(): Boolean {
        // Expiry is inclusive, so an entry at exactly expirationTime already counts as expired.
        return Clock.System.now() >= expirationTime
    }
}
