/*
 * Maps each coupon type to an icon and a label; neither when has an else, so a new CouponType
 * constant fails to compile until it gets a branch in both.
 */
package finance.iris.autopilot.utils.domainHelper

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.subscription.CouponType

fun CouponType.getCouponIconRes(): Int =
    when (this) {
        CouponType.PUBLIC_CREDIT -> R.drawable.ic_public_logo
        // Every type but PUBLIC_CREDIT shares the confetti icon.
        CouponType.UNKNOWN -> R.drawable.confetti
        CouponType.CANCEL_10_DISCOUNT -> R.drawable.confetti
        CouponType.CANCEL_30_DISCOUNT -> R.drawable.confetti
    }

fun CouponType.getCouponLabel(): String =
    when (this) {
        CouponType.PUBLIC_CREDIT -> "Public"
        CouponType.UNKNOWN -> "Northwind"
        CouponType.CANCEL_10_DISCOUNT, CouponType.CANCEL_30_DISCOUNT -> "Northwind"
    }
