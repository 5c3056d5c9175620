/*
 * Snapshot of cache entry counts and limit; hitRatio defaults to 0.0.
 */
package finance.iris.autopilot.data.memory.entity

data class CacheStats(
    val totalEntries: Int,
    val validEntries: Int,
    val expiredEntries: Int,
    val maxSize: Int,
    val hitRatio: Double = 0.0
)
