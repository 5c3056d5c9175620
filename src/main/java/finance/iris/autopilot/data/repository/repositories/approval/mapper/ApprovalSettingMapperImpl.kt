/*
 * Implements the approval mapping by copying arguments straight into the two input types and by
 * rebuilding a traded-review query result as domain objects. The holdings lists and the trigger
 * history arrive nullable. Absent lists become empty lists, while an absent trigger history stays
 * null. The allocation template inside a trigger history is handed to the injected
 * AllocationHistoryMapper, which is the class's only dependency.
 */
package finance.iris.autopilot.data.repository.repositories.approval.mapper

import com.jalbeVo.PilotTradedReviewQuery
import com.jalbeVo.type.ExectutionTypeUpdateInput
import com.jalbeVo.type.TriggerReviewInput
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.AllocationHistoryMapper
import finance.iris.autopilot.domain.full.models.approval.PilotTradedReview
import finance.iris.autopilot.domain.full.models.approval.PortfolioHolding
import finance.iris.autopilot.domain.full.models.approval.TriggerHistory
import finance.iris.autopilot.domain.full.models.history.TriggerApprovalStatus
import finance.iris.autopilot.domain.full.models.history.TriggerType
import javax.inject.Inject

class ApprovalSettingMapperImpl @Inject constructor(
    private val allocationHistoryMapper: AllocationHistoryMapper
) : ApprovalSettingMapper{
    override fun createTriggerReviewInput(
        accept: List<Int>,
        denied: List<Int>
    ): TriggerReviewInput {
        // Both arguments are passed by position, so accept must stay first and denied second.
        // Swapping them would send the accepted keys in the denied slot. Empty lists are forwarded
        // unchanged.
        return TriggerReviewInput(
            accept,
            denied
        )
    }

    override fun createExecutionTypeUpdateInput(
        autoPilotSettingsKey: Int,
        useManualExecution: Boolean
    ): ExectutionTypeUpdateInput {
        // Also positional: the settings key comes first and the manual-execution flag second.
        return ExectutionTypeUpdateInput(
            autoPilotSettingsKey,
            useManualExecution
        )
    }



    override fun toPilotTradedReview(pilotTradedReview: PilotTradedReviewQuery.PilotTradedReview): PilotTradedReview {
        // A node is dropped when it is null or has no holdingFragment, so [A, null, B without a
        // fragment] yields one holding. A null list gives an empty list, never null.
        val currentHoldings = pilotTradedReview.currentHoldings?.mapNotNull { node ->
            val holding = node?.holdingFragment
            val portfolioHolding = if (node != null && holding != null) {
                // Fields are copied one for one from the fragment. The identical block for
                // previousHoldings must be kept in step whenever a field is added or renamed.
                PortfolioHolding(
                    symbol = holding.symbol,
                    name = holding.name,
                    assetDescription = holding.assetDescription,
                    pictureUrl = holding.pictureUrl,
                    percentOfPortfolio = holding.percentOfPortfolio,
                    assetKey = holding.assetKey,
                    quantity = holding.quantity,
                    marketValue = holding.marketValue,
                    unrealizedProfitLoss = holding.unrealizedProfitLoss,
                    unrealizedProfitLossPercent = holding.unrealizedProfitLossPercent,
                    realizedProfitLoss = holding.realizedProfitLoss,
                    realizedProfitLossPercent = holding.realizedProfitLossPercent,
                    portfolioKey = holding.portfolioKey
                )
            } else {
                null
            }
            portfolioHolding
        } ?: emptyList()
        // Built exactly like currentHoldings, with the same dropping of null or fragment-less
        // nodes and the same empty-list fallback.
        val previousHoldings = pilotTradedReview.previousHoldings?.mapNotNull { node ->
            val holding = node?.holdingFragment
            val portfolioHolding = if (node != null && holding != null) {
                PortfolioHolding(
                    symbol = holding.symbol,
                    name = holding.name,
                    assetDescription = holding.assetDescription,
                    pictureUrl = holding.pictureUrl,
                    percentOfPortfolio = holding.percentOfPortfolio,
                    assetKey = holding.assetKey,
                    quantity = holding.quantity,
                    marketValue = holding.marketValue,
                    unrealizedProfitLoss = holding.unrealizedProfitLoss,
                    unrealizedProfitLossPercent = holding.unrealizedProfitLossPercent,
                    realizedProfitLoss = holding.realizedProfitLoss,
                    realizedProfitLossPercent = holding.realizedProfitLossPercent,
                    portfolioKey = holding.portfolioKey
                )
            } else {
                null
            }
            portfolioHolding
        } ?: emptyList()
        // When the query has no trigger history, the review's triggerHistory is null. Unlike the
        // holdings, no default object is created.
        val triggerHistory = pilotTradedReview.triggerHistory?.let { node ->
            val history = node.allocationTemplate?.allocationTemplateFragment?.let {
                allocationHistoryMapper.serviceToDomain(
                    it
                )
            }
            TriggerHistory(
                autoPilotSettingsKey = node.autoPilotSettingsKey,
                triggerHistoryKey = node.triggerHistoryKey,
                type = TriggerType.fromString(node.type.name),
                createdAt = node.createdAt,
                rejectedAt = node.rejectedAt,
                approvedAt = node.approvedAt,
                triggerApprovalStatus = TriggerApprovalStatus.fromString(node.status.name),
                equilibriumAchievedAt = node.equilibriumAchievedAt,
                lastSuppressedAt = node.lastSuppressedAt,
                allocationTemplate = history
            )
        }
        return PilotTradedReview(
            currentHoldings = currentHoldings,
            previousHoldings = previousHoldings,
            triggerHistory = triggerHistory
        )
    }

}
