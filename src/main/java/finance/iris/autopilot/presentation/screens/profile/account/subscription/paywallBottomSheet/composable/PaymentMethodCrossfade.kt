/*
 * Shows payment-method content inside an animated-visibility slot and crossfades it whenever
 * currentPaymentMethod changes. The fade lasts 350 ms with FastOutSlowInEasing.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.PaymentMethodState

class PaymentMethodCrossfade(
    private val paymentMethodState: PaymentMethodState,
    private val content: @Composable () -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(receiver: AnimatedVisibilityScope) {
        with(receiver) {
            // The fade is keyed on currentPaymentMethod, so a new value replaces the old content
            // with a 350 ms blend rather than an instant swap.
            Crossfade(
                targetState = paymentMethodState.currentPaymentMethod,
                animationSpec = tween(durationMillis = 350, easing = FastOutSlowInEasing),
                label = "credit_card_crossfade",
            ) {
                // content takes no argument, so the crossfade's target value is not passed in. The
                // change of key alone triggers each fade.
                content()
            }
        }
    }
}
