/*
 * Room row keyed by subscriptionId holding upgrade figures: amount due, days and amount credited,
 * and an optional price list.
 */
package finance.iris.autopilot.data.local.entities.subscription

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import finance.iris.autopilot.data.local.base.BaseRoomEntity
import finance.iris.autopilot.data.local.entities.pilot.PriceEntity

import kotlin.time.Clock

/**
 * Every field except lastUpdatedAt is val, so changed figures need a new instance, for example via
 * copy().
 */
@Entity
@TypeConverters()
data class UpgradePlanSubscriptionInfoEntity(
    val amountDue: Double = 0.0,
    val daysCredited: Int = 0,
    val amountCredited: Double = 0.0,
    val prices: List<PriceEntity>? = null,
    @PrimaryKey
    val subscriptionId: String = "",
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),
    ) : BaseRoomEntity()
