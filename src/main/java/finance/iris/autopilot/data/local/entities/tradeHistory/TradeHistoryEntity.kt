package finance.iris.autopilot.data.local.entities.tradeHistory

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import kotlin.time.Clock

/**
 * Rows are keyed by triggerHistoryKey alone, so two records with the same key map to one row. The
 * createdAtOrder and lastUpdatedAt defaults read the clock each time an instance is built without
 * them, so rebuilding a record yields newer times.
 */
@Entity
@TypeConverters()
class TradeHistoryEntity(
    @PrimaryKey
    val triggerHistoryKey: Int = 0,
    val autoPilotSettingsKey: Int = 0,
    val type: String? = null,
    val transactionAmount: Double? = null,
    val tradeCount: Int = 0,
    val createdAtOrder: Long = Clock.System.now().toEpochMilliseconds(),
    val rejectedAt: Long? = null,
    val approvedAt: Long? = null,
    val triggerApprovalStatus: String? = null,
    val triggerStatus: String? = null,
    val title: String = "",
    val allocationTemplateKey: Int? = null,
    var triggerHistoryOrders: List<TradeHistoryOrdersEntity> = listOf(),
    val tradeHistoryDetails: TradeHistoryDetailsEntity? = null,
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),
    /**
     * Timestamp of the most recent suppression of this trigger, or `null` if
     * it was never suppressed.
     */
    val lastSuppressedAt: Long? = null,
    /**
     * Reason recorded by the most recent suppression, if any.
     */
    val lastSuppressionReason: String? = null,
    /**
     * Timestamp when equilibrium was reached for this trigger, or `null`.
     */
    val equilibriumAchievedAt: Long? = null
) : BaseRoomEntity()
