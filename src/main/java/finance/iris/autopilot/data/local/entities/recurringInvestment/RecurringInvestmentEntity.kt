/*
 * Stores one recurring investment plan as a Room table row and serializable object, keyed by
 * autoPilotSettingsKey.
 */
package finance.iris.autopilot.data.local.entities.recurringInvestment

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Each default is evaluated per construction, so a new instance without explicit values gets the
 * current time in createdAtInvestment and in lastUpdatedAt, the latter as epoch milliseconds.
 */
@Entity
@Serializable
@TypeConverters
data class RecurringInvestmentEntity(
    @PrimaryKey
    var autoPilotSettingsKey: Int = 0,
    var portfolioName: String = "",
    var brokerName: String = "",
    var amount: Double? = null,
    var interval: String? = null,
    var intervalCount: Int? = null,
    var status: String? = null,
    var lastDepositAt: Instant? = null,
    var nextDepositAt: Instant? = null,
    var createdAtInvestment: Instant = Clock.System.now(),
    var startAt: Instant? = null,
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),
) : BaseRoomEntity()
