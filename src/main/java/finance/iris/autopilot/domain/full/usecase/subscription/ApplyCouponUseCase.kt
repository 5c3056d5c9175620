/*
 * Applies a coupon to a subscription: the caller builds an ApplyParam, and execute forwards its
 * two fields to the subscription repository and returns that call's Result as is.
 */
package finance.iris.autopilot.domain.full.usecase.subscription

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.subscription.Coupon
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class ApplyCouponUseCase
@Inject
constructor(
    private val repository: SubscriptionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) :
    SuspendUseCase<ApplyCouponUseCase.ApplyParam, Coupon>(dispatcher) {
    override suspend fun execute(parameters: ApplyParam): Result<Coupon> {
        return repository.couponApply(parameters.id, parameters.productStripeId)
    }

    // productStripeId may be null and is passed through without a check, while id is always
    // required.
    data class ApplyParam(val id: String, val productStripeId: String?) : Request
}
