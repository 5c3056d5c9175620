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

/**
 * Converts subscription details and delegates each product to ProductMapper. A product is only
 * ever converted along the same path as its subscription: entity to domain, query to domain, or
 * query to entity.
 */
class SubscriptionDetailMapper @Inject constructor(
    private val productMapper: ProductMapper
) : BaseRepositoryMapper<SubscriptionEntity, GetAutopilotSubscriptionInfoQuery.Subscription, SubscriptionDetail>() {

    override fun toDomain(data: SubscriptionEntity) = with(data) {
        SubscriptionDetail(
            overDueAmount = orEmpty(overDueAmount),
            subscriptionId = orEmpty(subscriptionId),
            renewalText = orEmpty(renewalText),
            defaultPaymentMethod = defaultPaymentMethodEntity?.let { pm ->
                PaymentMethod(
                    paymentId = orEmpty(pm.paymentId),
                    previewText = orEmpty(pm.previewText),
                    brand = PaymentMethodBrand.fromString(orEmpty(pm.brand)),
                    expired = orEmpty(pm.expired),
                    expiresText = orEmpty(pm.expiresText)
                )
            },
            productEntities = productEntities?.map {
                productMapper.toDomain(it)
            } ?: emptyList(),
            createdAt = createdAt,
            canCancelImmediately = canCancelImmediately,
            lastUpdatedAt = createdAt
                ?: Instant.fromEpochMilliseconds(lastUpdatedAt)
        )
    }

    /**
     * Data fresh from the network is stamped with the current time as lastUpdatedAt. Products
     * whose wrapper or portfolio fragment is null are left out.
     */
    override fun queryToDomain(data: GetAutopilotSubscriptionInfoQuery.Subscription) = with(data) {
        SubscriptionDetail(
            overDueAmount = orEmpty(overDueAmount),
            subscriptionId = orEmpty(subscriptionId),
            renewalText = orEmpty(renewalText),
            defaultPaymentMethod = defaultPaymentMethod?.paymentMethodFragment?.let { pm ->
                PaymentMethod(
                    paymentId = orEmpty(pm.paymentMethodId),
                    previewText = orEmpty(pm.previewText),
                    brand = PaymentMethodBrand.fromString(orEmpty(pm.brand?.name)),
                    expired = orEmpty(pm.expired),
                    expiresText = orEmpty(pm.expiresText)
                )
            },
            productEntities = products?.mapNotNull { prod ->
                prod?.productPortfolioFragment?.let {
                    productMapper.queryToDomain(it)
                }
            } ?: emptyList(),
            createdAt = createdAt,
            canCancelImmediately = canCancelImmediately,
            lastUpdatedAt = Clock.System.now()
        )
    }

    /**
     * The payment method id is stored twice: as defaultPaymentMethodId and inside the embedded
     * entity. Both are null when the response has no payment method fragment.
     */
    override fun queryToEntity(data: GetAutopilotSubscriptionInfoQuery.Subscription) = with(data) {
        SubscriptionEntity(
            overDueAmount = orEmpty(overDueAmount),
            subscriptionId = orEmpty(subscriptionId),
            renewalText = orEmpty(renewalText),
            defaultPaymentMethodId = defaultPaymentMethod?.paymentMethodFragment?.paymentMethodId,
            defaultPaymentMethodEntity = defaultPaymentMethod?.paymentMethodFragment?.let { pm ->
                PaymentMethodEntity(
                    paymentId = orEmpty(pm.paymentMethodId),
                    previewText = orEmpty(pm.previewText),
                    brand = orEmpty(pm.brand?.name),
                    expired = orEmpty(pm.expired),
                    expiresText = orEmpty(pm.expiresText),
                    isDefaultPaymentMethod = false,
                    lastUpdatedAt = Clock.System.now().minus(5.hours).toEpochMilliseconds()
                )
            },
            productEntities = products?.mapNotNull { prod ->
                prod?.productPortfolioFragment?.let {
                    productMapper.queryToEntity(it)
                }
            } ?: emptyList(),
            createdAt = createdAt ?: Clock.System.now(),
            canCancelImmediately = canCancelImmediately
        )
    }
}
