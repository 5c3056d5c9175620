/*
 * Holds one portfolio's balances, buying power, broker and account details as a Room row keyed by
 * portfolioKey, also serializable with kotlinx.serialization, with LPOA status, account
 * restriction and account tier carried as nested types.
 */
package finance.iris.autopilot.data.local.entities.broker

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import finance.iris.autopilot.domain.full.models.home.AccountTier
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * accountRestriction is the only constructor parameter without a default, so every caller must
 * pass it, even as null; lastUpdatedAt defaults to the construction time in epoch milliseconds.
 */
@Serializable
@Entity
@TypeConverters
class FinancialInfoEntity(
    @PrimaryKey
    var portfolioKey: Int? = null,
    var portfolioName: String? = null,
    var amountPending: Double? = null,
    var brokerName: String? = null,
    var autoPilotBuyingPower: Double? = null,
    var buyingPower: Double? = null,
    var lastHardCheckAt: Instant? = null,
    val accountType: String? = null,
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),
    var lpoaStatus: PortfolioLPOAStatusEntity? = null,
    val institutionKey: Int? = null,

    val accountRestriction: AccountRestrictionEntity?,
    val accountTier: AccountTier? = null

) : BaseRoomEntity()
