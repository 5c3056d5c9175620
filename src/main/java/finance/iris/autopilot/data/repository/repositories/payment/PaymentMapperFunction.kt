/*
 * Wraps one of two PaymentMapper conversions as an untyped function chosen by mapperId, so that
 * PaymentRepositoryImpl can pass it to mapResult.
 */
package finance.iris.autopilot.data.repository.repositories.payment

import com.jalbeVo.SubscriptionInvoiceRetryMutation
import com.jalbeVo.SubscriptionUpdateDefaultPaymentMethodMutation

class PaymentMapperFunction(
    val repository: PaymentRepositoryImpl,
    val mapperId: Int
) : Function1<Any?, Any> {
    override fun invoke(data: Any?): Any {
        // Every mapperId other than 0 takes the invoice-retry branch, and an input of the wrong
        // type throws ClassCastException at the cast.
        return when (mapperId) {
            0 -> {
                val data = data as SubscriptionUpdateDefaultPaymentMethodMutation.PaymentMethodAttachToSubscription
                repository.mapper.toDefaultPaymentMethodSuccessResponse(data)
            }

            else -> {
                val data = data as SubscriptionInvoiceRetryMutation.SubscriptionLatestInvoiceRetry
                repository.mapper.toInvoiceRetrySuccessResponse(data)
            }
        }
    }
}
