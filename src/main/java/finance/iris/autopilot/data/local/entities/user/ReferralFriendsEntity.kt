/*
 * Holds a user's referred friends and credit balance as one Room entity, where each referral pairs
 * an optional credit transaction with an optional referred user, both nested serializable classes.
 */
package finance.iris.autopilot.data.local.entities.user

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.serialization.Serializable

@Entity
@TypeConverters
data class ReferralFriendsEntity (
    @PrimaryKey
    val id: Int = 0,

    var referralEntities: List<ReferralEntity> = emptyList(),

    var creditBalance: Double = 0.0,

    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds()
) : BaseRoomEntity() {
    /**
     * Both parts are nullable, so a referral may lack a transaction or a user.
     */
    @Serializable
    data class ReferralEntity(
        var creditBalanceTransactionEntity: CreditBalanceTransactionEntity? = null,

        var referredUserEntity: ReferredUserEntity? = null
    )

    @Serializable
    data class CreditBalanceTransactionEntity(
        var creditBalanceTransactionKey: Int = 0,

        var activatedAt: Instant? = null,

        var amount: Double = 0.0,

        var createdAt: Instant? = null,

        var userKey: Int = 0,
    )

    @Serializable
    data class ReferredUserEntity(
        var userKey: Int = 0,

        var firstName: String = "",

        var lastName: String? = null,

        var createdAt: Instant? = null
    )
}
