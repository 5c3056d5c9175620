/*
 * Pairs a notification key with a nullable acknowledgement instant; the opt-in permits the
 * experimental kotlin.time.Instant.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package finance.iris.autopilot.domain.base.models.investorUpdate

import kotlin.time.Instant

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.InstantComponentSerializer

@Serializable
data class Notification(
    val notificationKey: Int,
    @Serializable(with = InstantComponentSerializer::class)
    val ackedAt: Instant?
)
