/*
 * Reads the set of dismissed banner IDs from the user engagement repository and passes the time
 * the read took to ComposeGraphqlHelpers.logLongMessage.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

class DismissedBannersFetch(
    private val coordinator: DataRefreshCoordinator,
) {
    suspend fun invoke(): Set<String> {
        val endTime = System.currentTimeMillis()
        val value =
            coordinator.userEngagementRepository.getDismissedBannerIds().getOrNull()
                ?: emptyList()
        ComposeGraphqlHelpers.logLongMessage(
            "Group A - Dismissed banners: ",
            "ms",
            System.currentTimeMillis() - endTime,
            "DataRefreshCoordinator",
        )

        return value.toSet()
    }
}
