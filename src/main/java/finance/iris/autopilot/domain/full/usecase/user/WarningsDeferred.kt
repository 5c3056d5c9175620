/*
 * Loads warning prompts from the user engagement repository for the refresh coordinator and logs
 * how long the load took.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.utils.Warnings
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Data task for warning prompts state
 */
internal suspend fun DataRefreshCoordinator.warningsDeferred(): List<Warnings> {
    val warningsStartTime = System.currentTimeMillis()
    // A failed load becomes an empty list, so the coordinator gets no warnings instead of an
    // error.
    return userEngagementRepository.getWarningPrompts().getOrNull().orEmpty().also {
        ComposeGraphqlHelpers.logLongMessage("Group C - Warnings: ", "ms", System.currentTimeMillis() - warningsStartTime, "DataRefreshCoordinator")
    }
}
