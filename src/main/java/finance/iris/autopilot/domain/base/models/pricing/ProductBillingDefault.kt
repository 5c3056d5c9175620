package finance.iris.autopilot.domain.base.models.pricing

import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval

/**
 * Represents the different types of pricing models for a product.
 *
 * Each type holds a map of prices associated with the product, organized by recurring intervals.
 */
sealed class ProductBillingDefault {
    /**
     * All variants hold the same price map, keyed by recurring interval, so only the variant type
     * tells the pricing models apart, even for NoSupported.
     */
    data class Flat(val prices: Map<RecurringInterval, List<Price>>) : ProductBillingDefault()
    data class Hybrid(val prices: Map<RecurringInterval, List<Price>>) : ProductBillingDefault()
    data class Metered(val prices: Map<RecurringInterval, List<Price>>) : ProductBillingDefault()
    data class HybridTiered(val prices: Map<RecurringInterval, List<Price>>) : ProductBillingDefault()
    data class NoSupported(val prices: Map<RecurringInterval, List<Price>>) : ProductBillingDefault()
}
