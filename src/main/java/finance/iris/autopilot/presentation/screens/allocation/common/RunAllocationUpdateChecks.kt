/*
 * Runs three follow-up checks on new autopilot settings concurrently and returns only after all
 * finish; null settings make each check a no-op.
 */
package finance.iris.autopilot.presentation.screens.allocation.common

import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Runs independent post-update checks: risk-tolerance confirmation, analytics, and LPOA refresh.
 */
internal suspend fun AllocationSharedViewModel.runAllocationUpdateChecks(
    autopilotSettings: AutopilotSettings?
) {
    coroutineScope {
        // Inside coroutineScope, a failure in one check cancels the others and is rethrown to the
        // caller.
        listOf(
            async { autopilotSettings?.let { handleRiskConfirmation(it) } },
            async { autopilotSettings?.let { recordAnalytics(it) } },
            async { autopilotSettings?.autoPilotSettingsKey?.let { refreshLPOA(it.toInt()) } }
        ).awaitAll()
    }
}
