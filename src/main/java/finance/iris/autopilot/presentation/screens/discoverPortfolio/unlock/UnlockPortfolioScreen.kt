/*
 * Hosts the unlock-portfolio screen and turns the view model's one-shot events into UI actions:
 * clearing focus, going back, showing an error toast, or moving to the portfolio detail screen. It
 * reads the view model's state and animation state and passes them to UnlockPortfolioContent. The
 * user's proceed action goes back to the model through onProceedIntent, and the model answers by
 * emitting events that the handler below processes. The page's screen name is built from the
 * portfolioKey in the state's args.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalResources
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.common.event.UnlockPortfolioRefreshResult
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.route.UnlockPortfolioRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.UnlockPortfolioContent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.event.UnlockPortfolioEvent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
internal fun UnlockPortfolioScreen(
    model: UnlockPortfolioViewModel
) {
    val state = model.state.collectAsState()
    val focusManager = LocalFocusManager.current
    val navigator = LocalGraphScopedViewModel.current
    val toastState = LocalToastState.current
    val resource = LocalResources.current
    // The local provides a function, so it is invoked to get the bus itself.
    val resultEventBus = LocalResultEventBus.current()
    // Each event emitted on model.event is routed through the when below, which uses the
    // composition-local helpers captured above.
    model.event.launchEffectEvent { event ->
        when (event) {
            UnlockPortfolioEvent.HideKeyboard -> focusManager.clearFocus()
            UnlockPortfolioEvent.NavigateBack -> navigator.goBack()
            is UnlockPortfolioEvent.ShowError -> ToastConfig(
                title = resource.getString(R.string.oops),
                subtitle = event.message,
                toastStyle = ToastStyle.ERROR
            ).also { config -> toastState.value = config }

            is UnlockPortfolioEvent.NavigateToPortfolio -> {
                // Post a refresh result on the unlock portfolio screen's result channel
                // trySend never suspends. If the buffer is already full, the refresh result is
                // dropped rather than blocking this handler.
                resultEventBus.sendResultTo<UnlockPortfolioRoute, UnlockPortfolioRefreshResult>(UnlockPortfolioRefreshResult)
                // Matches any PortfolioDetailRoute whatever its key, so a detail screen already on
                // the stack for another portfolio counts as a match too.
                val popPredicate = { route: Any -> route is PortfolioDetailRoute }
                // Only the else branch uses this route; the if branch builds an equal route inline
                // from the same event key.
                val portfolioRoute = PortfolioDetailRoute(
                    portfolioKey = event.portfolioKey
                )
                // Nothing on the stack matches the detail predicate. Going back before navigating
                // keeps the ordering: if the calls were reversed, goBack would act on the freshly
                // pushed detail route instead.
                if (navigator.findFirst(popPredicate) == null) {
                    navigator.goBack()
                    navigator.navigateTo(
                        route = PortfolioDetailRoute(
                            portfolioKey = event.portfolioKey
                        ),
                        false
                    )
                } else {
                    // A detail entry exists, so popWhere is called with the same predicate before
                    // a new detail route with the event's portfolioKey is pushed.
                    navigator.popWhere(popPredicate, true)
                    navigator.navigateTo(portfolioRoute, false)
                }
            }
        }
    }
    // The screen name is read from state.value at composition, so it follows args.portfolioKey as
    // the state changes.
    AppPage(
        screenName = ScreenName.UnlockPortfolio(state.value.args.portfolioKey),
        statusBarMode = SystemBarMode.OnDarkTransparent,
        navigationBarMode = SystemBarMode.OnDarkTransparent,
        containerColor = APColor.pageBackground
    ) {
        // Collected inside the content block instead of at the top with the other values.
        val animationState by model.animationState.collectAsState()
        // Passes a bound reference, so each proceed action from the content calls the same model
        // instance.
        UnlockPortfolioContent(state.value, animationState, model::onProceedIntent)
    }
}
