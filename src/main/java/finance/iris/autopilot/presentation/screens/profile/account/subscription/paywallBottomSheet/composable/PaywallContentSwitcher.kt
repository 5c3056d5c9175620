/*
 * Chooses what the paywall's animated content area shows for a Boolean loading target. While
 * loading, it shows a full-size spinner on the palette background. Otherwise it shows
 * PaywallContentV3, built from the current PaywallUiState, with intents routed to the view model.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.PaywallUiState
import finance.iris.autopilot.presentation.theme.APColor

class PaywallContentSwitcher(
    private val uiState: MutableState<PaywallUiState>,
    private val viewModel: PaywallViewModel,
) : @Composable AnimatedContentScope.(Boolean) -> Unit {
    @Composable
    override fun invoke(
        receiver: AnimatedContentScope,
        isLoading: Boolean,
    ) {
        with(receiver) {
            // isLoading is the target value supplied alongside the AnimatedContentScope receiver,
            // so each branch is one animated content state.
            if (isLoading) {
                Box(
                    modifier = Modifier.fillMaxSize().background(APColor.paletteP, RectangleShape),
                    contentAlignment = Alignment.Center,
                ) { CircularProgressIndicator(color = Color.White) }
            } else {
                // Reading uiState.value during composition subscribes this branch to the
                // MutableState, so any new PaywallUiState recomposes it.
                val state = uiState.value
                // Keying remember on viewModel keeps the same function reference across
                // recompositions, and a different view model instance produces a new one.
                val onIntent = remember(viewModel) { viewModel::onProceedIntent }
                // isRoundedPricingPage is passed on its own and also inside the full
                // uiConfigState.
                PaywallContentV3(onIntent, Modifier, state.pricingState, state.teamChallengeState, state.uiConfigState.isRoundedPricingPage, state.perkIdSelected, state.uiConfigState)
            }
        }
    }
}
