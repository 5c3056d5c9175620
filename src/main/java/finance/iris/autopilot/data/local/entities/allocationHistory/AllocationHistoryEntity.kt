package finance.iris.autopilot.data.local.entities.allocationHistory

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import finance.iris.autopilot.data.local.entities.investorUpdate.ContentEntity
import kotlin.time.Clock

/**
 * AllocationHistoryEntity represents the portfolio allocations at a specific point in time.
 *
 * @property allocationTemplateKey Unique identifier of this allocation.
 * @property createdAt Timestamp when this allocation instance was created.
 * @property updatedAt Timestamp when this allocation was last updated.
 * @property description Description of the allocation.
 * @property allocations List of individual allocation history items.
 * @property portfolioKey Reference to the portfolio this allocation belongs to.
 * @property content Optional content associated with this allocation.
 */
@Entity
@TypeConverters
data class AllocationHistoryEntity(
    @PrimaryKey
    val allocationTemplateKey: Int,
    val portfolioKey: Int,
    val createdAt: Long?,
    val updatedAt: Long?,
    val description: String?,
    val allocations: List<AllocationHistoryItemEntity>,
    val content: ContentEntity?,
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds()
) : BaseRoomEntity()
