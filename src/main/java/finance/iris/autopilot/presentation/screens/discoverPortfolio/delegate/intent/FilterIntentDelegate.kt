/*
 * Enumerates the filter and sort actions of the discover screen as a sealed class, pairing show
 * and dismiss intents for the sort and filter modals, and enable and disable intents for loading.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent

import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.TypeFilter

sealed class FilterIntentDelegate {
    data object ResetFilters : FilterIntentDelegate()
    data object RefreshFilters : FilterIntentDelegate()
    /**
     * Only this intent carries data: a risk tolerance filter wrapped in TypeFilter.
     */
    data class UpdateRiskScore(val filter: TypeFilter<RiskTolerance>) : FilterIntentDelegate()
    data object ShowModalSortBy : FilterIntentDelegate()
    data object NextStepAnimation : FilterIntentDelegate()
    data object DismissModalSortBy : FilterIntentDelegate()
    data object DismissFilterModal : FilterIntentDelegate()
    data object ShowFilterModal : FilterIntentDelegate()
    data object EnableLoading : FilterIntentDelegate()
    data object DisableLoading : FilterIntentDelegate()
}
