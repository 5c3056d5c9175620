package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable.AllocationABTestContent
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state.PortfolioAllocationViewState

/**
 * Body of the allocation screen: the A/B layout chosen by AllocationABTestContent. The button is
 * enabled only when both showPreviewMarker and enableButton are set; the pending amount feeds the
 * pending banner and the buying power the footer.
 */
@Composable
internal fun AllocationABTestCompose(
    showPreviewMarker: Boolean,
    arePMA: Boolean,
    enableButton: Boolean,
    viewModel: PortfolioAllocationViewModel,
    fractionalRemaining: Double,
    cardBorderColor: Color,
    textColor: Color,
    enterAmountText: String,
    floatLimitCash: Double,
    allocationState: AllocationState,
    state: PortfolioAllocationViewState,
    sharedState: AllocationSharedState,
) {
    AllocationABTestContent(
        sharedState = sharedState,
        state = state,
        balance = fractionalRemaining,
        total = floatLimitCash,
        enabled = showPreviewMarker && enableButton,
        primaryColor = cardBorderColor,
        secondaryColor = textColor,
        subtitleText = enterAmountText,
        amount = state.parseAmount(),
        mode = allocationState,
        onProceedIntent = viewModel::onProceedIntent,
    )
}
