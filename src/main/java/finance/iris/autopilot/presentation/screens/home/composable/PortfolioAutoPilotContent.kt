/*
 * Shows the portfolio detail view for the home screen's autopilot section. It wraps the view in a
 * composition key built from the slave portfolio's autopilot settings key, and it forwards intents
 * from the view to the HomeViewModel.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.presentation.screens.home.HomeViewModel
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailView
import finance.iris.autopilot.utils.ImmutableWrapper

@Composable
internal fun AnimatedVisibilityScope.PortfolioAutoPilotContent(
    portfolioState: ImmutableWrapper<PortfolioUIState>,
    showAutoPilot: Boolean,
    viewModel: HomeViewModel
) {
    val portfolioSettings = portfolioState.value
    // The remembered string is recomputed when showAutoPilot or the settings key changes. A null
    // slavePortfolio yields "null". Because key compares by equality, a change to showAutoPilot
    // alone produces the same string and keeps the subtree.
    val autoPilotKey = remember(
        showAutoPilot,
        portfolioSettings.slavePortfolio?.autoPilotSettingsKey
    ) {
        portfolioSettings.slavePortfolio?.autoPilotSettingsKey.toString()
    }
    // When the key string changes, the whole PortfolioDetailView subtree is recreated and any
    // state it remembered is dropped.
    key(autoPilotKey) {
        // The 200.dp bottom padding keeps the end of the detail view clear of whatever overlaps
        // the bottom of the screen.
        val modifier = Modifier.padding(bottom = 200.dp)
        val onProceedIntent = { intent: HomeIntent -> viewModel.onProceedIntent(intent) }
        val onProceed = { }
        PortfolioDetailView(
            modifier,
            viewModel.portfolioDetailDelegate,
            onProceed,
            onProceedIntent
        )
    }
}
