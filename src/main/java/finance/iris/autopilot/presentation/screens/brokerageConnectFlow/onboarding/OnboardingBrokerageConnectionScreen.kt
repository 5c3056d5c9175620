/*
 * Renders the onboarding brokerage-connection intro screen and routes its navigation. The view
 * model's state is collected and passed to the content, and the content reports the user's proceed
 * action to viewModel::onProceedIntent. Events emitted by the view model are handled in one place,
 * where each one maps to a navigator call.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandler
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.composable.OnboardingBrokerageConnectionContent
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.ConnectYourBrokerRoute
import finance.iris.autopilot.presentation.navigation.route.QuestionBrokerageConnectionRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.event.OnboardingBrokerageConnectionEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
public fun OnboardingBrokerageConnectionScreen(viewModel: OnboardingBrokerageConnectionViewModel) {
    val state = viewModel.state.collectAsState()

    // The navigator is read from a composition local rather than passed in, so this screen must be
    // composed where LocalGraphScopedViewModel is provided.
    val navigator = LocalGraphScopedViewModel.current

    viewModel.event.launchEffectEvent { event ->
        when(event) {
            OnboardingBrokerageConnectionEvent.NavigateBack -> navigator.canGoBack()
            OnboardingBrokerageConnectionEvent.NavigateToQuestionBrokerageConnection -> navigator.navigateToInstitution(QuestionBrokerageConnectionRoute, true)
            OnboardingBrokerageConnectionEvent.NavigateToConnectYourBrokerage -> navigator.navigateToInstitution(ConnectYourBrokerRoute, true)
        }
    }

    // The top bar's back handler calls the same navigator method as the NavigateBack event, so
    // both back paths behave alike.
    AppPage(
        screenName = ScreenName.BrokerageConnectionIntro(),
        topBarContent = { KeyboardAwareBackHandler(onBack = { navigator.canGoBack() }) },
    ) {
        // Because state.value is read inside this lambda, changes to the view model's state
        // recompose the content.
        OnboardingBrokerageConnectionContent(state.value, viewModel::onProceedIntent)
    }
}
