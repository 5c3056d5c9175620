/*
 * Suspends for one second when asked to, and otherwise returns at once.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation

import kotlinx.coroutines.delay

internal suspend fun minimumLoadingDelay(shouldDelay: Boolean) {
    if (shouldDelay) delay(1000)
}
