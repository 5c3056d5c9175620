/*
 * Binds one portfolio to onProceedIntent; every invocation sends a new SelectPortfolio intent
 * carrying that same portfolio.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.intent.PreCancelStatsIntent

class SelectPortfolioClick7(
    private val onProceedIntent: (PreCancelStatsIntent) -> Unit,
    private val portfolio: MainPortfolio,
) : () -> Unit {
    override fun invoke() {
        onProceedIntent(PreCancelStatsIntent.SelectPortfolio(portfolio))
    }
}
