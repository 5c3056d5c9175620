package finance.iris.autopilot.domain.full.repositories.payment

import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.full.models.payment.PaymentMethodResponse

import kotlin.Result

/**
 * Interface for managing payment-related operations.
 *
 * @property getPaymentMethods Fetch payment methods.
 * @property retrieveLastFailedInvoice Retrieve the last failed invoice for a given subscription ID.
 * @property addNewPaymentMethod Add a new payment method.
 * @property attachPaymentMethodToSubscription Attach a payment method to a subscription.
 */
interface PaymentRepository {
    /**
     * forceUpdate has no default here or in addNewPaymentMethod, so every caller must choose it
     * explicitly.
     */
    suspend fun getPaymentMethods(forceUpdate: Boolean): Result<List<PaymentMethod>>
    /**
     * On these calls a successful Result may hold null, so check the value too.
     */
    suspend fun retrieveLastFailedInvoice(subscriptionId: String): Result<SuccessResponse>
    suspend fun addNewPaymentMethod(userKey: Int, forceUpdate: Boolean): Result<PaymentMethodResponse>
    suspend fun attachPaymentMethodToSubscription(paymentMethodId: String, subscriptionId: String): Result<SuccessResponse>
}
