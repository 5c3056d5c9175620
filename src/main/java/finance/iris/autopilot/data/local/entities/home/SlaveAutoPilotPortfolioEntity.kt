/*
 * Holds one follower portfolio's autopilot state as a kotlinx-serializable record, nesting its
 * settings, cash, positions, transfer states, restrictions and blacklist. Nested types group the
 * settings and status data, and every property has a default, so an absent key decodes to zero,
 * false, null or an empty list.
 */
package finance.iris.autopilot.data.local.entities.home

import finance.iris.autopilot.data.local.entities.tradeHistory.UserAssetEntity
import finance.iris.autopilot.domain.full.models.home.AccountTier
import kotlinx.serialization.Serializable

/**
 * Every property except lpoaStatus and accountTier is var, so those two can change only through
 * copy().
 */
@Serializable
data class SlaveAutoPilotPortfolioEntity(
    var autoPilotSettingsKey:Int=0,
    var autoPilotSettings: AutopilotSettingsEntityItem?=null,
    var slavePortfolioKey:Int=0,
    var slaveUserKey:Int=0,
    var allocationAmount:Double=0.0,
    var totalValue:Double=0.0,
    var totalProfitLoss:Double=0.0,
    var totalProfitLossPercent:Double=0.0,
    var teamKey:Int=0,
    var masterPortfolioKey: Int = 0,
    var autoPilotCash: Double = 0.0,
    var autoPilotCashHolding: AutoPilotCashHoldingEntity? = null,
    var currentPositions: List<CurrentPositionEntity> = emptyList(),
    var brokerName: String? = null,
    var connectionStatus: String? = null,
    var isManualExecution: Boolean? = null,
    var pendingTransferData: PendingTransferDataEntity? = null,
    var failedTransferData: FailedTransferDataEntity? = null,
    var portfolioConfirmationRequired: Boolean = false,
    var tradesStatus: String? = null,
    var portfolioRestrictions: List<PortfolioRestrictionEntity>? = null,
    var userBlacklist: List<UserAssetEntity>? = null,
    val lpoaStatus: LPOAStatus? = null,
    val accountTier: AccountTier? = null,
){
    /**
     * Only masterPortfolio is val, so slavePortfolio and autopilotSettingsFragment can be
     * reassigned in place.
     */
    @Serializable
    data class AutopilotSettingsEntityItem(
        val masterPortfolio: MainPortfolioItemEntity?=null,
        var slavePortfolio: SlavePortfolioEntity?=null,
        var autopilotSettingsFragment: AutopilotSettingsEntity?=null,
    )

    /**
     * Neither property has a default, so status, a non-null String, must always be supplied.
     */
    @Serializable
    data class LPOAStatus (
        val status: String,
        val eventTimestamp: Long?
    )

    /**
     * This brokerName is separate from the outer brokerName, and nothing here keeps the two in
     * step.
     */
    @Serializable
    data class SlavePortfolioEntity(
        var portfolioKey:Int?=null,
        var portfolioName:String?=null,
        var brokerName: String? = null,
    )
}
