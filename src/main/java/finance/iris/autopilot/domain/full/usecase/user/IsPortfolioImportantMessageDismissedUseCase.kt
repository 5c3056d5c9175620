/*
 * Reports whether the portfolio important message has been dismissed for a trading state by
 * reading a flag from the local repository, keyed by the state's id. The injected IO dispatcher is
 * passed to SuspendUseCase. The result is always a success that wraps the flag.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.domain.full.models.utils.id
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class IsPortfolioImportantMessageDismissedUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val localRepository: LocalRepository,
) : SuspendUseCase<TradingState, SuccessResponse>(dispatcher) {
    override suspend fun execute(parameters: TradingState): Result<SuccessResponse> {
        return Result.success(
            SuccessResponse(
                success =
                    parameters.id?.let {
                        // When the trading state has no id, success is true, so a state without an
                        // id counts as already dismissed.
                        localRepository.isPortfolioImportantMessageDismissed(it)
                    } ?: true,
            ),
        )
    }
}
