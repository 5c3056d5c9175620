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
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.TradingFeesScreen
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.TradingFeesViewModel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Wrappers for secondary routes
 */
class SecondaryRouteContent(
    private val sharedViewModel: AllocationSharedViewModel,
    private val routeKind: Int,
) : Function3<Any?, Composer, Int, Unit> {

    private val content: @Composable (Any?) -> Unit = { first ->
        when (routeKind) {
            // Only 0 and 1 are matched. Any other routeKind renders the congrats screen.
            0 -> run {
                val route = first as TradingFeesRoute
                val vm = hiltViewModel<TradingFeesViewModel>()
                vm.inject(sharedViewModel)
                TradingFeesScreen(viewModel = vm)
            }

            1 -> run {
                val route = first as SelectBrokerAccountRoute
                val vm = hiltViewModel<SelectBrokerAccountViewModel>()
                vm.inject(sharedViewModel)

                // Int results on the event bus are keyed by the boxed Int class name
                val resultEventBus = LocalResultEventBus.current
                // This must equal the key the result producer writes under. Otherwise the lookup
                // returns null and no result reaches the view model.
                val resultKey = Int::class.javaObjectType.kotlin.toString()
                // Keyed on the channel itself, so collection restarts when a channel appears or is
                // replaced under the key. While it is null the effect does nothing.
                LaunchedEffect(resultKey, resultEventBus.results[resultKey]) {
                    // receiveAsFlow consumes each element, so a result is handled once and not
                    // replayed after recomposition. A non-Int value makes the cast throw.
                    resultEventBus.results[resultKey]?.receiveAsFlow()?.collect { result ->
                        vm.onResult(result as Int)
                    }
                }

                SelectBrokerAccountScreen(viewModel = vm)
            }

            else -> run {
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
