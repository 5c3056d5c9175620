/*
 * Runs the startup load: restores the session first, then, based on connectionFailed() and whether
 * a local user exists, starts one of three pairs of loads in parallel and awaits both before
 * setting _loadSplashScreen to true.
 */
package finance.iris.autopilot.presentation.activity

import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceScreen
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition
import finance.iris.autopilot.presentation.activity.model.RouteState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

@Suppress("LongMethod")
internal suspend fun MainViewModel.loadInitialDataBlock(
    scope: CoroutineScope,
    screen: PerformanceTraceScreen,
) {
    // Awaited before any branching, so the checks below run only after it completes.
    scope.async {
        restoreSession()
    }.await()

    if (!connectionFailed()) {
        if (userRepository.getUserFromLocal() == null) {
            listOf(
                scope.async {
                    fetchLocalUser(screen)
                },
                scope.async {
                    loadAppData(screen)
                },
            ).awaitAll()

            // Throws CancellationException if the scope was cancelled during the loads, which
            // skips the redirection wait and the splash flag.
            scope.ensureActive()
            redirectionUiState.waitUntilValidateCondition(
                redirectionValidateCondition()
            )
        } else {
            listOf(
                scope.async {
                    loadUserData(screen)
                },
                scope.async {
                    loadProfile(screen)
                },
            ).awaitAll()

            scope.ensureActive()
            validateUserSession()
            redirectionUiState.waitUntilValidateCondition(
                redirectionValidateCondition()
            )
        }
    } else {
        listOf(
            scope.async {
                checkBlockedRoute(screen)
            },
            scope.async {
                loadFallbackConfig()
            }
        ).awaitAll()

        // A failed connection always ends on the Blocker route, followed by a 200 ms pause.
        setNewStartRoute(RouteState.Blocker)
        delay(200L)
    }
    // Set last, on every branch that finishes.
    _loadSplashScreen.update { true }
}
