/*
 * Holds the account creation screen's state, which starts out loading and has no user key.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp

data class CreateAccountInAppState(
    val isLoading: Boolean = true,
    val userKey: Int? = null
)
