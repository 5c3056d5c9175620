/*
 * Serializable, mutable record of a failed transfer: its amount, submission time in epoch
 * milliseconds and portfolio event key.
 */
package finance.iris.autopilot.data.local.entities.home

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a no-argument instance gets amount 0.0, key 0 and the clock's time
 * at construction.
 */
@Serializable
data class FailedTransferDataEntity @OptIn(ExperimentalTime::class) constructor(
    var amount: Double = 0.0,
    var submittedAtEpochMillis: Long = Clock.System.now().toEpochMilliseconds(),
    var portfolioEventKey: Int = 0

)
