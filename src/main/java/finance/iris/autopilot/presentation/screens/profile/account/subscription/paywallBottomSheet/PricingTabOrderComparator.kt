/*
 * Orders pricing containers by payment tab option ordinal, highest first, because b is compared
 * before a: ordinals 2 and 0 sort as 2, 0.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet

import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PricingContainerUi

class PricingTabOrderComparator : Comparator<PricingContainerUi> {
    override fun compare(a: PricingContainerUi, b: PricingContainerUi): Int =
        compareValues(b.paymentTabOption.ordinal, a.paymentTabOption.ordinal)
}
