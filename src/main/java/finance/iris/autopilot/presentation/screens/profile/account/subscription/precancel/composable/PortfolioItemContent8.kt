/*
 * Draws one card of the subscriber-count row. The portfolio's totalPiloting is converted to Double
 * and formatted by formatWithSuffix as the card title, shown above the being-piloted label. A tap
 * sends SelectPortfolio through onProceedIntent.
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
import finance.iris.autopilot.common.formatWithSuffix
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.PortfolioRectangleCard
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.intent.PreCancelStatsIntent

class PortfolioItemContent8(
    private val portfolios: List<*>,
    private val onProceedIntent: (PreCancelStatsIntent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Cast fails with ClassCastException for an element that is not a MainPortfolio.
        val portfolio = portfolios[index] as MainPortfolio
        PortfolioRectangleCard(
            name = portfolio.autopilotMasterPortfolio?.title.orEmpty(),
            title = formatWithSuffix(portfolio.subscriberOverview?.totalPiloting.orEmpty().toDouble())
            ,
            subtitle = stringResource(R.string.lbl_being_piloted),
            modifier = Modifier
                .clickable { onProceedIntent(PreCancelStatsIntent.SelectPortfolio(portfolio)) }
                .width(120.dp)
                .height(132.dp),
            text = portfolio.autopilotMasterPortfolio?.profileImageUrl
        )
    }
}
