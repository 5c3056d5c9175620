/*
 * Hosts the create-brokerage page. It renders the view model's state and turns its one-off events
 * into navigation. User actions in the content go to onProceedIntent. The model answers on its
 * event stream, which the handler here maps to an in-app route, an external app or a back-stack
 * change. Back presses from the event stream and from the top bar go through the same navigator
 * call.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandler
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.CreateBrokerageContent
import finance.iris.autopilot.presentation.navigation.route.ConnectYourBrokerRoute
import finance.iris.autopilot.presentation.navigation.route.CreateAccountInAppRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.event.CreateBrokerageEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.openExternalApp

@Composable
fun CreateBrokerageScreen(
    model: CreateBrokerageViewModel
) {
    val uiState by model.state.collectAsState()
    val context = LocalContext.current
    val navigator = LocalGraphScopedViewModel.current

    // Each event is handled once, as it is emitted, rather than being kept in uiState.
    launchEffectEvent(model.event) { eff ->
        when (eff) {
            is CreateBrokerageEvent.NavigateToSignupURL -> {
                // Only the PUBLIC broker's signup stays inside the app, through
                // CreateAccountInAppRoute with the URL and broker. Every other broker's signup URL
                // is handed to openExternalApp with a null second argument.
                if (eff.broker == BrokerName.PUBLIC) {
                    navigator.navigateTo(CreateAccountInAppRoute(eff.url, eff.broker), false)
                } else {
                    context.openExternalApp(eff.url, null)
                }
            }
            is CreateBrokerageEvent.NavigateToBroker -> {
                val broker = eff.brokerName
                // Opening a broker passes both its urlAPI and its appApplication to
                // openExternalApp.
                context.openExternalApp(broker.urlAPI, broker.appApplication)
            }
            CreateBrokerageEvent.NavigateBack -> navigator.canGoBack()
            // Passes ConnectYourBrokerRoute to removeMatching along with a predicate that returns
            // false for every entry.
            CreateBrokerageEvent.NavigateToConnectBroker -> navigator.removeMatching(ConnectYourBrokerRoute) { false }
        }
    }

    AppPage(
        screenName = ScreenName.CreateBrokerageAccount(""),
        topBarContent = {
            KeyboardAwareBackHandler(onBack = { navigator.canGoBack() })
        }
    ) {
        // The method reference sends user intents to the model, whose resulting events come back
        // through the handler above.
        CreateBrokerageContent(uiState, model::onProceedIntent)
    }
}
