/*
 * Stores one saved payment method per Room row, keyed by its string id, with the preview text,
 * brand, expiry state and default flag used for display.
 */
package finance.iris.autopilot.data.local.entities.payment

import androidx.room.Entity
import androidx.room.PrimaryKey
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import kotlin.time.Clock

/**
 * lastUpdatedAt defaults to the current epoch milliseconds when the row object is built, unless a
 * value is passed.
 */
@Entity
class PaymentMethodEntity(
    @PrimaryKey
    val paymentId: String = "",
    val previewText: String = "",
    val brand: String = "",
    val expired: Boolean = false,
    val expiresText: String = "",
    val isDefault: Boolean = false,
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds()
) : BaseRoomEntity()
