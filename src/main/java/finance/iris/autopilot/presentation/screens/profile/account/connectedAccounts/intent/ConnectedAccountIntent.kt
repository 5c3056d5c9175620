/*
 * Lists three intents, all payload-free data objects: disconnecting a portfolio, refreshing buying
 * power and validating connected accounts.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent

sealed class ConnectedAccountIntent {

    data object PressedDisconnectPortfolio : ConnectedAccountIntent()

    data object RefreshBuyingPower : ConnectedAccountIntent()

    data object ValidateConnectedAccounts : ConnectedAccountIntent()
}
