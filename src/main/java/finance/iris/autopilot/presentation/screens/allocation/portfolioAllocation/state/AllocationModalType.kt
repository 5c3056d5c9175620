/*
 * Describes which modal the allocation screen shows, held as a value in its view state. Each
 * variant carries the data it renders plus the callbacks its buttons call.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state

import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.models.remoteConfig.CutoffType

/**
 * Modal shown over the allocation screen; each carries the callbacks of its buttons.
 */
sealed class AllocationModalType {
    /**
     * riskTolerance is nullable, so whoever renders this has to handle a missing tolerance before
     * passing it to content that needs one.
     */
    data class InvestmentAmountSuitability(
        val riskTolerance: RiskTolerance?,
        val cutoffType: CutoffType,
        val onDismiss: () -> Unit,
        val onSeeDetails: () -> Unit,
        val acknowledgeAndContinue: () -> Unit,
    ) : AllocationModalType()

    data class RecommendedMinimumInvestment(
        val accountTier: AccountTier,
        val brokerName: BrokerName,
        val minimumAllocation: Double,
        val onDismiss: () -> Unit,
        val onContinue: () -> Unit,
        val onSeeTradingFees: () -> Unit,
    ) : AllocationModalType()
}
