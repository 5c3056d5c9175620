/*
 * User actions sent from the portfolio allocation screen to its handler. Object subclasses are
 * payload-free signals, and data subclasses carry the user's input or choice.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.intent

import finance.iris.autopilot.domain.full.models.allocation.AllocationState

sealed class PortfolioAllocationUiIntent {
    data object ErrorDismissed: PortfolioAllocationUiIntent()
    data object DismissHighRiskAllocationModal: PortfolioAllocationUiIntent()
    data object HighRiskAllocationDetailsPressed: PortfolioAllocationUiIntent()
    data object HighRiskAllocationAcknowledgePressed: PortfolioAllocationUiIntent()
    data object InitialLoad: PortfolioAllocationUiIntent()
    data object SubscribePressed: PortfolioAllocationUiIntent()
    /**
     * One intent covers both review entry points; the handler can tell them apart only through
     * isFromSuggestion.
     */
    data class ReviewPressed(val isFromSuggestion: Boolean): PortfolioAllocationUiIntent()
    data class SetModeAllocation(
        val mode: AllocationState
    ): PortfolioAllocationUiIntent()
    data object DismissPartialSellModal: PortfolioAllocationUiIntent()
    data object SellAllPressed: PortfolioAllocationUiIntent()
    /**
     * The amount stays as raw String text, so the handler must parse it and cope with empty or
     * non-numeric input.
     */
    data class AmountChanged(
        val amount: String
    ): PortfolioAllocationUiIntent()
}
