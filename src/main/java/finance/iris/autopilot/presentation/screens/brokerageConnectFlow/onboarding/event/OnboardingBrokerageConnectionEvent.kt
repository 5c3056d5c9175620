/*
 * Defines the navigation events for the onboarding brokerage connection screen; each is a
 * payload-free data object, so events are matched by type alone.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.event

sealed class OnboardingBrokerageConnectionEvent {
    data object NavigateBack : OnboardingBrokerageConnectionEvent()
    data object NavigateToConnectYourBrokerage : OnboardingBrokerageConnectionEvent()
    data object NavigateToQuestionBrokerageConnection : OnboardingBrokerageConnectionEvent()
}
