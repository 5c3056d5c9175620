/*
 * Picks the LPOA status to report for a portfolio. It weighs the server value carried on the
 * portfolio against one stored locally under the portfolio's broker name. The comparison itself is
 * left to the portfolio's getMostRecentLPOAStatus.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAStatus
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import javax.inject.Inject

/**
 * Use Case to query for the latest/most recent LPOA agreement acceptance status.
 */
class GetLocalLPOAStateUseCase @Inject constructor(
    private val localRepository: LocalRepository,
) : UseCase<SlaveAutoPilotPortfolio, PortfolioLPOAStatus?>() {
    override fun execute(parameters: SlaveAutoPilotPortfolio): Result<PortfolioLPOAStatus?> {
        val serverStatus = parameters.lpoaStatus
        // Without a broker name there is no key for the local lookup, so the server status is
        // returned as is, even when it is null.
        val brokerName = parameters.brokerName ?: return Result.success(serverStatus)
        val localStatus = localRepository.getLpoaAgreement(brokerName)
        val mostRecentStatus = parameters.getMostRecentLPOAStatus(localStatus)
        return Result.success(mostRecentStatus)
    }
}
