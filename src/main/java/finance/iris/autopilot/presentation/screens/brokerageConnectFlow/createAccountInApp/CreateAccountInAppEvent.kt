/*
 * Defines one-off events for the in-app account creation screen; so far this is just a request to
 * open a route.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp

import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

sealed class CreateAccountInAppEvent {
    data class OpenAutopilotDeeplink(val screen: ScreenRoute) : CreateAccountInAppEvent()
}
