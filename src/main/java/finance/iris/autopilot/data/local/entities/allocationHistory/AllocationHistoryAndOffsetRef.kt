/*
 * A Room junction row that pairs one allocation template key with one offset id, unique for each
 * pair.
 */
package finance.iris.autopilot.data.local.entities.allocationHistory

import androidx.room.Entity

@Entity(primaryKeys = ["allocationTemplateKey", "offsetId"])
data class AllocationHistoryAndOffsetRef(
    val allocationTemplateKey: Int,
    val offsetId: String,
)
