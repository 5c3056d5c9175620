package finance.iris.autopilot.data.network.networkServices.payment

import com.jalbeVo.GetAutopilotSubscriptionInfoQuery
import com.jalbeVo.SetupPaymentMethodMutation
import com.jalbeVo.type.PaymentMethodAttachToSubscriptionInput
import com.jalbeVo.type.PaymentMethodSetupInput
import com.jalbeVo.type.SubscriptionLatestInvoiceRetryInput

/**
 * Payment operations on the autopilot subscription. Every method suspends and returns an Async:
 * the two subscription calls yield a String, setup and fetch yield generated models.
 */
interface PaymentNetworkService {
    suspend fun attachPaymentMethodToSubscription(input: PaymentMethodAttachToSubscriptionInput): Async<String>

    suspend fun retrieveLastFailedInvoice(input: SubscriptionLatestInvoiceRetryInput): Async<String>

    suspend fun addNewPaymentMethod(input: PaymentMethodSetupInput): Async<SetupPaymentMethodMutation.Setup_payment_method>

    suspend fun fetchPaymentMethods(): Async<List<GetAutopilotSubscriptionInfoQuery.Payment_method>>
}
