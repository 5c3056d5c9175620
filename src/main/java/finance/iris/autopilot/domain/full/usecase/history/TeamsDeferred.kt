package finance.iris.autopilot.domain.full.usecase.history

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import kotlin.jvm.internal.Ref

/**
* Loads the master portfolios for the given keys, falling back to all locally stored portfolios on failure.
*/
internal class TeamsDeferred(
    private val useCase: AvailableTradesUseCase,
    private val masterPortfolioKeys: List<Int>,
    private val forceUpdate: Boolean,
    private val teamsUsedFallback: Ref.BooleanRef,
) {
    suspend operator fun invoke(): Result<List<MainPortfolio>?> =
        useCase.teamsRepository.getPortfoliosByKeys(
            masterPortfolioKeys,
            forceUpdate,
        ).let { result ->
            if (result.isFailure) {
                // The flag is set before the local read, so it stays true even if that read fails.
                teamsUsedFallback.element = true
                // The fallback returns every stored portfolio, not only those matching the
                // requested keys.
                useCase.teamsRepository.getAllPortfoliosFromLocal()
            } else {
                result
            }
        }
}
