/*
 * Picks one of two list-row layouts from an integer mode. Mode 0 draws the ranking card followed
 * by a divider, and any other value draws the header. Card and header events become
 * SelectPilotUiIntent values passed up through onProceedIntent, so this item never changes state
 * itself.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.intent.SelectPilotUiIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.state.SelectPilotUiState
import finance.iris.autopilot.presentation.theme.APColor

@Composable
internal fun LazyItemScope.SelectPilotItem(
    mode: Int,
    state: SelectPilotUiState,
    onProceedIntent: (intent: Any?) -> Unit
) {
    // Only 0 is special; every other value falls to the header branch, and SelectPilotListContent
    // passes 1 for that.
    when (mode) {
        0 -> {
            // state.portfolioRanking!! throws if the ranking is null, so mode 0 must only be used
            // when a ranking exists. SelectPilotListContent meets this by adding the item only
            // inside portfolioRanking?.let.
            PortfolioRankingCard(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.padding_medium))
                    .padding(
                        top = dimensionResource(R.dimen.padding_12),
                        bottom = dimensionResource(R.dimen.padding_large)
                    )
                    .animateContentSize(),
                portfolioRanking = state.portfolioRanking!!,
                onDismiss = { onProceedIntent(SelectPilotUiIntent.DismissPortfolioRankingCard) },
                onPressedButton = { onProceedIntent(SelectPilotUiIntent.PressedPortfolioRankingCTAButton) }
            )
            // The divider follows the card only, so it separates the ranking card from the rows
            // below it.
            Divider(color = APColor.paletteC)
        }
        else -> {
            // back button flag, portfolios flag, loading flag, intent handler, back handler, modifier, page option
            SelectPilotHeader(
                state.isEnableBackButton,
                state.isShowedPortFolios,
                false,
                onProceedIntent,
                { onProceedIntent(SelectPilotUiIntent.OnBackPressed) },
                Modifier.padding(vertical = dimensionResource(R.dimen.padding_large)),
                state.discoverPageOption
            )
        }
    }
}
