/*
 * Reads the portfolio ranking copy from remote config, parses it from JSON into a
 * PortfolioRanking, and suppresses it per variant through the local repository. An empty config
 * string, a null parse result and a hidden variant all give a successful null, never a failure.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.remoteConfig.PortfolioRanking
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.utils.toObject
import javax.inject.Inject

class GetPortfolioRankingCopyUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
    private val localRepository: LocalRepository
) : UseCase<NoRequest, PortfolioRanking?>() {
    override fun execute(parameters: NoRequest): Result<PortfolioRanking?> {
        val jsonString = remoteConfigService.portfolioRankingCopy
        if (jsonString.isNotEmpty()) {
            val result = jsonString.toObject<PortfolioRanking>()

            // Filter out if user has hidden that specific variant
            return Result.success(result?.takeIf {
                // The hidden check queries the local repository on every call, so hiding a variant
                // locally takes effect without any remote config change.
                !localRepository.isPortfolioRankingHidden(it.variantName)
            })
        }
        return Result.success(null)
    }
}
