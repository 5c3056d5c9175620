/*
 * Renders RewardBreakdownSheetContent as a composable column slot. It uses the present image when
 * iconResId is null and derives the public-credit flag and percent off from the challenge's
 * priority coupon.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.subscription.CouponType
import finance.iris.autopilot.domain.full.models.subscription.PaywallChallenge
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PriceBreakdown

class CouponBreakdownSlot(
    private val iconResId: Int?,
    private val priceBreakdown: PriceBreakdown,
    private val challenge: PaywallChallenge,
    private val onClick: () -> Unit,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(receiver: ColumnScope) {
        with(receiver) {
            // If couponWithPriority is null, the flag is false and the percent off is null. A
            // PUBLIC_CREDIT coupon gives true.
            RewardBreakdownSheetContent(iconResId ?: R.drawable.img_present, priceBreakdown, challenge.couponWithPriority?.type == CouponType.PUBLIC_CREDIT, challenge.couponWithPriority?.percentOff, onClick)
        }
    }
}
