/*
 * Turns a product's prices into a ProductBillingDefault by grouping them by recurring interval and
 * choosing Flat, Hybrid or NoSupported from the product's billing-default setting. Prices come
 * either as network fragments or as cached PriceEntity rows. Each source has its own method that
 * builds domain Price objects and then hands them to toBillingDefault, which holds all the
 * selection rules. Unit amounts are divided by 100 only when domain prices are built, so
 * mapFragmentsToEntities stores them undivided and mapEntityBillingDefault divides them on read.
 */
package finance.iris.autopilot.data.repository.repositories.subscription.mapper

import com.jalbeVo.fragment.ProductPortfolioFragment
import com.jalbeVo.type.STRIPE_PRODUCT_BILLING_DEFAULT
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.pilot.PriceEntity
import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval
import finance.iris.autopilot.domain.base.models.pricing.Price
import finance.iris.autopilot.domain.base.models.pricing.ProductBillingDefault
import finance.iris.autopilot.domain.base.models.pricing.ProductBillingScheme
import finance.iris.autopilot.domain.base.models.pricing.ProductUsageType
import javax.inject.Inject

class BillingDefaultMapper
    @Inject constructor() {
        // Every result holds prices keyed by interval. WEEKLY and MONTHLY keep only licensed
        // per-unit prices and fall back to NoSupported when none qualify. AUM gives Hybrid if any
        // price has an AUM fee percent. A null setting or any other value gives Flat with all
        // prices.
        fun toBillingDefault(
            stripeProductBillingDefault: STRIPE_PRODUCT_BILLING_DEFAULT?,
            list: ArrayList<Price>,
        ): ProductBillingDefault {
            // A null interval is filed under UNKNOWN; this unfiltered grouping is computed first
            // because NoSupported, Hybrid and the fallback Flat all carry it.
            val groupedPrices = list.groupBy { it.interval ?: RecurringInterval.UNKNOWN }
            return if (stripeProductBillingDefault != null) {
                when (stripeProductBillingDefault) {
                    // The filter checks usage type and billing scheme, not the interval, so for
                    // price A (licensed, per-unit) and price B (another usage type) the result is
                    // Flat holding only A under A's interval.
                    STRIPE_PRODUCT_BILLING_DEFAULT.WEEKLY -> {
                        // Only licensed per-unit prices can be billed flat
                        val weeklyPrices =
                            list.filter {
                                it.usageType == ProductUsageType.LICENSED &&
                                    it.billingScheme == ProductBillingScheme.PER_UNIT
                            }
                        val weeklyGroupedPrices = weeklyPrices.groupBy { it.interval ?: RecurringInterval.UNKNOWN }
                        if (weeklyPrices.isEmpty()) {
                            ProductBillingDefault.NoSupported(groupedPrices)
                        } else {
                            ProductBillingDefault.Flat(weeklyGroupedPrices)
                        }
                    }

                    // Same filter and outcomes as the WEEKLY branch; with no licensed per-unit
                    // price, the whole unfiltered grouping is returned as NoSupported.
                    STRIPE_PRODUCT_BILLING_DEFAULT.MONTHLY -> {
                        val monthlyPrices =
                            list.filter {
                                it.usageType == ProductUsageType.LICENSED &&
                                    it.billingScheme == ProductBillingScheme.PER_UNIT
                            }
                        val monthlyGroupedPrices = monthlyPrices.groupBy { it.interval ?: RecurringInterval.UNKNOWN }
                        if (monthlyPrices.isEmpty()) {
                            ProductBillingDefault.NoSupported(groupedPrices)
                        } else {
                            ProductBillingDefault.Flat(monthlyGroupedPrices)
                        }
                    }

                    STRIPE_PRODUCT_BILLING_DEFAULT.AUM -> {
                        // One price with a non-null annualAUMFeePercent is enough for Hybrid; an
                        // empty list, or one with no fee percent, yields Flat.
                        if (list.isNotEmpty() && list.any { it.annualAUMFeePercent != null }) {
                            ProductBillingDefault.Hybrid(groupedPrices)
                        } else {
                            ProductBillingDefault.Flat(groupedPrices)
                        }
                    }

                    else -> ProductBillingDefault.Flat(groupedPrices)
                }
            } else {
                ProductBillingDefault.Flat(groupedPrices)
            }
        }

        fun mapFragmentBillingDefault(
            stripeProductBillingDefault: STRIPE_PRODUCT_BILLING_DEFAULT?,
            prices: List<ProductPortfolioFragment.Price?>,
        ): ProductBillingDefault {
            // Null fragment entries are dropped, and unitAmount is divided by 100, so 1999 becomes
            // 19.99 while a null amount stays null.
            val priceList =
                prices.mapNotNull { it }.map { price ->
                    val priceInfo = price.priceProductFragment
                    Price(
                        unitAmount = priceInfo.unitAmount?.toDouble()?.div(100),
                        interval = RecurringInterval.fromString(priceInfo.interval?.name.orEmpty()),
                        intervalCount = priceInfo.intervalCount.orEmpty(),
                        displayInterval = priceInfo.displayInterval.orEmpty(),
                        id = priceInfo.id.orEmpty(),
                        billingScheme = ProductBillingScheme.fromString(priceInfo.billingScheme?.rawValue.orEmpty()),
                        usageType = ProductUsageType.fromString(priceInfo.usageType?.rawValue.orEmpty()),
                        annualAUMFeePercent = priceInfo.annualAUMFeePercent,
                    )
                }
            return toBillingDefault(stripeProductBillingDefault, ArrayList(priceList))
        }

        // Cache rows keep unitAmount undivided and keep interval, usage type and billing scheme as
        // raw strings, which mapEntityBillingDefault divides and parses on read.
        fun mapFragmentsToEntities(prices: List<ProductPortfolioFragment.Price?>): ArrayList<PriceEntity> =
            prices.mapNotNull { it }.map { price ->
                val priceInfo = price.priceProductFragment
                PriceEntity(
                    unitAmount = priceInfo.unitAmount?.toDouble(),
                    interval = priceInfo.interval?.name.orEmpty(),
                    intervalCount = priceInfo.intervalCount.orEmpty(),
                    displayInterval = priceInfo.displayInterval.orEmpty(),
                    priceId = priceInfo.id.orEmpty(),
                    usageType = priceInfo.usageType?.rawValue,
                    billingScheme = priceInfo.billingScheme?.rawValue,
                    annualAUMFeePercent = priceInfo.annualAUMFeePercent,
                )
            } as ArrayList<PriceEntity>

        fun mapEntityBillingDefault(
            billingDefault: String,
            prices: List<PriceEntity>,
        ): ProductBillingDefault {
            // Unlike the fragment path, a null stored usage type or billing scheme stays null
            // instead of being parsed.
            val priceList =
                prices.map { price ->
                    Price(
                        unitAmount = price.unitAmount?.div(100),
                        interval = RecurringInterval.fromString(price.interval),
                        intervalCount = price.intervalCount.orEmpty(),
                        displayInterval = price.displayInterval.orEmpty(),
                        id = price.priceId.orEmpty(),
                        usageType = price.usageType?.let { ProductUsageType.fromString(it) },
                        billingScheme = price.billingScheme?.let { ProductBillingScheme.fromString(it) },
                        annualAUMFeePercent = price.annualAUMFeePercent,
                    )
                }
            // A null result from safeValueOf takes the Flat-with-all-prices branch of
            // toBillingDefault.
            return toBillingDefault(STRIPE_PRODUCT_BILLING_DEFAULT.safeValueOf(billingDefault.orEmpty()), ArrayList(priceList))
        }
    }
