/*
 * Starts a subscription checkout for a list of price ids and turns the repository outcome into a
 * Result<Checkout>. When the checkout needs no challenge, it also launches background work that
 * expires paywall challenges and later reloads subscription details. The caller gets its result at
 * once, without waiting for that work.
 */
package finance.iris.autopilot.domain.full.usecase.subscription

import finance.iris.autopilot.domain.base.annotations.ApplicationScope
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.payment.Checkout
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckoutSubscriptionByIdUseCase @Inject constructor(
    private val repository: SubscriptionRepository,
    private val homeRepository: HomeRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val userRepository: UserRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    @ApplicationScope private val scope: CoroutineScope
) :
    SuspendUseCase<CheckoutSubscriptionByIdUseCase.Parameters, Checkout>(dispatcher) {


    override suspend fun execute(parameters: Parameters): Result<Checkout> {
        val result = repository.checkoutSubscriptionByPriceId(
            pricesId = parameters.prices,
            useMostRecentPaymentMethod = parameters.useMostRecentPaymentMethod,
            paymentMethodId = parameters.paymentMethodId,
            couponId = parameters.couponId
        )
        // A Result holds either a value or an exception, so at most one of checkout and
        // errorResponse is non-null.
        val checkout = result.getOrNull()
        val errorResponse = result.exceptionOrNull()
        return if (checkout != null && checkout.challengeType == "NONE") {
            // The job runs on the application scope with NonCancellable, so it is not tied to the
            // caller and keeps running if the caller is cancelled. Execute does not wait for it.
            scope.launch(Dispatchers.IO + NonCancellable) {
                subscriptionRepository.expireAllPaywallChallenge()
                // The steps run in order: the expiry finishes first, then a 3000 ms pause follows,
                // then subscription details are fetched with true.
                delay(3000)
                subscriptionRepository.getSubscriptionsDetail(true)
            }
            Result.success(checkout)
        } else if (checkout != null) {
            Result.success(checkout)
        } else if (errorResponse != null) {
            Result.failure(errorResponse)
        } else {
            Result.failure(Exception("Error something happens. try again."))
        }
    }

    /**
     * These fields are passed unchanged to checkoutSubscriptionByPriceId, with prices going in as
     * pricesId. The optional fields default to null.
     */
    data class Parameters(
        val prices: MutableList<String>,
        val useMostRecentPaymentMethod: Boolean? = null,
        val paymentMethodId: String? = null,
        val couponId: String? = null
    ) : Request
}
