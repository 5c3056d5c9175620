/*
 * Loads the user's payment methods from PaymentRepository and, depending on the redirection type,
 * sets which one is marked default. For three redirections, isDefault is recomputed against the id
 * in valueID. When updating a subscription, the payment method id of the matching subscription
 * from SubscriptionRepository is used instead. NONE returns the repository result unchanged.
 */
package finance.iris.autopilot.domain.full.usecase.payments

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.full.models.payment.PaymentRedirection
import finance.iris.autopilot.domain.full.repositories.payment.PaymentRepository
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use-case to retrieve the user's payment methods.
 *
 * @param repository Payment repository
 * @param subscriptionRepository Subscription repository
 */
class GetPaymentMethodsUseCase @Inject constructor(
    private val repository: PaymentRepository,
    private val subscriptionRepository: SubscriptionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher) : SuspendUseCase<GetPaymentMethodsUseCase.Params, ListResponse<PaymentMethod>>(dispatcher) {

    /**
     * valueID means a payment method id or a subscription id, depending on typeRedirect.
     */
    data class Params(
        val forceLoading: Boolean = false,
        val valueID: String? = null,
        val typeRedirect: PaymentRedirection = PaymentRedirection.NONE
    ) : Request

    override suspend fun execute(parameters: Params): Result<ListResponse<PaymentMethod>> {
        val listPayments = repository.getPaymentMethods(parameters.forceLoading)
        val listPaymentResult = listPayments.getOrNull()
        return when (parameters.typeRedirect) {
            PaymentRedirection.PAYWALL_SHEET,
            PaymentRedirection.UPGRADE_TO_YEARLY_HOME,
            PaymentRedirection.SUBSCRIPTION_NAVIGATE_FOR_VALUE -> {
                // orEmpty turns a failed load into a success with no items. Every item's isDefault
                // is overwritten, so if valueID is null or matches no id, no method is marked
                // default.
                Result.success(listPaymentResult.orEmpty().map {
                    it.copy(
                        isDefault = parameters.valueID == it.id
                    )
                }).toListResponse()
            }

            // Only this branch keeps a repository failure as a failure and leaves the repository's
            // isDefault values unchanged.
            PaymentRedirection.NONE -> listPayments.toListResponse()
            PaymentRedirection.SUBSCRIPTION_NAVIGATE_TO_UPDATE -> {
                val subscriptions = subscriptionRepository.getSubscriptionsDetail(false)
                // If the subscription fetch fails or no subscriptionId equals valueID, selected is
                // null. Its payment method id then compares as null against each method id.
                val selected = subscriptions.getOrNull().orEmpty().firstOrNull {
                    it.subscriptionId == parameters.valueID
                }
                Result.success(listPaymentResult.orEmpty().map {
                    it.copy(
                        isDefault = selected?.paymentMethod?.id == it.id
                    )
                }).toListResponse()
            }
        }

    }
}
