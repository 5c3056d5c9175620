package finance.iris.autopilot.domain.full.usecase.subscription

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.remoteConfig.CancellationFlowType
import finance.iris.autopilot.domain.full.models.subscription.CouponAvailability
import finance.iris.autopilot.domain.full.models.subscription.CouponType
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetCancellationCreditOfferUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetCancellationFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope

/**
 * Returns the cancellation coupon availability to offer, or null when there is none:
 *  - baseline cancellation flow (or the flow can't be read) -> null
 *  - credit offer type can't be read or is unknown -> null
 *  - the coupon is not available -> null
 *
 * A failed availability lookup that yields no availability is returned as a failure.
 */
class GetCancellationCouponUseCase @Inject constructor(
    private val getCancellationFlowUseCase: GetCancellationFlowUseCase,
    private val getCancellationCreditOfferUseCase: GetCancellationCreditOfferUseCase,
    private val subscriptionRepository: SubscriptionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, CouponAvailability?>(dispatcher) {

    /**
     * A failed flow or credit-offer read never surfaces as a failure here; it only suppresses the
     * coupon.
     */
    override suspend fun execute(parameters: NoRequest): Result<CouponAvailability?> =
        coroutineScope {
            // A failed flow read falls back to BASELINE, so it ends in success(null) below.
            val flow = getCancellationFlowUseCase(NoRequest()).getOrNull()
                ?: CancellationFlowType.BASELINE

            if (flow == CancellationFlowType.BASELINE) {
                return@coroutineScope Result.success(null)
            }

            // A failed offer read counts as UNKNOWN and returns success(null) before the
            // repository is called.
            val couponType = getCancellationCreditOfferUseCase(NoRequest()).getOrNull()
                ?: CouponType.UNKNOWN

            if (couponType == CouponType.UNKNOWN) {
                return@coroutineScope Result.success(null)
            }

            val result = subscriptionRepository.getCouponAvailability(couponType)
            val availability = result.getOrNull()
            // A success carrying null and a failure both give a null availability; the error check
            // below tells them apart.
            val error = result.exceptionOrNull()

            // Lookup failed and nothing came back -> propagate the failure.
            if (error != null && availability == null) {
                return@coroutineScope Result.failure(error)
            }

            // A null availability with no error, or a coupon whose status is not available, yields
            // success(null), so callers see no offer rather than an error.
            if (availability == null) {
                Result.success(null)
            } else if (availability.statusType.isAvailable()) {
                Result.success(availability)
            } else {
                Result.success(null)
            }
        }
}
