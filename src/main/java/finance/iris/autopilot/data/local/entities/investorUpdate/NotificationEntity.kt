/*
 * Serializable notification key paired with an optional acknowledgement time.
 */
package finance.iris.autopilot.data.local.entities.investorUpdate

import kotlinx.serialization.Serializable

@Serializable
data class NotificationEntity(
    val notificationKey: Int,
    val ackedAt: Long?,
)
