/*
 * Holds what the onboarding brokerage connection screen shows: the route arguments, the list of
 * pages, an optional error, the current position and a remote-config option.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingBrokerageConnectionOption
import finance.iris.autopilot.presentation.navigation.route.OnboardingBrokerageConnectionRoute
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * A null error means there is no error to show, and index is an Int position meant to pick a page
 * out of steps.
 */
data class OnboardingBrokerageConnectionUiState(
    val args: OnboardingBrokerageConnectionRoute,
    val steps: ImmutableWrapper<List<OnboardingCreateBrokeragePage>>,
    val error: AppError?,
    val index: Int,
    val onboardingBrokerageConnectionOption: OnboardingBrokerageConnectionOption,
)
