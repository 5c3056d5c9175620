/*
 * Holds a serializable response for a home view that lists a user's slave autopilot portfolios,
 * along with aggregate value, profit/loss figures and notices. Each portfolio entry bundles its
 * settings data, positions, cash holding, broker and connection state, transfer state and
 * restrictions. When an entry is built, it derives two values from its settings data and exposes
 * checks that read its own fields. The nested types hold plain data and have no behaviour.
 */
package finance.iris.autopilot.domain.full.models.home

import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolioItem
import finance.iris.autopilot.domain.full.models.blacklist.UserAsset
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import kotlin.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class SlaveAutoPilotPortfoliosGet(
    val totalValue: Double,
    val totalProfitLoss: Double,
    val totalProfitLossPercent: Double,
    val notices: List<Notice>,
    val slaveAutoPilotPortfolios: List<SlaveAutoPilotPortfolio>,
) : Response {
    /**
     * Implements both Request and Response, so the same entry shape can be used wherever either is
     * expected.
     */
    @Serializable
    data class SlaveAutoPilotPortfolio(
        val autoPilotSettingsKey: Int,
        val autoPilotSettingsData: AutoPilotSettingsData,
        val slavePortfolioKey: Int,
        val slaveUserKey: Int,
        val allocationAmount: Double,
        val totalValue: Double,
        val totalProfitLoss: Double,
        val totalProfitLossPercent: Double,
        val masterPortfolioKey: Int,
        val autoPilotCash: Double,
        val autoPilotCashHolding: AutoPilotCashHolding,
        val currentPositions: List<CurrentPosition>,
        val brokerName: BrokerName?,
        val connectionStatus: ConnectionStatus?,
        val tradeStatus: TradeStatus?,
        val isManualExecution: Boolean?,
        val pendingTransferData: PendingTransferData?,
        val failedTransferData: FailedTransferData?,
        val portfolioConfirmationRequired: Boolean,
        val teamKey: Int,
        val portfolioRestrictions: List<PortfolioRestriction>,
        val userBlacklist: List<UserAsset> = listOf(),
        val lpoaStatus: PortfolioLPOAStatus?,
        val accountTier: AccountTier,
    ) : Response, Request {
        // Derived from the settings data; serialized but not part of equals/hashCode/copy
        val autopilotMasterPortfolio: AutoPilotMasterPortfolio? = autoPilotSettingsData.masterPortfolio?.autopilotMasterPortfolio
        /**
         * Falls back to false when either the settings or their shortCircuited flag is null.
         */
        val isShortCircuited: Boolean = autoPilotSettingsData.autoPilotSettings?.shortCircuited ?: false

        /**
         * Picks whichever LPOA status has the later eventTimestamp, treating a missing timestamp
         * as 0 ms. A null side loses to a non-null one, and ties go to other.
         */
        fun getMostRecentLPOAStatus(other: PortfolioLPOAStatus?): PortfolioLPOAStatus? {
            if (lpoaStatus == null) {
                return other
            }
            // For example, own at 5000 ms and other at 5000 ms returns other. Other with a null
            // timestamp against own at 5000 ms compares 0 >= 5000, which is false, so own is kept.
            return other?.takeIf {
                (it.eventTimestamp?.toEpochMilliseconds() ?: 0L) >= (lpoaStatus.eventTimestamp?.toEpochMilliseconds() ?: 0L)
            } ?: lpoaStatus
        }

        /**
         * True only when neither a pending nor a failed transfer is attached.
         */
        fun isCompletePayment(): Boolean =
            pendingTransferData == null && failedTransferData == null

        /**
         * Null settings yield false, because null never equals DELETED.
         */
        fun isDeletingPortfolio(): Boolean =
            autoPilotSettingsData.autoPilotSettings?.setupStatus == SetupStatus.DELETED

        /**
         * A null connectionStatus is not treated as disconnected.
         */
        fun isPortfolioDisconnected(): Boolean =
            connectionStatus == ConnectionStatus.DISCONNECTED
    }

    /**
     * All three parts are nullable, which is why the derived values above use safe calls.
     */
    @Serializable
    data class AutoPilotSettingsData(
        val slavePortfolio: SlavePortfolio?,
        val masterPortfolio: MainPortfolioItem?,
        val autoPilotSettings: AutopilotSettings?
    )

    @Serializable
    data class SlavePortfolio(
        val portfolioKey: Int?,
        val portfolioName: String?,
        val brokerName: BrokerName?,
    )

    /**
     * Price, value and profit fields are nullable, while symbol, name and quantity are always
     * present.
     */
    @Serializable
    data class CurrentPosition(
        val symbol: String,
        val name: String,
        val pictureUrl: String,
        val quantity: Double,
        val percentOfPortfolio: Double?,
        val marketValue: Double?,
        val currentPrice: Double?,
        val unrealizedProfitLoss: Double?,
        val unrealizedProfitLossPercent: Double?,
        val assetDescription: String,
        val assetKey: Double,
    )

    @Serializable
    data class AutoPilotCashHolding(
        val marketValue: Double,
        val assetDescription: String,
        val name: String,
        val percentOfPortfolio: Double,
        val symbol: String
    )

    /**
     * The amount may be null here, whereas a failed transfer always carries an amount and an event
     * key.
     */
    @Serializable
    data class PendingTransferData(val amount: Double?, val submittedAt: Instant)

    @Serializable
    data class FailedTransferData(
        val amount: Double,
        val submittedAt: Instant,
        val portfolioEventKey: Int,
    )

    /**
     * Every field is nullable, so consumers must handle any of them being null.
     */
    @Serializable
    data class Content(
        val url: String?,
        val title: String?,
        val publishedAt: Instant?,
        val createdAt: Instant?
    )
}
