/*
 * Holds one payment-setup response in Room, with an optional user key and client secret stamped
 * with the time it was built.
 */
package finance.iris.autopilot.data.local.entities.payment

import androidx.room.Entity
import androidx.room.PrimaryKey
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import kotlin.time.Clock

/**
 * Rows built without an explicit paymentId all get key 1, so they share one primary key.
 */
@Entity
data class PaymentMethodResponseEntity(
    @PrimaryKey
    val paymentId: Int = 1,
    val userKey: Int? = null,
    val clientSecret: String? = null,
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds()
) : BaseRoomEntity()
