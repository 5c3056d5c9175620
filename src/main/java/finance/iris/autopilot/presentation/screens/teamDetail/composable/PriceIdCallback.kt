package finance.iris.autopilot.presentation.screens.teamDetail.composable

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.pricing.Product

/**
 * Passes the id of the product's monthly price ([pricePeriod] 0) or annual price (any other value)
 * to [onPriceSelected].
 */
class PriceIdCallback(
    @JvmField val onPriceSelected: (String) -> Unit,
    @JvmField val product: Product?,
    @JvmField val pricePeriod: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (pricePeriod) {
            0 -> {
                // A null product or a missing price still calls onPriceSelected, with an empty id.
                val priceId = product?.getMonthPrice()?.id
                onPriceSelected(priceId.orEmpty())
            }

            else -> {
                val priceId = product?.getAnnualPrice()?.id
                onPriceSelected(priceId.orEmpty())
            }
        }
    }
}
