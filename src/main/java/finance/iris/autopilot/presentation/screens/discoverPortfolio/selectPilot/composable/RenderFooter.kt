/*
 * LazyListScope extension whose body is empty, so calling it adds no footer rows to the list.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable

import androidx.compose.foundation.lazy.LazyListScope

import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.state.SelectPilotUiState

internal fun LazyListScope.renderFooter(state: SelectPilotUiState, screenHeightDp: Int) {

}
