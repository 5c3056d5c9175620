package finance.iris.autopilot.presentation.screens.allocation.common

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.domain.full.models.addFunds.ContributionType
import finance.iris.autopilot.domain.full.models.addFunds.TransferType
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.PreviewOrderUi
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * Derived flags are computed once from the constructor values, so copy() recomputes them, and
 * equals/hashCode ignore them. The portfolio-key match is false whenever financialInfo or
 * autopilotSettings is null.
 */
data class AllocationSharedState(
    val isLoading: Boolean,
    val error: AppError?,
    val amount: Double?,
    val isFromOnboarding: Boolean,
    // ALLOCATION DETAILS
    val pilotPortfolioDetail: ImmutableWrapper<AutoPilotMasterPortfolio>,
    val riskAssessment: ImmutableWrapper<RiskTolerance>,
    val financialInfo: FinancialInfo?,
    val autopilotSettings: AutopilotSettings?,
    val mode: AllocationState,
    val previewOrder: ImmutableWrapper<PreviewOrderUi>,
    val externalAccountId: String?,
    val transferType: TransferType?,
    val contributionType: ContributionType?,
    val isRestrictedPositionEnabled: Boolean,
    val taxYear: Int?
) {

    // Derived state
    val isPortfolioKeyMatchesSlaveAutoPilot: Boolean =
        financialInfo != null && autopilotSettings != null &&
                financialInfo.portfolioKey == autopilotSettings.slavePortfolioKey

    /**
     * Only the Subtract mode sets this; every other AllocationState value yields false.
     */
    val isSubtractMode: Boolean = mode == AllocationState.Subtract
}
