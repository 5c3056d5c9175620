/*
 * Maps plan-change pricing data between the SubscriptionUpdatePlanDataGet query result, a cached
 * UpgradePlanSubscriptionInfoEntity and the UpgradePlanSubscriptionInfo domain model. That data is
 * the amounts due and credited, the days credited and the list of prices. The entity keeps amounts
 * exactly as the service sends them, and both paths into the domain divide them by 100.0. Enum
 * fields are stored as strings, the interval by name and the usage type and billing scheme by raw
 * value, and are parsed back with the matching fromString. The class takes no dependencies.
 */
package finance.iris.autopilot.data.repository.repositories.subscription.mapper

import com.jalbeVo.SubscriptionUpdatePlanDataGetQuery
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.pilot.PriceEntity
import finance.iris.autopilot.data.local.entities.subscription.UpgradePlanSubscriptionInfoEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval
import finance.iris.autopilot.domain.base.models.pricing.Price
import finance.iris.autopilot.domain.base.models.pricing.ProductBillingScheme
import finance.iris.autopilot.domain.base.models.pricing.ProductUsageType
import finance.iris.autopilot.domain.base.models.pricing.UpgradePlanSubscriptionInfo
import javax.inject.Inject

class UpgradeSubscriptionMapper @Inject constructor(

) : BaseRepositoryMapper<
        UpgradePlanSubscriptionInfoEntity,
        SubscriptionUpdatePlanDataGetQuery.SubscriptionUpdatePlanDataGet,
        UpgradePlanSubscriptionInfo>() {

    /**
     * Divides stored amounts by 100.0, so an amountDue of 1250 becomes 12.5 and a unitAmount of
     * 999 becomes 9.99. A null unitAmount stays null, and a null usage type or billing scheme is
     * kept as null instead of being parsed.
     */
    override fun localToDomain(data: UpgradePlanSubscriptionInfoEntity) = with(data) {
        UpgradePlanSubscriptionInfo(
            amountDue = amountDue.div(100.0),
            daysCredited = daysCredited,
            amountCredited = amountCredited.div(100.0),
            price = data.prices?.map {
                Price(
                    unitAmount = (it.unitAmount?.toDouble()?.div(100.0)),
                    interval = RecurringInterval.fromString(it.interval.orEmpty()),
                    intervalCount = it.intervalCount.orEmpty(),
                    displayInterval = it.displayInterval.orEmpty(),
                    id = it.priceId.orEmpty(),
                    usageType = it.usageType?.let { usageType -> ProductUsageType.fromString(usageType) },
                    billingScheme = it.billingScheme?.let { billingScheme -> ProductBillingScheme.fromString(billingScheme) },
                    annualAUMFeePercent = it.annualAUMFeePercent
                )
            } ?: emptyList()
        )
    }

    /**
     * Unlike localToDomain, unitAmount is passed through orEmpty after division. Usage type and
     * billing scheme are always parsed, from a defaulted raw value when the service omits them.
     */
    override fun serviceToDomain(data: SubscriptionUpdatePlanDataGetQuery.SubscriptionUpdatePlanDataGet) =
        with(data) {
            UpgradePlanSubscriptionInfo(
                amountDue = amountDue.div(100.0),
                daysCredited = daysCredited,
                amountCredited = amountCredited.div(100.0),
                price = data.prices.mapNotNull {
                    // The prices list itself is non-null here, but null entries and entries
                    // without a price fragment are dropped.
                    it?.priceProductFragment?.let {
                        Price(
                            unitAmount = it.unitAmount?.toDouble()?.div(100.0).orEmpty(),
                            interval = RecurringInterval.fromString(it.interval?.name.orEmpty()),
                            intervalCount = it.intervalCount.orEmpty(),
                            displayInterval = it.displayInterval,
                            id = it.id,
                            annualAUMFeePercent = it.annualAUMFeePercent,
                            billingScheme = ProductBillingScheme.fromString(it.billingScheme?.rawValue.orEmpty()),
                            usageType = ProductUsageType.fromString(it.usageType?.rawValue.orEmpty())
                        )
                    }
                }
            )
        }

    /**
     * No scaling happens here: amounts and unitAmount are stored raw, so localToDomain must apply
     * the division once when reading.
     */
    override fun serviceToLocal(data: SubscriptionUpdatePlanDataGetQuery.SubscriptionUpdatePlanDataGet): UpgradePlanSubscriptionInfoEntity {
        return with(data) {
            UpgradePlanSubscriptionInfoEntity(
                amountDue = amountDue,
                daysCredited = daysCredited,
                amountCredited = amountCredited,
                prices = data.prices.mapNotNull {
                    it?.priceProductFragment?.let {
                        PriceEntity(
                            priceId = it.id,
                            unitAmount = it.unitAmount.orEmpty(),
                            interval = it.interval?.name.orEmpty(),
                            intervalCount = it.intervalCount.orEmpty(),
                            displayInterval = it.displayInterval,
                            usageType = it.usageType?.rawValue,
                            billingScheme = it.billingScheme?.rawValue,
                            annualAUMFeePercent = it.annualAUMFeePercent,
                        )
                    }
                }
            )
        }
    }

}
