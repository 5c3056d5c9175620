/*
 * Turns a coupon availability query result into a CouponAvailability and caches it per coupon
 * type. The status string goes through CouponAvailabilityStatusType.fromString, and the optional
 * coupon goes through the repository's couponMapper. The result is then stored in the repository's
 * inMemoryCache.
 */
package finance.iris.autopilot.data.repository.repositories.subscription

import com.jalbeVo.CouponAvailabilityGetQuery

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.CouponMapper
import finance.iris.autopilot.domain.full.models.subscription.CouponAvailability
import finance.iris.autopilot.domain.full.models.subscription.CouponAvailabilityStatusType
import finance.iris.autopilot.domain.full.models.subscription.CouponType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.minutes

internal class CouponAvailabilityMapper(
    private val repository: SubscriptionRepositoryImpl,
    private val scope: CoroutineScope,
    private val couponType: CouponType
) : Function1<Any?, Any?> {
    /**
     * The input must be a CouponAvailabilityGet; any other value fails the cast.
     */
    override fun invoke(p1: Any?): Any {
        val availabilityGet = p1 as CouponAvailabilityGetQuery.CouponAvailabilityGet
        val availability = CouponAvailabilityStatusType.fromString(availabilityGet.status?.rawValue.orEmpty())
            .let { status ->
                CouponAvailability(
                    statusType = status,
                    coupon = availabilityGet.coupon?.let { couponGql ->
                        repository.couponMapper.toCoupon(couponGql.couponFragment)
                    }
                )
            }
        // The cache write runs in a coroutine launched on the given scope, so the value is
        // returned before it is stored. The key is base_coupon_available_ followed by the coupon
        // type name, and 5 minutes is passed as the duration.
        scope.launch { repository.inMemoryCache.put("base_coupon_available_" + couponType.name, availability, 5.minutes) }
        return availability
    }
}
