/*
 * Converts a payment method between three shapes: the subscription info query result, the stored
 * PaymentMethodEntity and the domain PaymentMethod. Service data is read through its
 * paymentMethodFragment, and every text field passes through orEmpty on the way in. The brand is
 * kept as a name string in the entity and becomes a PaymentMethodBrand only when a domain model is
 * built. Because of this, serviceToDomain and the serviceToLocal then localToDomain path both
 * parse the brand from the same string.
 */
package finance.iris.autopilot.data.repository.repositories.payment.mapper

import com.jalbeVo.GetAutopilotSubscriptionInfoQuery

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.payment.PaymentMethodEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.base.models.payment.PaymentMethodBrand

import javax.inject.Inject

class PaymentMethodMapper @Inject constructor() : BaseRepositoryMapper<PaymentMethodEntity, GetAutopilotSubscriptionInfoQuery.PaymentMethod, PaymentMethod>() {
    override fun localToDomain(source: PaymentMethodEntity): PaymentMethod {
        val entity = source as PaymentMethodEntity
        return PaymentMethod(
            id = entity.paymentId.orEmpty(),
            previewText = entity.previewText.orEmpty(),
            brand = PaymentMethodBrand.fromString(entity.brand.orEmpty()),
            expired = entity.expired.orEmpty(),
            expiresText = entity.expiresText.orEmpty(),
            false
        )
    }

    override fun serviceToLocal(source: GetAutopilotSubscriptionInfoQuery.PaymentMethod): PaymentMethodEntity {
        val paymentMethod = source as GetAutopilotSubscriptionInfoQuery.PaymentMethod
        return with(paymentMethod.paymentMethodFragment) {
            PaymentMethodEntity(
                paymentId = paymentMethodId.orEmpty(),
                previewText = previewText.orEmpty(),
                brand = this.brand?.name.orEmpty(),
                expired = expired.orEmpty(),
                expiresText = expiresText.orEmpty(),
                false
            )
        }
    }

    override fun serviceToDomain(source: GetAutopilotSubscriptionInfoQuery.PaymentMethod): PaymentMethod {
        val paymentMethod = source as GetAutopilotSubscriptionInfoQuery.PaymentMethod
        return with(paymentMethod.paymentMethodFragment) {
            PaymentMethod(
                id = paymentMethodId.orEmpty(),
                previewText = previewText.orEmpty(),
                brand = PaymentMethodBrand.fromString(this.brand?.name.orEmpty()),
                expired = expired.orEmpty(),
                expiresText = expiresText.orEmpty(),
                false
            )
        }
    }
}
