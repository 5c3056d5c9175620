package finance.iris.autopilot.domain.full.usecase.subscription

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetSubscriptionDetailByIdUseCase @Inject constructor(
    private val repository: SubscriptionRepository,
    private val getTeamByKeyUseCase: GetTeamByKeyUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetSubscriptionDetailByIdUseCase.Params, SubscriptionDetail?>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<SubscriptionDetail?> {
        // Returns a null success when no subscription has this id; a failed
        // repository load also ends here, since the failure becomes an empty list.
        var subscriptionDetail = repository.getSubscriptionsDetail(parameters.forceLoading).getOrNull().orEmpty()
            .firstOrNull { it.subscriptionId == parameters.subscribeId } ?: return Result.success(null)
        // Enrich with the team of the first product, if any
        subscriptionDetail.products.firstOrNull()?.teamKey?.let { teamKey ->
            val teamDetail = getTeamByKeyUseCase.invoke(
                parameters = GetTeamByKeyUseCase.Params(
                    teamKey = teamKey
                )
            ).getOrNull()
            // A failed team lookup sets companyImageUrl and title to null rather than keeping the
            // repository values.
            subscriptionDetail = subscriptionDetail.copy(
                imageUrl = teamDetail?.companyImageUrl,
                teamName = teamDetail?.title
            )
        }
        // A non-null success once the subscription is found.
        return Result.success(subscriptionDetail)
    }

    data class Params(
        val forceLoading: Boolean = false,
        val subscribeId: String
    ) : Request
}
