/*
 * Checks whether a coupon of the given CouponType can be used by passing the type straight to
 * SubscriptionRepository and returning its Result unchanged.
 */
package finance.iris.autopilot.domain.full.usecase.subscription

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.full.models.subscription.CouponAvailability
import finance.iris.autopilot.domain.full.models.subscription.CouponType
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class IsCouponAvailableUseCase @Inject constructor(
    private val repository: SubscriptionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<CouponType, CouponAvailability>(dispatcher) {

    override suspend fun execute(parameters: CouponType): Result<CouponAvailability> {
        // No mapping or error handling happens here, so a failed Result from the repository
        // reaches the caller as it is.
        return repository.getCouponAvailability(parameters)
    }
}
