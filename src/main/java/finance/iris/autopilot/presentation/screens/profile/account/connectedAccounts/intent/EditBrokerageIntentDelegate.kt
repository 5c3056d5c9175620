/*
 * Models intents for editing brokerage connections: showing and dismissing an options modal,
 * picking an option, toggling loading, choosing a portfolio to disconnect, showing or dismissing
 * delete confirmation, and clearing state. Variants carrying data are data classes, so they
 * compare by value; the rest are singleton data objects.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.entity.ConnectedBrokerageOption

sealed class EditBrokerageIntentDelegate {

    /**
     * The portfolio entries are Pairs of an Int and a BrokerName, the same shape that
     * SelectPortfolioToDisconnect carries.
     */
    data class ShowModalOptions(
        val options: List<ConnectedBrokerageOption>,
        val portfolioEntries: List<Pair<Int, BrokerName>>
    ) : EditBrokerageIntentDelegate()

    data object DismissModalOptions : EditBrokerageIntentDelegate()

    data class PressedOption(
        val option: ConnectedBrokerageOption
    ) : EditBrokerageIntentDelegate()

    data object StopLoading : EditBrokerageIntentDelegate()

    data object StartLoading : EditBrokerageIntentDelegate()

    data class SelectPortfolioToDisconnect(
        val portfolioEntry: Pair<Int, BrokerName>
    ) : EditBrokerageIntentDelegate()

    data object DismissDisconnectPortfolioModal : EditBrokerageIntentDelegate()

    data object DismissDialogConfirmDelete : EditBrokerageIntentDelegate()

    data object ShowDialogConfirmDelete : EditBrokerageIntentDelegate()

    data object CleanState : EditBrokerageIntentDelegate()
}
