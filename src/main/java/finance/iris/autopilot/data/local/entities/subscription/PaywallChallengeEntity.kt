/*
 * Holds a team's paywall challenge state as a Room row, keyed by teamId, with coupons and AUM fee
 * sections nested as serializable records.
 */
package finance.iris.autopilot.data.local.entities.subscription

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import finance.iris.autopilot.data.local.entities.pilot.ProductEntity
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * teamId is the primary key, so there is at most one row per team; lastUpdatedAt defaults to the
 * construction time in epoch milliseconds.
 */
@Entity
@TypeConverters
class PaywallChallengeEntity(
   val challengePassed: Boolean = false,
   val missingProduct: ProductEntity? = null,
   val pilotName: String? = null,
   val pilotImage: String? = null,
   val creditBalance: Double? = null,
   val coupons: List<CouponEntity> = emptyList(),
   @PrimaryKey val teamId: Int,
   val aumFeeExplanation: List<AUMSectionEntity>?,
   override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),
) : BaseRoomEntity() {
   /**
    * Every field is optional; amountOff defaults to 0, but percentOff defaults to null.
    */
   @Serializable
   data class CouponEntity(
      var id: String? = null,
      var valid: Boolean = false,
      var amountOff: Int? = 0,
      var createdAt: Instant? = null,
      var currency: String? = null,
      var duration: String? = null,
      var percentOff: Double? = null,
      var name: String? = null,
      var type: String? = null,
   )

   /**
    * Unlike coupons, which defaults to empty, the aumFeeExplanation list has no default and may be
    * null.
    */
   @Serializable
   data class AUMSectionEntity(
      var title: String? = null,
      var description: String? = null,
   )
}
