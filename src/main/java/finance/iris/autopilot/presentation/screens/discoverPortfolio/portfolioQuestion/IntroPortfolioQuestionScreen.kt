/*
 * Renders the intro portfolio question page and turns the view model's one-off events into
 * navigation. State flows from the view model's state stream into the content composable, and user
 * input goes back through onProceedIntent. The view model then emits an event, and the handler
 * here maps it to a back action, the discover page or the search route. Two of these targets use
 * the caller's callbacks, while the discover page goes through the navigator taken from the
 * composition local.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.DiscoverRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SearchPilotsRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.composable.IntroPortfolioQuestionContent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.event.IntroPortfolioQuestionEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
internal fun IntroPortfolioQuestionScreen(
    navigateBack: () -> Unit,
    navigateTo : (ScreenRoute) -> Unit,
    model: IntroPortfolioQuestionViewModel,
) {
    // Collecting here recomposes the page whenever the view model publishes a new state.
    val state by model.state.collectAsState()

    // Read from the composition local so the event handler below can reach the navigator without
    // it being a parameter.
    val navigator = LocalGraphScopedViewModel.current
    model.event.launchEffectEvent { event ->
        when (event) {
            IntroPortfolioQuestionEvent.NavigateBack -> {
                navigateBack()
            }

            IntroPortfolioQuestionEvent.NavigateToDiscoverPortfolio -> {
               // Uses the extension below, which navigates to DiscoverRoute built with its default
               // arguments.
               navigator.navigateToDiscoverPortfolio()
            }

            IntroPortfolioQuestionEvent.NavigateToSearchPortfolio -> {
                // Passes fixed arguments, so every entry from this screen opens the search route
                // the same way.
                navigateTo(SearchPilotsRoute(
                    false,
                    "introPortfolioQuestionView"
                ))
            }

        }
    }

    AppPage(
        bodyContent = {
            IntroPortfolioQuestionContent(
                state = state,
                proceedIntent = model::onProceedIntent
            )
        },
        screenName = ScreenName.IntroPortfolioQuestion()
    )
}

/**
 * Opens the discover page with its defaults (portfolios shown, no team preselected).
 */
internal fun NavigatorInterface.navigateToDiscoverPortfolio() = navigateTo(DiscoverRoute())
