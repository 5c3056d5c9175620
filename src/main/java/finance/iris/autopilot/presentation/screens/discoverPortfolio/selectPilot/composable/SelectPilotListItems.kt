package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.intent.SelectPilotUiIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.state.SelectPilotUiState
import finance.iris.autopilot.presentation.screens.teamDetail.composable.PortfolioRow
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

// The items of SelectPilotListContent, written from its calls.

/**
 * The onboarding header: the list's title with the pilot menu; its menu and description leave the
 * onboarding status through discoverPageLtd.
 */
@Composable
internal fun LazyItemScope.ScreenPremiumContent(
    state: SelectPilotUiState,
    navigator: Navigator,
    discoverPageLtd: () -> Unit,
    onIntent: (intent: Any?) -> Unit,
) {
    SelectPilotHeader(
        state.isEnableBackButton,
        state.isShowedPortFolios,
        true,
        { discoverPageLtd() },
        { onIntent(SelectPilotUiIntent.OnBackPressed) },
        Modifier.padding(vertical = dimensionResource(R.dimen.padding_large)),
        state.discoverPageOption
    )
}

/** The premium banner above the portfolios, shown while the paywall information is enabled. */
@Composable
internal fun LazyItemScope.ScreenBuyPremiumContent(state: SelectPilotUiState, onIntent: (intent: Any?) -> Unit) {
    if (state.paywallInformationEnabled) {
        Column(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.padding_medium))) {
            Text(stringResource(R.string.lbl_get_autopilot_premium), style = APFont.titleMedium)
            Text(stringResource(R.string.desc_get_autopilot_premium_rewards), style = APFont.bodyMedium, color = APColor.paletteG)
        }
    }
}

/** The error item that replaces the list: a message and a retry that loads the list again. */
@Composable
internal fun LazyItemScope.ScreenItemContent(mode: Int, onIntent: (intent: Any?) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.padding_medium))) {
        Text(stringResource(R.string.lbl_something_went_wrong), style = APFont.titleMedium)
        ThemedButton(
            text = stringResource(R.string.lbl_retry),
            onClick = { onIntent(SelectPilotUiIntent.LoadInitialData) },
            style = ButtonStyle.Regular,
            modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.padding_medium)),
        )
    }
}

/** One portfolio row, followed by a divider (the select-pilot list's and renderContent's). */
@Composable
internal fun LazyItemScope.PortfolioItemContent(portfolio: MainPortfolio, state: SelectPilotUiState, onIntent: (intent: Any?) -> Unit) {
    PortfolioRow(
        portfolio = portfolio,
        modifier = Modifier
            .testTag("PORTFOLIO_ITEM")
            .animateContentSize()
            .clickable { onIntent(SelectPilotUiIntent.SelectPortfolio(portfolio)) },
        // Title of the pilot whose team owns this portfolio, if it is among the listed pilots
        pilotName = state.pilots.value.firstOrNull { pilot ->
            val portfolioTeam = portfolio.team
            // A portfolio with no team gets no creator. If several pilots share the teamKey,
            // the first listed one supplies the title.
            portfolioTeam != null && pilot.teamKey == portfolioTeam.teamKey
        }?.title,
    )
    Divider(color = APColor.divider)
}

/** One pilot row, followed by a divider (the select-pilot list's and renderContent's). */
@Composable
internal fun LazyItemScope.PilotItemContent(pilot: Team, subscriptionState: SubscriptionState, onIntent: (intent: Any?) -> Unit) {
    PilotRow(
        pilot = pilot,
        isSubscribed = subscriptionState.hasProductForTeam(pilot.teamKey),
        modifier = Modifier
            .animateContentSize()
            .clickable { onIntent(SelectPilotUiIntent.SelectPilot(pilot)) },
    )
    Divider(color = APColor.divider)
}

/** The explore button under the list (SIMPLIFIED_WITH_EXPLORE_BUTTON): opens the discover page. */
@Composable
internal fun LazyItemScope.SearchPortfoliosButton(onIntent: (intent: Any?) -> Unit) {
    ThemedButton(
        text = stringResource(R.string.lbl_explore_more_portfolios),
        onClick = { onIntent(SelectPilotUiIntent.PressedExploreMore) },
        style = ButtonStyle.Regular,
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.padding_medium)),
    )
}
