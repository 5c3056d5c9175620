/*
 * Holds one Room row per trigger key for positions awaiting review, with the master portfolio, the
 * broker details, the settings key and an approval flag.
 */
package finance.iris.autopilot.data.local.entities.approval

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import kotlin.time.Clock

/**
 * lastUpdatedAt overrides the base entity's property and defaults to the current epoch
 * milliseconds at construction.
 */
@Entity
@TypeConverters
class NewPositionEntity(
    val positionsToReview: List<StockItemEntity> = emptyList()
    , val masterPortfolio: MasterPortfolioItemEntity? = null
    , @PrimaryKey val triggerKey: Int = 0
    , val brokerName: String = ""
    , val brokerPortfolioName: String = ""
    , @ColumnInfo val autoPilotSettingsKey: Int = 0
    , val allocationTemplateKey: Int? = null
    , val isApprove: Boolean = true
    , override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),
) : BaseRoomEntity()
