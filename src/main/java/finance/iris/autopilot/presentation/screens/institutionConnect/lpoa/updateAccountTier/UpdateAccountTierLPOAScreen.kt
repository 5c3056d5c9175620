/*
 * Shows the account-tier update page for a broker and routes its user actions either to navigation
 * or to an external app. The view model's state and one-shot events are collected here. Intents
 * from the content go to onProceedIntent, which answers with events handled by the collector
 * below. The state's route args supply both the screen name for AppPage and the URL and package
 * used to open the broker's app.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.composable.UpdateAccountTierLPOAContent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.event.UpdateAccountTierLPOAEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.openExternalApp

@Composable
fun UpdateAccountTierLPOAScreen(
    model: UpdateAccountTierLPOAViewModel,
) {
    val context = LocalContext.current
    // Read through state.value inside the event handler and page slots, so each use sees the
    // latest emitted state rather than a value captured at composition.
    val state = model.state.collectAsState()
    val navigator = LocalGraphScopedViewModel.current

    model.event.launchEffectEvent { event ->
        when (event) {
            // Both this event and the top-bar back arrow go through canGoBack() on the
            // graph-scoped navigator.
            UpdateAccountTierLPOAEvent.NavigateBack -> navigator.canGoBack()
            is UpdateAccountTierLPOAEvent.UpdateAccountTier -> {
                // The broker's web URL and app package come from the state's route args, not from
                // the event's own brokerName field, and openExternalApp receives both.
                val urlApi = state.value.args.brokerName.urlAPI
                val appApplication  = state.value.args.brokerName.appApplication

                context.openExternalApp(
                    urlWeb = urlApi,
                    packageName = appApplication
                )
            }
        }
    }

    AppPage(
        screenName = ScreenName.UpdateAccountTierLpoa(
            brokerName = state.value.args.brokerName.name
        ),
        topBarContent = {
            IconButton(onClick = { navigator.canGoBack() }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        bodyContent = {
            UpdateAccountTierLPOAContent(
                state = state.value,
                onProceedIntent = model::onProceedIntent,
            )
        },
    )
}
