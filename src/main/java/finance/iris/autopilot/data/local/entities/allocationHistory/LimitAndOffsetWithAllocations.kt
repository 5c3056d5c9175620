/*
 * A Room query result that loads a LimitAndOffsetEntity together with every
 * AllocationHistoryEntity linked to its offsetId through AllocationHistoryAndOffsetRef rows.
 */
package finance.iris.autopilot.data.local.entities.allocationHistory

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import finance.iris.autopilot.data.local.entities.tradeHistory.LimitAndOffsetEntity

/**
 * An offset with no junction rows gets an empty allocations list.
 */
data class LimitAndOffsetWithAllocations(
    @Embedded val limitAndOffset: LimitAndOffsetEntity,
    @Relation(
        parentColumn = "offsetId",
        entityColumn = "allocationTemplateKey",
        associateBy = Junction(
            value = AllocationHistoryAndOffsetRef::class,
            parentColumn = "offsetId",
            entityColumn = "allocationTemplateKey"
        )
    )
    val allocations: List<AllocationHistoryEntity>
)
