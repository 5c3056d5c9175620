/*
 * Links a payment method to a subscription by passing both ids to PaymentRepository, then reduces
 * the repository's reply to a SuccessResponse that carries only its success flag.
 */
package finance.iris.autopilot.domain.full.usecase.payments

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.full.repositories.payment.PaymentRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class AttachPaymentMethodToSubscriptionUseCase @Inject constructor(
    private val repository: PaymentRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher) : SuspendUseCase<AttachPaymentMethodToSubscriptionUseCase.Parameters, SuccessResponse>(dispatcher) {

    data class Parameters(val paymentMethodId: String, val subscriptionId: String) : Request

    override suspend fun execute(parameters: Parameters): Result<SuccessResponse> {
        // A failed Result passes through map untouched, so errors reach the caller unchanged. Only
        // a successful value is rewrapped, and every field but success is dropped.
        return repository.attachPaymentMethodToSubscription(parameters.paymentMethodId, parameters.subscriptionId)
            .map { SuccessResponse(it.success) }
    }
}
