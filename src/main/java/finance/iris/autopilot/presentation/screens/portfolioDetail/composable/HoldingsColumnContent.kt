/*
 * Renders a list of holdings in one of two layouts, chosen by an integer kind, as a composable
 * lambda object. Kind 0 hands the whole list to HoldingsList. Any other kind lays out one
 * HoldingRow per holding in a Column that starts at the top and is centred horizontally. In both
 * layouts a tap goes to the shared onHoldingClick callback.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio

// The scope is a ColumnScope for kind 0 and an AnimatedVisibilityScope otherwise.
internal class HoldingsColumnContent(
    private val kind: Int,
    private val holdings: List<MainPortfolio.CurrentHolding>,
    private val onHoldingClick: (MainPortfolio.CurrentHolding) -> Unit,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                HoldingsList(
                    holdings = holdings,
                    onHoldingClick = onHoldingClick,
                )
            }

            else -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Each row gets its own lambda that closes over its holding, so a tap reports
                    // that row's item. An empty list produces an empty Column.
                    holdings.forEach { holding ->
                        HoldingRow(
                            holding = holding,
                            onClickHolding = { onHoldingClick(holding) },
                        )
                    }
                }
            }
        }
    }
}
