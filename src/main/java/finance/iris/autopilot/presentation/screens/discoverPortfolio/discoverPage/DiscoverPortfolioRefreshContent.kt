/*
 * Exposes the discover page content as an invokable class that holds the view model, callbacks,
 * animation scopes and several Compose State holders. Calling it inside a Box reads each State's
 * current value and passes everything on to DiscoverPortfolioContent. Because the values are read
 * during composition, a change to any of those states recomposes this call. The class keeps no
 * state of its own beyond what it was constructed with.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.LayoutCoordinates

import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverLocalState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverPortfolioContent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.DiscoverPortfolioUiState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.UnlockedPortfoliosState

internal class DiscoverPortfolioRefreshContent(
    private val viewModel: DiscoverPortfolioViewModel,
    private val isReadOnly: Boolean,
    private val onPortfolioClick: (ScreenRoute) -> Unit,
    private val sharedTransitionScope: SharedTransitionScope,
    private val animatedContentScope: AnimatedContentScope,
    private val uiState: State<DiscoverPortfolioUiState>,
    private val unlockedPortfoliosState: State<UnlockedPortfoliosState>,
    private val portfolioState: State<DiscoverPortfolioState>,
    private val subscriptionState: State<SubscriptionState>,
    private val localState: State<DiscoverLocalState>,
    private val onFilterButtonPositioned: (LayoutCoordinates) -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        val unlockedPortfolios = unlockedPortfoliosState.value

        // The method references are remembered per view model, so the callbacks passed down keep
        // the same identity across recompositions. A new view model instance produces new
        // references.
        val onProceedIntent = remember(viewModel) { viewModel::onProceedIntent }
        val onDiscoverIntent = remember(viewModel) { viewModel::onDiscoverIntent }

        // The arguments are positional, so their order must match DiscoverPortfolioContent's
        // parameter list. The view model fills two separate parameters, and the read-only flag is
        // inverted into an enabled flag before it is passed.
        DiscoverPortfolioContent(
            uiState.value,
            unlockedPortfolios,
            onProceedIntent,
            localState.value,
            subscriptionState.value,
            portfolioState.value,
            viewModel,
            viewModel,
            isReadOnly.not(),
            onDiscoverIntent,
            onPortfolioClick,
            sharedTransitionScope,
            animatedContentScope,
            onFilterButtonPositioned,
        )
    }
}
