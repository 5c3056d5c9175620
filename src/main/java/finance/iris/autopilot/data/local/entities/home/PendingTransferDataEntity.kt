/*
 * Mutable serializable pending transfer: an optional amount plus the instant it was submitted.
 */
package finance.iris.autopilot.data.local.entities.home

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.serialization.Serializable

@OptIn(ExperimentalTime::class)
@Serializable
data class PendingTransferDataEntity(
    var amount: Double? = null,
    var submittedAt: Instant = Clock.System.now()
)
