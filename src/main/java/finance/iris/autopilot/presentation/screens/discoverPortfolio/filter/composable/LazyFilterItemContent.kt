package finance.iris.autopilot.presentation.screens.discoverPortfolio.filter.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate

// Item content of the filter list: kind 0 shows the risk score section, any other kind the sort section.
class LazyFilterItemContent(
    private val delegate: DiscoverPortfolioFilterDelegate,
    private val kind: Int,
) {
    /**
     * As a LazyItemScope extension this is callable only inside a lazy item. Both sections receive
     * a bare Modifier.
     */
    @Composable
    fun LazyItemScope.Content() {
        when (kind) {
            0 -> riskScoreSection(delegate, Modifier)
            else -> sortBySection(delegate, Modifier)
        }
    }
}
