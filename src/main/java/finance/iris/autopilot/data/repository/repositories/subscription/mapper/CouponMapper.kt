/*
 * Converts a coupon network fragment into the domain Coupon, parsing duration and type through
 * their fromString helpers.
 */
package finance.iris.autopilot.data.repository.repositories.subscription.mapper

import com.jalbeVo.fragment.CouponFragment
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.subscription.Coupon
import finance.iris.autopilot.domain.full.models.subscription.CouponDuration
import finance.iris.autopilot.domain.full.models.subscription.CouponType
import javax.inject.Inject

class CouponMapper
    @Inject constructor() {
        // amountOff is made an Int and integer-divided by 100, so 1050 becomes 10 and 99 becomes
        // 0; PaywallChallengeMapper.localToDomain repeats this conversion for stored coupons.
        fun toCoupon(data: CouponFragment): Coupon =
            Coupon(
                id = data.id,
                valid = data.valid.orEmpty(),
                amountOff = data.amountOff?.toInt()?.div(100),
                createdAt = data.createdAt,
                currency = data.currency,
                duration = CouponDuration.fromString(data.duration.orEmpty()),
                percentOff = data.percentOff,
                name = data.name,
                type = CouponType.fromString(data.type?.rawValue.orEmpty()),
            )
    }
