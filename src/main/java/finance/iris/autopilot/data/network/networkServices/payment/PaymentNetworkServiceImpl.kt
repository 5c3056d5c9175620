/*
 * Implements the payment service over GraphQL with the ApolloClient taken from the injected
 * DependenciesContainer. Each method builds one generated operation from its input, runs it
 * through the ServiceHelper utilities, and returns the operation's own payload field. The client
 * is the only state the methods share, and the shown code places no order on the calls.
 */
package finance.iris.autopilot.data.network.networkServices.payment

import com.apollographql.apollo.ApolloClient
import finance.iris.autopilot.data.network.networkServices.utils.executeForResult
import com.apollographql.apollo.api.Optional
import com.jalbeVo.GetAutopilotSubscriptionInfoQuery
import com.jalbeVo.SetupPaymentMethodMutation
import com.jalbeVo.SubscriptionInvoiceRetryMutation
import com.jalbeVo.SubscriptionUpdateDefaultPaymentMethodMutation
import com.jalbeVo.type.PaymentMethodAttachToSubscriptionInput
import com.jalbeVo.type.PaymentMethodSetupInput
import com.jalbeVo.type.SubscriptionLatestInvoiceRetryInput
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import javax.inject.Inject

/**
 * Each call runs one Apollo operation through executeForResult, which checks the Data's payload
 * field, then passes that nested payload on through mapResult.
 */
class PaymentNetworkServiceImpl @Inject constructor(
    dependenciesContainer: DependenciesContainer
) : ServiceHelper(dependenciesContainer), PaymentNetworkService {
    /**
     * Read once at construction from the same container that is passed to ServiceHelper, so all
     * four methods use one client.
     */
    private val apolloClient: ApolloClient = dependenciesContainer.apolloClient

    /**
     * The same property reference goes to both helpers. The return type is inferred from
     * mapResult, so it must match the interface's nullable Result type or the override will not
     * compile.
     */
    override suspend fun attachPaymentMethodToSubscription(input: PaymentMethodAttachToSubscriptionInput) =
        executeForResult(
            apolloClient.mutation(SubscriptionUpdateDefaultPaymentMethodMutation(input)),
            SubscriptionUpdateDefaultPaymentMethodMutation.Data::paymentMethodAttachToSubscription
        ).mapResult(
            SubscriptionUpdateDefaultPaymentMethodMutation.Data::paymentMethodAttachToSubscription
        )

    /**
     * Only this mutation wraps its argument in Optional.present, because its generated constructor
     * takes an optional value; present makes Apollo send the input rather than leave it out.
     */
    override suspend fun retrieveLastFailedInvoice(input: SubscriptionLatestInvoiceRetryInput) =
        executeForResult(
            apolloClient.mutation(SubscriptionInvoiceRetryMutation(Optional.present(input))),
            SubscriptionInvoiceRetryMutation.Data::subscriptionLatestInvoiceRetry,
        ).mapResult(
            SubscriptionInvoiceRetryMutation.Data::subscriptionLatestInvoiceRetry
        )

    override suspend fun addNewPaymentMethod(input: PaymentMethodSetupInput) =
        executeForResult(
            apolloClient.mutation(SetupPaymentMethodMutation(input)),
            SetupPaymentMethodMutation.Data::paymentMethodSetup
        ).mapResult(
            SetupPaymentMethodMutation.Data::paymentMethodSetup
        )

    /**
     * The only read operation, so it uses query instead of mutation, and it takes no input.
     */
    override suspend fun fetchPaymentMethods() =
        executeForResult(
            apolloClient.query(
                GetAutopilotSubscriptionInfoQuery()
            ),
            GetAutopilotSubscriptionInfoQuery.Data::subscriptionPaymentInfoGet
        ).mapResult(
            GetAutopilotSubscriptionInfoQuery.Data::subscriptionPaymentInfoGet
        )
}
