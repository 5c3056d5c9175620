/*
 * User actions on the choose-bank screen. Being sealed lets a handler's when cover each case
 * exhaustively.
 */
package finance.iris.autopilot.presentation.screens.addFunds.chooseBank.intent

import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerAccount

/**
 * Add funds choose bank intent
 */
sealed class AddFundsChooseBankIntent {
    data class PressedAccount(val account: ExternalBrokerAccount) : AddFundsChooseBankIntent()
    data class OpenBottomSheet(val account: ExternalBrokerAccount) : AddFundsChooseBankIntent()
    /**
     * Carries no data, so one shared object stands for every close request.
     */
    data object CloseBottomSheet : AddFundsChooseBankIntent()
}
