/*
 * Upgrades a subscription's plan by unpacking a Params, which holds the subscription id and a list
 * of price ids, into a single SubscriptionRepository call and returning that Result unchanged.
 */
package finance.iris.autopilot.domain.full.usecase.subscription

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.subscription.UpgradeSubscriptionResponse
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class UpgradePlanSubscriptionUseCase @Inject constructor(
    private val repository: SubscriptionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<UpgradePlanSubscriptionUseCase.Params, UpgradeSubscriptionResponse>(dispatcher) {

    /**
     * Implements Request and is the input type given to SuspendUseCase; the list of price ids
     * keeps whatever order the caller supplies.
     */
    data class Params(
        val subscriptionId: String,
        val pricesId: List<String>,
    ) : Request
    override suspend fun execute(parameters: Params): Result<UpgradeSubscriptionResponse> {
        // Neither field is checked here, so an empty pricesId list or a blank subscriptionId goes
        // to the repository unchanged.
        return repository.upgradeSubscriptionPlanData(parameters.subscriptionId, parameters.pricesId)
    }
}
