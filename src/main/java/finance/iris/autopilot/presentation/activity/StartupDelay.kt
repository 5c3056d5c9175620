/*
 * Suspends the calling coroutine for one second and does nothing else.
 */
package finance.iris.autopilot.presentation.activity

import kotlinx.coroutines.delay

private suspend fun MainViewModel.awaitStartupDelay() {
    delay(1000)
}
