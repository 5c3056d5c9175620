/*
 * Waits 200 ms, then sets isProductLoading to true in the process state, keeping its other fields
 * as they were.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private suspend fun PaywallViewModel.showProductLoading() {
    delay(200)
    _state.update { it.copy(processState = it.processState.copy(isProductLoading = true)) }
}
