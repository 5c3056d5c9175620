/*
 * Shows the discover screen by reading the view model's state flows. It wraps the refreshable
 * content in pull-to-refresh and draws an error dialog, a sort/filter sheet, a risk tolerance
 * sheet and a ball animation overlay above it. One-shot view model events become navigation, back
 * navigation or a success toast. Results coming back from the unlock route are turned into a
 * refresh intent. The filter button's centre is stored in two float states, and the overlay reads
 * them once the filter animation phase reaches BALL_ANIMATION_STARTED.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import finance.iris.autopilot.R
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.common.pullToRefresh.PullToRefresh
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.common.event.UnlockPortfolioRefreshResult
import finance.iris.autopilot.presentation.navigation.helper.portfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.helper.teamDetailRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SearchPilotsRoute
import finance.iris.autopilot.presentation.navigation.route.UnlockPortfolioRoute
import finance.iris.autopilot.presentation.navigation.common.event.ResultEffect
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.DiscoverPortfolioUiState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.BaseDiscoverIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.LoadingFrom
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.FilterIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.entity.FilterButtonAnimationPhase
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.event.DiscoverPortfolioEvent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.intent.DiscoverPortfolioIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.filter.SortFilterBottomSheet
import finance.iris.autopilot.presentation.screens.discoverPortfolio.filter.composable.BallAnimationOverlay
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable.RiskToleranceBottomSheet
import finance.iris.autopilot.utils.LaunchEffectEvent
import finance.iris.autopilot.domain.full.settings.AppSettingsManager

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiscoverPortfolioScreen(
    viewModel: DiscoverPortfolioViewModel,
    navigateTo: (ScreenRoute) -> Unit,
    onNavigateUp: () -> Boolean,
    showCompact: Boolean,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
) {
    val state by viewModel.state.collectAsState()
    val unlockedState by viewModel.unlockedPortfoliosState.collectAsState()
    val baseDiscoverState by viewModel.baseDiscoverState.collectAsState()
    val discoverState by viewModel.discoverState.collectAsState()
    val discoverLocalState by viewModel.discoverLocalState.collectAsState()
    val subscriptionState by viewModel.subscriptionState.collectAsState()
    val filterUiState by viewModel.filterState.collectAsState()

    // rememberUpdatedState returns one State object that stays the same across recompositions but
    // gets the latest tab flag each time. The remembered onRefresh below is keyed on that stable
    // object, so it is not rebuilt, yet it still reads the current flag when a refresh fires.
    val activeAutomationsCount = rememberUpdatedState(state.portfolioTabSelected)

    val toastToggle = LocalToastState.current

    val localDensity = LocalDensity.current
    val localResources = LocalResources.current

    // The overlay position is kept in dp as plain floats. Both start at 0f until the filter button
    // reports its layout.
    val yOffset = remember { mutableFloatStateOf(0f) }
    val xOffset = remember { mutableFloatStateOf(0f) }

    // Stores where the filter button sits so the ball animation can start from it
    val onFilterButtonPositioned: (LayoutCoordinates) -> Unit = remember {
        { coordinates ->
            val center = coordinates.boundsInRoot().center
            // The root-relative centre is in pixels and is turned into dp through the density. For
            // example, a centre x of 540px at density 3 stores 180f in xOffset.
            with(localDensity) {
                yOffset.floatValue = center.y.toDp().value
                xOffset.floatValue = center.x.toDp().value
            }
        }
    }

    // While showCompact is true, the empty handler takes the system back press and does nothing.
    // When it is false, back presses go on to other handlers.
    BackHandler(enabled = showCompact, onBack = {})

    // Results from the unlock screen trigger a refresh of the unlocked portfolios
    val resultEventBus = LocalResultEventBus.current()
    // The result value itself is ignored. Any result arriving from UnlockPortfolioRoute sends
    // RefreshUnlockedPortfolios to the view model.
    resultEventBus.ResultEffect<UnlockPortfolioRoute, UnlockPortfolioRefreshResult> { result ->
            viewModel.onProceedIntent(DiscoverPortfolioIntent.RefreshUnlockedPortfolios)
    }

    LaunchEffectEvent(viewModel.event) { event ->
        when (event) {
            is DiscoverPortfolioEvent.SelectPortfolio -> navigateTo(
                portfolioDetailRoute(
                    event.portfolioKey,
                    event.source,
                    GeneralFlags.pendingReviewPortfolioFrom
                )
            )

            DiscoverPortfolioEvent.SelectSearch -> navigateTo(SearchPilotsRoute(true))

            is DiscoverPortfolioEvent.SelectTeam -> navigateTo(
                teamDetailRoute(
                    event.pilotKey,
                    null
                )
            )

            DiscoverPortfolioEvent.OnBackPressed -> {
                // The Boolean returned by onNavigateUp is discarded.
                onNavigateUp()
            }

            DiscoverPortfolioEvent.FilterChangedToast -> {
                // Title and subtitle are resolved from resources when the event is handled.
                // Writing the shared toast state shows the toast.
                toastToggle.value = ToastConfig(
                    title = localResources.getString(R.string.til_filter_updated),
                    subtitle = localResources.getString(R.string.desc_filter_updated),
                    toastStyle = ToastStyle.SUCCESS_INTERNATIONAL
                )
            }

            // The unlock route is opened with both arguments null. Its result comes back through
            // the ResultEffect above.
            DiscoverPortfolioEvent.NavigateToUnlock -> navigateTo(UnlockPortfolioRoute(null, null))
        }
    }

    AppPage(
        modifier = Modifier
            .background(Color.White)
            .statusBarsPadding()
            .testTag("PortfolioDiscoveryView"),
        statusBarMode = SystemBarMode.OnLightTransparent,
    ) {
        // The lambda is rebuilt only when the view model or the State object changes. Because the
        // flag is read through .value at call time, each pull uses the tab that is selected at
        // that moment.
        val onRefresh: () -> Unit = remember(viewModel, activeAutomationsCount) {
            {
                viewModel.onBaseDiscoverIntent(
                    if (activeAutomationsCount.value) {
                        BaseDiscoverIntentDelegate.LoadInitialDiscoverPortfolio(
                            LoadingFrom.PullToRefresh,
                            AppSettingsManager.riskAssessmentSelected.value
                        )
                    } else {
                        BaseDiscoverIntentDelegate.LoadInitialTeams(LoadingFrom.PullToRefresh)
                    }
                )
                // Unlocked portfolios are refreshed only in portfolio mode, after the base load.
                if (activeAutomationsCount.value) {
                    viewModel.onProceedIntent(DiscoverPortfolioIntent.RefreshUnlockedPortfolios)
                }
            }
        }
        // baseDiscoverState.isPullToRefresh controls the indicator, so it stays visible until the
        // base delegate clears that flag.
        PullToRefresh(baseDiscoverState.isPullToRefresh, onRefresh) {
            // DiscoverPortfolioRefreshContent builds a content lambda, which is invoked at once
            // with the pull-to-refresh scope as receiver. State objects are passed instead of
            // values, so the content reads them itself.
            DiscoverPortfolioRefreshContent(
                viewModel,
                showCompact,
                navigateTo,
                sharedTransitionScope,
                animatedContentScope,
                viewModel.state.collectAsState(),
                viewModel.unlockedPortfoliosState.collectAsState(),
                viewModel.discoverState.collectAsState(),
                viewModel.subscriptionState.collectAsState(),
                viewModel.discoverLocalState.collectAsState(),
                onFilterButtonPositioned
            ).invoke(this)
        }
    }

    // A non-null error string is wrapped in AppError.UnexpectedError; a null error passes null.
    // Dismissing sends DismissError to the base delegate.
    ErrorDialog(
        baseDiscoverState.error?.let { AppError.UnexpectedError(it) },
        "PortfolioDiscoveryView",
        onDismiss = { viewModel.onBaseDiscoverIntent(BaseDiscoverIntentDelegate.DismissError) }
    )

    // The sheet works with the view model directly. Its confirm callback calls applyFilters.
    SortFilterBottomSheet(
        viewModel,
        { viewModel.applyFilters() },
    )

    // Visibility comes from isInitialRiskAssessmentModalVisible. Closing the sheet sends
    // DismissRiskLevelModal.
    RiskToleranceBottomSheet(
        state.isInitialRiskAssessmentModalVisible,
        viewModel,
        { viewModel.onProceedIntent(DiscoverPortfolioIntent.DismissRiskLevelModal) }
    )

    // The overlay is in composition only while the phase equals BALL_ANIMATION_STARTED. It starts
    // from the last stored button centre, or from 0f, 0f if the button has not been laid out yet.
    if (filterUiState.animationStateButtonFilter == FilterButtonAnimationPhase.BALL_ANIMATION_STARTED) {
        // When the overlay's callback runs, it sends NextStepAnimation through the filter
        // delegate. The overlay leaves composition as soon as the phase moves away from
        // BALL_ANIMATION_STARTED.
        BallAnimationOverlay(
            xOffset.floatValue,
            yOffset.floatValue,
            { viewModel.onFilterIntent(FilterIntentDelegate.NextStepAnimation) }
        )
    }
}
