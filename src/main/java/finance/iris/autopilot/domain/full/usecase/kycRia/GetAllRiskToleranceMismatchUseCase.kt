/*
 * Finds the user's slave autopilot portfolios that need confirmation and whose master-portfolio
 * risk tolerance does not match the KYC general risk tolerance. Portfolios come from a
 * home-repository refresh, and the KYC comes from the params or from the KYC use case. Any missing
 * master risk tolerance is filled from fetched portfolio stats before filtering. Each portfolio
 * that is kept becomes a MismatchRiskTolerance that pairs the KYC tolerance with the master
 * tolerance.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.usecase.pilots.FetchPortfolioUseCase
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetAllRiskToleranceMismatchUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    private val getUserKycUseCase: GetUserKycUseCase,
    private val fetchPortfolioUseCase: FetchPortfolioUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<GetAllRiskToleranceMismatchUseCase.Params, ListResponse<MismatchRiskTolerance>>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<ListResponse<MismatchRiskTolerance>> {
        // A failed refresh and an empty portfolio list both end in the same failure with a bare
        // Exception, and the force flag also drives the KYC fetch below.
        val pilotPortfolios = homeRepository.refreshSlavePortfolios(parameters.force)
            .getOrNull()?.slaveAutoPilotPortfolios
            ?.takeIf { it.isNotEmpty() }
            ?: return Result.failure(Exception())
        // A KYC given in Params skips the fetch entirely, and a null fetch result fails the call.
        val kyc = parameters.kyc ?: getUserKycUseCase(ForceUpdate(parameters.force)).getOrNull()
            ?: return Result.failure(Exception())
        // An invalid KYC fails the whole call rather than giving an empty list.
        if (!kyc.isValid) return Result.failure(Exception())
        // Portfolios are mapped first and then kept only if confirmation is required, both
        // tolerances are present and isMatch returns false.
        val list = pilotPortfolios.map {
            kotlin.run {
                // Each portfolio lacking a master risk tolerance triggers its own portfolio fetch,
                // one after another. If masterPortfolio itself is null, the copy keeps it null, so
                // the filter drops that portfolio.
                if (it.autoPilotSettingsData.masterPortfolio?.riskTolerance == null) {
                    // Missing risk tolerance is taken from the master portfolio's risk stats
                    val riskAssessment = fetchPortfolioUseCase(
                        FetchPortfolioUseCase.Parameters(
                            it.autoPilotSettingsData.autoPilotSettings?.masterPortfolioKey.orEmpty(),
                            false
                        )
                    ).getOrNull()?.stats?.risk?.riskAssessment
                    it.copy(
                        autoPilotSettingsData = it.autoPilotSettingsData.copy(
                            masterPortfolio = it.autoPilotSettingsData.masterPortfolio?.copy(
                                riskTolerance = riskAssessment
                            )
                        )
                    )
                } else it
            }
        }.filter { it.portfolioConfirmationRequired && it.autoPilotSettingsData.masterPortfolio?.riskTolerance != null && kyc.generalRiskTolerance != null && it.autoPilotSettingsData.masterPortfolio?.riskTolerance!!.isMatch(kyc.generalRiskTolerance!!).not() }
        // The non-null assertions rely on the filter having kept only entries where both
        // tolerances were non-null.
        return Result.success(ListResponse(list.map {
            MismatchRiskTolerance(
                kyc.generalRiskTolerance!!, it.autoPilotSettingsData.masterPortfolio?.riskTolerance!!, it
            )
        }))
    }

    /**
     * A null kyc means the use case loads it itself, and force defaults to a non-forced refresh.
     */
    data class Params(
        val force: Boolean = false, val kyc: InstitutionKyc? = null
    ) : Request
}
