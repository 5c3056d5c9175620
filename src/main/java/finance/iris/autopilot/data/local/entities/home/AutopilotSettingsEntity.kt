/*
 * Defines a Room table row, also serializable, holding one autopilot settings record keyed by a
 * string; every other column except the timestamp is nullable and defaults to null.
 */
package finance.iris.autopilot.data.local.entities.home

import androidx.room.Entity
import androidx.room.PrimaryKey
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import kotlin.time.Clock
import kotlinx.serialization.Serializable

/**
 * lastUpdatedAt overrides the BaseRoomEntity property and defaults to the epoch milliseconds at
 * construction.
 */
@Serializable
@Entity
class AutopilotSettingsEntity(
    @PrimaryKey var key: String = "",
    var autoPilotSettingsKey: Int? = null,
    var slavePortfolioKey: Int? = null,
    var masterPortfolioKey: Int? = null,
    var setupStatus: String? = null,
    var allocationAmount: Double? = null,
    var amountPending: Double? = null,
    var portfolioConfirmationRequired: Boolean? = null,
    var deletedAt: Long? = null,
    var initiatedAt: Long? = null,
    var shortCircuited: Boolean? = null,
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds()
) : BaseRoomEntity()
