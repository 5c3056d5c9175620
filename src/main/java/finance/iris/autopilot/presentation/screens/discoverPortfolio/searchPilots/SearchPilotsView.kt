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
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalNavigator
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
    // Remembered so the same requester survives recomposition and is the one the search bar
    // attaches to.
    val focusRequester = remember { FocusRequester() }

    // The State objects themselves are passed down, so SearchPilotsLambda reads the values where
    // it uses them.
    val uiState = model.uiState.collectAsState()
    val unlockedPortfoliosState = model.unlockedPortfoliosState.collectAsState()
    val discoverState = model.discoverState.collectAsState()
    val subscriptionState = model.subscriptionState.collectAsState()
    val baseDiscoverState = model.baseDiscoverState.collectAsState()
    val focusManager = LocalFocusManager.current

    val navigator = LocalNavigator.current
    val current = ScreenNamesAnalytics.UnlockPortfolioView
    val resultEventBus = LocalResultEventBus.currentResultEventBus

    // Refresh the unlocked portfolios whenever the unlock screen reports a result
    LaunchedEffect(current.screenName, resultEventBus.results[current.screenName]) {
        // Results for this screen are keyed by the unlock screen's name. receiveAsFlow hands each
        // result to one collector only, and the effect restarts if the bus entry for that key is
        // replaced.
        resultEventBus.results[current.screenName]?.receiveAsFlow()
            ?.collect { result ->
                result as UnlockPortfolioRefreshResult
                model.onProceedIntent(
                    SearchUiIntent.RefreshUnlockedPortfolios
                )
            }
    }

    launchEffectEvent(
        event = model.event,
    ) { event ->
        when (event) {
            // No action in this view; the branch keeps the when over SearchEvent exhaustive.
            SearchEvent.DismissKeyboard -> {}
            SearchEvent.FocusSearchBar -> {
                launch {
                    // The short delay lets the search field holding focusRequester be composed and
                    // attached first, because requestFocus on a requester that is not attached to
                    // any composable throws.
                    delay(100)
                    focusRequester.requestFocus()
                }
            }
            SearchEvent.NavigateToUnlock -> {
                onNavigateTo(
                    UnlockPortfolioRoute(
                        createProCard = null,
                        autoUnlockFeature = null
                    )
                )
            }
            SearchEvent.NavigateToAllTeams -> {
                // Focus is cleared before leaving so the keyboard does not stay up over the next
                // screen; force = false leaves focus alone if the focused element has captured it.
                focusManager.clearFocus(force = false)
                // Reading uiState.value here takes the origin current when the event arrives, not
                // the one from the last composition.
                val origin = uiState.value.origin
                // The elvis covers both a null origin and a null from fromOrigin, so the pending
                // value in GeneralFlags is the fallback in either case.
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
                onNavigateTo(teamDetailRoute(event.pilotKey, portfolioFrom))
            }
            is SearchEvent.PortfolioSelected -> {
                focusManager.clearFocus(force = false)
                val origin = uiState.value.origin
                val portfolioFrom =
                    origin?.let { ReviewPortfolioFrom.fromOrigin(it) }
                        ?: GeneralFlags.pendingReviewPortfolioFrom
                onNavigateTo(
                    portfolioDetailRoute(
                        event.portfolioKey,
                        event.source,
                        portfolioFrom,
                        nextPortfolioId = event.code,
                        currentSpan = event.currentSpan,
                    ),
                )
            }
        }
    }

    AppPage(
        screenName = ScreenName.MarketplaceSearch(),
        content = {
            SearchPilotsLambda(
                model = model,
                onBack = onBack,
                focusRequester = focusRequester,
                sharedTransitionScope = sharedTransitionScope,
                animatedContentScope = animatedContentScope,
                uiState = uiState,
                unlockedPortfoliosState = unlockedPortfoliosState,
                discoverState = discoverState,
                subscriptionState = subscriptionState
            )
        }
    )

    // General Error Dialog using ErrorDialog component
    val generalError = baseDiscoverState.value.error
    // The raw base error is wrapped in AppError.UnexpectedError, and stays null when there is
    // none. Index 0 tells the dismiss lambda this is the general dialog.
    ErrorDialog(
        error = generalError?.let { AppError.UnexpectedError(it) },
        screen = "SearchPilotsView",
        null,
        null,
        onDismiss = SearchPilotsErrorDismissLambda(model = model, index = 0)
    )

    // Searched result error dialog using ErrorDialog component
    val searchedResultError = uiState.value.searchResult.error

    // Index 1 marks the search-result dialog, so dismissing it is told apart from the general one.
    ErrorDialog(
        error = searchedResultError,
        screen = "SearchPilotsView",
        null,
        null,
        onDismiss = SearchPilotsErrorDismissLambda(model = model, index = 1)
    )

    SortFilterBottomSheet(
        model = model,
        applyFiltersAction = model::applyFilters
    )
}
