/*
 * Draws one card of the top-performance row. It casts the list element at the given index to
 * MainPortfolio, then passes its title, formatted average performance, span label, an increase
 * icon and its image URL to PortfolioRectangleCard. Tapping the card sends
 * PreCancelStatsIntent.SelectPortfolio with that portfolio to onProceedIntent.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.limitDigits
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.PortfolioRectangleCard
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.intent.PreCancelStatsIntent
import finance.iris.autopilot.utils.domainHelper.toLabel

class PortfolioItemContent4(
    private val portfolios: List<*>,
    private val onProceedIntent: (PreCancelStatsIntent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The list is untyped, so an element that is not a MainPortfolio throws ClassCastException
        // here; an index beyond the list throws before that.
        val portfolio = portfolios[index] as MainPortfolio
        // The title is "+" followed by the performance passed through limitDigits(2, 3), then "%".
        // The plus sign comes from the template whatever the number holds. The card size is fixed
        // at 120 by 132 dp.
        PortfolioRectangleCard(
            name = portfolio.autopilotMasterPortfolio?.title.orEmpty(),
            title = "+${
                portfolio.averagePerformance?.performance.orEmpty()
                    .limitDigits(2, 3)
            }%",
            subtitle = stringResource(
                R.string.lbl_performance_by_span,
                portfolio.averagePerformance?.span?.toLabel().orEmpty()
            )
            , iconRes = R.drawable.ic_arror_increase, modifier = Modifier
                .clickable { onProceedIntent(PreCancelStatsIntent.SelectPortfolio(portfolio)) }
                .width(120.dp)
                .height(132.dp), text = portfolio.autopilotMasterPortfolio?.profileImageUrl
        )
    }
}
