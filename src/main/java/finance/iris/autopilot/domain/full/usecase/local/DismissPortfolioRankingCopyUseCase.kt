package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.remoteConfig.PortfolioRanking
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import javax.inject.Inject

/**
 * Use case to handle user dismissing the portfolio ranking copy.
 * Stores the dismissal for the given ranking variant.
 */
class DismissPortfolioRankingCopyUseCase @Inject constructor(
    private val localRepository: LocalRepository
) : UseCase<PortfolioRanking, NoResponse>() {

    override fun execute(parameters: PortfolioRanking): Result<NoResponse> {
        // The dismissal is stored under variantName alone, so rankings that share a variant name
        // share one dismissal. This runs synchronously, with no dispatcher.
        localRepository.dismissPortfolioRankingCopy(parameters.variantName)
        return Result.success(NoResponse())
    }
}
