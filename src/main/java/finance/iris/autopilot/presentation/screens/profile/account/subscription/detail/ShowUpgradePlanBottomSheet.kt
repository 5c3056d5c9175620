/*
 * Cancels the given upgrade job when the sheet closes and resets the payment method to the
 * subscription's. It stops loading and sets the checkout and 3DS error flags from any remaining
 * card form or 3DS error.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

internal suspend fun SubscriptionDetailViewModel.onUpgradePlanSheetDismissed(job: Job) {
    job.cancel()
    _state.update {
        val isResumeState = (_state.value.cardForm != null)
        it.copy(
            paymentMethod = it.subscriptionDetail?.paymentMethod,
            isCheckoutError = isResumeState,
            isUpgradeLoading = false,
            is3dsError = _state.value.threeDsError != null,
        )
    }
}
