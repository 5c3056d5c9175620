/*
 * Wraps one subscription's details as a Response and derives its display name, a representative
 * price, a creation time and a yearly-plan check from the product list, falling back to teamName
 * and the construction-time timestamp when data is missing.
 */
package finance.iris.autopilot.domain.base.models.subscription

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval
import finance.iris.autopilot.domain.base.models.pricing.Price
import finance.iris.autopilot.domain.base.models.pricing.Product
import kotlin.time.Clock
import kotlin.time.Instant

data class SubscriptionDetail(
    val overDueAmount: Double,
    val subscriptionId: String,
    val renewalText: String,
    val paymentMethod: PaymentMethod?,
    val products: List<Product>,
    val isScreenRetryPaymentFailed: Boolean = false,
    val imageUrl: String? = null,
    val teamName: String? = null,
    val createdAt: Instant? = null,
    val canCancelImmediately: Boolean? = null,
    val createdAtInLocalDb: Instant = Clock.System.now()
) : Response {

    /**
     * Uses teamName when the list is empty or the first product's name is null.
     */
    val name: String?
        get() = products.firstOrNull()?.name ?: teamName

    /**
     * Only the first product's price is kept, so this is null for an empty list.
     */
    val priceWithPriority: Price?
        get() = products.map { it.getPriceWithPriority() }.firstOrNull()

    val createdAtFromService: Instant
        get() = createdAt ?: createdAtInLocalDb

    fun containsYearlySubscription(): Boolean {
        return products.map { it.getPriceWithPriority() }
            .any {
                // Products whose priority price is null never match, and an empty list gives
                // false.
                it?.interval == RecurringInterval.YEAR
            }
    }
}
