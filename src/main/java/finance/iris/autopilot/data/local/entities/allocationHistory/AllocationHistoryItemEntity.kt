package finance.iris.autopilot.data.local.entities.allocationHistory

import finance.iris.autopilot.data.local.entities.tradeHistory.AssetEntity
import kotlinx.serialization.Serializable

/**
 * AllocationHistoryItemEntity represents an individual asset's allocation.
 * This is a nested, serializable item held within AllocationHistoryEntity.
 *
 * @property allocationKey Unique identifier for this allocation item.
 * @property percentage Target percentage allocation to this asset.
 * @property description Optional description of the allocation item.
 * @property previousPercentage Previous allocation percentage for tracking changes.
 * @property percentageChange Change in percentage from previous allocation.
 */
@Serializable
data class AllocationHistoryItemEntity(
    val allocationKey: Int,
    val allocationTemplateKey: Int,
    val assetEntity: AssetEntity?,
    val percentage: Double,
    val description: String?,
    val previousPercentage: Double?,
    val percentageChange: Double?,
)
