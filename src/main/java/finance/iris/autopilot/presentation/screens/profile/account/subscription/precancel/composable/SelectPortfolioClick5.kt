/*
 * No-argument callback that sends PreCancelStatsIntent.SelectPortfolio for the stored portfolio to
 * onProceedIntent each time it runs.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.intent.PreCancelStatsIntent

class SelectPortfolioClick5(
    private val onProceedIntent: (PreCancelStatsIntent) -> Unit,
    private val portfolio: MainPortfolio,
) : () -> Unit {
    override fun invoke() {
        onProceedIntent(PreCancelStatsIntent.SelectPortfolio(portfolio))
    }
}
