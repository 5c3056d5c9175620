/*
 * Room table row for one subscription, keyed by subscriptionId, holding amounts, renewal text,
 * products, payment id and creation time; lastUpdatedAt takes the current epoch milliseconds when
 * none is passed.
 */
package finance.iris.autopilot.data.local.entities.subscription

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import finance.iris.autopilot.data.local.base.BaseRoomEntity
import finance.iris.autopilot.data.local.entities.payment.PaymentMethodEntity
import finance.iris.autopilot.data.local.entities.pilot.ProductEntity

import kotlin.time.Clock
import kotlin.time.Instant

@Entity
@TypeConverters()
class SubscriptionEntity(
    var overDueAmount: Double? = null,
    var productEntities: List<ProductEntity> = listOf(),
    var canCancelImmediately : Boolean? = null,
    @PrimaryKey var subscriptionId: String = "",
    var renewalText: String? = null,
    @Ignore var defaultPaymentMethodEntity: PaymentMethodEntity? = null,
    override var lastUpdatedAt: Long =  Clock.System.now().toEpochMilliseconds(),
    var paymentId: String? = null,
    var subscriptionCreatedAt: Instant? = null,
) : BaseRoomEntity()
