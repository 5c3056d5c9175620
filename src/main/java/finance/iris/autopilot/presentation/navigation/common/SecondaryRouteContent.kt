/*
 * Supplies the screen for one of three secondary allocation routes, picked by routeKind: 0 shows
 * trading fees, 1 shows broker account selection and any other value shows the congrats screen.
 * Every branch fetches its Hilt view model and injects the shared allocation view model before
 * rendering. Only the broker-account branch also listens for results, on the event bus taken from
 * the composition locals. As with the allocation wrapper, invoke forwards the composer and its Int
 * argument to the stored lambda.
 */
package finance.iris.autopilot.presentation.navigation.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.route.SelectBrokerAccountRoute
import finance.iris.autopilot.presentation.navigation.route.ShareableCongratsRoute
import finance.iris.autopilot.presentation.navigation.route.TradingFeesRoute
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsInitiatePortfolioScreen
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsInitiatePortfolioViewModel
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.SelectBrokerAccountScreen
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.SelectBrokerAccountViewModel
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.intent.SelectBrokerIntent
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.TradingFeesScreen
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.TradingFeesViewModel

/**
 * Wrappers for secondary routes
 */
class SecondaryRouteContent(
    private val sharedViewModel: AllocationSharedViewModel,
    private val routeKind: Int,
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * The routeKind value is fixed at construction, so one instance always renders the same
     * branch, and first must match that branch's route type.
     */
    private val content: @Composable (Any?) -> Unit = { first ->
        when (routeKind) {
            0 -> run {
                // A route of another type makes this cast throw ClassCastException.
                val route = first as TradingFeesRoute
                val vm = hiltViewModel<TradingFeesViewModel>()
                // Injection repeats on each composition with the same shared view model.
                vm.inject(sharedViewModel)
                TradingFeesScreen(model = vm)
            }

            1 -> run {
                val route = first as SelectBrokerAccountRoute
                val vm = hiltViewModel<SelectBrokerAccountViewModel>()
                vm.inject(sharedViewModel)

                // Int results sent on the event bus to this route are handed to the view model.
                val resultEventBus = LocalResultEventBus.current()
                // Keyed on the bus instance, the collection restarts only if a different bus is
                // provided, and it is cancelled when this branch leaves composition.
                LaunchedEffect(resultEventBus) {
                    // Only results sent for SelectBrokerAccountRoute with an Int payload arrive
                    // here, and each one triggers a buying-power refresh.
                    resultEventBus.collectResultsFromScreen<SelectBrokerAccountRoute, Int>().collect { result ->
                        vm.onProceedIntent(SelectBrokerIntent.RefreshBuyingPower)
                    }
                }

                SelectBrokerAccountScreen(viewModel = vm)
            }

            else -> run {
                // This branch is taken for every routeKind other than 0 and 1, so the argument
                // must be a ShareableCongratsRoute.
                val route = first as ShareableCongratsRoute
                val vm = hiltViewModel<CongratsInitiatePortfolioViewModel>()
                vm.inject(sharedViewModel)
                CongratsInitiatePortfolioScreen(
                    viewModel = vm,
                )
            }
        }
    }

    // A composable (Any?) -> Unit lambda is compiled to Function3<Any?, Composer, Int, Unit>
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Composer, third: Int) {
        (content as Function3<Any?, Composer, Int, Unit>).invoke(first, second, third)
    }

}
