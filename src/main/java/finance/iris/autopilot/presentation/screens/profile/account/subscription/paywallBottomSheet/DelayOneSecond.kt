/*
 * Suspends the calling coroutine for 1000 milliseconds without blocking its thread.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet

import kotlinx.coroutines.delay

private suspend fun delayOneSecond() {
    delay(1000L)
}
