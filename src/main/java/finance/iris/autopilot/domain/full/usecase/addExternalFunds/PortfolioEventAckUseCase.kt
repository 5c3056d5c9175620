/*
 * Acknowledges one portfolio event by its id through the repository and turns the repository's
 * result into a SuccessResponse. The dispatcher marked with IoDispatcher is passed to
 * SuspendUseCase.
 */
package finance.iris.autopilot.domain.full.usecase.addExternalFunds

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.repositories.addFunds.AddFundToBrokerRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class PortfolioEventAckUseCase
    @Inject
    constructor(
        private val addFundToBrokerRepository: AddFundToBrokerRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher,
    ) : SuspendUseCase<PortfolioEventAckUseCase.Params, SuccessResponse>(dispatcher) {
        override suspend fun execute(parameters: Params): Result<SuccessResponse> {
            // The event id is the only input, and it is passed through as given.
            val response = addFundToBrokerRepository.portfolioEventAck(parameters.eventId)
            // toSuccessResponse changes the repository result into the SuccessResponse type this
            // use case declares.
            return response.toSuccessResponse()
        }

        data class Params(
            val eventId: Int,
        ) : Request
    }
