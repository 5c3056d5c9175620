/*
 * Fetches upgrade-plan subscription info by passing a subscription id and billing interval
 * straight to SubscriptionRepository, as a SuspendUseCase whose dispatcher comes from injection.
 */
package finance.iris.autopilot.domain.full.usecase.subscription

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval
import finance.iris.autopilot.domain.base.models.pricing.UpgradePlanSubscriptionInfo
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The injected IO dispatcher is not kept here; it only goes to the SuspendUseCase constructor.
 */
class GetUpgradePlanSubscriptionInfoUseCase @Inject constructor(
    private val repository: SubscriptionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetUpgradePlanSubscriptionInfoUseCase.Params, UpgradePlanSubscriptionInfo>(
    dispatcher
) {
    /**
     * Adds no logic of its own: the repository's Result, success or failure, is returned as is,
     * with the three Params fields passed in order.
     */
    override suspend fun execute(parameters: Params): Result<UpgradePlanSubscriptionInfo> {
        return repository.getUpgradeSubscriptionPlanData(
            parameters.subscriptionId,
            parameters.interval,
            parameters.intervalCount
        )
    }

    /**
     * Only subscriptionId is required; Params("abc") asks for interval YEAR with intervalCount 1,
     * so one yearly period.
     */
    data class Params(
        val subscriptionId: String,
        val interval: RecurringInterval = RecurringInterval.YEAR,
        val intervalCount: Int = 1
    ) : Request
}
