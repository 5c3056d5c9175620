/*
 * Holds one serializable trigger event for an autopilot settings entry: its type, approval status,
 * optional allocation snapshot and nullable timestamps for creation, rejection, approval,
 * equilibrium and last suppression, each encoded with InstantComponentSerializer; the opt-in
 * allows kotlin.time.Instant.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package finance.iris.autopilot.domain.full.models.approval

import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.full.models.history.TriggerApprovalStatus
import finance.iris.autopilot.domain.full.models.history.TriggerType
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.InstantComponentSerializer
import kotlin.time.Instant

/**
 * Only createdAt has a default, so every other property must appear in decoded input, even when
 * its value is null.
 */
@Serializable
data class TriggerHistory(
    val autoPilotSettingsKey: Int,
    val triggerHistoryKey: Int,
    val type: TriggerType,
    @Serializable(with = InstantComponentSerializer::class)
    val createdAt: Instant? = null,
    @Serializable(with = InstantComponentSerializer::class)
    val rejectedAt: Instant?,
    @Serializable(with = InstantComponentSerializer::class)
    val approvedAt: Instant?,
    val triggerApprovalStatus: TriggerApprovalStatus?,
    @Serializable(with = InstantComponentSerializer::class)
    val equilibriumAchievedAt: Instant?,
    @Serializable(with = InstantComponentSerializer::class)
    val lastSuppressedAt: Instant?,
    val allocationTemplate: AllocationHistory?
)
