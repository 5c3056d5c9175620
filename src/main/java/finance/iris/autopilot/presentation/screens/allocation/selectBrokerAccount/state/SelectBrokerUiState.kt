/*
 * Holds one immutable snapshot of the select-broker screen: loading flags, the selected and
 * incompatible portfolios, two error slots and the logged-out broker, with changes made through
 * copy().
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.utils.ImmutableWrapper

import unnamed.Constant

data class SelectBrokerUiState(
    val isLoadingUserChoosePortfolio: Boolean,
    val isLoadingPortfolios: Boolean,
    val isLoadingInstitutionConnect: Boolean,
    val selectedPortfolio: FinancialInfo?,
    val error: AppError?,
    val errorSelectingPortfolio: AppError?,
    val isRefreshingBuyingPower: Boolean,
    val userClicked: Boolean,
    val isMoreOptionsSheetVisible: Boolean,
    val isOnboardingComplete: Boolean,
    val institutionAvailableToAddFunds: ImmutableWrapper<List<BrokerName>>,
    val currentPortfolioNoCompatible: FinancialInfo?,
    val brokerLoggedOut: BrokerName?,
) {
    /**
     * Set from Constant.primaryLimit at construction; because it sits outside the constructor,
     * equals and hashCode ignore it and each copy() reads it again.
     */
    val constantValue: Double = Constant.primaryLimit
}
