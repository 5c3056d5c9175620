/*
 * Groups cache settings: maxSize defaults to 50, defaultTtl to 30 minutes, autoCleanup on.
 */
package finance.iris.autopilot.data.memory.entity

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

data class CacheConfig(
    val maxSize: Int = 50,
    val defaultTtl: Duration = 30.minutes,
    val enableAutoCleanup: Boolean = true
)
