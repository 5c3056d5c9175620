package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation

import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.remoteConfig.AllocationOption
import finance.iris.autopilot.presentation.screens.allocation.common.AmountCalculator
import finance.iris.autopilot.presentation.screens.allocation.common.AmountCalculator.AllocationSuggestion
import kotlin.math.min

/**
 * Build allocation suggestions based on investment constraints and suggestion strategy.
 */
internal suspend fun PortfolioAllocationViewModel.buildAllocationSuggestions(
    financialInfoState: FinancialInfoState,
    riskTolerance: RiskTolerance,
    allocationState: AllocationState,
    isPostOnboarding: Boolean
): List<AllocationSuggestion> {
    // Get current state atoms for suggestion strategy and minimum amount
    val currentState = _uiState.value

    // Use shared helper to resolve allocation option
    val allocationOption = currentState.resolveAllocationOption(isPostOnboarding, allocationState)

    // Without constraints, every allocation option yields no suggestions at all.
    val constraints = buildAllocationConstraints(
        financialInfoState = financialInfoState,
        riskTolerance = riskTolerance,
        allocationState = allocationState,
    ) ?: return emptyList()

    // Every branch below works from this minimum, converted with toInt.
    val minimumAmount = constraints.minimumAmount

    // Handle baseline case - return single empty suggestion
    if (allocationOption == AllocationOption.BASELINE) {
        // Baseline gives one zero-amount placeholder with both flags false, and only when
        // allocation is possible at all.
        return if (constraints.canAllocate) {
            listOf(AllocationSuggestion(0, isWithinBuyingPower = false, isWithinRiskLimit = false))
        } else {
            emptyList()
        }
    }

    // Handle pre-fill to minimum case - return single suggestion
    if (allocationOption == AllocationOption.PREFILL_TO_MIN) {
        return if (constraints.canAllocate) {
            listOf(AmountCalculator.suggestAllocation(minimumAmount.toInt(), constraints))
        } else {
            emptyList()
        }
    }


    // Handle smart pre-fill case - return single suggestion to max affordable
    if (allocationOption == AllocationOption.SMART_PREFILL) {
        // A maximum of zero or less leaves nothing to prefill, so the list is empty.
        val maxAffordable = AmountCalculator.maxAffordableAmount(constraints)
        return if (maxAffordable > 0) {
            listOf(AmountCalculator.suggestAllocation(maxAffordable, constraints))
        } else {
            emptyList()
        }
    }


    // Calculate the maximum possible amount
    val maxPossibleAmount = AmountCalculator.maxAffordableAmount(constraints)
    // Calculate adaptive step size based on maxPossibleAmount
    val calculatedStepSize = when {
        // If range is very small (maxPossibleAmount - minimumAmount < 200)
        maxPossibleAmount - minimumAmount.toInt() < 200 -> {
            // Dynamic suggestions: minimumAmount, minimumAmount+100, minimumAmount+200
            return listOf(
                minimumAmount.toInt(),
                minimumAmount.toInt() + 100,
                minimumAmount.toInt() + 200
            ).map { amount ->
                AmountCalculator.suggestAllocation(amount, constraints)
            }
        }
        // For amounts up to $1000, use half the range, capped at $1000
        maxPossibleAmount <= 1000 -> min((maxPossibleAmount - minimumAmount.toInt()) / 2, 1000)
        // For smaller amounts ($1000-$2000), use $500 steps
        maxPossibleAmount <= 2000 -> 500
        // For large amounts (>$5000), use larger steps to keep suggestions reasonable
        maxPossibleAmount > 5000 -> 2000
        // For medium amounts ($2000-$5000), use $1000 steps
        else -> 1000
    }

    // Generate dynamic suggestions based on available range
    return List(3) { index ->
        val amount = maxPossibleAmount - (index * calculatedStepSize)
        // Clamping to the minimum can produce duplicates, which distinct drops, so fewer than
        // three suggestions may remain; sorted puts them in ascending order. For example, max 900
        // and min 100 give step min(400, 1000) = 400, so the amounts are 900, 500 and 100. Max
        // 1500 and min 800 give step 500, so the amounts are 1500, 1000 and 500, and the last is
        // raised to 800.
        maxOf(amount, minimumAmount.toInt())
    }.distinct().sorted().map { amount ->
        AmountCalculator.suggestAllocation(amount, constraints)
    }
}
