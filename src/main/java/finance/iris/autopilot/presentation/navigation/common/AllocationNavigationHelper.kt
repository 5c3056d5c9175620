/*
 * Registers the navigation entries shared by allocation flows and sends a finished confirm flow to
 * its next screen. allocationCommonEntries binds each allocation route key to its screen
 * composable and hands most of them the same AllocationSharedViewModel and ChildNavigator, so
 * screens in one graph read and write shared order state. Which entries exist depends on the
 * AllocationState passed at registration time. navigateTypeConfirmFlow picks a destination from
 * the ordinal of typeConfirmAction, and its delete branch hands off to
 * navigateDeletePortfolioFlow.
 */
package finance.iris.autopilot.presentation.navigation.common

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowInterface
import finance.iris.autopilot.presentation.navigation.helper.paywallRoute
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.AllocationLimitRoute
import finance.iris.autopilot.presentation.navigation.route.AllocationRoute
import finance.iris.autopilot.presentation.navigation.route.AskWhyRoute
import finance.iris.autopilot.presentation.navigation.route.ConfirmOrdersRoute
import finance.iris.autopilot.presentation.navigation.route.CongratsRoute
import finance.iris.autopilot.presentation.navigation.route.DeleteInformationRoute
import finance.iris.autopilot.presentation.navigation.route.InitiatePortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.NavGraph
import finance.iris.autopilot.presentation.navigation.route.OrderAnimationRoute
import finance.iris.autopilot.presentation.navigation.route.SellConfirmOrdersRoute
import finance.iris.autopilot.presentation.navigation.route.ShareableCongratsRoute
import finance.iris.autopilot.presentation.navigation.route.TradingFeesRoute
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.AllocationLimitScreen
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.AllocationLimitViewModel
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

/**
 * The same sharedViewModel instance is captured by every entry below except AllocationLimitRoute,
 * whose screen gets its own view model.
 */
fun <T : NavGraph> EntryProviderScope<NavKey>.allocationCommonEntries(
    navigator: ChildNavigator<T>,
    sharedViewModel: AllocationSharedViewModel,
    allocationState: AllocationState
) {
    entry<OrderAnimationRoute> {
        OrderAnimationContent(
            sharedViewModel = sharedViewModel,
            childNavigator = navigator
        )
    }
    entry<CongratsRoute> {
        ConfirmOrdersSuccess(
            sharedViewModel = sharedViewModel,
            childNavigator = navigator
        )
    }
    // Sell confirmation is registered only when the state subtracts, so for any other state this
    // provider has no entry for SellConfirmOrdersRoute.
    if (allocationState.isSubtract()) {
        entry<SellConfirmOrdersRoute> {
            SellConfirmOrdersSuccess(
                sharedViewModel = sharedViewModel,
                childNavigator = navigator
            )
        }
    }
    // ConfirmOrdersRoute renders the order confirmation (AllocationRouteContent's kind 0).
    entry<ConfirmOrdersRoute> { route ->
        remember(navigator, allocationState) { AllocationRouteContent(sharedViewModel, navigator, allocationState, 0) }(route, currentComposer, 0)
    }
    entry<AllocationRoute> {
        AllocationScreen(
            sharedViewModel = sharedViewModel,
            navigator = navigator,
            allocationState = allocationState
        )
    }
    entry<TradingFeesRoute> {
        TradingFees(sharedViewModel = sharedViewModel)
    }

    // The view model is built through its assisted Hilt factory, so it is created from this
    // route's key.
    entry<AllocationLimitRoute> { route ->
        val viewModel = hiltViewModel<AllocationLimitViewModel, AllocationLimitViewModel.Factory>(
            creationCallback = { factory -> factory.create(route) }
        )
        AllocationLimitScreen(
            navigateBack = remember(navigator) { { navigator.canGoBack() } },
            navigateTo = remember(navigator) { { route -> navigator.navigateTo(route, false) } },
            onNavigateToReview = remember(navigator) { { navigator.navigateWithParent(ConfirmOrdersRoute, AllocationLimitRoute::class, true) } },
            viewModel = viewModel
        )
    }
}

/**
 * Called once a confirm flow finishes; isPortfoliosLimitReached matters only for the first two
 * action kinds.
 */
fun <T : NavGraph> TypeConfirmFlowInterface.navigateTypeConfirmFlow(
    navigator: ChildNavigator<T>,
    isPortfoliosLimitReached: Boolean
) {
    // Branches follow the declaration order of TypeConfirmFlowAction
    when (typeConfirmAction.ordinal) {
        0, 1 -> {
            // Both next screens are the initiate graph's: a graph above it (add funds) closes first.
            navigator.popWhere({ it is InitiatePortfolioGraph }, false)
            // Example: if the limit is not reached and isFromOnboarding is true, the paywall route
            // gets source InitiatePortfolioOnboarding; if isFromOnboarding is false, it gets
            // SelectPilotInitiatePilot.
            if (isPortfoliosLimitReached) {
                navigator.navigateTo(ShareableCongratsRoute, false)
            } else {
                val route = paywallRoute(
                    productsListId = teamKey.orEmpty(),
                    source = if (isFromOnboarding) {
                        PricingFlowSource.InitiatePortfolioOnboarding
                    } else {
                        PricingFlowSource.SelectPilotInitiatePilot
                    }
                )
                navigator.navigateTo(route, false)
            }
        }

        // Both kinds go straight to CongratsRoute without popping any graph first.
        2, 3 -> {
            navigator.navigateTo(CongratsRoute, false)
        }

        // Ordinal 4 delegates, and any ordinal above 4 reaches the else branch and throws.
        4 -> {
            navigateDeletePortfolioFlow(navigator)
        }

        else -> throw NoWhenBranchMatchedException()
    }
}

fun <T : NavGraph> TypeConfirmFlowInterface.navigateDeletePortfolioFlow(
    navigator: ChildNavigator<T>
) {
    // The check lets callers pass any action; for every other action, navigation is left
    // unchanged.
    if (typeConfirmAction == TypeConfirmFlowAction.DELETE_PORTFOLIO_FLOW) {
        navigator.navigateWithParent(
            DeleteInformationRoute,
            AskWhyRoute::class
        )
    }
}
