/*
 * Decides whether a portfolio's risk tolerance conflicts with the user's KYC general risk
 * tolerance, returning the conflict or null. It fetches KYC with a forced update, then checks the
 * cached slave portfolios, and only then compares the two tolerances with isMatch. Each early exit
 * returns success(null), so callers cannot tell "no mismatch" apart from "nothing to check".
 */
package finance.iris.autopilot.domain.full.usecase.kycRia

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ValidateRiskToleranceMismatchByKeyUseCase @Inject constructor(
    private val getUserKycUseCase: GetUserKycUseCase,
    private val homeRepository: HomeRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<ValidateRiskToleranceMismatchByKeyUseCase.Params, MismatchRiskTolerance?>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<MismatchRiskTolerance?> {
        // Get user KYC risk tolerance
        val kyc = getUserKycUseCase(ForceUpdate(true)).getOrNull()
        // getOrNull turns a failed KYC fetch into null, so fetch errors and invalid KYC both end
        // as success(null) rather than as a failed Result.
        if (kyc == null || !kyc.isValid)
            return Result.success(null)

        // No mismatch is reported when a confirmed slave portfolio already follows this master portfolio
        val cached = homeRepository.getCacheSlavePortfolios().getOrNull()?.let { portfolios ->
            portfolios.slaveAutoPilotPortfolios?.firstOrNull {
                !it.portfolioConfirmationRequired && it.autoPilotSettingsData.autoPilotSettings?.masterPortfolioKey == parameters.portfolioKey
            }
        }
        if (cached != null) return Result.success(null)

        val portfolioRiskTolerance = parameters.portfolioRiskTolerance
        val userRiskTolerance = kyc.generalRiskTolerance

        // If either tolerance is null, no comparison is made and the method falls through to
        // success(null).
        if (portfolioRiskTolerance != null && userRiskTolerance != null) {
            if (!portfolioRiskTolerance.isMatch(userRiskTolerance))
                // The user's tolerance goes first and the portfolio's second. The third argument
                // is always null from this path.
                return Result.success(
                    MismatchRiskTolerance(
                        kyc.generalRiskTolerance,
                        portfolioRiskTolerance,
                        null
                    )
                )
        }
        return Result.success(null)
    }


    data class Params(
        val portfolioRiskTolerance: RiskTolerance?,
        val portfolioKey: Int
    ) : Request
}
