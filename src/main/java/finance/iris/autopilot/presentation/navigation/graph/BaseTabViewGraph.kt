/*
 * Builds the home tab graph for Navigation 3. A single HomeGraph entry holds a nested back stack
 * seeded from the key's start route, a child navigator over that stack, and a HomeViewModel
 * created for the entry and shared by the landing tab and the bottom bar. Tab presses from the bar
 * play a haptic click and then pass the chosen tab to childNavigator.replaceWith. The current tab
 * is read back from the child navigator. The bar is shown only while the navigator's atHome flow
 * says so, and the landing screen writes atHomeState to hide or restore it.
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import finance.iris.autopilot.presentation.navigation.common.NavTransitions
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplay
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.navigator.rememberChildNavigator
import finance.iris.autopilot.presentation.navigation.route.DiscoverRoute
import finance.iris.autopilot.presentation.navigation.route.Home
import finance.iris.autopilot.presentation.navigation.route.HomeGraph
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.navigation.route.ProfileRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioScreen
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioViewModel
import finance.iris.autopilot.presentation.screens.home.ContentBox
import finance.iris.autopilot.presentation.screens.home.HomeScreen
import finance.iris.autopilot.presentation.screens.home.HomeViewModel
import finance.iris.autopilot.presentation.screens.home.NavigationBar
import finance.iris.autopilot.presentation.screens.profile.profile.ProfileView
import finance.iris.autopilot.utils.HapticFeedbackManager
import kotlinx.coroutines.flow.map

/**
 * Shows the bottom bar only while the navigator reports being at home, and slides it in and out
 * over 300 ms.
 */
@Composable
fun BottomBarContent(
    navigator: ChildNavigator<Home>,
    homeProvider: () -> Home,
    model: HomeViewModel,
    homeConsumer: (Home) -> Unit
) {
    // Starting from false keeps the bar hidden on the first frame until atHome emits. The slide
    // lambdas return the full height, so the bar enters from below its bottom edge and leaves the
    // same way.
    navigator.atHome.collectAsState(false).let { homeState ->
        AnimatedVisibility(
            visible = homeState.value,
            enter = slideInVertically(tween(durationMillis = 300, easing = FastOutSlowInEasing)) { it },
            exit = slideOutVertically(tween(durationMillis = 300, easing = FastOutSlowInEasing)) { it },
        ) {
            // The discover tab shows its pointer dot while the home config asks for it.
            val dotVisible = remember(model) { model.configState.map { it.isSelectPilotDotVisible } }.collectAsState(false)
            // The selected tab is handed over as a provider function rather than a value, and taps
            // go back through homeConsumer.
            NavigationBar(homeProvider, homeConsumer, dotVisible.value)
        }
    }
}

/**
 * Registers the home graph: the landing, discover and profile tabs on their own back stack, with
 * the bottom bar switching between them.
 */
fun EntryProviderScope<NavKey>.baseTabViewGraph(
    navigator: Navigator,
    sharedTransitionScope: SharedTransitionScope,
) {
    // graphRoute.startRoute seeds the nested back stack, so the graph opens on whichever tab the
    // key names.
    entry<HomeGraph> { graphRoute ->
        val animatedContentScope = LocalNavAnimatedContentScope.current
        // rememberNavBackStack keeps the nested stack across recomposition and saved state; the
        // start route is used only when nothing is restored.
        val backStack = rememberNavBackStack(graphRoute.startRoute)
        val childNavigator = rememberChildNavigator<HomeGraph, Home>(navigator, backStack)
        // The factory is seeded with a default LandingRoute; the route actually shown reaches the
        // model later through the landing entry's LaunchedEffect.
        val model = hiltViewModel<HomeViewModel, HomeViewModel.Factory>(
            creationCallback = { factory -> factory.create(LandingRoute()) },
        )
        val context = LocalContext.current
        // With no keys, one haptic manager is kept for the life of this entry, built from the
        // context of the first composition.
        val haptic = remember { HapticFeedbackManager(context) }
        // The selected tab is the top route when it is a tab, else the landing tab.
        val currentTab = remember(childNavigator) { { childNavigator.currentRoute() as? Home ?: LandingRoute() } }
        // Keyed on childNavigator so the callback handed to the bar stays stable; the click plays
        // before the tab swap.
        val onTabSelected = remember(childNavigator) {
            { tab: Home ->
                haptic.performClick()
                childNavigator.replaceWith(tab)
            }
        }
        // Entries composed inside this graph that read LocalGraphScopedViewModel receive this
        // child navigator.
        CompositionLocalProvider(LocalGraphScopedViewModel provides childNavigator) {
            // The Scaffold padding reserves the bottom bar's space, so the tab content is laid out
            // above the bar.
            Scaffold(bottomBar = { BottomBarContent(childNavigator, currentTab, model, onTabSelected) }) { padding ->
                ContentBox(Modifier.padding(padding)) {
                    // The nested display renders only the child stack; back gestures go to
                    // childNavigator.canGoBack instead of popping backStack directly.
                    StandardNavDisplay(
                        backStack = backStack,
                        onBack = { childNavigator.canGoBack() },
                        transition = NavTransitions.screenTransition,
                        entries = {
                            entry<LandingRoute> { route ->
                                LaunchedEffect(route, model) { model.updateArgs(route) }
                                // The effect above reruns when the route or model changes and
                                // hands each new LandingRoute to updateArgs. The landing screen
                                // drives the bar through atHomeState, writing false to hide it and
                                // null to show it.
                                HomeScreen(
                                    model,
                                    onHideTabBar = { childNavigator.atHomeState.value = false },
                                    onShowTabBar = { childNavigator.atHomeState.value = null },
                                )
                            }
                            entry<ProfileRoute> { ProfileView() }
                            entry<DiscoverRoute> { route ->
                                val viewModel = hiltViewModel<DiscoverPortfolioViewModel, DiscoverPortfolioViewModel.Factory>(
                                    creationCallback = { factory -> factory.create(route) },
                                )
                                // Each discover entry gets its own view model built from its
                                // route. backStack.size is read during composition, so showCompact
                                // follows pushes and pops: size 1 gives compact, and size 2 gives
                                // the full layout.
                                DiscoverPortfolioScreen(
                                    viewModel = viewModel,
                                    navigateTo = { childNavigator.navigateTo(it, true) },
                                    onNavigateUp = { childNavigator.canGoBack() },
                                    showCompact = backStack.size <= 1,
                                    sharedTransitionScope = sharedTransitionScope,
                                    animatedContentScope = animatedContentScope,
                                )
                            }
                        },
                    )
                }
            }
        }
    }
}
