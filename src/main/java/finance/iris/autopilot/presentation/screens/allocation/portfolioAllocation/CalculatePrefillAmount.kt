package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation

import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.remoteConfig.AllocationOption
import finance.iris.autopilot.presentation.screens.allocation.common.AmountCalculator

/**
 * Calculate the pre-fill amount based on the allocation option and constraints.
 * Returns null if baseline mode is enabled or if minimum amount cannot be calculated.
 */
internal suspend fun PortfolioAllocationViewModel.calculatePrefillAmount(
    financialInfoState: FinancialInfoState,
    riskTolerance: RiskTolerance,
    allocationState: AllocationState,
    isPostOnboarding: Boolean
): String? {
    // Get the current state to determine pre-fill amount
    val currentState = _uiState.value

    // Use shared helper to resolve allocation option
    val allocationOption = currentState.resolveAllocationOption(isPostOnboarding, allocationState)

    // No pre-fill if baseline mode is enabled
    if (allocationOption == AllocationOption.BASELINE) {
        // Returns before building constraints, so baseline never needs financial info to resolve.
        return null
    }

    // Build constraints to handle special allocation cases
    val constraints = buildAllocationConstraints(
        financialInfoState = financialInfoState,
        riskTolerance = riskTolerance,
        allocationState = allocationState,
    ) ?: return null

    // Handle special allocation cases first
    when (allocationOption) {
        AllocationOption.PREFILL_TO_MIN -> {
            return if (constraints.canAllocate) {
                // A whole-number string of the minimum, the same amount the PREFILL_TO_MIN
                // suggestion uses.
                constraints.minimumAmount.toInt().toString()
            } else {
                null
            }
        }

        AllocationOption.SMART_PREFILL -> {
            // Show maximum affordable amount for smart investing
            val maxAffordableAmount = AmountCalculator.maxAffordableAmount(constraints)
            // Zero or negative means nothing is affordable, so the field is left empty.
            return if (maxAffordableAmount > 0) {
                maxAffordableAmount.toString()
            } else {
                null
            }
        }

        else -> {
            // Any other option gets no prefill, and the user enters the amount.
            return null
        }
    }
}
