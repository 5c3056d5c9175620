package finance.iris.autopilot.presentation.screens.allocation.restriction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext

import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.allocation.restriction.event.InstructionalRestrictionEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.openExternalApp

@Composable
fun InstructionalRestrictionScreen(
    navigateBack: (refreshInformation: Boolean) -> Unit,
    model: InstructionalRestrictionViewModel,
) {
    val screenState by model.state.collectAsState()
    // Captured here so the event handler below has a Context for opening the broker app.
    val context = LocalContext.current

    model.event.launchEffectEvent { event: InstructionalRestrictionEvent ->
        when (event) {
            is InstructionalRestrictionEvent.NavigateBack -> navigateBack(event.refreshInformation)
            is InstructionalRestrictionEvent.NavigateToBroker -> {
                val broker = event.broker

                // Passes both the broker's URL and app identifier to openExternalApp.
                context.openExternalApp(broker.urlAPI, broker.appApplication)
            }
        }
    }

    // The toolbar back button always passes false; only a NavigateBack event from the view model
    // can ask the previous screen to refresh.
    AppPage(
        screenName = ScreenName.InstructionalRestriction(),
        onBackClick = {
            navigateBack(false)
        }
    ) {
        RestrictionContent(screenState, model::onProceedIntent)
    }

    ErrorDialog(screenState.error, "InstructionalRestrictionView", null, null) {
        model.dismissError()
    }
}
