/*
 * Holds one immutable snapshot of allocation screen state: loading and error flags, amount,
 * portfolio, risk, financial and settings data, mode, order preview, transfer details and tax
 * year. Two derived flags are set in the class body, so copy() recomputes them from new inputs,
 * and they play no part in equals, hashCode or copy. The key-match flag is true only when
 * financialInfo and autopilotSettings are both present and their portfolio keys match; if either
 * is null, it is false.
 */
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
 * Every parameter has a default, so a no-argument call gives an idle state in Initial mode with no
 * data.
 */
data class AllocationSharedState(
    val isLoading: Boolean = false,
    val error: AppError? = null,
    val amount: Double? = null,
    val isFromOnboarding: Boolean = false,
    // ALLOCATION DETAILS
    val pilotPortfolioDetail: ImmutableWrapper<AutoPilotMasterPortfolio?> = ImmutableWrapper(null),
    val riskAssessment: ImmutableWrapper<RiskTolerance?> = ImmutableWrapper(null),
    val financialInfo: FinancialInfo? = null,
    val autopilotSettings: AutopilotSettings? = null,
    val mode: AllocationState = AllocationState.Initial,
    val previewOrder: ImmutableWrapper<PreviewOrderUi?> = ImmutableWrapper(null),
    val externalAccountId: String? = null,
    val transferType: TransferType? = null,
    val contributionType: ContributionType? = null,
    val isRestrictedPositionEnabled: Boolean = false,
    val taxYear: Int? = null
) {

    // Derived state
    val isPortfolioKeyMatchesSlaveAutoPilot: Boolean =
        financialInfo != null && autopilotSettings != null &&
                financialInfo.portfolioKey == autopilotSettings.slavePortfolioKey

    /**
     * Only the Subtract mode sets this flag; every other AllocationState value leaves it false.
     */
    val isSubtractMode: Boolean = mode == AllocationState.Subtract
}
