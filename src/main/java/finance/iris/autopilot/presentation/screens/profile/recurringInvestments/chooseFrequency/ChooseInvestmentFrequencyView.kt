/*
 * Connects the frequency view model to its content. State is collected from the model's StateFlow,
 * and user actions go back to the model as intents through onProceedIntent. One-off events from
 * the model are mapped to the caller's navigation callbacks, while back presses go straight to the
 * caller.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.composable.ChooseInvestmentFrequencyContent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.event.ChooseInvestmentFrequencyEvent
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun ChooseInvestmentFrequencyView(
    model: ChooseInvestmentFrequencyViewModel = hiltViewModel(),
    onContinue: () -> Unit,
    onBackPressed: () -> Unit
) {
    // Recomposes each time the model publishes a new state copy.
    val uiState by model.storeUiState.collectAsState()

    model.event.launchEffectEvent { event ->
        when (event) {
            ChooseInvestmentFrequencyEvent.NavigateToNextScreen -> onContinue()
        }
    }

    ChooseInvestmentFrequencyContent(
        onBackPressed = onBackPressed,
        onProceedIntent = model::onProceedIntent,
        uiState = uiState
    )
}
