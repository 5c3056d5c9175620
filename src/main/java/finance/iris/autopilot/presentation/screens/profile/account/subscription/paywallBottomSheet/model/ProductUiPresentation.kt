/*
 * Builds a paywall product's UI model from a domain product and its prices grouped by billing
 * interval. fromProduct takes the prices for the requested interval, then the first licensed and
 * first metered price among them. It uses the licensed price's amount and interval with the
 * metered price's AUM fee percent. It keeps every price id, both as a list and joined into one
 * string.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model

import androidx.compose.ui.util.fastJoinToString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval
import finance.iris.autopilot.domain.base.models.pricing.Price
import finance.iris.autopilot.domain.base.models.pricing.Product
import finance.iris.autopilot.domain.base.models.pricing.ProductPerk
import finance.iris.autopilot.domain.base.models.pricing.ProductUsageType

data class ProductUiPresentation(
    val perks: List<ProductPerk>,
    val title: String,
    val discount: Double?,
    val price: PriceContainerUI,
    val billingDefault: BillingDefaultUI,
    val paymentTabOption: PaymentTabOption,
) {
    companion object {
        fun fromProduct(
            product: Product,
            groupedPrices: Map<RecurringInterval, List<Price>>,
            interval: RecurringInterval,
            discount: Double?,
            billingDefault: BillingDefaultUI,
        ): ProductUiPresentation? {
            // With no price list for the requested interval, no model is built and null is
            // returned.
            val prices = groupedPrices[interval] ?: return null
            // Only the first price of each usage type is used, and either may be missing.
            val licensed = prices.firstOrNull { it.usageType == ProductUsageType.LICENSED }
            val metered = prices.firstOrNull { it.usageType == ProductUsageType.METERED }

            val ids = prices.map { it.id }
            // The discount only applies when the product's priority price is the licensed one
            val selectedPrice = discount?.let { product.getPriceWithPriority() }
            return ProductUiPresentation(
                perks = product.paidPerks ?: emptyList(),
                title = product.name.orEmpty(),
                discount =
                    discount.takeIf { selectedPrice?.id == licensed?.id },
                price =
                    PriceContainerUI(
                        unitAmount = licensed?.unitAmount.orEmpty(),
                        annualAUMFeePercent = metered?.annualAUMFeePercent,
                        interval = licensed?.interval,
                        intervalCount = licensed?.intervalCount.orEmpty(),
                        displayInterval = licensed?.displayInterval.orEmpty(),
                        ids = ids,
                        singleId = ids.fastJoinToString(),
                    ),
                billingDefault = billingDefault,
                paymentTabOption =
                    licensed?.interval?.let { PaymentTabOption.fromInterval(it) }
                        ?: PaymentTabOption.All,
            )
        }
    }
}
