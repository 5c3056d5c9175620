package finance.iris.autopilot.presentation.screens.initialLandingView

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.common.screen.CenteredLoadingIndicator
import finance.iris.autopilot.presentation.common.screen.TopTabBarItem
import finance.iris.autopilot.presentation.common.screen.TopTabBarView
import finance.iris.autopilot.presentation.screens.initialLandingView.composable.BodyView

/**
 * Animated content for the landing view. Mode 0 expects the selected portfolio index as target state
 * and shows that portfolio's body; any other mode expects a loading flag and shows either the loading
 * indicator or the tab bar of the given items.
 */
class PortfolioAnimatedContent(
    private val portfolios: List<Any>,
    private val mode: Int
) {
    @Composable
    fun AnimatedContentScope.Content(targetState: Any?) {
        when (mode) {
            0 -> {
                // A non-Int target state throws here. An index outside the list gives null, so
                // nothing is drawn instead of crashing.
                val portfolio = portfolios.getOrNull(targetState as Int) as MainPortfolio?
                if (portfolio != null) BodyView(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    mainPortfolio = portfolio
                )
            }

            else -> {
                // Any other mode needs a Boolean target state, and a null state throws. True shows
                // only the loading indicator.
                if (targetState as Boolean) CenteredLoadingIndicator() else {
                    @Suppress("UNCHECKED_CAST")
                    TopTabBarView(items = portfolios as List<TopTabBarItem>)
                }
            }
        }
    }
}
