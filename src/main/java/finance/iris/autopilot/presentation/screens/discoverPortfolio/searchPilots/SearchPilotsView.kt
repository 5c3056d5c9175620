/*
 * Connects the marketplace search screen to its view model. It collects five state flows as
 * Compose state, refreshes unlocked portfolios when the unlock screen posts a result, and turns
 * each one-shot event into a focus change or a navigation call. It then renders the search UI
 * inside an AppPage, followed by two error dialogs and the sort/filter sheet, all backed by the
 * same model.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.common.event.UnlockPortfolioRefreshResult
import finance.iris.autopilot.presentation.navigation.helper.portfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.helper.teamDetailRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.UnlockPortfolioRoute
import finance.iris.autopilot.presentation.navigation.common.event.ResultEffect
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable.searchScreen
import finance.iris.autopilot.presentation.screens.discoverPortfolio.filter.SortFilterBottomSheet
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.event.SearchEvent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.intent.SearchUiIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@Composable
fun SearchPilotsView(
    model: SearchPilotsViewModel,
    onBack: () -> Unit,
    onNavigateTo: (ScreenRoute) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
) {
    // remember keeps one FocusRequester across recompositions, so the instance given to
    // searchScreen is the same one the FocusSearchBar event later asks for focus.
    val focusRequester = remember { FocusRequester() }

    // Reading any of these .value properties in composition makes the view recompose on change,
    // and the event handler reads uiState.value when the event arrives, so it sees the current
    // origin.
    val uiState = model.uiState.collectAsState()
    val unlockedPortfoliosState = model.unlockedPortfoliosState.collectAsState()
    val discoverState = model.discoverState.collectAsState()
    val subscriptionState = model.subscriptionState.collectAsState()
    val baseDiscoverState = model.baseDiscoverState.collectAsState()
    val focusManager = LocalFocusManager.current

    // This navigator is used only for NavigateToAllTeams. Every other destination goes through the
    // onNavigateTo callback.
    val navigator = LocalGraphScopedViewModel.current
    val resultEventBus = LocalResultEventBus.current()

    // Refresh the unlocked portfolios whenever the unlock screen reports a result
    // Results for this screen are keyed by the unlock screen's name. receiveAsFlow hands each
    // result to one collector only, and the effect restarts if the bus entry for that key is
    // replaced.
    resultEventBus.ResultEffect<UnlockPortfolioRoute, UnlockPortfolioRefreshResult> { result ->
                model.onProceedIntent(
                    SearchUiIntent.RefreshUnlockedPortfolios
                )
    }

    // Each event emitted by model.event reaches the when below, and the scope handed in lets a
    // branch start delayed work without blocking later events.
    launchEffectEvent(
        event = model.event,
    ) { scope, event ->
        when (event) {
            // DismissKeyboard is received but does nothing in this view.
            SearchEvent.DismissKeyboard -> {}
            SearchEvent.FocusSearchBar -> {
                scope.launch {
                    // The 100 ms wait runs inside the launched coroutine, so requestFocus fires
                    // later while the handler returns at once.
                    delay(100)
                    focusRequester.requestFocus()
                }
            }
            SearchEvent.NavigateToUnlock -> {
                // The unlock route is opened with both of its arguments null. Its result comes
                // back through the ResultEffect registered above.
                onNavigateTo(
                    UnlockPortfolioRoute(
                        null,
                        null
                    )
                )
            }
            SearchEvent.NavigateToAllTeams -> {
                // force = false clears focus without overriding a component that has captured it.
                focusManager.clearFocus(force = false)
                val origin = uiState.value.origin
                // A non-null origin is converted with ReviewPortfolioFrom.fromOrigin, and a null
                // origin falls back to GeneralFlags.pendingReviewPortfolioFrom. The same
                // resolution is repeated in the two branches below, so a change to it must be made
                // in all three.
                val portfolioFrom =
                    origin?.let { ReviewPortfolioFrom.fromOrigin(it) }
                        ?: GeneralFlags.pendingReviewPortfolioFrom
                navigator.navigateToReview(from = portfolioFrom)
            }
            is SearchEvent.PilotSelected -> {
                focusManager.clearFocus(force = false)
                val origin = uiState.value.origin
                val portfolioFrom =
                    origin?.let { ReviewPortfolioFrom.fromOrigin(it) }
                        ?: GeneralFlags.pendingReviewPortfolioFrom
                // The team detail route carries the selected pilot key and the resolved source.
                onNavigateTo(teamDetailRoute(event.pilotKey, portfolioFrom))
            }
            is SearchEvent.PortfolioSelected -> {
                focusManager.clearFocus(force = false)
                val origin = uiState.value.origin
                val portfolioFrom =
                    origin?.let { ReviewPortfolioFrom.fromOrigin(it) }
                        ?: GeneralFlags.pendingReviewPortfolioFrom
                // Unlike the team route, the portfolio route also forwards the event's own source
                // along with the resolved portfolioFrom.
                onNavigateTo(
                    portfolioDetailRoute(
                        event.portfolioKey,
                        event.source,
                        portfolioFrom,
                    ),
                )
            }
        }
    }

    // searchScreen gets state snapshots and two intent handlers, and the model itself is passed
    // twice as separate arguments.
    AppPage(
        screenName = ScreenName.MarketplaceSearch(),
        bodyContent = {
            searchScreen(
                model::onProceedIntent,
                onBack,
                uiState.value,
                unlockedPortfoliosState.value,
                discoverState.value,
                model::onDiscoverIntent,
                subscriptionState.value,
                focusRequester,
                model,
                model,
                sharedTransitionScope,
                animatedContentScope
            )
        }
    )

    // General Error Dialog using ErrorDialog component
    val generalError = baseDiscoverState.value.error
    // A non-null general error is wrapped in AppError.UnexpectedError, and null is passed when
    // none is set. The dismiss lambda matches the one below except for its second argument, 0 here
    // and 1 there.
    ErrorDialog(
        error = generalError?.let { AppError.UnexpectedError(it) },
        screenName = "SearchPilotsView",
        onDismiss = { SearchPilotsErrorDismissLambda(model, 0).invoke() }
    )

    // Searched result error dialog using ErrorDialog component
    val searchedResultError = uiState.value.searchResult.error

    // The search result error is passed through unwrapped, unlike the general error above.
    ErrorDialog(
        error = searchedResultError,
        screenName = "SearchPilotsView",
        onDismiss = { SearchPilotsErrorDismissLambda(model, 1).invoke() }
    )

    // The model acts both as the sheet's filter delegate and, through applyFilters, as the
    // receiver of the chosen filters.
    SortFilterBottomSheet(
        filterDelegate = model,
        applyFilter = model::applyFilters
    )
}
