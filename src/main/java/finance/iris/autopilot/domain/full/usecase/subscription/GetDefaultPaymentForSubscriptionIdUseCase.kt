/*
 * Looks up the payment method to confirm for a list of subscription price ids by running a
 * checkout through the subscription repository, passing only the id list. A failed checkout is
 * returned as its failure, and a successful one is cut down to its paymentToConfirm, which may be
 * null.
 */
package finance.iris.autopilot.domain.full.usecase.subscription

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.full.base.entities.ListRequest
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetDefaultPaymentForSubscriptionIdUseCase @Inject constructor(
    private val repository: SubscriptionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<ListRequest<String>, PaymentMethod?>(dispatcher) {

    override suspend fun execute(parameters: ListRequest<String>): Result<PaymentMethod?> {
        // The other three arguments are always null here, and Result.map only touches a success.
        // The rest of the checkout response is dropped.
        return repository.checkoutSubscriptionByPriceId(
            parameters.dataList,
            null,
            null,
            null,
        ).map { it.paymentToConfirm }
    }
}
