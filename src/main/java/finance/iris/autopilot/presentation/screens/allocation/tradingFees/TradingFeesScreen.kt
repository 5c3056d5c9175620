/*
 * Hosts the trading-fees step of the allocation flow. It collects one-shot events from the view
 * model and turns each one into a side effect: opening a URL in the browser, or moving on to the
 * allocation route. Navigation goes through the graph-scoped navigator read from the composition.
 * AppPage wraps the content and tags it with the TradingFees screen name.
 */
package finance.iris.autopilot.presentation.screens.allocation.tradingFees

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.route.AllocationRoute
import finance.iris.autopilot.presentation.navigation.route.TradingFeesRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.composable.TradingFeesContent
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.event.TradingFeesEvent
import finance.iris.autopilot.presentation.theme.openBrowser
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun TradingFeesScreen(
    model: TradingFeesViewModel
) {
    val navigator = LocalGraphScopedViewModel.current
    val context = LocalContext.current
    // The event flow comes from a channel, so each event is handled once here and is not replayed
    // on recomposition.
    model.event.launchEffectEvent { event ->
        when (event) {
            TradingFeesEvent.NavigateBack -> navigator.canGoBack()
            is TradingFeesEvent.OpenURL -> {
                context.openBrowser(event.url)
            }

            is TradingFeesEvent.PressedContinue -> {
                // Moves to AllocationRoute with TradingFeesRoute's class as the parent route;
                // popCurrent = true takes this screen off the back stack.
                navigator.navigateWithParent(
                    route = AllocationRoute,
                    parentRouteClass = TradingFeesRoute::class,
                    popCurrent = true
                )
            }
        }
    }
    AppPage(
        screenName = ScreenName.TradingFees()
    ) {
        // The content gets the whole view model, not a snapshot of its state.
        TradingFeesContent(model)
    }
}
