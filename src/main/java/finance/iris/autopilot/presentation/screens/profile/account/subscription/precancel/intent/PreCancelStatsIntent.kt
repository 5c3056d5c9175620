/*
 * User actions fed into the pre-cancel stats screen's logic: load data, dismiss an error, go back,
 * continue, or select a portfolio, which carries the whole MainPortfolio object.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.intent

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio

sealed class PreCancelStatsIntent {
    data object LoadService : PreCancelStatsIntent()
    data object DismissError : PreCancelStatsIntent()
    data object NavigateBack : PreCancelStatsIntent()
    data object PressedContinue : PreCancelStatsIntent()
    data class SelectPortfolio(val portfolioItem: MainPortfolio) : PreCancelStatsIntent()
}
