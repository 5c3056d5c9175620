/*
 * Supplies the screen for one of two allocation routes, picked by routeKind: 0 shows the
 * confirm-orders screen and any other value shows the portfolio allocation screen. Each branch
 * gets its Hilt view model, hands it the shared allocation view model held here, and passes the
 * same allocationState on. All navigation callbacks go through the one ChildNavigator.
 * Implementing Function3 lets an instance stand wherever a one-argument composable is expected,
 * with invoke forwarding into the stored lambda.
 */
package finance.iris.autopilot.presentation.navigation.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.AllocationRoute
import finance.iris.autopilot.presentation.navigation.route.ConfirmOrdersRoute
import finance.iris.autopilot.presentation.navigation.helper.paywallRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SellConfirmOrdersRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrdersScreen
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrdersViewModel
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.AllocationScreen
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.PortfolioAllocationViewModel

/**
 * Wrappers for core allocation routes
 */
class AllocationRouteContent(
    private val sharedViewModel: AllocationSharedViewModel,
    private val navigator: ChildNavigator<*>,
    private val allocationState: AllocationState,
    private val routeKind: Int,
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Built once per instance, so routeKind is fixed for the object's life, and the route object
     * arrives as first on each composition.
     */
    private val content: @Composable (Any?) -> Unit = { first ->
        when (routeKind) {
            0 -> run {
                // The argument must be a ConfirmOrdersRoute; any other type makes this cast throw
                // ClassCastException when the branch runs.
                val route = first as ConfirmOrdersRoute
                val vm = hiltViewModel<ConfirmOrdersViewModel>()
                // This runs on every composition of this branch, not just once, each time with the
                // same shared view model.
                vm.inject(sharedViewModel)

                ConfirmOrdersScreen(
                    viewModel = vm,
                    onNavigateBack = { navigator.navigateBack() },
                    allocationState = allocationState,
                )
            }

            else -> {
                val route = first as AllocationRoute
                val vm = hiltViewModel<PortfolioAllocationViewModel>()
                vm.inject(sharedViewModel)

                // Every navigateTo call passes false as its second argument. The paywall callback
                // builds its route from the teamKey and source the screen reports.
                AllocationScreen(
                    onNavigateToReview = { navigator.navigateTo(ConfirmOrdersRoute, false) },
                    onNavigateBack = { navigator.navigateBack() },
                    onNavigateToSellConfirmation = { navigator.navigateTo(SellConfirmOrdersRoute, false) },
                    onNavigateToPaywall = { teamKey: Int, source: PricingFlowSource -> navigator.navigateTo(paywallRoute(productsListId = teamKey, source = source), false) },
                    viewModel = vm,
                    navigateTo = { route: ScreenRoute -> navigator.navigateTo(route, false) },
                    allocationState = allocationState,
                )
            }
        }
    }

    // A composable (Any?) -> Unit lambda is compiled to a ComposableLambda, whose Function3 invoke
    // takes (Any?, Composer, Int); a cast to the function type Function3 would read its arity as 2
    override fun invoke(first: Any?, second: Composer, third: Int) {
        (content as ComposableLambda).invoke(first, second, third)
    }
}
