/*
 * LazyListScope extension that takes the header's inputs but has an empty body, so calling it adds
 * no rows and reads none of its parameters, including navigator and onIntent.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable

import androidx.compose.foundation.lazy.LazyListScope

import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.intent.SelectPilotUiIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.state.SelectPilotUiState

internal fun LazyListScope.renderHeader(
    isPremiumUser: Boolean,
    state: SelectPilotUiState,
    navigator: Navigator,
    changeStateOnboarding: () -> Unit,
    onIntent: (SelectPilotUiIntent) -> Unit,
) {

}
