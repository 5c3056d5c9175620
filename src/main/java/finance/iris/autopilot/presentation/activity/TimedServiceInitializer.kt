/*
 * Runs initializeServices under a 10-second limit and yields null if the limit expires first.
 */
package finance.iris.autopilot.presentation.activity

import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

internal suspend fun MainViewModel.initializeServicesWithTimeout() =
    withTimeoutOrNull(10.seconds) {
        initializeServices()
    }
