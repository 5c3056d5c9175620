/*
 * Lists the fixed set of actions this screen can receive, each a singleton object with no data.
 */
package finance.iris.autopilot.presentation.screens.kyc.missingData.intent

/**
 * Because the class is sealed, a when over it can be exhaustive without an else branch.
 */
sealed class MissingKycDataIntent {
    data object LoadInitialData : MissingKycDataIntent()
    data object ConnectAnotherBroker : MissingKycDataIntent()
    data object RefreshInformation : MissingKycDataIntent()
    data object EnabledButton : MissingKycDataIntent()
    data object NavigateToMyBroker : MissingKycDataIntent()
    data object DismissError : MissingKycDataIntent()
    data object PressedBack : MissingKycDataIntent()
}
