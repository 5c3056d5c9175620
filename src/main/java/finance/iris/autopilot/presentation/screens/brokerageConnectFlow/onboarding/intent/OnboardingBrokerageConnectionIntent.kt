/*
 * Lists the actions the onboarding brokerage connection screen accepts; none carries data, so a
 * handler chooses what to do from the case alone.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.intent

sealed class OnboardingBrokerageConnectionIntent {
    data object NavigateNext : OnboardingBrokerageConnectionIntent()
    data object NavigatePrevious : OnboardingBrokerageConnectionIntent()
    data object NavigateBack : OnboardingBrokerageConnectionIntent()
    data object DismissError : OnboardingBrokerageConnectionIntent()
}
