/*
 * Shows the trades-pending-agreement confirmation page and hands its completion to the view model,
 * which picks one of three navigation callbacks. The market-open flag from the view model's
 * configuration state chooses between the pending-trades and market-closed confirmation states,
 * and both states carry the same completion lambda. System back presses are consumed and do
 * nothing.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.composable.LPOAConfirmationStateView
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAConfirmationState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.sdk.mobile.api.ScreenName

@Composable
fun TradesPendingAgreementScreen(
    viewModel: TradesPendingAgreementViewModel,
    onNavigateOnboardingSubscription: (() -> Unit)?,
    onNavigateToCongrats: () -> Unit,
    onNavigateToDeletePortfolioInformation: () -> Unit,
) {
    // Collected as Compose state, so a change in market status recomposes the page and swaps the
    // state that is shown.
    val configurationState by viewModel.configurationState.collectAsState()

    // An empty handler still intercepts the press; without it, back would pop this screen.
    BackHandler { /* Prevent system back navigation */ }

    AppPage(
        screenName = ScreenName.TradesPendingAgreement(),
        statusBarMode = SystemBarMode.OnDarkOpaque,
        navigationBarMode = SystemBarMode.OnDarkOpaque,
        containerColor = APColor.paletteP
    ) {
        // The subscription callback is forwarded only when it is non-null; otherwise onComplete
        // uses its empty default, so the subscription branch does nothing for a team without a
        // subscription.
        val onCompleteConfirmation = {
            if (onNavigateOnboardingSubscription != null) {
                viewModel.onComplete(
                    onNavigateOnboardingSubscription,
                    onNavigateToCongrats,
                    onNavigateToDeletePortfolioInformation
                )
            } else {
                viewModel.onComplete(
                    onNavigateToCongrats = onNavigateToCongrats,
                    onNavigateToDeletePortfolioInformation = onNavigateToDeletePortfolioInformation
                )
            }
        }
        // The pending state follows the market: open shows pending trades, closed says they run
        // when it opens.
        LPOAConfirmationStateView(
            state = if (configurationState.isMarketOpen) {
                LPOAConfirmationState.PendingTrades(onCompleteConfirmation)
            } else {
                LPOAConfirmationState.PendingTradesMarketClosed(onCompleteConfirmation)
            },
            name = viewModel.broker,
        )
    }
}
