/*
 * Finds the subscription tied to a team key and returns it with that team's image and title copied
 * in. The team is looked up first through the team use case, then the repository's subscription
 * list is searched. Failures in either step are swallowed: a failed team load leaves imageUrl and
 * teamName null, and a failed repository load counts as an empty list.
 */
package finance.iris.autopilot.domain.full.usecase.subscription

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetSubscriptionDetailByTeamKeyUseCase @Inject constructor(
    private val repository: SubscriptionRepository,
    private val getTeamByKeyUseCase: GetTeamByKeyUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetSubscriptionDetailByTeamKeyUseCase.Params, SubscriptionDetail?>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<SubscriptionDetail?> {
        // The team is fetched before the list is searched, so this call runs even when no
        // subscription matches.
        return getTeamByKeyUseCase.invoke(
            parameters = GetTeamByKeyUseCase.Params(
                teamKey = parameters.teamKey
            )
        ).getOrNull().let { teamDetail ->
            val subscriptionDetail = repository.getSubscriptionsDetail(parameters.forceLoading).getOrNull().orEmpty()
                .firstOrNull {
                    // Only the first product is checked, so a subscription whose matching team key
                    // sits on a later product is not found.
                    it.products.firstOrNull()?.teamKey == parameters.teamKey
                }
            // Always a success; it holds null when no subscription matched.
            Result.success(
                subscriptionDetail?.copy(
                    imageUrl = teamDetail?.companyImageUrl,
                    teamName = teamDetail?.title
                )
            )
        }
    }

    data class Params(
        val forceLoading: Boolean = false,
        val teamKey: Int
    ) : Request
}
