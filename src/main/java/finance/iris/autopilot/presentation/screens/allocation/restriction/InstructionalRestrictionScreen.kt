/*
 * Shows the instructional restriction page by collecting the view model's state and passing it,
 * with the view model's intent handler, to the content composable. Events from the view model
 * either navigate back or open a broker's external app. The top-bar back arrow calls the
 * navigation callback directly with false, without going through the view model. The error dialog
 * reads the same state and reports its dismissal back to the view model as an intent.
 */
package finance.iris.autopilot.presentation.screens.allocation.restriction

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import finance.iris.autopilot.presentation.screens.allocation.restriction.composable.InstructionalRestrictionContent
import finance.iris.autopilot.presentation.screens.allocation.restriction.intent.InstructionalRestrictionIntent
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
    // Recomposes on every state emission; the content and the error dialog both read this one
    // snapshot.
    val screenState by model.state.collectAsState()
    val context = LocalContext.current

    // NavigateBack passes its refresh flag to the caller unchanged.
    model.event.launchEffectEvent { event: InstructionalRestrictionEvent ->
        when (event) {
            is InstructionalRestrictionEvent.NavigateBack -> navigateBack(event.refreshInformation)
            is InstructionalRestrictionEvent.NavigateToBroker -> {
                val broker = event.broker

                // The broker's URL and app identifier both come from the event payload.
                context.openExternalApp(broker.urlAPI, broker.appApplication)
            }
        }
    }

    AppPage(
        screenName = ScreenName.InstructionalRestriction(),
        topBarContent = {
            IconButton(onClick = { navigateBack(false) }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    ) {
        InstructionalRestrictionContent(screenState, model::onProceedIntent)
    }

    ErrorDialog(screenState.error, "InstructionalRestrictionView") {
        // Closing the dialog clears nothing here; the view model must handle DismissError.
        model.onProceedIntent(InstructionalRestrictionIntent.DismissError)
    }
}
