/*
 * Declares the conversions the payment repository needs between its own arguments and the
 * generated GraphQL types: plain ids and a user key become mutation inputs, and the invoice retry
 * and default payment method mutation results both reduce to one SuccessResponse.
 */
package finance.iris.autopilot.data.repository.repositories.payment.mapper

import com.jalbeVo.SubscriptionInvoiceRetryMutation
import com.jalbeVo.SubscriptionUpdateDefaultPaymentMethodMutation
import com.jalbeVo.type.PaymentMethodAttachToSubscriptionInput
import com.jalbeVo.type.PaymentMethodSetupInput
import com.jalbeVo.type.SubscriptionLatestInvoiceRetryInput

import finance.iris.autopilot.domain.base.base.entities.SuccessResponse

interface PaymentMapper {
    fun toLatestInvoiceRetryInput(subscriptionId: String): SubscriptionLatestInvoiceRetryInput
    fun toInvoiceRetrySuccessResponse(
        paymentMethodAttachToSubscription: SubscriptionInvoiceRetryMutation.SubscriptionLatestInvoiceRetry
    ): SuccessResponse

    fun toDefaultPaymentMethodSuccessResponse(
        paymentMethodAttachToSubscription: SubscriptionUpdateDefaultPaymentMethodMutation.PaymentMethodAttachToSubscription
    ): SuccessResponse

    fun toPaymentMethodAttachInput(
        paymentMethodId: String,
        subscriptionId: String
    ): PaymentMethodAttachToSubscriptionInput

    /**
     * The user key is an Int here, while the other input builders take String ids.
     */
    fun toPaymentMethodSetupInput(userKey: Int): PaymentMethodSetupInput
}
