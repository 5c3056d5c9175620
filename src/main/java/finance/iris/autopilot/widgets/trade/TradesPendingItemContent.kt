/*
 * Renders an "Portfolio is Outdated" row with the warning icon for the trade at the given index.
 * Tapping it opens the paywall deep link for the master portfolio's team key.
 */
package finance.iris.autopilot.widgets.trade

import androidx.compose.runtime.Composable
import androidx.glance.appwidget.lazy.LazyItemScope
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.approval.PendingTrade
import finance.iris.autopilot.widgets.common.createDeepLinkAction
import finance.iris.autopilot.widgets.navigation.navigateToPaywall

class TradesPendingItemContent(
    private val items: List<PendingTrade>,
    private val widget: TradesWidget,
) : @Composable LazyItemScope.(@ParameterName(name = "index") Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The team key is read through a nullable chain of settings and master portfolio, and
        // orEmpty is applied before it is passed to navigateToPaywall. Unlike the history and
        // new-trades rows, no spacer follows this row.
        widget.TradeItem(
            trade = item,
            icon = TradesWarningIconContent(widget),
            portfolioName = "Portfolio is Outdated",
            statusText = "Tap to get new trades",
            onTap = createDeepLinkAction(navigateToPaywall(orEmpty(item.autopilotSettings.masterPortfolio?.autopilotMasterPortfolio?.teamKey))),
        )
    }
}
