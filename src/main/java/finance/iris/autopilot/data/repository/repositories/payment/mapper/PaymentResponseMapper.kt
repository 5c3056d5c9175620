/*
 * Maps the result of the payment method setup mutation either to a stored
 * PaymentMethodResponseEntity or directly to the domain PaymentMethodResponse. Only the client
 * secret and the user key are carried over, and both service paths read them in the same way.
 */
package finance.iris.autopilot.data.repository.repositories.payment.mapper

import com.jalbeVo.SetupPaymentMethodMutation

import finance.iris.autopilot.data.local.entities.payment.PaymentMethodResponseEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.full.models.payment.PaymentMethodResponse

import javax.inject.Inject

class PaymentResponseMapper @Inject constructor() : BaseRepositoryMapper<PaymentMethodResponseEntity, SetupPaymentMethodMutation.PaymentMethodSetup, PaymentMethodResponse>() {
    override fun localToDomain(source: PaymentMethodResponseEntity): PaymentMethodResponse {
        val entity = source as PaymentMethodResponseEntity
        return PaymentMethodResponse(
            clientSecret = entity.clientSecret.orEmpty(),
            userKey = entity.userKey
        )
    }

    override fun serviceToLocal(source: SetupPaymentMethodMutation.PaymentMethodSetup): PaymentMethodResponseEntity {
        return with(source as SetupPaymentMethodMutation.PaymentMethodSetup) {
            PaymentMethodResponseEntity(
                clientSecret = clientSecret.orEmpty(),
                userKey = user?.userKey
            )
        }
    }

    override fun serviceToDomain(source: SetupPaymentMethodMutation.PaymentMethodSetup): PaymentMethodResponse {
        return with(source as SetupPaymentMethodMutation.PaymentMethodSetup) {
            PaymentMethodResponse(
                clientSecret = clientSecret.orEmpty(),
                userKey = user?.userKey
            )
        }
    }
}
