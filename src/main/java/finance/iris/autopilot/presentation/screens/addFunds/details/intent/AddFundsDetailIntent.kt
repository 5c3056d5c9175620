/*
 * Sealed set of screen intents where every case except UpdateBankAccount is a payload-free data
 * object, so when-branches match on the type alone.
 */
package finance.iris.autopilot.presentation.screens.addFunds.details.intent

sealed class AddFundsDetailIntent {
    data object PressedContinue : AddFundsDetailIntent()

    data object LoadInitialData : AddFundsDetailIntent()

    data object PressedChooseBankAccount : AddFundsDetailIntent()

    data class UpdateBankAccount(val remoteId: String) : AddFundsDetailIntent()
    data object CloseBottomSheetInfo : AddFundsDetailIntent()
    data object OpenBottomSheetInfo : AddFundsDetailIntent()

    data object DismissError : AddFundsDetailIntent()
}
