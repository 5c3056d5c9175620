/*
 * Models the loading requests of the discover portfolio screen as a sealed hierarchy, so a when
 * over it can cover every case without an else branch.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent

import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.TeamListUpdateHandler
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.LoadingFrom

sealed class BaseDiscoverIntentDelegate {
    data class LoadInitialTeams(val loadingFrom: LoadingFrom) : BaseDiscoverIntentDelegate()
    /**
     * The limit defaults to 6, so a caller that passes only the offset and both handlers asks for
     * six teams.
     */
    data class LoadMoreTeams(val limit: Int = 6, val offset: Int, val onSuccess: TeamListUpdateHandler, val onError: TeamListUpdateHandler) : BaseDiscoverIntentDelegate()
    data object ValidateDataInBackground : BaseDiscoverIntentDelegate()
    /**
     * Risk tolerance defaults to null and both callbacks default to empty lambdas, so callers may
     * leave them out.
     */
    data class LoadInitialDiscoverPortfolio(
        val loadingFrom: LoadingFrom,
        val riskTolerance: List<RiskTolerance>? = null,
        val success: (() -> Unit) = { },
        val error: (() -> Unit) = { }
    ) : BaseDiscoverIntentDelegate()
    data object CompleteLoading : BaseDiscoverIntentDelegate()
    data object DismissError : BaseDiscoverIntentDelegate()
}
