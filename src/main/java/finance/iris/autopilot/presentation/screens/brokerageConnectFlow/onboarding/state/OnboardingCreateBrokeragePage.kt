/*
 * Describes one onboarding page: its header, its title and subtitle as Int values, and whether the
 * header card is shown.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.state

data class OnboardingCreateBrokeragePage(
    val header: OnboardingCreateBrokerageHeaderType,
    val title: Int,
    val subtitle: Int,
    val isHeaderCardVisible: Boolean
)
