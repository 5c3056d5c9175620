/*
 * Binds a trade-overview view model to its page. It collects the model's state for rendering and
 * sends the model's navigation events to the caller's callbacks. It also passes the model's
 * proceed handler to the content as the action for user input.
 */
package finance.iris.autopilot.presentation.screens.trades.tradeOverview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.navigation.route.PortfolioTradedRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.composable.PortfolioTradeOverviewContent
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.event.PortfolioTradeOverviewEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun PortfolioTradeOverviewScreen(
    navigateBack:   () -> Unit,
    navigateTo:     (ScreenRoute) -> Unit,
    navigateToHome: () -> Unit,
    model:          PortfolioTradeOverviewViewModel,
) {
    // Because the state is read through collectAsState, each new state the model emits recomposes
    // the page with the latest value.
    val state  by model.state.collectAsState()
    val events  = model.event

    // NavigateToNextStory is the only event that carries data: its autoPilotSettingsKey and
    // isAutoPrompt go unchanged into PortfolioTradedRoute.
    events.launchEffectEvent { event ->
        when (event) {
            PortfolioTradeOverviewEvent.NavigateBack            -> navigateBack()
            PortfolioTradeOverviewEvent.NavigateHome            -> navigateToHome()

            is PortfolioTradeOverviewEvent.NavigateToNextStory -> navigateTo(
                PortfolioTradedRoute(
                    autoPilotSettingsKey = event.autoPilotSettingsKey,
                    isAutoPrompt = event.isAutoPrompt,
                )
            )
        }
    }

    // The content gets model::onProceedIntent as a method reference, so user actions reach the
    // model without the content holding it.
    AppPage(
        screenName     = ScreenName.PortfolioTradeOverview(),
        statusBarMode       = SystemBarMode.OnDarkTransparent,
        bodyContent        = {
            PortfolioTradeOverviewContent(
                state       = state,
                proceedIntent                  = model::onProceedIntent
            )
        }
    )
}
