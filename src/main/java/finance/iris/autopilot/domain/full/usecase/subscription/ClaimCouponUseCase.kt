/*
 * Claims a coupon by passing its id and an optional product id straight to the subscription
 * repository. The repository's Result is returned unchanged, with no extra handling of failure.
 */
package finance.iris.autopilot.domain.full.usecase.subscription

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.subscription.Coupon
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class ClaimCouponUseCase @Inject constructor(
    private val repository: SubscriptionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<ClaimCouponUseCase.CouponId, Coupon>(dispatcher) {

    override suspend fun execute(parameters: CouponId): Result<Coupon> {
        return repository.couponClaim(couponId = parameters.id, stripeProductId = parameters.productId)
    }


    /**
     * The id is sent as couponId and productId as stripeProductId. A null productId is forwarded
     * as null.
     */
    data class CouponId(
        val id: String,
        val productId: String?,
    ) : Request
}
