/*
 * Holds a paywall price breakdown: the base price, discounts and credits applied, today's price,
 * and the total savings.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model

data class PriceBreakdown(
    val basePrice: Double,
    val percentageDiscount: Double,
    val appliedCouponCredit: Double,
    val appliedCreditBalance: Double,
    val todaysPrice: Double,
    val totalSavings: Double,
)
