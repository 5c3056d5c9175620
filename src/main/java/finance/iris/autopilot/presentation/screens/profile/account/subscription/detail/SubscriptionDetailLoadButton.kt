/*
 * Waits 150 ms, then atomically sets the state's payment method from the current subscription
 * detail (null when there is none) and marks the button as loaded.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

@JvmName(name = "SubscriptionDetailLoadButton")
internal suspend fun loadButton(viewModel: SubscriptionDetailViewModel) {
    delay(150)
    viewModel._state.update { state ->
        state.copy(
            paymentMethod = state.subscriptionDetail?.paymentMethod,
            isButtonLoaded = true,
        )
    }
}
