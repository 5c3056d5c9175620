/*
 * Binds each route of the delete-portfolio flow to its screen composable. Every function takes the
 * route, a DeletePortfolioSharedViewModel held by the caller and a ChildNavigator, then turns
 * screen callbacks into navigator calls. Screens with their own view model get it from Hilt and
 * receive the shared model through inject before composing, so state from earlier steps reaches
 * later ones. The information, recap and suggestion screens go home through popWhere with a
 * HomeGraph predicate.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.common.navigateTypeConfirmFlow
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.HomeGraph
import finance.iris.autopilot.presentation.navigation.route.AskWhyRoute
import finance.iris.autopilot.presentation.navigation.route.DeleteInformationRoute
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolio
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioRecapRoute
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioSuggestionRoute
import finance.iris.autopilot.presentation.navigation.route.OrderAnimationRoute
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationScreen
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationViewModel
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.AskWhyScreen
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.AskWhyViewModel
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel
import finance.iris.autopilot.presentation.screens.deletePortfolio.deleteInfo.DeletePortfolioInformationScreen
import finance.iris.autopilot.presentation.screens.deletePortfolio.recap.DeletePortfolioRecapScreen
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.DeletePortfolioSuggestionScreen
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.DeletePortfolioSuggestionViewModel

/**
 * Wires the ask-why step, where forward navigation passes whatever route the screen emits straight
 * to the navigator.
 */
@Composable
internal fun AskWhyRouteContent(
    route: AskWhyRoute,
    sharedViewModel: DeletePortfolioSharedViewModel,
    navigator: ChildNavigator<*>,
) {
    // hiltViewModel returns the instance cached by the current ViewModelStoreOwner, so
    // recompositions reuse it rather than build a new one.
    val viewModel = hiltViewModel<AskWhyViewModel>()
    // Runs on every recomposition, handing the same shared model to the cached view model each
    // time, and always before AskWhyScreen composes.
    viewModel.inject(sharedViewModel)
    AskWhyScreen(
        viewModel = viewModel,
        onNavigateBack = navigator::canGoBack,
        onNavigateTo = { route -> navigator.navigateTo(route) },
    )
}

/**
 * There is no screen-specific view model here, because the information screen is given the shared
 * model directly.
 */
@Composable
internal fun DeleteInformationRouteContent(
    route: DeleteInformationRoute,
    sharedViewModel: DeletePortfolioSharedViewModel,
    navigator: ChildNavigator<*>,
) {
    DeletePortfolioInformationScreen(
        model = sharedViewModel,
        onNavigateTo = { route -> navigator.navigateTo(route) },
        onNavigateHome = { navigator.popWhere({ it is HomeGraph }, false) },
    )
}

/**
 * The recap screen also works only on the shared model, and its home callback calls popWhere with
 * false as the second argument.
 */
@Composable
internal fun DeletePortfolioRecapRouteContent(
    route: DeletePortfolioRecapRoute,
    sharedViewModel: DeletePortfolioSharedViewModel,
    navigator: ChildNavigator<*>,
) {
    DeletePortfolioRecapScreen(
        sharedViewModel = sharedViewModel,
        onNavigateUp = navigator::canGoBack,
        onNavigateTo = { route -> navigator.navigateTo(route) },
        onNavigateHome = { navigator.popWhere({ it is HomeGraph }, false) },
    )
}

@Composable
internal fun DeletePortfolioSuggestionRouteContent(
    route: DeletePortfolioSuggestionRoute,
    sharedViewModel: DeletePortfolioSharedViewModel,
    navigator: ChildNavigator<*>,
) {
    // Uses the same create-then-inject order as the ask-why step, finishing before the suggestion
    // screen composes.
    val viewModel = hiltViewModel<DeletePortfolioSuggestionViewModel>()
    viewModel.inject(sharedViewModel)
    DeletePortfolioSuggestionScreen(
        viewModel = viewModel,
        onNavigateUp = navigator::canGoBack,
        onNavigateTo = { route -> navigator.navigateTo(route) },
        onNavigateHome = { navigator.popWhere({ it is HomeGraph }, false) },
    )
}

/**
 * The navigator is typed to DeletePortfolio rather than a wildcard, and this typed navigator is
 * what navigateTypeConfirmFlow is given.
 */
@Composable
internal fun OrderAnimationRouteContent(
    route: OrderAnimationRoute,
    sharedViewModel: DeletePortfolioSharedViewModel,
    navigator: ChildNavigator<DeletePortfolio>,
) {
    val viewModel = hiltViewModel<OrderAnimationViewModel>()
    viewModel.inject(sharedViewModel)
    // On completion, the shared model chooses the next destination through navigateTypeConfirmFlow
    // with false, while the error callback is bound to the navigator's canGoBack.
    OrderAnimationScreen(
        viewModel = viewModel,
        onNavigateToNextScreen = { sharedViewModel.navigateTypeConfirmFlow(navigator, false) },
        onNavigateError = navigator::canGoBack,
    )
}
