/*
 * Builds SubscriptionDetail domain objects from either a cached SubscriptionEntity or the
 * subscription returned by GetAutopilotSubscriptionInfoQuery, and turns that query result into an
 * entity for storage. Each product in a subscription is delegated to the injected ProductMapper,
 * using the method that matches the same direction. The payment method is copied field by field.
 * Its brand is kept as a name string in storage and parsed with PaymentMethodBrand.fromString on
 * the way to the domain. The createdAtInLocalDb field is filled differently for each source, from
 * stored timestamps or from the current clock.
 */
package finance.iris.autopilot.data.repository.repositories.subscription.mapper

import com.jalbeVo.GetAutopilotSubscriptionInfoQuery
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.payment.PaymentMethodEntity
import finance.iris.autopilot.data.local.entities.subscription.SubscriptionEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.base.models.payment.PaymentMethodBrand
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import javax.inject.Inject
import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours
import kotlin.time.Instant

class SubscriptionDetailMapper @Inject constructor(
    private val productMapper: ProductMapper
) : BaseRepositoryMapper<SubscriptionEntity, GetAutopilotSubscriptionInfoQuery.Subscription, SubscriptionDetail>() {

    /**
     * createdAtInLocalDb falls back to lastUpdatedAt, read as epoch milliseconds, only when
     * subscriptionCreatedAt is null; for example, lastUpdatedAt 1700 gives 1.7 seconds after the
     * epoch. serviceToLocal always fills subscriptionCreatedAt, so entities built by it never
     * reach that fallback.
     */
    override fun localToDomain(data: SubscriptionEntity) = with(data) {
        SubscriptionDetail(
            overDueAmount = overDueAmount.orEmpty(),
            subscriptionId = subscriptionId.orEmpty(),
            renewalText = renewalText.orEmpty(),
            paymentMethod = defaultPaymentMethodEntity?.let { pm ->
                PaymentMethod(
                    id = pm.paymentId.orEmpty(),
                    previewText = pm.previewText.orEmpty(),
                    brand = PaymentMethodBrand.fromString(pm.brand.orEmpty()),
                    expired = pm.expired.orEmpty(),
                    expiresText = pm.expiresText.orEmpty()
                )
            },
            products = productEntities?.map {
                productMapper.localToDomain(it)
            } ?: emptyList(),
            createdAt = subscriptionCreatedAt,
            canCancelImmediately = canCancelImmediately,
            createdAtInLocalDb = subscriptionCreatedAt
                ?: Instant.fromEpochMilliseconds(lastUpdatedAt)
        )
    }

    /**
     * Fresh service data has no cache time, so createdAtInLocalDb is stamped with the current
     * clock at mapping time. Products that are null or lack a portfolio fragment are skipped.
     */
    override fun serviceToDomain(data: GetAutopilotSubscriptionInfoQuery.Subscription) = with(data) {
        SubscriptionDetail(
            overDueAmount = overDueAmount.orEmpty(),
            subscriptionId = subscriptionId.orEmpty(),
            renewalText = renewalText.orEmpty(),
            paymentMethod = defaultPaymentMethod?.paymentMethodFragment?.let { pm ->
                PaymentMethod(
                    id = pm.paymentMethodId.orEmpty(),
                    previewText = pm.previewText.orEmpty(),
                    brand = PaymentMethodBrand.fromString(pm.brand?.name.orEmpty()),
                    expired = pm.expired.orEmpty(),
                    expiresText = pm.expiresText.orEmpty()
                )
            },
            products = products?.mapNotNull { prod ->
                prod?.productPortfolioFragment?.let {
                    productMapper.serviceToDomain(it)
                }
            } ?: emptyList(),
            createdAt = createdAt,
            canCancelImmediately = canCancelImmediately,
            createdAtInLocalDb = Clock.System.now()
        )
    }

    /**
     * paymentId is stored twice: on the subscription, where it may be null, and inside the payment
     * method entity, where it passes through orEmpty. The embedded payment method is written with
     * isDefault false and a lastUpdatedAt five hours before now, in epoch milliseconds. A null
     * createdAt is replaced by the current instant.
     */
    override fun serviceToLocal(data: GetAutopilotSubscriptionInfoQuery.Subscription) = with(data) {
        SubscriptionEntity(
            overDueAmount = overDueAmount.orEmpty(),
            subscriptionId = subscriptionId.orEmpty(),
            renewalText = renewalText.orEmpty(),
            paymentId = defaultPaymentMethod?.paymentMethodFragment?.paymentMethodId,
            defaultPaymentMethodEntity = defaultPaymentMethod?.paymentMethodFragment?.let { pm ->
                PaymentMethodEntity(
                    paymentId = pm.paymentMethodId.orEmpty(),
                    previewText = pm.previewText.orEmpty(),
                    brand = pm.brand?.name.orEmpty(),
                    expired = pm.expired.orEmpty(),
                    expiresText = pm.expiresText.orEmpty(),
                    isDefault = false,
                    lastUpdatedAt = Clock.System.now().minus(5.hours).toEpochMilliseconds()
                )
            },
            productEntities = products?.mapNotNull { prod ->
                prod?.productPortfolioFragment?.let {
                    productMapper.serviceToLocal(it)
                }
            } ?: emptyList(),
            subscriptionCreatedAt = createdAt ?: Clock.System.now(),
            canCancelImmediately = canCancelImmediately
        )
    }
}
