/*
 * Shows the portfolio detail destination and reloads its data whenever an Int-keyed result
 * arrives. The route goes to the assisted factory inside a creation lambda, and Hilt supplies the
 * resulting view model. A LaunchedEffect collects results from the ResultEventBus taken from
 * composition, and each result becomes an InitialLoad intent on that same view model.
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailScreen
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent

class SelectPilotGraphEntryWithArgs19 {
  @Composable
  operator fun invoke(route: ScreenRoute) {
    // The cast runs only when hiltViewModel has to create a new instance. A route of another type
    // would then throw ClassCastException.
    val creationCallback: (PortfolioDetailsViewModel.Factory) -> PortfolioDetailsViewModel =
        { factory -> factory.create(route as PortfolioDetailRoute) }
    val viewModel: ViewModel = hiltViewModel<PortfolioDetailsViewModel, PortfolioDetailsViewModel.Factory>(
      creationCallback = creationCallback,
    )
    // The entry only accepts its own route type
    route as PortfolioDetailRoute
    val selectPilotNavBus: ResultEventBus = LocalResultEventBus.current()
    // The bus key is the string form of Int's KClass, so only results posted under that same
    // string reach this collector.
    val resultType: String = Int::class.toString()
    // Forwards results posted under the Int key to the view model
    LaunchedEffect(resultType, selectPilotNavBus.channelMap[resultType]) {
      selectPilotNavBus.getResultFlow<Int>(resultType)?.collect { result ->
        (viewModel as PortfolioDetailsViewModel).onProceedIntent(ReviewPortfolioIntent.InitialLoad)
      }
    }
    // The screen receives the same instance that the effect sends intents to.
    PortfolioDetailScreen(
      viewModel = (viewModel as PortfolioDetailsViewModel),
    )
  }
}
