/*
 * Returns the referral credit balance only when the remote credit-banner flag is on and the
 * balance reaches the configured minimum, otherwise null, and logs the time taken.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.creditsDeferred(
    coordinator: DataRefreshCoordinator,
): Double? {
    val startTime = System.currentTimeMillis()

    val result = if (coordinator.remoteConfigService.creditBannerEnabled()) {
        val referralRewards = coordinator.friendsContactsRepository.getReferralRewards()
        val balance = referralRewards.getOrNull()?.creditBalance
        // With a minimum of 5.0, a balance of 3.0 gives null and 7.5 gives 7.5; a failed rewards
        // fetch also ends as null.
        balance?.takeIf { balanceValue -> balanceValue >= coordinator.remoteConfigService.creditBannerMinAmount() }
    } else {
        null
    }

    ComposeGraphqlHelpers.logLongMessage(
        "Group C - Credits: ",
        "ms",
        System.currentTimeMillis() - startTime,
        "DataRefreshCoordinator",
    )

    return result
}
