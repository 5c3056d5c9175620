/*
 * Renders the brokerage-connection question page and turns the view model's one-shot events into
 * navigation. Collected state feeds the body, and events consumed through launchEffectEvent are
 * mapped to calls on the graph-scoped navigator. User answers go back through the view model's
 * intent handler, which chooses the event to emit, so the screen never picks a destination itself.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandler
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.composable.questionBrokerageConnectionContent
import finance.iris.autopilot.presentation.navigation.route.ConnectYourBrokerRoute
import finance.iris.autopilot.presentation.navigation.route.CreateBrokerageRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.event.QuestionBrokerageConnectionEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun QuestionBrokerageConnectionScreen(viewModel: QuestionBrokerageConnectionViewModel) {
    val state by viewModel.state.collectAsState()
    val navigator = LocalGraphScopedViewModel.current
    // Each event is matched exhaustively: NavigateBack calls canGoBack on the navigator, while the
    // two answers push the connect or create route, each passing false as the second argument.
    viewModel.event.launchEffectEvent { event ->
        when (event) {
            QuestionBrokerageConnectionEvent.NavigateBack -> navigator.canGoBack()
            QuestionBrokerageConnectionEvent.NavigateToConnectBrokerage -> navigator.navigateTo(ConnectYourBrokerRoute, false)
            QuestionBrokerageConnectionEvent.NavigateToCreateBrokerageAccount -> navigator.navigateTo(CreateBrokerageRoute, false)
        }
    }

    AppPage(
        screenName = ScreenName.BrokerageConnectionQuestion(),
        topBarContent = {
            KeyboardAwareBackHandler(onBack = { navigator.canGoBack() })
        },
        bodyContent = {
            questionBrokerageConnectionContent(state, viewModel::onProceedIntent)
        },
    )
}
