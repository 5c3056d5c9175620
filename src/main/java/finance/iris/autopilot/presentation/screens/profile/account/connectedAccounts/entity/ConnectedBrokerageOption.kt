package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.entity

/**
 * The choices offered in the connected brokerage options sheet.
 */
enum class ConnectedBrokerageOption {
    Edit,
    ConnectAnotherBroker,
}
