package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.remoteConfig.AllocationOption
import finance.iris.autopilot.domain.full.models.remoteConfig.CutoffType
import unnamed.Constant

/**
 * State of the allocation amount screen. amount holds the raw text the user typed, which may be
 * empty or fail to parse.
 */
data class PortfolioAllocationViewState(
    // The screen opens loading (its footer shimmers) until the initial load has the pilot.
    val isLoading: Boolean = true,
    val loadingOrderPreviews: Boolean = false,
    val error: AppError? = null,
    val amount: String? = null,
    val financialInfoState: FinancialInfoState? = null,
    val slaveAutoPilotPortfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio? = null,
    val suggestions: AllocationSuggestions = AllocationSuggestions(),
    val allocationTypeModalType: AllocationModalType? = null,
    val partialSellNoAllowedVisible: Boolean = false,
    val investmentCutoffType: CutoffType = CutoffType.NO_CUTOFF,
    val onboardingAllocationOption: AllocationOption = AllocationOption.BASELINE,
    val postOnboardingAllocationOption: AllocationOption = AllocationOption.BASELINE,
) {
    // Minimum of the first allocation
    val primaryConstant: Double = Constant.primaryLimit
    // Minimum of every later change
    val secondaryConstant: Double = Constant.secondaryLimit

    // The keyboard layouts show the same text as the amount field.
    val amountWheel: String?
        get() = amount

    // Selling all is offered only while the pilot holds some value.
    val canSellAll: Boolean
        get() = slaveAutoPilotPortfolio?.totalValue.orEmpty() > 0.0

    /**
     * Unparseable or empty text counts as 0.0.
     */
    fun parseAmount(): Double = amount?.toDoubleOrNull().orEmpty()

    /**
     * Selling always uses the baseline layout; buying uses the option configured for onboarding or
     * for later changes.
     */
    fun resolveAllocationOption(isFromOnboarding: Boolean, mode: AllocationState): AllocationOption =
        when (mode) {
            AllocationState.Subtract, AllocationState.SubtractAll -> AllocationOption.BASELINE
            else -> if (isFromOnboarding) onboardingAllocationOption else postOnboardingAllocationOption
        }
}
