/*
 * Shows the premium congratulations screen: it collects the view model's state, turns one-shot
 * view model events into navigation or a scroll of the list, and renders the content inside an app
 * page. Navigation goes through the graph-scoped navigator taken from the composition local, and
 * every forward move passes false as its second argument. The team section is built only when the
 * state holds a team; otherwise an empty lambda is passed down. The same list state is shared by
 * the team content and the "scroll more" handler, so the scroll moves the list that content shows.
 */
package finance.iris.autopilot.presentation.screens.allocation.congratsPremium

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.navigation.helper.portfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.helper.teamDetailRoute
import finance.iris.autopilot.presentation.navigation.navigator.navigateToLpoaGraph
import finance.iris.autopilot.presentation.navigation.route.NotificationRoute
import finance.iris.autopilot.presentation.navigation.route.ReferralAttributionRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.event.CongratsPremiumEvent
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun CongratsPremiumScreen(
    model: CongratsPremiumViewModel,
) {
    val state = model.state.collectAsState()
    val listState = rememberLazyListState()

    // The handler is registered disabled, so a system back press falls through to the default
    // handling and the empty lambda never runs.
    BackHandler(false) { }

    val isAtBottom by remember {
        derivedStateOf {
            listState.isLazyColumnAtTheBottom()
        }
    }

    // Wrapping the list's layout info in derived state makes this composable re-read it whenever
    // the list lays out again, which keeps the scroll distance below current.
    val layoutInfo by remember {
        derivedStateOf {
            listState.layoutInfo
        }
    }

    // Distance scrolled by the "scroll more" action
    val scrollAmount = rememberUpdatedState(layoutInfo.viewportEndOffset)
    // The navigator comes from a composition local, so it is whatever the enclosing graph provides
    // at this point in the tree.
    val nav = LocalGraphScopedViewModel
        .current

    // Each event from the view model is handled once here, with a coroutine scope available for
    // suspending work such as the scroll animation.
    launchEffectEvent(model.event) { scope, event ->
        when (event) {
            is CongratsPremiumEvent.NavigateToNotification -> {
                nav.navigateTo(NotificationRoute, false)
            }

            is CongratsPremiumEvent.NavigateToPortfolio -> {
                nav.navigateTo(
                    route = portfolioDetailRoute(
                        portfolioId = event.portfolioKey,
                        comingFrom = ReviewPortfolioFrom.CONGRATS_PREMIUM_VIEW,
                        fromWhere = ReviewPortfolioFrom.CONGRATS_PREMIUM_VIEW,
                    ),
                    false,
                )
            }

            is CongratsPremiumEvent.NavigateToHome -> {
                // Going home is done by popping this screen rather than pushing a new route.
                nav.goBack()
            }

            is CongratsPremiumEvent.NavigateToTeam -> {
                nav.navigateTo(
                    route = teamDetailRoute(
                        teamKey = event.teamKey,
                        from = ReviewPortfolioFrom.CONGRATS_PREMIUM_VIEW,
                    ),
                    false,
                )
            }

            is CongratsPremiumEvent.NavigateToReferralAttributed -> {
                nav.navigateTo(
                    route = ReferralAttributionRoute(
                        event.teamKey,
                        event.autopilotSettings,
                        false,
                        event.isOnboarding,
                    ),
                    false,
                )
            }

            is CongratsPremiumEvent.NavigateToLPOAAgreement -> {
                nav.navigateToLpoaGraph(
                    false,
                    false,
                    event.brokerName,
                    event.teamKey,
                )
            }

            // The scroll distance is read when the event arrives, not when the handler was set up:
            // with a viewport end offset of 1800 px, the list animates 1800 px down with
            // accelerating easing.
            CongratsPremiumEvent.ScrollMorePressed -> scope.launch(Dispatchers.IO) {
                listState.animateScrollBy(
                    value = scrollAmount.value.toFloat(),
                    animationSpec = tween(easing = FastOutLinearInEasing),
                )
            }
        }
    }

    // A null team leaves the team slot as an empty composable, so the rest of the page still
    // renders.
    val team = state.value.team.value
    val teamContent: @Composable () -> Unit = team?.let {
        @Composable {
            CongratsPremiumTeamContent(
                state = state.value,
                model = model,
                team = it,
                listState = listState,
            )
        }
    } ?: {}
    // The analytics screen name is built from the navigation arguments held in state: team key,
    // source and whether the plan is annual.
    AppPage(
        screenName = ScreenName.CongratsPremium(
            teamKey = state.value.args.teamKey,
            source = state.value.args.source,
            isAnnual = state.value.args.isAnnual,
        ),
        statusBarMode = SystemBarMode.OnDarkTransparent,
        navigationBarMode = SystemBarMode.OnDarkTransparent,
    ) {
        CongratsPremiumContent(
            state = state.value,
            model = model,
            teamContent = teamContent,
        )
    }
}
