/*
 * Lists every event the select-broker screen can raise as one sealed hierarchy, so a when over it
 * can be exhaustive and any new subtype must be handled there.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.intent

import finance.iris.autopilot.domain.full.models.broker.FinancialInfo

sealed class SelectBrokerIntent {
    /**
     * Neither field has a default, so each sender must set userClicked explicitly.
     */
    data class PortfolioSelected(
        val portfolio: FinancialInfo,
        val userClicked: Boolean
    ) :
        SelectBrokerIntent()

    /**
     * InitialLoad() with no argument gives forceOnlyErrorStatus false.
     */
    data class InitialLoad(
        val forceOnlyErrorStatus: Boolean = false
    ) :
        SelectBrokerIntent()

    /**
     * Events that carry no data are data objects: single instances with a readable toString.
     */
    data object ChoosePortfolio : SelectBrokerIntent()

    data object ErrorDismissed : SelectBrokerIntent()

    data object LoadInstitutionConnect : SelectBrokerIntent()

    data object LoadInstitutionAvailableToAddFunds : SelectBrokerIntent()

    data object ShowConnectedAccountsModal : SelectBrokerIntent()

    data object ConnectAnotherBroker : SelectBrokerIntent()

    data object NavigateToReconnectBrokerage : SelectBrokerIntent()

    data object DismissLogoutModal : SelectBrokerIntent()

    data object DismissAccountRestrictedModal : SelectBrokerIntent()

    data object PressedRemoveBrokerage : SelectBrokerIntent()

    data object RefreshBuyingPower : SelectBrokerIntent()
}
