/*
 * Adds a payment method for a user by forwarding the user key and force-update flag unchanged to
 * PaymentRepository.addNewPaymentMethod. The repository's Result is returned as is, and the
 * injected IO dispatcher is handed to the SuspendUseCase base.
 */
package finance.iris.autopilot.domain.full.usecase.payments

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.payment.PaymentMethodResponse
import finance.iris.autopilot.domain.full.repositories.payment.PaymentRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class AddNewPaymentMethodUseCase @Inject constructor(
    private val repository: PaymentRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher) : SuspendUseCase<AddNewPaymentMethodUseCase.Params, PaymentMethodResponse>(dispatcher) {

    /**
     * forceUpdate defaults to false, so callers may pass only userKey.
     */
    data class Params(val userKey: Int, val forceUpdate: Boolean = false) : Request

    override suspend fun execute(parameters: Params): Result<PaymentMethodResponse> {
        return repository.addNewPaymentMethod(parameters.userKey, parameters.forceUpdate)
    }
}
