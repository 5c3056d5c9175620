/*
 * Implements PaymentMapper as stateless field copies: each input builder wraps its arguments
 * unchanged in the generated input type, and each response builder reads only the success field of
 * a mutation result.
 */
package finance.iris.autopilot.data.repository.repositories.payment.mapper

import com.jalbeVo.SubscriptionInvoiceRetryMutation
import com.jalbeVo.SubscriptionUpdateDefaultPaymentMethodMutation
import com.jalbeVo.type.PaymentMethodAttachToSubscriptionInput
import com.jalbeVo.type.PaymentMethodSetupInput
import com.jalbeVo.type.SubscriptionLatestInvoiceRetryInput

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse

import javax.inject.Inject

/**
 * Injected through an empty constructor and holds no fields, so its results depend only on the
 * arguments passed.
 */
class PaymentMapperImpl @Inject constructor() : PaymentMapper {
    override fun toLatestInvoiceRetryInput(subscriptionId: String): SubscriptionLatestInvoiceRetryInput {
        return SubscriptionLatestInvoiceRetryInput(
            subscriptionId = subscriptionId
        )
    }

    /**
     * Copies success as given, while toDefaultPaymentMethodSuccessResponse passes its flag through
     * orEmpty first.
     */
    override fun toInvoiceRetrySuccessResponse(paymentMethodAttachToSubscription: SubscriptionInvoiceRetryMutation.SubscriptionLatestInvoiceRetry): SuccessResponse = SuccessResponse(
        success = paymentMethodAttachToSubscription.success
    )

    /**
     * The flag goes through the common orEmpty helper before reaching SuccessResponse. A missing
     * value from this mutation becomes that helper's default instead of being passed on.
     */
    override fun toDefaultPaymentMethodSuccessResponse(paymentMethodAttachToSubscription: SubscriptionUpdateDefaultPaymentMethodMutation.PaymentMethodAttachToSubscription): SuccessResponse = SuccessResponse(
        paymentMethodAttachToSubscription.success.orEmpty()
    )

    override fun toPaymentMethodAttachInput(paymentMethodId: String, subscriptionId: String): PaymentMethodAttachToSubscriptionInput {
        return PaymentMethodAttachToSubscriptionInput(
            paymentMethodId = paymentMethodId,
            subscriptionId = subscriptionId
        )
    }

    override fun toPaymentMethodSetupInput(userKey: Int): PaymentMethodSetupInput {
        return PaymentMethodSetupInput(userKey = userKey)
    }
}
