/*
 * Draws one card of the trade-delay row. The element at the index, cast to MainPortfolio, supplies
 * the title and trade delay shown above the delay label, with no icon. A tap sends SelectPortfolio
 * for that portfolio through onProceedIntent.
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
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.PortfolioRectangleCard
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.intent.PreCancelStatsIntent

class PortfolioItemContent6(
    private val portfolios: List<*>,
    private val onProceedIntent: (PreCancelStatsIntent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws ClassCastException if the element at this index is not a MainPortfolio.
        val portfolio = portfolios[index] as MainPortfolio
        // Uses the same fixed 120 by 132 dp size and click handling as the other card classes, so
        // cards in every row match.
        PortfolioRectangleCard(
            name = portfolio.autopilotMasterPortfolio?.title.orEmpty(),
            title = portfolio.autopilotMasterPortfolio?.tradeDelayTime.orEmpty(),
            subtitle = stringResource(R.string.lbl_delay)
            , modifier = Modifier
                .clickable { onProceedIntent(PreCancelStatsIntent.SelectPortfolio(portfolio)) }
                .width(120.dp)
                .height(132.dp), text = portfolio.autopilotMasterPortfolio?.profileImageUrl
        )
    }
}
