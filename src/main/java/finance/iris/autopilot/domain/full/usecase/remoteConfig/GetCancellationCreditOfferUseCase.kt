/*
 * Turns the remote-config cancellation credit offer string into a CouponType and returns null when
 * no offer is configured.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.subscription.CouponType
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class GetCancellationCreditOfferUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, CouponType?>() {

    companion object {
        private const val TAG = "GetCancellationCreditOfferUseCase"
    }

    override fun execute(parameters: NoRequest): Result<CouponType?> {
        val cancellationCreditOffer = remoteConfigService.cancellationCreditOffer

        // A blank config value means there is no offer, so the caller gets a successful null and
        // CouponType.fromString is never given an empty or whitespace-only string.
        if (cancellationCreditOffer.isBlank()) {
            return Result.success(null)
        }

        val couponType = CouponType.fromString(cancellationCreditOffer)
        // Logs the parsed coupon beside the raw config string on every non-blank read, so a value
        // that maps to an unexpected coupon can be traced.
        logE(TAG, "Cancellation credit offer: $couponType and credit: $cancellationCreditOffer")
        return Result.success(couponType)
    }
}
