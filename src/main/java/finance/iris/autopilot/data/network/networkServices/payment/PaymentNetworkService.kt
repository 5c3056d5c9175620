package finance.iris.autopilot.data.network.networkServices.payment

import com.jalbeVo.GetAutopilotSubscriptionInfoQuery
import com.jalbeVo.SetupPaymentMethodMutation
import com.jalbeVo.SubscriptionInvoiceRetryMutation
import com.jalbeVo.SubscriptionUpdateDefaultPaymentMethodMutation
import com.jalbeVo.type.PaymentMethodAttachToSubscriptionInput
import com.jalbeVo.type.PaymentMethodSetupInput
import com.jalbeVo.type.SubscriptionLatestInvoiceRetryInput

/**
 * Payment operations on the autopilot subscription. Every method suspends and returns a Result of
 * the operation's payload: the two subscription calls yield a success/message pair, setup and
 * fetch yield generated models.
 */
interface PaymentNetworkService {
    suspend fun attachPaymentMethodToSubscription(input: PaymentMethodAttachToSubscriptionInput): Result<SubscriptionUpdateDefaultPaymentMethodMutation.PaymentMethodAttachToSubscription?>

    suspend fun retrieveLastFailedInvoice(input: SubscriptionLatestInvoiceRetryInput): Result<SubscriptionInvoiceRetryMutation.SubscriptionLatestInvoiceRetry?>

    suspend fun addNewPaymentMethod(input: PaymentMethodSetupInput): Result<SetupPaymentMethodMutation.PaymentMethodSetup?>

    suspend fun fetchPaymentMethods(): Result<GetAutopilotSubscriptionInfoQuery.SubscriptionPaymentInfoGet?>
}
