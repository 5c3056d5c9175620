/*
 * Renders the discover portfolio screen for a DiscoverRoute. DiscoverPortfolioEntry builds a Hilt
 * view model from the route. It then passes the screen two navigator callbacks made by
 * DiscoverOnSelect and DiscoverOnBack. The screen also gets the shared transition scope and the
 * animated content scope read from LocalNavAnimatedContentScope.
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.DiscoverRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioScreen
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioViewModel

/**
 * Holds the navigator and shared transition scope for as long as the entry lives. The route comes
 * in on each call.
 */
private class DiscoverPortfolioEntry(
    private val navigator: Navigator,
    private val sharedTransitionScope: SharedTransitionScope,
) : @Composable (ScreenRoute) -> Unit {
    @Composable
    override fun invoke(route: ScreenRoute) {
        // Assisted injection: Hilt runs creationCallback only when it first creates the view model
        // for this owner. A later call with the same owner does not rebuild it. A route that is
        // not a DiscoverRoute throws ClassCastException inside the callback.
        val viewModel = hiltViewModel<DiscoverPortfolioViewModel, DiscoverPortfolioViewModel.Factory>(
            creationCallback = { factory -> factory.create(route as DiscoverRoute) }
        )
        val currentRoute = route as DiscoverRoute

        // showCompact is true when the back stack holds one entry or none. It is re-read on every
        // recomposition.
        DiscoverPortfolioScreen(
            viewModel = viewModel,
            navigateTo = DiscoverOnSelect(navigator),
            onNavigateUp = DiscoverOnBack(navigator),
            showCompact = navigator.backStack.size <= 1,
            sharedTransitionScope = sharedTransitionScope,
            animatedContentScope = LocalNavAnimatedContentScope.current
        )
    }
}

/**
 * Keeping the same lambda instance across recompositions means the screen does not receive a new
 * callback object on every pass.
 */
@Composable
private fun DiscoverOnSelect(navigator: Navigator): (ScreenRoute) -> Unit {
    // Remembered per navigator. The route chosen by the screen is opened with navigateTo's second
    // argument set to true.
    return remember<(ScreenRoute) -> Unit>(navigator) {
        { route ->
            navigator.navigateTo(route, true)
        }
    }
}

/**
 * The up callback returns the Boolean from navigator.canGoBack() to the screen. It is rebuilt only
 * when the navigator instance changes.
 */
@Composable
private fun DiscoverOnBack(navigator: Navigator): () -> Boolean {
    return remember<() -> Boolean>(navigator) { { navigator.canGoBack() } }
}
