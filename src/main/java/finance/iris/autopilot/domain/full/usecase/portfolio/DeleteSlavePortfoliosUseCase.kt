/*
 * Deletes a list of settings entries in parallel and, unless every delete failed, runs a fixed
 * cleanup chain and then reloads portfolios. Each key gets its own async deleteSettings call, and
 * the results are checked together. If all deletes failed, only the first error is kept and the
 * cleanup is skipped. Otherwise, after a 500 ms pause, three expire/clear use cases and
 * getPortfolios run one after another.
 */
package finance.iris.autopilot.domain.full.usecase.portfolio

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.usecase.history.ExpireTradeHistoryUseCase
import finance.iris.autopilot.domain.full.usecase.institution.ClearFinancialInstructionsUseCase
import finance.iris.autopilot.domain.full.usecase.institution.ExpireFinancialInstitutionUseCase
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class DeleteSlavePortfoliosUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    private val expireFinancialInstitutionUseCase: ExpireFinancialInstitutionUseCase,
    private val expireTradeHistoryUseCase: ExpireTradeHistoryUseCase,
    private val clearFinancialInstructionsUseCase: ClearFinancialInstructionsUseCase,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<DeleteSlavePortfoliosUseCase.Params, NoResponse>(dispatcher) {
    override suspend fun execute(parameters: Params): Result<NoResponse> {
        val deferred = CompletableDeferred<Unit>()
        // Set only on the all-failed path inside the scope, and read after the scope to choose
        // between a failure and a success result.
        var failure: Throwable? = null
        coroutineScope {
            // One coroutine per key, so the deletes run concurrently; awaitAll returns the results
            // in the same order as settingsKey.
            val settingsResults = parameters.settingsKey.map { key ->
                async { homeRepository.deleteSettings(key, true) }
            }.awaitAll()
            // Si todos fallaron (ninguna cuenta se borro), no hacemos nada mas.
            if (settingsResults.all { it.isFailure }) {
                // Only the first key's error is reported. With an empty key list, all{} is true on
                // an empty list and firstOrNull is null, so failure stays null and success is
                // returned without any cleanup.
                failure = settingsResults.firstOrNull()?.exceptionOrNull()
                deferred.complete(Unit)
                return@coroutineScope
            }
            delay(500)
            // The return values of these calls are ignored, so a failure in any cleanup step does
            // not change the result.
            clearFinancialInstructionsUseCase(NoRequest())
            expireFinancialInstitutionUseCase(NoRequest())
            expireTradeHistoryUseCase(NoRequest())
            homeRepository.getPortfolios()
            deferred.complete(Unit)
        }
        // Both paths complete the deferred before the scope ends, so this await returns straight
        // away.
        deferred.await()
        // A failure is returned when every delete failed.
        failure?.let { return Result.failure(it) }
        return Result.success(NoResponse())
    }

    data class Params(val settingsKey: List<Int>) : Request
}
