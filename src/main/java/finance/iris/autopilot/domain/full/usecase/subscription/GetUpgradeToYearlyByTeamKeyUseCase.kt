/*
 * Builds the data for upgrading one team to a yearly plan by running three lookups at once in one
 * coroutine scope: the team by key, the stored subscription whose first product belongs to that
 * team, and upgrade plan info for that subscription's id. The upgrade lookup waits on the
 * subscription lookup, while the team lookup runs on its own. The result succeeds only when the
 * upgrade info loads successfully. The team and the current subscription may still be null inside
 * it.
 */
package finance.iris.autopilot.domain.full.usecase.subscription

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.pricing.UpgradeSubscription
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

class GetUpgradeToYearlyByTeamKeyUseCase @Inject constructor(
    private val repository: SubscriptionRepository,
    private val getUpgradePlanSubscriptionInfoUseCase: GetUpgradePlanSubscriptionInfoUseCase,
    private val getTeamByKeyUseCase: GetTeamByKeyUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetUpgradeToYearlyByTeamKeyUseCase.Params, UpgradeSubscription>(dispatcher) {

    /**
     * forceLoading is passed only to the repository's subscription fetch, while teamKey selects
     * both the team and the subscription.
     */
    data class Params(val forceLoading: Boolean = false, val teamKey: Int) : Request

    override suspend fun execute(parameters: Params): Result<UpgradeSubscription> {
        return coroutineScope {
            val teamInfo = async {
                getTeamByKeyUseCase(
                    GetTeamByKeyUseCase.Params(
                        teamKey = parameters.teamKey
                    )
                ).getOrNull()
            }

            val currentSubscriptions = async {

                repository
                    .getSubscriptionsDetail(parameters.forceLoading)
                    .getOrNull()?.firstOrNull {
                        // Only each subscription's first product is checked, so a subscription
                        // with no products never matches, and the first match wins if several do.
                        it.products.firstOrNull()?.teamKey == parameters.teamKey
                    }

            }

            val upgradeSubscriptionAsDeferred = async {

                // A missing subscription or a null subscriptionId gives null here, which the check
                // below turns into a failure.
                val currentItem = currentSubscriptions.await() ?: return@async null

                val id = currentItem.subscriptionId ?: return@async null

                getUpgradePlanSubscriptionInfoUseCase(
                    GetUpgradePlanSubscriptionInfoUseCase.Params(
                        id
                    )
                )

            }

            listOf(teamInfo, currentSubscriptions, upgradeSubscriptionAsDeferred).awaitAll()

            val currentSubscription = currentSubscriptions.await()
            val upgradeSubscription = upgradeSubscriptionAsDeferred.await()
            val team = teamInfo.await()

            // A failed team lookup does not block success: team is then null, so the copied
            // subscription gets a null imageUrl and teamName.
            if (upgradeSubscription != null && upgradeSubscription.isSuccess) {
                Result.success(
                    UpgradeSubscription(
                        team, currentSubscription?.copy(
                            imageUrl = team?.companyImageUrl,
                            teamName = team?.title
                        ), upgradeSubscription.getOrNull()
                    )
                )
            } else {
                Result.failure(Exception("Error something happens. try again later."))
            }
        }
    }
}
