/*
 * Models a sellable product and picks prices out of its billing default. Every lookup starts with
 * getCurrentPrices, which turns the billing variant into a map of price lists keyed by interval.
 * The annual and monthly getters each read a single key. The two priority getters scan the
 * intervals in a fixed order and choose a price by interval count. calculateDiscount, in the
 * companion object, scales one price onto another's interval using fixed day, week and month
 * constants, then returns the gap between them.
 */
package finance.iris.autopilot.domain.base.models.pricing

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval
import kotlin.math.abs

data class Product(
    val id: String,
    val name: String,
    val teamKey: Int,
    val billingDefault: ProductBillingDefault,
    val freePerks: List<ProductPerk>,
    val paidPerks: List<ProductPerk>,
) {
    /**
     * Only the Hybrid variant counts here; HybridTiered leaves this false.
     */
    val isHybrid = billingDefault is ProductBillingDefault.Hybrid

    fun getCurrentPrices(): Map<RecurringInterval, List<Price>> {
        // NoSupported has no prices, so every price getter below returns null for it.
        return when (billingDefault) {
            is ProductBillingDefault.Flat -> billingDefault.prices
            is ProductBillingDefault.Hybrid -> billingDefault.prices
            is ProductBillingDefault.HybridTiered -> billingDefault.prices
            is ProductBillingDefault.Metered -> billingDefault.prices
            is ProductBillingDefault.NoSupported -> emptyMap()
        }
    }

    fun getAnnualPrice(usageType: ProductUsageType = ProductUsageType.LICENSED): Price? {
        val prices = getCurrentPrices()
        // The map key is not relied on alone: the entries are also filtered by their own interval,
        // and the first one with a matching usage type is returned.
        return prices[RecurringInterval.YEAR]
            ?.filter { it.interval == RecurringInterval.YEAR }
            ?.find { it.usageType == usageType }
    }

    fun getMonthPrice(usageType: ProductUsageType = ProductUsageType.LICENSED): Price? {
        val prices = getCurrentPrices()
        return prices[RecurringInterval.MONTH]
            ?.filter { it.interval == RecurringInterval.MONTH }
            ?.find { it.usageType == usageType }
    }

    // The shortest interval present decides; within it, the price with the smallest interval count wins.
    fun getPriceWithLessPriority(usageType: ProductUsageType = ProductUsageType.LICENSED): Price? {
        val prices = getCurrentPrices()
        return when {
            // The search stops at the first interval key that is present. If none of that
            // interval's prices match usageType, the result is null, even when a longer interval
            // has a match.
            prices.containsKey(RecurringInterval.DAY) ->
                prices[RecurringInterval.DAY]?.filter { it.usageType == usageType }?.minByOrNull { it.intervalCount }
            prices.containsKey(RecurringInterval.WEEK) ->
                prices[RecurringInterval.WEEK]?.filter { it.usageType == usageType }?.minByOrNull { it.intervalCount }
            prices.containsKey(RecurringInterval.MONTH) ->
                prices[RecurringInterval.MONTH]?.filter { it.usageType == usageType }?.minByOrNull { it.intervalCount }
            prices.containsKey(RecurringInterval.YEAR) ->
                prices[RecurringInterval.YEAR]?.filter { it.usageType == usageType }?.minByOrNull { it.intervalCount }
            else -> null
        }
    }

    // The longest interval present decides; within it, the price with the largest interval count wins.
    fun getPriceWithPriority(usageType: ProductUsageType = ProductUsageType.LICENSED): Price? {
        val prices = getCurrentPrices()
        return when {
            // The same stop rule applies in this order: a present YEAR key with no matching usage
            // type gives null instead of falling through to MONTH.
            prices.containsKey(RecurringInterval.YEAR) ->
                prices[RecurringInterval.YEAR]?.filter { it.usageType == usageType }?.maxByOrNull { it.intervalCount }
            prices.containsKey(RecurringInterval.MONTH) ->
                prices[RecurringInterval.MONTH]?.filter { it.usageType == usageType }?.maxByOrNull { it.intervalCount }
            prices.containsKey(RecurringInterval.WEEK) ->
                prices[RecurringInterval.WEEK]?.filter { it.usageType == usageType }?.maxByOrNull { it.intervalCount }
            prices.containsKey(RecurringInterval.DAY) ->
                prices[RecurringInterval.DAY]?.filter { it.usageType == usageType }?.maxByOrNull { it.intervalCount }
            else -> null
        }
    }

    companion object {
        /**
         * These are approximations: a month counts as 30 days or 4 weeks, so the day and week
         * conversions are not calendar-exact.
         */
        const val MONTHS_IN_YEAR = 12
        const val DAYS_IN_MONTH = 30
        const val WEEK_IN_MONTH = 4

        fun calculateDiscount(priceWithMoreInterval: Price?, priceWithLessInterval: Price?): Double {
            val lessIntervalUnitAmountInMonth = priceWithLessInterval?.totalPriceInMonths.orEmpty()

            // The shorter-interval price is first taken as a monthly figure, then scaled to the
            // other price's interval and count. For example, with totalPriceInMonths 10 and a YEAR
            // price with count 1 and unitAmount 100, the scaled figure is 10 * 12 * 1 = 120, and
            // the result is |120 - 100| = 20.
            val normalizedPrice = when (priceWithMoreInterval?.interval) {
                RecurringInterval.DAY -> (lessIntervalUnitAmountInMonth / DAYS_IN_MONTH) * priceWithMoreInterval.intervalCount
                RecurringInterval.WEEK -> (lessIntervalUnitAmountInMonth / WEEK_IN_MONTH) * priceWithMoreInterval.intervalCount
                RecurringInterval.MONTH -> lessIntervalUnitAmountInMonth * priceWithMoreInterval.intervalCount
                RecurringInterval.YEAR -> (lessIntervalUnitAmountInMonth * MONTHS_IN_YEAR) * priceWithMoreInterval.intervalCount
                else -> 0.0
            }
            // abs keeps the result non-negative whichever price is lower. A null
            // priceWithMoreInterval falls to the else branch, so the scaled figure is 0.0 before
            // this subtraction.
            return abs(normalizedPrice - priceWithMoreInterval?.unitAmount.orEmpty())
        }
    }
}
