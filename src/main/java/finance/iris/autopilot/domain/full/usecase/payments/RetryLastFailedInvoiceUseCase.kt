/*
 * Retries the most recent failed invoice of one subscription through the payment repository and
 * reduces the returned invoice to a success flag. The base use case receives the injected IO
 * dispatcher and runs execute with it.
 */
package finance.iris.autopilot.domain.full.usecase.payments

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.full.repositories.payment.PaymentRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Use case for retrying the latest failed invoice for a subscription.
 */
class RetryLastFailedInvoiceUseCase @Inject constructor(
    private val repository: PaymentRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<RetryLastFailedInvoiceUseCase.Params, SuccessResponse>(dispatcher) {
    data class Params(val subscriptionId: String) : Request
    /**
     * Result.map converts only a successful result, copying the invoice's success field into a
     * SuccessResponse; a failure result passes through unchanged.
     */
    override suspend fun execute(parameters: Params): Result<SuccessResponse> =
        repository.retrieveLastFailedInvoice(parameters.subscriptionId).map { invoice ->
            SuccessResponse(success = invoice.success)
        }
}
