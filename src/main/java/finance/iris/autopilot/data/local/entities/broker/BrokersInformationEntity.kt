/*
 * Room table row, keyed by a string, that stores the list of connected brokers and when it was
 * last updated.
 */
package finance.iris.autopilot.data.local.entities.broker

import androidx.room.Entity
import androidx.room.PrimaryKey
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import kotlin.time.Clock

@Entity
public class BrokersInformationEntity(
    @PrimaryKey public var key: String = "",
    public val brokersConnected: List<String> = emptyList(),
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),
) : BaseRoomEntity()
