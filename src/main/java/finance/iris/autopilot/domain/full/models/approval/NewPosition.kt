/*
 * Groups stock items to review with their master portfolio and the trigger, broker and settings
 * keys into one serializable record.
 */
package finance.iris.autopilot.domain.full.models.approval

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import kotlinx.serialization.Serializable

/**
 * A decoded or built value without isApprove gets true; allocationTemplateKey may be null.
 */
@Serializable
data class NewPosition(
    val positionsToReview: List<StockItem>,
    val masterPortfolio: MasterPortfolioItem,
    val triggerKey: Int,
    val brokerName: BrokerName,
    val brokerPortfolioName: String,
    val isApprove: Boolean = true,
    val autoPilotSettingsKey: Int,
    val allocationTemplateKey: Int?
)
