/*
 * Fetches the enabled institutions as a set of broker names for the refresh coordinator and logs
 * how long the fetch took.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Deferred task for enabled accounts/institutions.
 */
internal suspend fun DataRefreshCoordinator.institutionsDeferred(): Set<BrokerName> {
    val institutionsStartTime = System.currentTimeMillis()
    // The false argument is passed as it stands. A failed fetch yields an empty set, and toSet
    // drops any duplicate broker names.
    return institutionConnectRepository.getEnabledInstitutions(false)
        .getOrNull()
        .orEmpty()
        .toSet()
        .also {
            // The elapsed time covers the repository call and the set conversion.
            ComposeGraphqlHelpers.logLongMessage("Group C - Enabled institutions: ", "ms", System.currentTimeMillis() - institutionsStartTime, "DataRefreshCoordinator")
        }
}
