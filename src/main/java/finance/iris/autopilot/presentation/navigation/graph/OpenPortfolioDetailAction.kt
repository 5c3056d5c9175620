/*
 * Opens the detail screen for a chosen MainPortfolio. Each invocation first starts a background
 * prefetch of the portfolio's large image on the injected scope. It then builds the detail route
 * from the portfolio key, a fixed SELECT_PILOT_VIEW origin and the pending review origin flag.
 * Finally it navigates there.
 */
package finance.iris.autopilot.presentation.navigation.graph

import android.content.Context
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.common.image.ImageCache
import finance.iris.autopilot.presentation.navigation.helper.portfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class OpenPortfolioDetailAction(
    private val navigator: Navigator,
    private val scope: CoroutineScope,
    private val context: Context,
) : (MainPortfolio) -> Unit {
    override fun invoke(portfolio: MainPortfolio) {
        // Load the large image in the background before the detail screen opens
        portfolio.largeImageUrl?.takeIf { it.isNotEmpty() }?.let { imageUrl ->
            scope.launch(Dispatchers.IO) {
                ImageCache.prefetch(context = context, urls = listOf(imageUrl))
            }
        }

        // A null portfolioKey goes through orEmpty, so a route is still built, and the flag is
        // read at call time rather than at construction.
        val portfolioDetailRoute = portfolioDetailRoute(
            portfolioId = portfolio.portfolioKey.orEmpty(),
            comingFrom = ReviewPortfolioFrom.SELECT_PILOT_VIEW,
            fromWhere = GeneralFlags.pendingReviewPortfolioFrom,
        )
        navigator.navigateTo(
            route = portfolioDetailRoute,
            false,
        )
    }
}
