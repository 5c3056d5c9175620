/*
 * Hosts the portfolio-traded page by reading the view model's state as Compose state, reacting to
 * its one-off events, and rendering content that sends user intents back to the model. A back
 * event goes to home, and a story-complete event opens the trade overview for that event's
 * settings key and auto-prompt flag.
 */
package finance.iris.autopilot.presentation.screens.trades.portfolioTraded

import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.composable.PortfolioTradedContent
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.navigation.route.PortfolioTradeOverviewRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.event.PortfolioTradedEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun PortfolioTradedScreen(
  navigateBack : () -> Unit,
  navigateTo : (ScreenRoute) -> Unit,
  navigateToHome: () -> Unit,
  model : PortfolioTradedViewModel
) {
    val state = model.state.collectAsState()
    val event = model.event

    event.launchEffectEvent {
        when(it) {
            // Leaving this screen goes straight to home
            PortfolioTradedEvent.NavigateBack -> navigateToHome()
            is PortfolioTradedEvent.StoryComplete -> {
                navigateTo(
                    PortfolioTradeOverviewRoute(it.settingsKey, it.isAutoPrompt)
                )
            }
        }
    }

    AppPage(
        screenName = ScreenName.PortfolioTraded(),
        statusBarMode = SystemBarMode.OnDarkTransparent,
    ) {
        // Remembering the function reference keyed on model keeps one callback instance across
        // recompositions, so the content is not handed a new lambda each time.
        PortfolioTradedContent(state.value, remember(model) { model::onProceedIntent })
    }
}
