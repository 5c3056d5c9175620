/*
 * Loads every subscription detail from the repository, passing the caller's force flag through,
 * and wraps the list in a ListResponse. Unlike the single-subscription lookups, it adds no team
 * data.
 */
package finance.iris.autopilot.domain.full.usecase.subscription

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetSubscriptionsDetailUseCase @Inject constructor(
    private val repository: SubscriptionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) :
    SuspendUseCase<ForceUpdate, ListResponse<SubscriptionDetail>>(dispatcher) {

    /**
     * A successful null list from the repository becomes an empty ListResponse rather than a
     * failure.
     */
    override suspend fun execute(parameters: ForceUpdate): Result<ListResponse<SubscriptionDetail>> {
        // A repository failure is passed on to callers, so they can tell it from having no
        // subscriptions.
        return repository.getSubscriptionsDetail(parameters.force).map { ListResponse(it.orEmpty()) }
    }
}
