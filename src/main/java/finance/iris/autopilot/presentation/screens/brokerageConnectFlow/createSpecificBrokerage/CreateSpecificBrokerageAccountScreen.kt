/*
 * Renders the screen for opening an account at a single broker and turns the view model's one-off
 * events into navigation. State is collected from the view model, and button presses go back to it
 * as intents. The view model then answers with events that open in-app signup, go back, or move on
 * to the next step that navigateToNextStep picks from the back stack.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.textfield.DefaultDebouncedClickable
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.composable.CreateAccountBody
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.composable.CreateBrokerAccountBackground
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.composable.CreateBrokerAccountFooter
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.composable.createBrokerAccountContent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.intent.CreateSpecificBrokerageAccountIntent
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.ConnectYourBrokerRoute
import finance.iris.autopilot.presentation.navigation.route.CreateAccountInAppRoute
import finance.iris.autopilot.presentation.navigation.route.CreateBrokerageRoute
import finance.iris.autopilot.presentation.navigation.route.LoadingRoute
import finance.iris.autopilot.presentation.navigation.route.SelectBrokerAccountRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.event.CreateSpecificBrokerageAccountEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

import kotlinx.coroutines.CoroutineScope

@Composable
fun CreateSpecificBrokerageAccountScreen(
    viewModel: CreateSpecificBrokerageAccountViewModel
) {
    // The screen recomposes whenever the view model's state flow emits, and brokerName,
    // creditAmount, isSkipButtonEnabled and isLoadingSignupURL below all come from this state.
    val state by viewModel.state.collectAsState()
    val navigator = LocalGraphScopedViewModel.current
    val event = viewModel.event
    // Keyed on navigator, so the same handler is kept across recompositions and is rebuilt only if
    // the graph-scoped navigator changes.
    val onEvent: suspend CoroutineScope.(CreateSpecificBrokerageAccountEvent) -> Unit = remember(navigator) { { event ->
        when (event) {
            is CreateSpecificBrokerageAccountEvent.CreateAccount -> {
                navigator.navigateTo(
                    route = CreateAccountInAppRoute(
                        broker = event.broker,
                        url = event.url
                    ),
                    cleanBackStack = false
                )
            }

            // Back events and the top bar's back control both go through canGoBack on the
            // navigator.
            CreateSpecificBrokerageAccountEvent.NavigateBack -> {
                navigator.canGoBack()
            }

            // The destination depends on what is already on the back stack, as decided in
            // navigateToNextStep.
            CreateSpecificBrokerageAccountEvent.NavigateToSelectSpecificBrokerage -> {
                navigateToNextStep(navigator)
            }
        }
    } }
    // Forwards each event emitted by the view model to onEvent, together with the coroutine scope
    // that launchEffectEvent supplies.
    launchEffectEvent(event) { scope, ev -> onEvent(scope, ev) }

    AppPage(
        modifier = Modifier
            .background(Color.White)
            .safeDrawingPadding(),
        screenName = ScreenName.CreateBrokerageAccount(state.brokerName.name),
        topBarContent = { DefaultDebouncedClickable(onPressed = { navigator.canGoBack() }) },
    ) {
        // Footer buttons only send intents, and navigation happens later when the view model
        // answers with an event handled above. The footer is hidden while the signup URL loads,
        // and the link-existing option appears only when skipping is enabled.
        CreateAccountBody(
            content = { createBrokerAccountContent(state.brokerName, state.creditAmount) },
            footer = {
                CreateBrokerAccountFooter(
                    state.brokerName,
                    onCreateAccount = { viewModel.proceedIntent(CreateSpecificBrokerageAccountIntent.PressedCreateAccount) },
                    onSkip = { viewModel.proceedIntent(CreateSpecificBrokerageAccountIntent.SkipPressed) },
                    showLinkExisting = state.isSkipButtonEnabled,
                    hidden = state.isLoadingSignupURL,
                )
            },
            background = { CreateBrokerAccountBackground(state.brokerName) },
        )
    }
}

// Returns to the broker selection when the flow was started from the create brokerage screen,
// otherwise to the connect broker screen
private fun navigateToNextStep(navigator: NavigatorInterface) {
    // Matching is by substring of the qualified class name, so any route class nested inside
    // CreateBrokerageRoute also counts as a hit, because its name starts with that prefix.
    val createBrokerage = navigator.findFirst { it::class.qualifiedName.orEmpty().contains(CreateBrokerageRoute::class.qualifiedName.orEmpty()) }
    if (createBrokerage != null) {
        navigator.removeMatching(SelectBrokerAccountRoute) { it::class.qualifiedName.orEmpty().contains(CreateBrokerageRoute::class.qualifiedName.orEmpty()) }
    }
    else {
        // This branch runs when no CreateBrokerageRoute entry is on the stack, and its predicate
        // matches LoadingRoute entries by the same substring test.
        navigator.removeMatching(ConnectYourBrokerRoute) { it::class.qualifiedName.orEmpty().contains(
            LoadingRoute::class.qualifiedName.orEmpty()) }
    }
}
