/*
 * Binds the connect-broker view model to its Compose UI and turns each of the model's one-shot
 * events into a navigator call. Store state and brokerage delegate state are collected and handed
 * to the inner composable, whose user actions come back to the model as intents. When the store
 * flags it, a promoted-broker bottom sheet is drawn on top and wired to the same intent path.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.navigation.helper.institutionConnectRoute
import finance.iris.autopilot.presentation.navigation.helper.webBackendRoute
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.BetaBrokerPrimerRoute
import finance.iris.autopilot.presentation.navigation.route.CreateBrokerageRoute
import finance.iris.autopilot.presentation.navigation.route.CreateSpecificBrokerageAccountArgs
import finance.iris.autopilot.presentation.navigation.route.DontSeeBrokerageRoute
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectInfoRoute
import finance.iris.autopilot.presentation.navigation.route.InternationalWaitListRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable.ConnectYourBrokerScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable.PromotedBrokerBottomSheet
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.event.ConnectYourBrokerEvent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.intent.ConnectYourBrokerIntent
import finance.iris.autopilot.utils.launchEffectEvent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConnectYourBrokerScreen(model: ConnectYourBrokerViewModel = hiltViewModel()) {
    // The navigator is read from a composition local, so this screen must sit inside a provider
    // for it.
    val navigator = LocalGraphScopedViewModel.current
    val state by model.storeUiState.collectAsState()
    // Copying the delegated value into a plain local lets the null checks on referralLink below
    // read one snapshot.
    val uiState = state
    val delegateState by model.brokerageDelegateState.collectAsState()
    launchEffectEvent(model.event) { event ->
        when (event) {
            is ConnectYourBrokerEvent.NavigateToBetaBrokerPrimer -> {
                // The route carries only the brokerage's ordinal, so the primer screen must turn
                // that number back into a broker.
                navigator.navigateTo2(
                    BetaBrokerPrimerRoute(
                        ordinal = event.brokerage.ordinal,
                    ),
                    false,
                )
            }

            ConnectYourBrokerEvent.NavigateToCreateBrokerAccount -> {
                navigator.navigateTo2(
                    CreateBrokerageRoute,
                    false,
                )
            }

            is ConnectYourBrokerEvent.NavigateToConnectBrokerBackend -> {
                // Backend connect builds its route from the brokerage itself, while the frontend
                // branch below passes only its name.
                navigator.navigateTo2(
                    institutionConnectRoute(
                        event.brokerage,
                        false,
                    ),
                    false,
                )
            }

            is ConnectYourBrokerEvent.NavigateToConnectBrokerFrontend -> {
                navigator.navigateTo2(
                    webBackendRoute(
                        event.brokerage.name,
                        false,
                    ),
                    false,
                )
            }

            is ConnectYourBrokerEvent.NavigateToCreateSpecificBroker -> {
                // Only this route sets enableSkipButton, and it uses the promoted broker's name
                // rather than an event brokerage.
                navigator.navigateTo2(
                    CreateSpecificBrokerageAccountArgs(
                        brokerName = event.promotedBroker.brokerName,
                        enableSkipButton = true,
                    ),
                    false,
                )
            }

            is ConnectYourBrokerEvent.NavigateToSecurityInfo -> {
                navigator.navigateTo2(
                    InstitutionConnectInfoRoute(
                        event.brokerage.name,
                    ),
                    false,
                )
            }

            ConnectYourBrokerEvent.NavigateUp -> {
                navigator.canGoBack()
            }

            ConnectYourBrokerEvent.OnDontSeeMyBrokerage -> {
                navigator.navigateTo2(
                    DontSeeBrokerageRoute,
                    false,
                )
            }

            is ConnectYourBrokerEvent.SelectedInternationalCustomers -> {
                navigator.navigateTo2(
                    InternationalWaitListRoute(
                        featureKey = event.featureKey,
                    ),
                    false,
                )
            }
        }
    }


    // Intents from the inner UI go straight to the model through a method reference.
    ConnectYourBrokerScreen(
        onProceedIntent = model::onProceedIntent,
        store = uiState,
        brokerageState = delegateState
    )


    // Composed only while the store flag is set, so the model closes the sheet by clearing that
    // flag.
    if (uiState.showPromotedBottomSheet) {
        // Both remembers sit inside the if, so scope and sheet state are created fresh each time
        // the sheet reappears.
        val scope = rememberCoroutineScope()
        // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open
        // stop.
        val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // onCreate uses kind 1 to send the create-account banner intent, and onConnect uses kind 0
        // to select the broker the sheet passes back. With no referral link, the sheet gets
        // BrokerName.UNKNOWN__.
        PromotedBrokerBottomSheet(
            scope = scope,
            modalSheetState = modalSheetState,
            onDismiss = {
                model.onProceedIntent(ConnectYourBrokerIntent.NavigateUp)
            },
            onCreate = ConnectYourBrokerIntentHandler(model, 1),
            onConnect = ConnectYourBrokerIntentHandler(model, 0),
            brokerName = uiState.referralLink?.broker ?: BrokerName.UNKNOWN__,
            credits = uiState.referralLink?.creditAmount.orEmpty(),
        )
    }
}
