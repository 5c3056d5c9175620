/*
 * Records in the local repository that the portfolio important message was dismissed for a trading
 * state, keyed by the state's id, and always returns success.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.domain.full.models.utils.id
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class MarkPortfolioImportantMessageAsDismissedUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val localRepository: LocalRepository,
) : SuspendUseCase<TradingState, NoResponse>(dispatcher) {
    override suspend fun execute(parameters: TradingState): Result<NoResponse> {
        // A null id skips the write without any error. The caller still gets success, so it cannot
        // tell a skipped write from a stored one.
        parameters.id?.let {
            localRepository.markPortfolioImportantMessageAsDismissed(it)
        }

        return Result.success(NoResponse())
    }
}
